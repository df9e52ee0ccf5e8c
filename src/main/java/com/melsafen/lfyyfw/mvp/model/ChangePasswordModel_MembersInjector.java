/*
 * Sets the two @Inject fields of a ChangePasswordModel that already exists. injectMembers takes
 * one Gson and one Application from its providers and writes them through the static helpers. The
 * factory calls the same helpers right after construction. Because the target fields are
 * package-private, this class has to live in the model's package.
 */
package com.melsafen.lfyyfw.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ChangePasswordModel_MembersInjector implements MembersInjector<ChangePasswordModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChangePasswordModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChangePasswordModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChangePasswordModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ChangePasswordModel instance) {
    // Providers are queried on every call; Gson is written first, then Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  @InjectedFieldSignature("com.melsafen.lfyyfw.mvp.model.ChangePasswordModel.mGson")
  public static void injectMGson(ChangePasswordModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.melsafen.lfyyfw.mvp.model.ChangePasswordModel.mApplication")
  public static void injectMApplication(ChangePasswordModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
