/*
 * Supplies ReplaceHandleListModel instances for Dagger. get() builds the model with the repository
 * manager from its provider, then fills mGson and mApplication through the static setters of
 * ReplaceHandleListModel_MembersInjector. Each call asks every provider again and returns a new
 * instance, with no caching here.
 */
package com.melsafen.lfyyfw.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReplaceHandleListModel_Factory implements Factory<ReplaceHandleListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ReplaceHandleListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Field values are set only after newInstance returns, since they are written onto that new
   * object.
   */
  @Override
  public ReplaceHandleListModel get() {
    ReplaceHandleListModel instance = newInstance(repositoryManagerProvider.get());
    ReplaceHandleListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ReplaceHandleListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ReplaceHandleListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ReplaceHandleListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Plain construction without field injection; the fields stay null unless injected afterwards.
   */
  public static ReplaceHandleListModel newInstance(IRepositoryManager repositoryManager) {
    return new ReplaceHandleListModel(repositoryManager);
  }
}
