/*
 * Fills a NewsItemFragment's presenter field: each injectMembers call pulls a fresh
 * NewsItemPresenter from the stored provider and passes it to
 * BaseFragment_MembersInjector.injectMPresenter, which sets mPresenter on the fragment; create is
 * a static shortcut for the constructor.
 */
package com.melsafen.lfyyfw.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.melsafen.lfyyfw.mvp.presenter.NewsItemPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsItemFragment_MembersInjector
    implements MembersInjector<NewsItemFragment> {
  private final Provider<NewsItemPresenter> mPresenterProvider;

  public NewsItemFragment_MembersInjector(Provider<NewsItemPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewsItemFragment> create(
      Provider<NewsItemPresenter> mPresenterProvider) {
    return new NewsItemFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewsItemFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
