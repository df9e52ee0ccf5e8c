/*
 * Fills in a PendingCheckListActivity's presenter: for each injectMembers call, it asks the
 * Provider given to the constructor or to create for a presenter. It passes that presenter to the
 * base-activity injector, which sets the activity's mPresenter.
 */
package com.melsafen.lfyyfw.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melsafen.lfyyfw.mvp.presenter.PendingCheckListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PendingCheckListActivity_MembersInjector 
    implements MembersInjector<PendingCheckListActivity> {
  private final Provider<PendingCheckListPresenter> mPresenterProvider;

  public PendingCheckListActivity_MembersInjector(
      Provider<PendingCheckListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PendingCheckListActivity> create(
      Provider<PendingCheckListPresenter> mPresenterProvider) {
    return new PendingCheckListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PendingCheckListActivity instance) {
    // get() runs on every call, so whether activities share a presenter depends on the provider's
    // scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
