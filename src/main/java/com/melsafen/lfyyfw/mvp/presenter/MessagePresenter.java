/*
 * Fetches the unread-message counts per category and hands the NotifyTipBean to the view. Unlike
 * the signed list requests, it uses a PlainSubscriber, which is given the view as well as the
 * error handler.
 */
package com.melsafen.lfyyfw.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.melsafen.lfyyfw.app.utils.PlainSubscriber;
import com.melsafen.lfyyfw.app.utils.RxUtils;
import com.melsafen.lfyyfw.mvp.contract.MessageContract;
import com.melsafen.lfyyfw.mvp.model.entity.NotifyTipBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MessagePresenter extends BasePresenter<MessageContract.Model, MessageContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public MessagePresenter(MessageContract.Model model, MessageContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 各类未读消息数
     */
    public void getNotifyTips() {
        mModel.getNotifyTips()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new PlainSubscriber<NotifyTipBean>(mErrorHandler, mRootView) {
                    @Override
                    public void onData(NotifyTipBean data) {
                        // The bean is passed on as received, so the view reads the counts itself.
                        mRootView.getNotifyTips(data);
                    }
                });
    }
}
