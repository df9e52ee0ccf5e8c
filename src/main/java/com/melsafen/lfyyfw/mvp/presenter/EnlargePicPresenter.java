/*
 * Presenter for the enlarged picture screen. It makes no requests and only binds the injected
 * model and view through BasePresenter.
 */
package com.melsafen.lfyyfw.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.melsafen.lfyyfw.mvp.contract.EnlargePicContract;

import javax.inject.Inject;

@ActivityScope
public class EnlargePicPresenter extends BasePresenter<EnlargePicContract.Model, EnlargePicContract.View> {

    @Inject
    public EnlargePicPresenter(EnlargePicContract.Model model, EnlargePicContract.View rootView) {
        super(model, rootView);
    }
}
