/*
 * Builds IdentityCheck2Model objects by calling its constructor with the provided repository
 * manager, then setting Gson and Application through IdentityCheck2Model_MembersInjector's static
 * setters. A new model is made on every get call, with one call to each provider, so any reuse of
 * a model must come from outside this class.
 */
package com.melsafen.lfyyfw.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IdentityCheck2Model_Factory implements Factory<IdentityCheck2Model> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public IdentityCheck2Model_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public IdentityCheck2Model get() {
    // The model exists without its Gson and Application until the next two lines run, so nothing
    // should use it in between.
    IdentityCheck2Model instance = newInstance(repositoryManagerProvider.get());
    IdentityCheck2Model_MembersInjector.injectMGson(instance, mGsonProvider.get());
    IdentityCheck2Model_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * create only stores the providers; none is called until get.
   */
  public static IdentityCheck2Model_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new IdentityCheck2Model_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static IdentityCheck2Model newInstance(IRepositoryManager repositoryManager) {
    return new IdentityCheck2Model(repositoryManager);
  }
}
