/*
 * Sets the Gson and Application fields on an existing IdCardCheckModel. injectMembers reads one
 * value from each stored provider and passes it to the static setters. IdCardCheckModel_Factory
 * calls those same setters right after constructing the model, so both paths assign the fields the
 * same way.
 */
package com.melsafen.lfyyfw.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class IdCardCheckModel_MembersInjector implements MembersInjector<IdCardCheckModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public IdCardCheckModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<IdCardCheckModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new IdCardCheckModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(IdCardCheckModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The annotation records the exact field written here, and the field must stay non-private for
   * this direct assignment to compile.
   */
  @InjectedFieldSignature("com.melsafen.lfyyfw.mvp.model.IdCardCheckModel.mGson")
  public static void injectMGson(IdCardCheckModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.melsafen.lfyyfw.mvp.model.IdCardCheckModel.mApplication")
  public static void injectMApplication(IdCardCheckModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
