/*
 * Supplies the presenter to LiveVerifyDetailActivity. create wraps a Provider. Each injectMembers
 * call takes one presenter from that Provider and passes it to
 * BaseActivity_MembersInjector.injectMPresenter, which stores it on the activity.
 */
package com.melsafen.lfyyfw.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melsafen.lfyyfw.mvp.presenter.LiveVerifyDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiveVerifyDetailActivity_MembersInjector implements MembersInjector<LiveVerifyDetailActivity> {
  private final Provider<LiveVerifyDetailPresenter> mPresenterProvider;

  public LiveVerifyDetailActivity_MembersInjector(
      Provider<LiveVerifyDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LiveVerifyDetailActivity> create(
      Provider<LiveVerifyDetailPresenter> mPresenterProvider) {
    return new LiveVerifyDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LiveVerifyDetailActivity instance) {
    // Provider.get runs once per injection, so whether two activities share a presenter depends on
    // how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
