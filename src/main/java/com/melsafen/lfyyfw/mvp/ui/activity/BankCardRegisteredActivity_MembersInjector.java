/*
 * Dagger members injector for the activity: it holds a presenter provider and, on each
 * injectMembers call, takes one presenter from it and hands it to the base activity's injector to
 * set mPresenter.
 */
package com.melsafen.lfyyfw.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melsafen.lfyyfw.mvp.presenter.BankCardRegisteredPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankCardRegisteredActivity_MembersInjector implements MembersInjector<BankCardRegisteredActivity> {
  private final Provider<BankCardRegisteredPresenter> mPresenterProvider;

  public BankCardRegisteredActivity_MembersInjector(
      Provider<BankCardRegisteredPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BankCardRegisteredActivity> create(
      Provider<BankCardRegisteredPresenter> mPresenterProvider) {
    return new BankCardRegisteredActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BankCardRegisteredActivity instance) {
    // get() is called once per injection, so whether a presenter is shared depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
