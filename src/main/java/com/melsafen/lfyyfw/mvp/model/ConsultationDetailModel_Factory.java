/*
 * Builds ConsultationDetailModel objects for the dependency graph. get() constructs the model
 * through newInstance with the repository manager, then fills its Gson and Application fields
 * through the members injector's static setters. Each get() call reads every provider again and
 * returns a fresh model, so any sharing comes from the scope that holds this factory.
 */
package com.melsafen.lfyyfw.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsultationDetailModel_Factory implements Factory<ConsultationDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ConsultationDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ConsultationDetailModel get() {
    // Field injection must follow construction, so mGson and mApplication are still null while the
    // constructor runs.
    ConsultationDetailModel instance = newInstance(repositoryManagerProvider.get());
    ConsultationDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ConsultationDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ConsultationDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ConsultationDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ConsultationDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new ConsultationDetailModel(repositoryManager);
  }
}
