/*
 * A presenter with no behaviour of its own: it only takes the injected model and fragment view and
 * passes both to BasePresenter, one instance per fragment scope.
 */
package com.melsafen.lfyyfw.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.melsafen.lfyyfw.mvp.contract.PolicyNewsContract;

import javax.inject.Inject;

@FragmentScope
public class PolicyNewsPresenter extends BasePresenter<PolicyNewsContract.Model, PolicyNewsContract.View> {

    @Inject
    public PolicyNewsPresenter(PolicyNewsContract.Model model, PolicyNewsContract.View rootView) {
        super(model, rootView);
    }
}
