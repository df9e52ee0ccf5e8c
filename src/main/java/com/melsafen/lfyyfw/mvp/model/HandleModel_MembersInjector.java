/*
 * Fills the two injected fields of an already constructed HandleModel, a Gson and the Application,
 * from providers held for the injector's lifetime. injectMembers pulls one fresh value from each
 * provider per call and hands it to the static setters, which other injection code can also call
 * directly with a value it already has.
 */
package com.melsafen.lfyyfw.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class HandleModel_MembersInjector implements MembersInjector<HandleModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HandleModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HandleModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new HandleModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is assigned before the Application, and each provider's get() is called once per instance
   * injected.
   */
  @Override
  public void injectMembers(HandleModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  @InjectedFieldSignature("com.melsafen.lfyyfw.mvp.model.HandleModel.mGson")
  public static void injectMGson(HandleModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.melsafen.lfyyfw.mvp.model.HandleModel.mApplication")
  public static void injectMApplication(HandleModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
