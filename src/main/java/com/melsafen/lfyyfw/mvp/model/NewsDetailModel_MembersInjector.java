/*
 * Assigns the Gson and Application fields of an existing NewsDetailModel. injectMembers takes one
 * value from each provider. NewsDetailModel_Factory calls the static setters right after
 * construction. The setters write the fields directly, which requires those fields to be visible
 * from this package.
 */
package com.melsafen.lfyyfw.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class NewsDetailModel_MembersInjector implements MembersInjector<NewsDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewsDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewsDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewsDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewsDetailModel instance) {
    // The providers are asked again on every call; whether the values are shared depends on their
    // bindings.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The fully qualified field name recorded here must match NewsDetailModel's field, and must
   * change if that field is renamed.
   */
  @InjectedFieldSignature("com.melsafen.lfyyfw.mvp.model.NewsDetailModel.mGson")
  public static void injectMGson(NewsDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.melsafen.lfyyfw.mvp.model.NewsDetailModel.mApplication")
  public static void injectMApplication(NewsDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
