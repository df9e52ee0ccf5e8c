/*
 * Sets the mGson and mApplication fields of an existing NewsItemModel. injectMembers pulls one
 * value from each provider and hands it to the two static setters. The factory also calls these
 * setters directly after construction, so both paths write the fields the same way.
 */
package com.melsafen.lfyyfw.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class NewsItemModel_MembersInjector implements MembersInjector<NewsItemModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewsItemModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewsItemModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewsItemModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewsItemModel instance) {
    // Each call fetches fresh values, so injecting twice into the same instance overwrites both
    // fields with whatever the providers return then.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, which needs NewsItemModel.mGson to be visible within this package.
   * A null argument is stored as is.
   */
  @InjectedFieldSignature("com.melsafen.lfyyfw.mvp.model.NewsItemModel.mGson")
  public static void injectMGson(NewsItemModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.melsafen.lfyyfw.mvp.model.NewsItemModel.mApplication")
  public static void injectMApplication(NewsItemModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
