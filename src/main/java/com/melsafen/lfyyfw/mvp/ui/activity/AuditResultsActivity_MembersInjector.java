/*
 * Dagger members injector for the audit results activity. Each injectMembers call gets a presenter
 * from the provider and hands it to the base-class injector, which sets mPresenter.
 */
package com.melsafen.lfyyfw.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melsafen.lfyyfw.mvp.presenter.AuditResultsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuditResultsActivity_MembersInjector implements MembersInjector<AuditResultsActivity> {
  private final Provider<AuditResultsPresenter> mPresenterProvider;

  public AuditResultsActivity_MembersInjector(Provider<AuditResultsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AuditResultsActivity> create(
      Provider<AuditResultsPresenter> mPresenterProvider) {
    return new AuditResultsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AuditResultsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
