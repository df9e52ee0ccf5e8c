/*
 * Supplies BusinessLobbyModel instances. get() builds one through the constructor with the
 * repository manager, then sets mGson and mApplication through BusinessLobbyModel_MembersInjector.
 * Every get() call creates a new model and asks each provider again.
 */
package com.melsafen.lfyyfw.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessLobbyModel_Factory implements Factory<BusinessLobbyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BusinessLobbyModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BusinessLobbyModel get() {
    // Construct first, then inject fields, because the two fields can only be written once the
    // object exists.
    BusinessLobbyModel instance = newInstance(repositoryManagerProvider.get());
    BusinessLobbyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BusinessLobbyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static BusinessLobbyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BusinessLobbyModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model with only the repository manager; anyone calling this directly must inject the
   * two fields themselves.
   */
  public static BusinessLobbyModel newInstance(IRepositoryManager repositoryManager) {
    return new BusinessLobbyModel(repositoryManager);
  }
}
