/*
 * A presenter with no behaviour of its own: it only receives the injected model and activity view
 * and hands them to BasePresenter, one instance per activity scope.
 */
package com.melsafen.lfyyfw.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.melsafen.lfyyfw.mvp.contract.PrivacyPolicyContract;

import javax.inject.Inject;

@ActivityScope
public class PrivacyPolicyPresenter extends BasePresenter<PrivacyPolicyContract.Model, PrivacyPolicyContract.View> {

    @Inject
    public PrivacyPolicyPresenter(PrivacyPolicyContract.Model model, PrivacyPolicyContract.View rootView) {
        super(model, rootView);
    }
}
