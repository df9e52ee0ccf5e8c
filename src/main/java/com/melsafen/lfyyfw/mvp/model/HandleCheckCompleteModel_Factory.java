/*
 * Creates HandleCheckCompleteModel for Dagger. The repository manager goes through the
 * constructor, then Gson and Application are set on the new instance through
 * HandleCheckCompleteModel_MembersInjector. Nothing is cached here, so every get() builds a new
 * model and calls each provider's get() again.
 */
package com.melsafen.lfyyfw.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HandleCheckCompleteModel_Factory
    implements Factory<HandleCheckCompleteModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HandleCheckCompleteModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HandleCheckCompleteModel get() {
    // Constructor first, fields second: the two injected fields stay null until the next two calls
    // run, so the model's constructor must not use them.
    HandleCheckCompleteModel instance = newInstance(repositoryManagerProvider.get());
    HandleCheckCompleteModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HandleCheckCompleteModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static HandleCheckCompleteModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HandleCheckCompleteModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Plain construction with no field injection; a caller using this directly must set mGson and
   * mApplication itself.
   */
  public static HandleCheckCompleteModel newInstance(IRepositoryManager repositoryManager) {
    return new HandleCheckCompleteModel(repositoryManager);
  }
}
