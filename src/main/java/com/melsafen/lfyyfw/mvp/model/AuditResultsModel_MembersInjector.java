/*
 * Sets the injected Gson and Application fields on an AuditResultsModel that already exists. It
 * can set both at once through injectMembers, or one at a time through the static methods the
 * factory calls.
 */
package com.melsafen.lfyyfw.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AuditResultsModel_MembersInjector
    implements MembersInjector<AuditResultsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AuditResultsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AuditResultsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AuditResultsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Reads each provider once per call, Gson before Application, and overwrites whatever the fields
   * already held.
   */
  @Override
  public void injectMembers(AuditResultsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, which compiles only because this class shares the
   * model's package.
   */
  @InjectedFieldSignature("com.melsafen.lfyyfw.mvp.model.AuditResultsModel.mGson")
  public static void injectMGson(AuditResultsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.melsafen.lfyyfw.mvp.model.AuditResultsModel.mApplication")
  public static void injectMApplication(AuditResultsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
