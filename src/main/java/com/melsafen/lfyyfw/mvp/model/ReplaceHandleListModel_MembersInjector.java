/*
 * Writes Gson and Application into ReplaceHandleListModel's package-private fields for Dagger.
 * injectMembers fetches both from providers; the static setters are also called by
 * ReplaceHandleListModel_Factory with values it already holds.
 */
package com.melsafen.lfyyfw.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ReplaceHandleListModel_MembersInjector implements MembersInjector<ReplaceHandleListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ReplaceHandleListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ReplaceHandleListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ReplaceHandleListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Injects Gson first, then Application, each taken freshly from its provider.
   */
  @Override
  public void injectMembers(ReplaceHandleListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain field assignment, possible because the field is package-private and this class shares
   * its package; the annotation names the target field.
   */
  @InjectedFieldSignature("com.melsafen.lfyyfw.mvp.model.ReplaceHandleListModel.mGson")
  public static void injectMGson(ReplaceHandleListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Same direct assignment for the Application field.
   */
  @InjectedFieldSignature("com.melsafen.lfyyfw.mvp.model.ReplaceHandleListModel.mApplication")
  public static void injectMApplication(ReplaceHandleListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
