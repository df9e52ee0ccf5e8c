/*
 * Builds MySubsidyModel instances for Dagger. get() constructs the model through newInstance with
 * the repository manager, then sets Gson and Application using MySubsidyModel_MembersInjector's
 * static setters. Every get() call resolves each provider once and returns a new instance.
 */
package com.melsafen.lfyyfw.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MySubsidyModel_Factory implements Factory<MySubsidyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MySubsidyModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MySubsidyModel get() {
    // Construction comes first because the field setters below need the instance to already exist.
    MySubsidyModel instance = newInstance(repositoryManagerProvider.get());
    MySubsidyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MySubsidyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Captures the providers only; they are first asked for values inside get().
   */
  public static MySubsidyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MySubsidyModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Gives a model whose injected fields are still null until the setters run.
   */
  public static MySubsidyModel newInstance(IRepositoryManager repositoryManager) {
    return new MySubsidyModel(repositoryManager);
  }
}
