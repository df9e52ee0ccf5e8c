/*
 * Supplies QuestionsAndAnswersModel instances for dependency injection. get calls the constructor
 * with the repository manager and then sets the Gson and Application fields through
 * QuestionsAndAnswersModel_MembersInjector. The three providers are stored when the factory is
 * created and queried only inside get, so each call returns a newly built model with newly
 * requested dependencies.
 */
package com.melsafen.lfyyfw.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionsAndAnswersModel_Factory implements Factory<QuestionsAndAnswersModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public QuestionsAndAnswersModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public QuestionsAndAnswersModel get() {
    // Construction comes first because field injection needs an existing instance, so both fields
    // remain null until the following two setter calls complete.
    QuestionsAndAnswersModel instance = newInstance(repositoryManagerProvider.get());
    QuestionsAndAnswersModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    QuestionsAndAnswersModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static QuestionsAndAnswersModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new QuestionsAndAnswersModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static QuestionsAndAnswersModel newInstance(IRepositoryManager repositoryManager) {
    return new QuestionsAndAnswersModel(repositoryManager);
  }
}
