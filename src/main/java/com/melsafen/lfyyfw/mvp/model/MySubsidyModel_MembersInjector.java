/*
 * Sets the Gson and Application fields of an existing MySubsidyModel. injectMembers draws one
 * value from each provider. MySubsidyModel_Factory uses the static setters directly after
 * construction. The assignments reach the fields directly, so those fields must stay visible from
 * this package.
 */
package com.melsafen.lfyyfw.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MySubsidyModel_MembersInjector implements MembersInjector<MySubsidyModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MySubsidyModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MySubsidyModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MySubsidyModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MySubsidyModel instance) {
    // Both providers are queried on every call; whether the objects are shared depends on their
    // bindings.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The annotation names the field this setter writes in fully qualified form, so it must follow
   * MySubsidyModel if that field is renamed.
   */
  @InjectedFieldSignature("com.melsafen.lfyyfw.mvp.model.MySubsidyModel.mGson")
  public static void injectMGson(MySubsidyModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.melsafen.lfyyfw.mvp.model.MySubsidyModel.mApplication")
  public static void injectMApplication(MySubsidyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
