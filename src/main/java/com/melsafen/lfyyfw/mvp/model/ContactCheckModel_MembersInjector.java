/*
 * Injects the Gson and Application fields of an existing ContactCheckModel. This happens either
 * through injectMembers, which takes one value from each provider, or through the static setters
 * that the model's factory calls right after construction.
 */
package com.melsafen.lfyyfw.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ContactCheckModel_MembersInjector implements MembersInjector<ContactCheckModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ContactCheckModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ContactCheckModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ContactCheckModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Asks both providers on every call, so repeated injection can assign new values.
   */
  @Override
  public void injectMembers(ContactCheckModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly; the annotation records which field it targets.
   */
  @InjectedFieldSignature("com.melsafen.lfyyfw.mvp.model.ContactCheckModel.mGson")
  public static void injectMGson(ContactCheckModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.melsafen.lfyyfw.mvp.model.ContactCheckModel.mApplication")
  public static void injectMApplication(ContactCheckModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
