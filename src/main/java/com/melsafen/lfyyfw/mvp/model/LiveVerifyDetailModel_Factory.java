/*
 * Builds LiveVerifyDetailModel objects in two steps. The constructor receives the repository
 * manager, then the Gson and Application fields are filled through the static setters of
 * LiveVerifyDetailModel_MembersInjector. Each get() call constructs a new model and draws one
 * value from each of the three providers. create() builds the factory, and newInstance() builds a
 * bare model whose injected fields are still unset.
 */
package com.melsafen.lfyyfw.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveVerifyDetailModel_Factory implements Factory<LiveVerifyDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LiveVerifyDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LiveVerifyDetailModel get() {
    // Construction comes first because the fields can only be assigned on an existing object. Any
    // sharing of models between calls depends on how the providers or the component wrap this
    // factory, not on get() itself.
    LiveVerifyDetailModel instance = newInstance(repositoryManagerProvider.get());
    LiveVerifyDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LiveVerifyDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LiveVerifyDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LiveVerifyDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static LiveVerifyDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new LiveVerifyDetailModel(repositoryManager);
  }
}
