/*
 * Creates IdCardCheckModel instances: get constructs one through the constructor with a repository
 * manager, then sets its Gson and Application fields through IdCardCheckModel_MembersInjector.
 * Each get call returns a new object and pulls fresh values from all three providers, and any
 * caching belongs outside this factory.
 */
package com.melsafen.lfyyfw.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IdCardCheckModel_Factory implements Factory<IdCardCheckModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public IdCardCheckModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public IdCardCheckModel get() {
    // Construction comes first because the fields can only be set on an existing instance. Until
    // the two inject calls below run, mGson and mApplication are null.
    IdCardCheckModel instance = newInstance(repositoryManagerProvider.get());
    IdCardCheckModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    IdCardCheckModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static IdCardCheckModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new IdCardCheckModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static IdCardCheckModel newInstance(IRepositoryManager repositoryManager) {
    return new IdCardCheckModel(repositoryManager);
  }
}
