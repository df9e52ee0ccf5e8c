/*
 * Assigns the injected mGson and mApplication fields of a LiveVerifyModel. injectMembers takes one
 * value from each stored provider per call. The static methods let LiveVerifyModel_Factory set the
 * same fields just after constructing a model.
 */
package com.melsafen.lfyyfw.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class LiveVerifyModel_MembersInjector implements MembersInjector<LiveVerifyModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LiveVerifyModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The providers are stored, not resolved, so each injectMembers call asks them anew.
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LiveVerifyModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LiveVerifyModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LiveVerifyModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, which works only because mGson is package-private and this class
   * shares its package.
   */
  @InjectedFieldSignature("com.melsafen.lfyyfw.mvp.model.LiveVerifyModel.mGson")
  public static void injectMGson(LiveVerifyModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.melsafen.lfyyfw.mvp.model.LiveVerifyModel.mApplication")
  public static void injectMApplication(LiveVerifyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
