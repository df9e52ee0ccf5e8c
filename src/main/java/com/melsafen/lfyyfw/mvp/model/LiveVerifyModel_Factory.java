/*
 * Creates LiveVerifyModel instances for injection. get() calls the constructor with a repository
 * manager, then sets mGson and mApplication through the static methods of
 * LiveVerifyModel_MembersInjector. Each get() yields a new model and draws one value from each
 * provider.
 */
package com.melsafen.lfyyfw.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveVerifyModel_Factory implements Factory<LiveVerifyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LiveVerifyModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LiveVerifyModel get() {
    // The repository manager is needed at construction because the constructor forwards it to
    // BaseModel, while the other two are plain fields assigned afterwards.
    LiveVerifyModel instance = newInstance(repositoryManagerProvider.get());
    LiveVerifyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LiveVerifyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LiveVerifyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LiveVerifyModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static LiveVerifyModel newInstance(IRepositoryManager repositoryManager) {
    return new LiveVerifyModel(repositoryManager);
  }
}
