/*
 * Supplies PhoneCheckModel instances for dependency injection. get calls the constructor with the
 * repository manager, then fills the Gson and Application fields through
 * PhoneCheckModel_MembersInjector. The providers are stored at construction and queried only
 * inside get, so each get call builds a separate model with freshly requested dependencies.
 */
package com.melsafen.lfyyfw.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneCheckModel_Factory implements Factory<PhoneCheckModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PhoneCheckModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PhoneCheckModel get() {
    // The constructor has to run before field injection, so both fields stay null until the next
    // two calls finish.
    PhoneCheckModel instance = newInstance(repositoryManagerProvider.get());
    PhoneCheckModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PhoneCheckModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PhoneCheckModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PhoneCheckModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static PhoneCheckModel newInstance(IRepositoryManager repositoryManager) {
    return new PhoneCheckModel(repositoryManager);
  }
}
