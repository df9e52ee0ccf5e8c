/*
 * Creates HandleForModel for Dagger. The repository manager is passed to the constructor, and Gson
 * and Application are then assigned through HandleForModel_MembersInjector. The factory keeps no
 * instance, so every get() builds a new model and asks each provider again.
 */
package com.melsafen.lfyyfw.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HandleForModel_Factory implements Factory<HandleForModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HandleForModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HandleForModel get() {
    // The order matters: the fields are still null while the constructor runs and are filled only
    // by the next two calls.
    HandleForModel instance = newInstance(repositoryManagerProvider.get());
    HandleForModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HandleForModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static HandleForModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HandleForModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without setting mGson or mApplication, so both stay null unless the caller
   * injects them.
   */
  public static HandleForModel newInstance(IRepositoryManager repositoryManager) {
    return new HandleForModel(repositoryManager);
  }
}
