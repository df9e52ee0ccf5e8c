/*
 * Sets the Gson and Application fields of an IdentityCheckModel. injectMembers fills both on an
 * existing instance from the stored providers, while the two static methods let other code set one
 * field at a time with a value it already holds.
 */
package com.melsafen.lfyyfw.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class IdentityCheckModel_MembersInjector implements MembersInjector<IdentityCheckModel> {
  /**
   * Both providers are kept and asked again on each injectMembers call, Gson before Application,
   * so a repeat call overwrites the fields with whatever the providers return then.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public IdentityCheckModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<IdentityCheckModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new IdentityCheckModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(IdentityCheckModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  @InjectedFieldSignature("com.melsafen.lfyyfw.mvp.model.IdentityCheckModel.mGson")
  public static void injectMGson(IdentityCheckModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.melsafen.lfyyfw.mvp.model.IdentityCheckModel.mApplication")
  public static void injectMApplication(IdentityCheckModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
