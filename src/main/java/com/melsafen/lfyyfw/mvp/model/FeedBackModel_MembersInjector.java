/*
 * Sets the Gson and Application fields on an existing FeedBackModel. injectMembers takes one value
 * from each provider and hands them to the static setters, which the factory also calls right
 * after construction.
 */
package com.melsafen.lfyyfw.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FeedBackModel_MembersInjector implements MembersInjector<FeedBackModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FeedBackModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FeedBackModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FeedBackModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Both providers are read on every call.
   */
  @Override
  public void injectMembers(FeedBackModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly; the annotation records the field it fills.
   */
  @InjectedFieldSignature("com.melsafen.lfyyfw.mvp.model.FeedBackModel.mGson")
  public static void injectMGson(FeedBackModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.melsafen.lfyyfw.mvp.model.FeedBackModel.mApplication")
  public static void injectMApplication(FeedBackModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
