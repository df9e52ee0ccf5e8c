/*
 * Dagger Factory that builds IdentityCheckModel from three providers. It calls the constructor
 * with the repository manager, then sets the Gson and Application fields through
 * IdentityCheckModel_MembersInjector's static setters. Every get() reads each provider again and
 * constructs a new model.
 */
package com.melsafen.lfyyfw.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IdentityCheckModel_Factory implements Factory<IdentityCheckModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public IdentityCheckModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public IdentityCheckModel get() {
    // The constructor runs first, so the base model has its repository manager. The two fields
    // stay null until the following lines inject them.
    IdentityCheckModel instance = newInstance(repositoryManagerProvider.get());
    IdentityCheckModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    IdentityCheckModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only keeps the providers; none is read until get() is called.
   */
  public static IdentityCheckModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new IdentityCheckModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls the constructor only, so the result has no Gson or Application until they are injected
   * separately.
   */
  public static IdentityCheckModel newInstance(IRepositoryManager repositoryManager) {
    return new IdentityCheckModel(repositoryManager);
  }
}
