/*
 * Dagger Factory that builds IdentityCheck3HeadImageModel from three providers. It calls the
 * constructor with the repository manager, then writes the Gson and Application fields through the
 * members injector's static setters. Each get() asks every provider again and constructs a new
 * model.
 */
package com.melsafen.lfyyfw.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IdentityCheck3HeadImageModel_Factory implements Factory<IdentityCheck3HeadImageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public IdentityCheck3HeadImageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public IdentityCheck3HeadImageModel get() {
    // The constructor runs first, so the base model has its repository manager before field
    // injection. The two fields stay null until the next two lines set them.
    IdentityCheck3HeadImageModel instance = newInstance(repositoryManagerProvider.get());
    IdentityCheck3HeadImageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    IdentityCheck3HeadImageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the three providers; no provider is read until get() is called.
   */
  public static IdentityCheck3HeadImageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new IdentityCheck3HeadImageModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls the constructor only, so the returned model has no Gson or Application until they are
   * injected separately.
   */
  public static IdentityCheck3HeadImageModel newInstance(IRepositoryManager repositoryManager) {
    return new IdentityCheck3HeadImageModel(repositoryManager);
  }
}
