/*
 * Dagger members injector that takes a presenter from its provider on each injectMembers call and
 * stores it into the activity through the base activity's presenter injector.
 */
package com.melsafen.lfyyfw.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melsafen.lfyyfw.mvp.presenter.HandleCheckPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HandleCheckActivity_MembersInjector implements MembersInjector<HandleCheckActivity> {
  private final Provider<HandleCheckPresenter> mPresenterProvider;

  public HandleCheckActivity_MembersInjector(Provider<HandleCheckPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HandleCheckActivity> create(
      Provider<HandleCheckPresenter> mPresenterProvider) {
    return new HandleCheckActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HandleCheckActivity instance) {
    // get() runs once per injection, so the provider's scoping decides whether activities share a
    // presenter instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
