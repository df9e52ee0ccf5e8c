/*
 * Sets the two injected fields of a ConsultationDetailModel that already exists. injectMembers
 * pulls one value from each provider and passes it to the static setters, which the model's
 * factory also calls directly after construction.
 */
package com.melsafen.lfyyfw.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ConsultationDetailModel_MembersInjector implements MembersInjector<ConsultationDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ConsultationDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ConsultationDetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ConsultationDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call asks both providers for a value.
   */
  @Override
  public void injectMembers(ConsultationDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The annotation names the target field; the setter writes it directly, which works because the
   * field is package-private in the same package.
   */
  @InjectedFieldSignature("com.melsafen.lfyyfw.mvp.model.ConsultationDetailModel.mGson")
  public static void injectMGson(ConsultationDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.melsafen.lfyyfw.mvp.model.ConsultationDetailModel.mApplication")
  public static void injectMApplication(ConsultationDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
