package com.melsafen.lfyyfw.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a HandleCheckModel for Dagger: first the constructor with the repository manager, then
 * the two field injections.
 */
public final class HandleCheckModel_Factory implements Factory<HandleCheckModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HandleCheckModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Each call returns a new instance and asks each provider once. The fields are set after
   * construction, so the constructor must not use them.
   */
  @Override
  public HandleCheckModel get() {
    HandleCheckModel instance = newInstance(repositoryManagerProvider.get());
    HandleCheckModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HandleCheckModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static HandleCheckModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HandleCheckModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static HandleCheckModel newInstance(IRepositoryManager repositoryManager) {
    return new HandleCheckModel(repositoryManager);
  }
}
