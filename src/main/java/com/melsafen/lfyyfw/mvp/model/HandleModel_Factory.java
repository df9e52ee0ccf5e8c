/*
 * Creates HandleModel for Dagger. The repository manager goes through the constructor, then Gson
 * and Application are assigned through HandleModel_MembersInjector's static methods. This factory
 * caches nothing, so each get() makes a new model and calls every provider again.
 */
package com.melsafen.lfyyfw.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HandleModel_Factory implements Factory<HandleModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HandleModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HandleModel get() {
    // Construction must come before the two field assignments, because the injected fields are
    // still null while the constructor runs.
    HandleModel instance = newInstance(repositoryManagerProvider.get());
    HandleModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HandleModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static HandleModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HandleModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Gives a model with mGson and mApplication unset; a direct caller has to inject them itself.
   */
  public static HandleModel newInstance(IRepositoryManager repositoryManager) {
    return new HandleModel(repositoryManager);
  }
}
