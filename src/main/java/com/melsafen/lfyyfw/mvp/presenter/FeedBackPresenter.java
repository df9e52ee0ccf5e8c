/*
 * Sends feedback text to the server and tells the view once the answer comes back.
 */
package com.melsafen.lfyyfw.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.melsafen.lfyyfw.app.utils.PlainSubscriber;
import com.melsafen.lfyyfw.app.utils.RxUtils;
import com.melsafen.lfyyfw.mvp.contract.FeedBackContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class FeedBackPresenter extends BasePresenter<FeedBackContract.Model, FeedBackContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public FeedBackPresenter(FeedBackContract.Model model, FeedBackContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 提交意见反馈
     */
    public void send(String content) {
        // The Boolean in the answer is never read. Whatever value reaches onData, sendSuccess is
        // called. Failures go through PlainSubscriber and the error handler instead.
        mModel.send(content)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new PlainSubscriber<Boolean>(mErrorHandler, mRootView) {
                    @Override
                    public void onData(Boolean data) {
                        mRootView.sendSuccess();
                    }
                });
    }
}
