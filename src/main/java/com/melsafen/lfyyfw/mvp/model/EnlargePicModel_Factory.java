/*
 * Builds EnlargePicModel objects. get() passes the repository manager to the constructor through
 * newInstance, then fills the Gson and Application fields with the members injector's static
 * setters. Every get() call returns a fresh model built from fresh provider reads.
 */
package com.melsafen.lfyyfw.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnlargePicModel_Factory implements Factory<EnlargePicModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EnlargePicModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public EnlargePicModel get() {
    // Construction comes first; the two fields stay null until the next two lines run.
    EnlargePicModel instance = newInstance(repositoryManagerProvider.get());
    EnlargePicModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EnlargePicModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the three providers; no model is created until get() is called.
   */
  public static EnlargePicModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EnlargePicModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static EnlargePicModel newInstance(IRepositoryManager repositoryManager) {
    return new EnlargePicModel(repositoryManager);
  }
}
