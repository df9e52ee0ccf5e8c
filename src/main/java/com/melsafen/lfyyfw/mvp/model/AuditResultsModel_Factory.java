/*
 * Dagger factory that builds an AuditResultsModel in two stages. First the constructor receives
 * the repository manager, then the Gson and Application fields are set through
 * AuditResultsModel_MembersInjector's static methods. Each get call asks every provider once and
 * returns a fresh instance.
 */
package com.melsafen.lfyyfw.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuditResultsModel_Factory implements Factory<AuditResultsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AuditResultsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Field injection runs only after construction, so mGson and mApplication are still null while
   * the constructor runs.
   */
  @Override
  public AuditResultsModel get() {
    AuditResultsModel instance = newInstance(repositoryManagerProvider.get());
    AuditResultsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AuditResultsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AuditResultsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AuditResultsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls the constructor only, so an instance obtained here keeps null mGson and mApplication
   * until something injects them.
   */
  public static AuditResultsModel newInstance(IRepositoryManager repositoryManager) {
    return new AuditResultsModel(repositoryManager);
  }
}
