/*
 * Loads one page of live-verification records for a person: the model's call for pageNum and
 * personNo runs through the shared schedulers and a SignedSubscriber told to expect
 * GetAuthListEntity, and the resulting entity goes straight to the view. The presenter keeps no
 * page state, so the caller tracks which page to ask for next.
 */
package com.melsafen.lfyyfw.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.melsafen.lfyyfw.app.utils.RxUtils;
import com.melsafen.lfyyfw.app.utils.SignedSubscriber;
import com.melsafen.lfyyfw.mvp.contract.LiveVerifyContract;
import com.melsafen.lfyyfw.mvp.model.entity.GetAuthListEntity;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class LiveVerifyPresenter extends BasePresenter<LiveVerifyContract.Model, LiveVerifyContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public LiveVerifyPresenter(LiveVerifyContract.Model model, LiveVerifyContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 实人认证记录，分页
     */
    public void getAuthList(int pageNum, String personNo) {
        mModel.getAuthList(pageNum, personNo)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new SignedSubscriber<GetAuthListEntity>(mErrorHandler, GetAuthListEntity.class) {
                    @Override
                    public void onData(GetAuthListEntity entity) {
                        mRootView.getAuthList(entity);
                    }
                });
    }
}
