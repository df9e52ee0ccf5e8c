/*
 * Supplies CheckRecordingModel instances. get() builds one through the constructor with the
 * repository manager, then writes mGson and mApplication through
 * CheckRecordingModel_MembersInjector. Every get() call creates a new model and asks each provider
 * again.
 */
package com.melsafen.lfyyfw.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckRecordingModel_Factory implements Factory<CheckRecordingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CheckRecordingModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CheckRecordingModel get() {
    // The instance must exist before the field setters can write into it.
    CheckRecordingModel instance = newInstance(repositoryManagerProvider.get());
    CheckRecordingModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CheckRecordingModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to calling the constructor.
   */
  public static CheckRecordingModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CheckRecordingModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Creates a model without field injection; the two fields remain null until injected separately.
   */
  public static CheckRecordingModel newInstance(IRepositoryManager repositoryManager) {
    return new CheckRecordingModel(repositoryManager);
  }
}
