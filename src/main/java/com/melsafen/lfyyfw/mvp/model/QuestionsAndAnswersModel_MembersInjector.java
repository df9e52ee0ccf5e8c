/*
 * Assigns QuestionsAndAnswersModel's injectable fields on an already constructed instance.
 * injectMembers pulls one value from each provider and passes it to the static setters, which
 * QuestionsAndAnswersModel_Factory also calls directly once it has built a model. The setters can
 * write the model's package-private fields only because both classes share one package.
 */
package com.melsafen.lfyyfw.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class QuestionsAndAnswersModel_MembersInjector implements MembersInjector<QuestionsAndAnswersModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public QuestionsAndAnswersModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<QuestionsAndAnswersModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new QuestionsAndAnswersModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(QuestionsAndAnswersModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The annotation string records the fully qualified name of the field this setter assigns.
   */
  @InjectedFieldSignature("com.melsafen.lfyyfw.mvp.model.QuestionsAndAnswersModel.mGson")
  public static void injectMGson(QuestionsAndAnswersModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.melsafen.lfyyfw.mvp.model.QuestionsAndAnswersModel.mApplication")
  public static void injectMApplication(QuestionsAndAnswersModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
