/*
 * Fills a PersonalCenterFragment's presenter field: each injectMembers call takes a new
 * PersonalCenterPresenter from the provider kept since construction and hands it to
 * BaseFragment_MembersInjector.injectMPresenter, which assigns mPresenter; create builds the same
 * injector as the constructor, from the same provider.
 */
package com.melsafen.lfyyfw.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.melsafen.lfyyfw.mvp.presenter.PersonalCenterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalCenterFragment_MembersInjector
    implements MembersInjector<PersonalCenterFragment> {
  private final Provider<PersonalCenterPresenter> mPresenterProvider;

  public PersonalCenterFragment_MembersInjector(
      Provider<PersonalCenterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PersonalCenterFragment> create(
      Provider<PersonalCenterPresenter> mPresenterProvider) {
    return new PersonalCenterFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PersonalCenterFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
