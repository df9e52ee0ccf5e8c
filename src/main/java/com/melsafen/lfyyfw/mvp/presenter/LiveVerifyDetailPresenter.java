/*
 * Presenter for the live-verification detail screen; it holds the injected model and view and adds
 * no requests beyond what BasePresenter gives it.
 */
package com.melsafen.lfyyfw.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.melsafen.lfyyfw.mvp.contract.LiveVerifyDetailContract;

import javax.inject.Inject;

@ActivityScope
public class LiveVerifyDetailPresenter extends BasePresenter<LiveVerifyDetailContract.Model, LiveVerifyDetailContract.View> {

    @Inject
    public LiveVerifyDetailPresenter(LiveVerifyDetailContract.Model model, LiveVerifyDetailContract.View rootView) {
        super(model, rootView);
    }
}
