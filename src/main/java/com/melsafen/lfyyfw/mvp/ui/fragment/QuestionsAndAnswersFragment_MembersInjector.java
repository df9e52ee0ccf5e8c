/*
 * Injects the presenter into a QuestionsAndAnswersFragment: create wraps a provider, and each
 * injectMembers call takes one value from it and passes it to the base fragment's presenter
 * injector, so a fragment injected twice gets whatever the provider returns on the second get.
 */
package com.melsafen.lfyyfw.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.melsafen.lfyyfw.mvp.presenter.QuestionsAndAnswersPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionsAndAnswersFragment_MembersInjector implements MembersInjector<QuestionsAndAnswersFragment> {
  private final Provider<QuestionsAndAnswersPresenter> mPresenterProvider;

  public QuestionsAndAnswersFragment_MembersInjector(
      Provider<QuestionsAndAnswersPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QuestionsAndAnswersFragment> create(
      Provider<QuestionsAndAnswersPresenter> mPresenterProvider) {
    return new QuestionsAndAnswersFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QuestionsAndAnswersFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
