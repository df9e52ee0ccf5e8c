/*
 * Supplies SubsidyModel instances for Dagger. get() builds the model through its constructor with
 * the repository manager, then fills mGson and mApplication through SubsidyModel_MembersInjector's
 * static setters. Each call asks every provider again and returns a new model, with no caching
 * here.
 */
package com.melsafen.lfyyfw.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubsidyModel_Factory implements Factory<SubsidyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SubsidyModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The setters run after construction because they write onto the new instance.
   */
  @Override
  public SubsidyModel get() {
    SubsidyModel instance = newInstance(repositoryManagerProvider.get());
    SubsidyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SubsidyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SubsidyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SubsidyModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Construction alone, without field injection, so both fields stay null.
   */
  public static SubsidyModel newInstance(IRepositoryManager repositoryManager) {
    return new SubsidyModel(repositoryManager);
  }
}
