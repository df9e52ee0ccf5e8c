/*
 * Fills the injected Gson and Application fields of a BankCardCheckModel that is already
 * constructed. It can fill both together through injectMembers, or each separately through the
 * static methods the factory uses.
 */
package com.melsafen.lfyyfw.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BankCardCheckModel_MembersInjector
    implements MembersInjector<BankCardCheckModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BankCardCheckModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BankCardCheckModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BankCardCheckModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Reads each provider once per call, Gson first, and overwrites any earlier field values.
   */
  @Override
  public void injectMembers(BankCardCheckModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-private field directly, which compiles only because this class lives in
   * the model's package.
   */
  @InjectedFieldSignature("com.melsafen.lfyyfw.mvp.model.BankCardCheckModel.mGson")
  public static void injectMGson(BankCardCheckModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.melsafen.lfyyfw.mvp.model.BankCardCheckModel.mApplication")
  public static void injectMApplication(BankCardCheckModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
