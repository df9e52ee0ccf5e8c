/*
 * Sets the two field-injected dependencies of HandleCheckCompleteModel. injectMembers sets both at
 * once from the stored providers, while the factory calls the static methods one at a time. The
 * static methods assign the model's package-private fields directly, so they compile only while
 * those fields stay non-private and this class stays in the same package.
 */
package com.melsafen.lfyyfw.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class HandleCheckCompleteModel_MembersInjector
    implements MembersInjector<HandleCheckCompleteModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HandleCheckCompleteModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HandleCheckCompleteModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new HandleCheckCompleteModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(HandleCheckCompleteModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The annotation names the exact field this method writes, so renaming that field needs a
   * matching change here.
   */
  @InjectedFieldSignature("com.melsafen.lfyyfw.mvp.model.HandleCheckCompleteModel.mGson")
  public static void injectMGson(HandleCheckCompleteModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.melsafen.lfyyfw.mvp.model.HandleCheckCompleteModel.mApplication")
  public static void injectMApplication(HandleCheckCompleteModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
