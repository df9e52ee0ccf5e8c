/*
 * Assigns the Gson and Application fields of an IdentityAlreadyCheckModel that has already been
 * constructed. It stores one provider per field and injectMembers draws a value from each on every
 * call. The static setters accept a value directly, which is how IdentityAlreadyCheckModel_Factory
 * uses them.
 */
package com.melsafen.lfyyfw.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class IdentityAlreadyCheckModel_MembersInjector implements MembersInjector<IdentityAlreadyCheckModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public IdentityAlreadyCheckModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<IdentityAlreadyCheckModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new IdentityAlreadyCheckModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Calling this twice on the same model simply overwrites both fields with newly provided values.
   */
  @Override
  public void injectMembers(IdentityAlreadyCheckModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  @InjectedFieldSignature("com.melsafen.lfyyfw.mvp.model.IdentityAlreadyCheckModel.mGson")
  public static void injectMGson(IdentityAlreadyCheckModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Writes the field directly, so it needs package access to IdentityAlreadyCheckModel.
   */
  @InjectedFieldSignature("com.melsafen.lfyyfw.mvp.model.IdentityAlreadyCheckModel.mApplication")
  public static void injectMApplication(IdentityAlreadyCheckModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
