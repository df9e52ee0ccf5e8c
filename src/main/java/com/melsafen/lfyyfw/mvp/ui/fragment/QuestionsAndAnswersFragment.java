/*
 * Hosts the questions-and-answers screen, built with no arguments. setupFragmentComponent has
 * Dagger inject the presenter, and initView inflates fragment_questions_and_answers. initData,
 * setData, the loading hooks and killMyself have empty bodies, so only showMessage and
 * launchActivity act on calls.
 */
package com.melsafen.lfyyfw.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.melsafen.lfyyfw.R;
import com.melsafen.lfyyfw.di.component.DaggerQuestionsAndAnswersComponent;
import com.melsafen.lfyyfw.mvp.contract.QuestionsAndAnswersContract;
import com.melsafen.lfyyfw.mvp.presenter.QuestionsAndAnswersPresenter;

public class QuestionsAndAnswersFragment extends BaseFragment<QuestionsAndAnswersPresenter> implements QuestionsAndAnswersContract.View {

    /**
     * No arguments bundle is set, so nothing in this fragment can read getArguments().
     */
    public static QuestionsAndAnswersFragment newInstance() {
        QuestionsAndAnswersFragment fragment = new QuestionsAndAnswersFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The component is built with this fragment as its view and then injects the presenter
        // through QuestionsAndAnswersFragment_MembersInjector.
        DaggerQuestionsAndAnswersComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to
        // container.
        return inflater.inflate(R.layout.fragment_questions_and_answers, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * A null message throws in checkNotNull before any snackbar is shown.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * A null intent throws in checkNotNull before ArmsUtils starts the activity.
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }
}
