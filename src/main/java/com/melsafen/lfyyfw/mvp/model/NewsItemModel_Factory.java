/*
 * Builds NewsItemModel objects on request. get() calls the constructor with a repository manager,
 * then fills the mGson and mApplication fields through the static setters of
 * NewsItemModel_MembersInjector. Each of the three values comes from its Provider at the moment
 * get() runs, not when the factory is made.
 */
package com.melsafen.lfyyfw.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsItemModel_Factory implements Factory<NewsItemModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewsItemModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewsItemModel get() {
    // Construction must come first because the field setters need an instance. As a result, the
    // constructor of NewsItemModel cannot rely on mGson or mApplication, which this factory has
    // not set yet.
    NewsItemModel instance = newInstance(repositoryManagerProvider.get());
    NewsItemModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewsItemModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewsItemModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewsItemModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls only the constructor, with no field injection. A caller that uses this must set mGson
   * and mApplication itself.
   */
  public static NewsItemModel newInstance(IRepositoryManager repositoryManager) {
    return new NewsItemModel(repositoryManager);
  }
}
