/*
 * Fills the two @Inject fields of an existing BusinessLobbyModel. injectMembers pulls a Gson and
 * an Application from its providers and writes them through the static helpers, which the factory
 * also calls directly after construction. The helpers assign package-private fields, so this class
 * must stay in the model's package.
 */
package com.melsafen.lfyyfw.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BusinessLobbyModel_MembersInjector implements MembersInjector<BusinessLobbyModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BusinessLobbyModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BusinessLobbyModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BusinessLobbyModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BusinessLobbyModel instance) {
    // Each call asks the providers afresh, and the Gson field is written before the Application
    // field.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  @InjectedFieldSignature("com.melsafen.lfyyfw.mvp.model.BusinessLobbyModel.mGson")
  public static void injectMGson(BusinessLobbyModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.melsafen.lfyyfw.mvp.model.BusinessLobbyModel.mApplication")
  public static void injectMApplication(BusinessLobbyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
