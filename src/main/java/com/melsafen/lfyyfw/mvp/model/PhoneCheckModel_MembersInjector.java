/*
 * Assigns PhoneCheckModel's injectable fields on an instance that already exists. injectMembers
 * takes one value from each provider and hands it to the static setters, which
 * PhoneCheckModel_Factory also calls directly. The setters can write the model's package-private
 * fields because both classes share a package.
 */
package com.melsafen.lfyyfw.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PhoneCheckModel_MembersInjector implements MembersInjector<PhoneCheckModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PhoneCheckModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PhoneCheckModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PhoneCheckModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PhoneCheckModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The annotation string records the fully qualified field that this setter assigns.
   */
  @InjectedFieldSignature("com.melsafen.lfyyfw.mvp.model.PhoneCheckModel.mGson")
  public static void injectMGson(PhoneCheckModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.melsafen.lfyyfw.mvp.model.PhoneCheckModel.mApplication")
  public static void injectMApplication(PhoneCheckModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
