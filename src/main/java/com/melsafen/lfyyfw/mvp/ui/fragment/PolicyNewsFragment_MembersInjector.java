/*
 * Injects the presenter into a PolicyNewsFragment: each injectMembers call takes a value from the
 * provider and hands it to the base fragment's presenter injector, so the provider decides whether
 * fragments share an instance.
 */
package com.melsafen.lfyyfw.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.melsafen.lfyyfw.mvp.presenter.PolicyNewsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PolicyNewsFragment_MembersInjector implements MembersInjector<PolicyNewsFragment> {
  private final Provider<PolicyNewsPresenter> mPresenterProvider;

  public PolicyNewsFragment_MembersInjector(Provider<PolicyNewsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PolicyNewsFragment> create(
      Provider<PolicyNewsPresenter> mPresenterProvider) {
    return new PolicyNewsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PolicyNewsFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
