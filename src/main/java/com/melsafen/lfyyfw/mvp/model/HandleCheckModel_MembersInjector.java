package com.melsafen.lfyyfw.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the Gson and Application fields on an existing HandleCheckModel.
 */
public final class HandleCheckModel_MembersInjector implements MembersInjector<HandleCheckModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HandleCheckModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HandleCheckModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new HandleCheckModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call pulls fresh provider values and overwrites both fields.
   */
  @Override
  public void injectMembers(HandleCheckModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, so mGson must keep at least package visibility for this
   * same-package class.
   */
  @InjectedFieldSignature("com.melsafen.lfyyfw.mvp.model.HandleCheckModel.mGson")
  public static void injectMGson(HandleCheckModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.melsafen.lfyyfw.mvp.model.HandleCheckModel.mApplication")
  public static void injectMApplication(HandleCheckModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
