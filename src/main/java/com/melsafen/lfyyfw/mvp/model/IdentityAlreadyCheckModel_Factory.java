/*
 * Produces IdentityAlreadyCheckModel instances in two steps: newInstance calls the constructor
 * with the repository manager, then the matching members injector's static setters assign Gson and
 * Application. Every get call makes a new model and calls each of the three providers once, so
 * sharing across calls depends on the providers passed to create.
 */
package com.melsafen.lfyyfw.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IdentityAlreadyCheckModel_Factory implements Factory<IdentityAlreadyCheckModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public IdentityAlreadyCheckModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public IdentityAlreadyCheckModel get() {
    // The providers are read in a fixed order: repository manager, then Gson, then Application. If
    // a provider throws, no model is returned.
    IdentityAlreadyCheckModel instance = newInstance(repositoryManagerProvider.get());
    IdentityAlreadyCheckModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    IdentityAlreadyCheckModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static IdentityAlreadyCheckModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new IdentityAlreadyCheckModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static IdentityAlreadyCheckModel newInstance(IRepositoryManager repositoryManager) {
    return new IdentityAlreadyCheckModel(repositoryManager);
  }
}
