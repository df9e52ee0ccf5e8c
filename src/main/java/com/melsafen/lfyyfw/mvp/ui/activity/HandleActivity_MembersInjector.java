/*
 * Puts a HandlePresenter into HandleActivity. create() wraps a provider, and each injectMembers
 * call takes a presenter from that provider and passes it to the base-activity injector, which
 * assigns it to mPresenter.
 */
package com.melsafen.lfyyfw.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melsafen.lfyyfw.mvp.presenter.HandlePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A MembersInjector implementation for HandleActivity.
 */
public final class HandleActivity_MembersInjector implements MembersInjector<HandleActivity> {
  private final Provider<HandlePresenter> mPresenterProvider;

  public HandleActivity_MembersInjector(Provider<HandlePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HandleActivity> create(
      Provider<HandlePresenter> mPresenterProvider) {
      return new HandleActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HandleActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
