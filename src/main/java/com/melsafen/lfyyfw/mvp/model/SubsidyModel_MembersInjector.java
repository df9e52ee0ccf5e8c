/*
 * Writes Gson and Application into SubsidyModel's package-private fields for Dagger. injectMembers
 * gets both from its providers, while the static setters let SubsidyModel_Factory inject values it
 * has already fetched.
 */
package com.melsafen.lfyyfw.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SubsidyModel_MembersInjector implements MembersInjector<SubsidyModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SubsidyModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SubsidyModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SubsidyModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is set before Application, and each provider is queried on every call.
   */
  @Override
  public void injectMembers(SubsidyModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain assignment that relies on the field being package-private and in this package; the
   * annotation names the target field.
   */
  @InjectedFieldSignature("com.melsafen.lfyyfw.mvp.model.SubsidyModel.mGson")
  public static void injectMGson(SubsidyModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Same direct assignment for the Application field.
   */
  @InjectedFieldSignature("com.melsafen.lfyyfw.mvp.model.SubsidyModel.mApplication")
  public static void injectMApplication(SubsidyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
