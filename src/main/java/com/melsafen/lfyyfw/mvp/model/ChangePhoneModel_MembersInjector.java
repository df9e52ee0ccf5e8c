/*
 * Writes the two @Inject fields of an existing ChangePhoneModel. injectMembers fetches a Gson and
 * an Application from its providers and passes them to the static helpers. The factory uses the
 * same helpers just after construction. The helpers assign package-private fields, so this class
 * must share the model's package.
 */
package com.melsafen.lfyyfw.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ChangePhoneModel_MembersInjector implements MembersInjector<ChangePhoneModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChangePhoneModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChangePhoneModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChangePhoneModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ChangePhoneModel instance) {
    // Both providers are queried on every call, with Gson set before Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  @InjectedFieldSignature("com.melsafen.lfyyfw.mvp.model.ChangePhoneModel.mGson")
  public static void injectMGson(ChangePhoneModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.melsafen.lfyyfw.mvp.model.ChangePhoneModel.mApplication")
  public static void injectMApplication(ChangePhoneModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
