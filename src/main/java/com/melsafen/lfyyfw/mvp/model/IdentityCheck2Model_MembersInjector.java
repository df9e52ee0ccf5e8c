/*
 * Assigns the Gson and Application fields of an existing IdentityCheck2Model. The instance form
 * keeps one provider per field and draws from both in injectMembers. The static setters take
 * values directly and are also what IdentityCheck2Model_Factory calls after construction.
 */
package com.melsafen.lfyyfw.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class IdentityCheck2Model_MembersInjector implements MembersInjector<IdentityCheck2Model> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public IdentityCheck2Model_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<IdentityCheck2Model> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new IdentityCheck2Model_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is set before Application, and a null from either provider is assigned as is, since no
   * check is made here.
   */
  @Override
  public void injectMembers(IdentityCheck2Model instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Overwrites any value the field already holds.
   */
  @InjectedFieldSignature("com.melsafen.lfyyfw.mvp.model.IdentityCheck2Model.mGson")
  public static void injectMGson(IdentityCheck2Model instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.melsafen.lfyyfw.mvp.model.IdentityCheck2Model.mApplication")
  public static void injectMApplication(IdentityCheck2Model instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
