/*
 * Writes PolicyNewsModel's injectable fields onto an existing instance. injectMembers asks each
 * provider for one value and passes it to the static setters, which PolicyNewsModel_Factory also
 * calls after constructing a model. Sharing the model's package is what lets the setters assign
 * its package-private fields.
 */
package com.melsafen.lfyyfw.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PolicyNewsModel_MembersInjector implements MembersInjector<PolicyNewsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PolicyNewsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PolicyNewsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PolicyNewsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PolicyNewsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The annotation string names the fully qualified field that this setter writes.
   */
  @InjectedFieldSignature("com.melsafen.lfyyfw.mvp.model.PolicyNewsModel.mGson")
  public static void injectMGson(PolicyNewsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.melsafen.lfyyfw.mvp.model.PolicyNewsModel.mApplication")
  public static void injectMApplication(PolicyNewsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
