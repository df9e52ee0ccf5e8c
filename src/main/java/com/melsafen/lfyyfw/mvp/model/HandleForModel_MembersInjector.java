/*
 * Assigns Gson and Application to a HandleForModel. injectMembers uses the stored providers for
 * both fields, and the factory uses the static methods. These methods write the model's
 * package-private fields directly, so the fields must stay non-private and this class must share
 * their package.
 */
package com.melsafen.lfyyfw.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class HandleForModel_MembersInjector implements MembersInjector<HandleForModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HandleForModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HandleForModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new HandleForModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(HandleForModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The annotation records which field the method writes; a renamed field needs the same change
   * here.
   */
  @InjectedFieldSignature("com.melsafen.lfyyfw.mvp.model.HandleForModel.mGson")
  public static void injectMGson(HandleForModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.melsafen.lfyyfw.mvp.model.HandleForModel.mApplication")
  public static void injectMApplication(HandleForModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
