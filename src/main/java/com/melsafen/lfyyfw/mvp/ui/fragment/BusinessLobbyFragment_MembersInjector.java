/*
 * Injects the presenter into the fragment: each injectMembers call takes a presenter from the
 * stored provider and sets it through the base fragment's injector, so mPresenter is filled before
 * the fragment uses it.
 */
package com.melsafen.lfyyfw.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.melsafen.lfyyfw.mvp.presenter.BusinessLobbyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessLobbyFragment_MembersInjector implements MembersInjector<BusinessLobbyFragment> {
  private final Provider<BusinessLobbyPresenter> mPresenterProvider;

  public BusinessLobbyFragment_MembersInjector(Provider<BusinessLobbyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BusinessLobbyFragment> create(
      Provider<BusinessLobbyPresenter> mPresenterProvider) {
    return new BusinessLobbyFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BusinessLobbyFragment instance) {
    // provider.get() is called on each injection, so whether fragments share one presenter depends
    // on the provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
