/*
 * Supplies ChangePhoneModel instances. get() builds one through the constructor with the
 * repository manager, then sets mGson and mApplication through ChangePhoneModel_MembersInjector.
 * Each get() call yields a fresh model and asks each provider again.
 */
package com.melsafen.lfyyfw.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePhoneModel_Factory implements Factory<ChangePhoneModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChangePhoneModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChangePhoneModel get() {
    // Construction happens before field injection, because the setters need an existing instance.
    ChangePhoneModel instance = newInstance(repositoryManagerProvider.get());
    ChangePhoneModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChangePhoneModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static helper that wraps the three providers in a new factory.
   */
  public static ChangePhoneModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChangePhoneModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model with only the repository manager set; its two fields must be injected
   * separately.
   */
  public static ChangePhoneModel newInstance(IRepositoryManager repositoryManager) {
    return new ChangePhoneModel(repositoryManager);
  }
}
