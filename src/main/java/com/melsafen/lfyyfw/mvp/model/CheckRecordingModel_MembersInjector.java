/*
 * Fills the two @Inject fields of a CheckRecordingModel that already exists. injectMembers pulls a
 * Gson and an Application from its providers and hands them to the static helpers. The factory
 * calls the same helpers right after construction. The helpers write package-private fields, so
 * this class must stay in the model's package.
 */
package com.melsafen.lfyyfw.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CheckRecordingModel_MembersInjector implements MembersInjector<CheckRecordingModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CheckRecordingModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CheckRecordingModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CheckRecordingModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CheckRecordingModel instance) {
    // The providers are queried on each call; the Gson field is set before the Application field.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  @InjectedFieldSignature("com.melsafen.lfyyfw.mvp.model.CheckRecordingModel.mGson")
  public static void injectMGson(CheckRecordingModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.melsafen.lfyyfw.mvp.model.CheckRecordingModel.mApplication")
  public static void injectMApplication(CheckRecordingModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
