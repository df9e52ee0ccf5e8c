/*
 * A presenter with no behaviour of its own: the constructor only forwards the injected model and
 * fragment view to BasePresenter, and Dagger creates one instance per fragment scope.
 */
package com.melsafen.lfyyfw.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.melsafen.lfyyfw.mvp.contract.QuestionsAndAnswersContract;

import javax.inject.Inject;

@FragmentScope
public class QuestionsAndAnswersPresenter extends BasePresenter<QuestionsAndAnswersContract.Model, QuestionsAndAnswersContract.View> {

    @Inject
    public QuestionsAndAnswersPresenter(QuestionsAndAnswersContract.Model model, QuestionsAndAnswersContract.View rootView) {
        super(model, rootView);
    }
}
