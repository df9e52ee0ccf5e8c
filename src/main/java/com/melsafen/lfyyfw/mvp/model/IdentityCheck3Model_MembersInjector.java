/*
 * Sets the two @Inject fields of IdentityCheck3Model, either from its stored providers through
 * injectMembers or directly through the static setters the factory uses. Direct assignment works
 * because the fields are not private and this class is in the model's package.
 */
package com.melsafen.lfyyfw.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class IdentityCheck3Model_MembersInjector
    implements MembersInjector<IdentityCheck3Model> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public IdentityCheck3Model_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<IdentityCheck3Model> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new IdentityCheck3Model_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(IdentityCheck3Model instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  @InjectedFieldSignature("com.melsafen.lfyyfw.mvp.model.IdentityCheck3Model.mGson")
  public static void injectMGson(IdentityCheck3Model instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * The annotation records which model field this setter fills.
   */
  @InjectedFieldSignature("com.melsafen.lfyyfw.mvp.model.IdentityCheck3Model.mApplication")
  public static void injectMApplication(IdentityCheck3Model instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
