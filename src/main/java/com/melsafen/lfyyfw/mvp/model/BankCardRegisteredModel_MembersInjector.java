/*
 * Assigns the injected Gson and Application fields of an already-built BankCardRegisteredModel. It
 * can assign both together through injectMembers, or separately through the static methods the
 * factory calls.
 */
package com.melsafen.lfyyfw.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BankCardRegisteredModel_MembersInjector
    implements MembersInjector<BankCardRegisteredModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BankCardRegisteredModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BankCardRegisteredModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BankCardRegisteredModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gets each dependency from its provider once per call, Gson before Application, replacing any
   * current field values.
   */
  @Override
  public void injectMembers(BankCardRegisteredModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Sets the package-private field directly, which compiles only because this class is in the same
   * package as the model.
   */
  @InjectedFieldSignature("com.melsafen.lfyyfw.mvp.model.BankCardRegisteredModel.mGson")
  public static void injectMGson(BankCardRegisteredModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.melsafen.lfyyfw.mvp.model.BankCardRegisteredModel.mApplication")
  public static void injectMApplication(BankCardRegisteredModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
