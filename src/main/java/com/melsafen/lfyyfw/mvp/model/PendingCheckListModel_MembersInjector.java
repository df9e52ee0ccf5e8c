/*
 * Fills the two injected fields of an already built PendingCheckListModel. injectMembers takes a
 * value from each stored provider and writes it through the matching static setter. The factory
 * calls those same setters right after construction.
 */
package com.melsafen.lfyyfw.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PendingCheckListModel_MembersInjector implements MembersInjector<PendingCheckListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PendingCheckListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PendingCheckListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PendingCheckListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PendingCheckListModel instance) {
    // Values are fetched on each call, so repeated injection replaces what was stored before.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain field assignment into PendingCheckListModel with no null check, so a null Gson is stored
   * as given.
   */
  @InjectedFieldSignature("com.melsafen.lfyyfw.mvp.model.PendingCheckListModel.mGson")
  public static void injectMGson(PendingCheckListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.melsafen.lfyyfw.mvp.model.PendingCheckListModel.mApplication")
  public static void injectMApplication(PendingCheckListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
