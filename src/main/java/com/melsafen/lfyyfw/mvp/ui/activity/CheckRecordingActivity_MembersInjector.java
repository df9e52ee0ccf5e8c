/*
 * Injects CheckRecordingActivity's presenter: injectMembers takes a presenter from the provider
 * and passes it to BaseActivity_MembersInjector.injectMPresenter, which sets the activity's
 * mPresenter.
 */
package com.melsafen.lfyyfw.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melsafen.lfyyfw.mvp.presenter.CheckRecordingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckRecordingActivity_MembersInjector implements MembersInjector<CheckRecordingActivity> {
  private final Provider<CheckRecordingPresenter> mPresenterProvider;

  public CheckRecordingActivity_MembersInjector(Provider<CheckRecordingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Each call wraps the given provider in a new injector.
   */
  public static MembersInjector<CheckRecordingActivity> create(
      Provider<CheckRecordingPresenter> mPresenterProvider) {
    return new CheckRecordingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CheckRecordingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
