/*
 * Dagger members injector for IdentityCheckActivity. It keeps a presenter provider and, on each
 * injection, gets a presenter from it and passes it to the base activity's injector.
 */
package com.melsafen.lfyyfw.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melsafen.lfyyfw.mvp.presenter.IdentityCheckPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IdentityCheckActivity_MembersInjector implements MembersInjector<IdentityCheckActivity> {
  private final Provider<IdentityCheckPresenter> mPresenterProvider;

  public IdentityCheckActivity_MembersInjector(Provider<IdentityCheckPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IdentityCheckActivity> create(
      Provider<IdentityCheckPresenter> mPresenterProvider) {
    return new IdentityCheckActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IdentityCheckActivity instance) {
    // Each call asks the provider again, so the instance received depends on the provider's
    // scoping.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
