/*
 * Assigns the Gson and Application fields of an EnlargePicModel after it has been constructed.
 * injectMembers reads one value from each provider and delegates to the static setters, which the
 * factory also calls directly.
 */
package com.melsafen.lfyyfw.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class EnlargePicModel_MembersInjector implements MembersInjector<EnlargePicModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EnlargePicModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<EnlargePicModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EnlargePicModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Both providers are queried on each call.
   */
  @Override
  public void injectMembers(EnlargePicModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field write, possible because the target field is package-private in this package; the
   * annotation names that field.
   */
  @InjectedFieldSignature("com.melsafen.lfyyfw.mvp.model.EnlargePicModel.mGson")
  public static void injectMGson(EnlargePicModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.melsafen.lfyyfw.mvp.model.EnlargePicModel.mApplication")
  public static void injectMApplication(EnlargePicModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
