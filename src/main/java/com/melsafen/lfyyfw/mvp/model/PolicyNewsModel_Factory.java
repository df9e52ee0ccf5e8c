/*
 * Supplies PolicyNewsModel instances for dependency injection. get calls the constructor with the
 * repository manager, then sets the Gson and Application fields through
 * PolicyNewsModel_MembersInjector. Providers are kept from construction and queried only inside
 * get, so each call produces a new model with newly requested dependencies.
 */
package com.melsafen.lfyyfw.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PolicyNewsModel_Factory implements Factory<PolicyNewsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PolicyNewsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PolicyNewsModel get() {
    // Field injection needs a constructed instance, so both fields are null between this line and
    // the two setter calls that follow.
    PolicyNewsModel instance = newInstance(repositoryManagerProvider.get());
    PolicyNewsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PolicyNewsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PolicyNewsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PolicyNewsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static PolicyNewsModel newInstance(IRepositoryManager repositoryManager) {
    return new PolicyNewsModel(repositoryManager);
  }
}
