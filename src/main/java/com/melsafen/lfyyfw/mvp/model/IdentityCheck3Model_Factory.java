package com.melsafen.lfyyfw.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger Factory that builds IdentityCheck3Model from three providers. It calls the constructor
 * with the repository manager, then writes the Gson and Application fields through
 * IdentityCheck3Model_MembersInjector's static setters. Each get() reads every provider again and
 * returns a new model.
 */
public final class IdentityCheck3Model_Factory implements Factory<IdentityCheck3Model> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public IdentityCheck3Model_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public IdentityCheck3Model get() {
    // Constructor injection comes first so the base model holds its repository manager. The two
    // fields stay null until the following two lines set them.
    IdentityCheck3Model instance = newInstance(repositoryManagerProvider.get());
    IdentityCheck3Model_MembersInjector.injectMGson(instance, mGsonProvider.get());
    IdentityCheck3Model_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none is read before get().
   */
  public static IdentityCheck3Model_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new IdentityCheck3Model_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls the constructor alone, so the returned model lacks Gson and Application until they are
   * injected.
   */
  public static IdentityCheck3Model newInstance(IRepositoryManager repositoryManager) {
    return new IdentityCheck3Model(repositoryManager);
  }
}
