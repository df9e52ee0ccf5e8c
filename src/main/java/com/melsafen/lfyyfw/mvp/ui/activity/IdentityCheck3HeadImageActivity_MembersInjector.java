/*
 * Fills the head-image activity's presenter field from a Dagger provider.
 */
package com.melsafen.lfyyfw.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melsafen.lfyyfw.mvp.presenter.IdentityCheck3HeadImagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IdentityCheck3HeadImageActivity_MembersInjector
    implements MembersInjector<IdentityCheck3HeadImageActivity> {
  private final Provider<IdentityCheck3HeadImagePresenter> mPresenterProvider;

  public IdentityCheck3HeadImageActivity_MembersInjector(
      Provider<IdentityCheck3HeadImagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IdentityCheck3HeadImageActivity> create(
      Provider<IdentityCheck3HeadImagePresenter> mPresenterProvider) {
    return new IdentityCheck3HeadImageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IdentityCheck3HeadImageActivity instance) {
    // Takes a presenter from the provider on each call and stores it through BaseActivity's
    // injector. This is the mPresenter that the submit click calls.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
