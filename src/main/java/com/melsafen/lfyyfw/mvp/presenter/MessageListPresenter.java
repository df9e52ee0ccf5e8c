/*
 * Loads one page of unread messages in a given category: the model call runs through the shared
 * schedulers and a SignedSubscriber expecting MessageListBean, and the bean is handed to the view
 * unchanged. No paging state is kept here, so each call is independent and the caller chooses
 * category and page.
 */
package com.melsafen.lfyyfw.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.melsafen.lfyyfw.app.utils.RxUtils;
import com.melsafen.lfyyfw.app.utils.SignedSubscriber;
import com.melsafen.lfyyfw.mvp.contract.MessageListContract;
import com.melsafen.lfyyfw.mvp.model.entity.MessageListBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MessageListPresenter extends BasePresenter<MessageListContract.Model, MessageListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public MessageListPresenter(MessageListContract.Model model, MessageListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 某类未读消息分页列表 (the model takes the category first, then the page)
     */
    public void getUnreadMessagePageList(int msgCategory, int pageNum) {
        mModel.getUnreadMessagePageList(msgCategory, pageNum)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new SignedSubscriber<MessageListBean>(mErrorHandler, MessageListBean.class) {
                    @Override
                    public void onData(MessageListBean bean) {
                        // Nothing here checks whether the page is empty; the view receives
                        // whatever bean arrives.
                        mRootView.getUnreadMessagePageList(bean);
                    }
                });
    }
}
