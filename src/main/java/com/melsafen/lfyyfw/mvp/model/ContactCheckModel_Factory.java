/*
 * Builds ContactCheckModel objects. get() constructs the model with the repository manager from
 * its provider, then sets the Gson and Application fields through the members injector's static
 * setters. Each call reads all three providers again and returns a new instance.
 */
package com.melsafen.lfyyfw.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactCheckModel_Factory implements Factory<ContactCheckModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ContactCheckModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ContactCheckModel get() {
    // The fields are set only after the constructor returns, so they are null during construction.
    ContactCheckModel instance = newInstance(repositoryManagerProvider.get());
    ContactCheckModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ContactCheckModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ContactCheckModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ContactCheckModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Static entry point that only runs the constructor, leaving both injected fields unset.
   */
  public static ContactCheckModel newInstance(IRepositoryManager repositoryManager) {
    return new ContactCheckModel(repositoryManager);
  }
}
