/*
 * Writes Gson and Application into an existing PersonInfoModel. injectMembers fetches both from
 * the providers held since construction and routes them through the static setters.
 * PersonInfoModel_Factory calls the same setters after building an instance.
 */
package com.melsafen.lfyyfw.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PersonInfoModel_MembersInjector implements MembersInjector<PersonInfoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PersonInfoModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PersonInfoModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PersonInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PersonInfoModel instance) {
    // Each call asks both providers again, and a second call on the same instance overwrites the
    // fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment to the package-visible field; the annotation names the field written.
   */
  @InjectedFieldSignature("com.melsafen.lfyyfw.mvp.model.PersonInfoModel.mGson")
  public static void injectMGson(PersonInfoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.melsafen.lfyyfw.mvp.model.PersonInfoModel.mApplication")
  public static void injectMApplication(PersonInfoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
