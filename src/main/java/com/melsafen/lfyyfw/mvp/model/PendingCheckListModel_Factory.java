/*
 * Supplies PendingCheckListModel objects. get() builds one through the constructor with a
 * repository manager, then stores a Gson and an Application in its fields using
 * PendingCheckListModel_MembersInjector. create() and the public constructor only keep the three
 * providers; nothing is fetched from them until get() runs.
 */
package com.melsafen.lfyyfw.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PendingCheckListModel_Factory implements Factory<PendingCheckListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PendingCheckListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PendingCheckListModel get() {
    // Construction precedes field injection, so inside the constructor neither injected field has
    // been set by this factory.
    PendingCheckListModel instance = newInstance(repositoryManagerProvider.get());
    PendingCheckListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PendingCheckListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PendingCheckListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PendingCheckListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only creation; mGson and mApplication are not set here.
   */
  public static PendingCheckListModel newInstance(IRepositoryManager repositoryManager) {
    return new PendingCheckListModel(repositoryManager);
  }
}
