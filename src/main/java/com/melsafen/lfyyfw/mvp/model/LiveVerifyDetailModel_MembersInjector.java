/*
 * Fills the package-private mGson and mApplication fields of a LiveVerifyDetailModel.
 * injectMembers does both at once with values drawn from the stored providers. The static methods
 * set one field each and are what LiveVerifyDetailModel_Factory calls right after it constructs
 * the model.
 */
package com.melsafen.lfyyfw.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class LiveVerifyDetailModel_MembersInjector implements MembersInjector<LiveVerifyDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LiveVerifyDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LiveVerifyDetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LiveVerifyDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LiveVerifyDetailModel instance) {
    // Asks each provider once per call, Gson first. Calling this again replaces both fields with
    // fresh provider results.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The annotation string names the exact field this method writes, and the assignment compiles
   * only because the field is visible within this package.
   */
  @InjectedFieldSignature("com.melsafen.lfyyfw.mvp.model.LiveVerifyDetailModel.mGson")
  public static void injectMGson(LiveVerifyDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.melsafen.lfyyfw.mvp.model.LiveVerifyDetailModel.mApplication")
  public static void injectMApplication(LiveVerifyDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
