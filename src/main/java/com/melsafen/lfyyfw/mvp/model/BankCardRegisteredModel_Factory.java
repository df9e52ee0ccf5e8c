/*
 * Dagger factory that creates a BankCardRegisteredModel in two stages. First the constructor takes
 * the repository manager, then the Gson and Application fields are assigned through
 * BankCardRegisteredModel_MembersInjector's static methods. Each get call queries every provider
 * once and hands back a new instance.
 */
package com.melsafen.lfyyfw.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BankCardRegisteredModel_Factory implements Factory<BankCardRegisteredModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BankCardRegisteredModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Injection happens after the constructor returns, so the fields cannot be relied on inside the
   * constructor.
   */
  @Override
  public BankCardRegisteredModel get() {
    BankCardRegisteredModel instance = newInstance(repositoryManagerProvider.get());
    BankCardRegisteredModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BankCardRegisteredModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BankCardRegisteredModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BankCardRegisteredModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor alone, so an instance made this way has null mGson and mApplication until
   * something injects them.
   */
  public static BankCardRegisteredModel newInstance(IRepositoryManager repositoryManager) {
    return new BankCardRegisteredModel(repositoryManager);
  }
}
