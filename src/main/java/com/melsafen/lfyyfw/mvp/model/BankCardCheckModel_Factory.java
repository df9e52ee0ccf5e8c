/*
 * Dagger factory that builds a BankCardCheckModel in two stages. First the constructor receives
 * the repository manager, then the Gson and Application fields are filled through
 * BankCardCheckModel_MembersInjector's static methods. Every get call reads each provider once and
 * returns a new instance.
 */
package com.melsafen.lfyyfw.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BankCardCheckModel_Factory implements Factory<BankCardCheckModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BankCardCheckModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Fields are injected only after the constructor returns, so they are still null during
   * construction.
   */
  @Override
  public BankCardCheckModel get() {
    BankCardCheckModel instance = newInstance(repositoryManagerProvider.get());
    BankCardCheckModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BankCardCheckModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BankCardCheckModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BankCardCheckModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls the constructor only, so an instance obtained this way keeps null mGson and mApplication
   * until something injects them.
   */
  public static BankCardCheckModel newInstance(IRepositoryManager repositoryManager) {
    return new BankCardCheckModel(repositoryManager);
  }
}
