/*
 * Loads two paged lists for the view: the user's own applications and the applications handled for
 * other people. Each method takes a page number, runs the model's request through the shared
 * schedulers and a signed subscriber, and hands the decoded entity straight to the matching view
 * method. The presenter keeps no paging state, so the caller must track which page to ask for
 * next.
 */
package com.melsafen.lfyyfw.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.melsafen.lfyyfw.app.utils.RxUtils;
import com.melsafen.lfyyfw.app.utils.SignedSubscriber;
import com.melsafen.lfyyfw.mvp.contract.ReplaceHandleListContract;
import com.melsafen.lfyyfw.mvp.model.entity.GetOtherListEntity;
import com.melsafen.lfyyfw.mvp.model.entity.GetPageListEntity;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ReplaceHandleListPresenter extends BasePresenter<ReplaceHandleListContract.Model, ReplaceHandleListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public ReplaceHandleListPresenter(ReplaceHandleListContract.Model model, ReplaceHandleListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 本人的申请，分页；status 0 不按状态筛选
     */
    public void getPageList(int pageNum) {
        // The status argument is fixed here, so this presenter cannot ask for a single status.
        // getOtherList takes no status argument at all.
        mModel.getPageList(pageNum, 0)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new SignedSubscriber<GetPageListEntity>(mErrorHandler, GetPageListEntity.class) {
                    @Override
                    public void onData(GetPageListEntity entity) {
                        mRootView.getPageList(entity);
                    }
                });
    }

    /**
     * 替他人办理的申请，分页
     */
    public void getOtherList(int pageNum) {
        mModel.getOtherList(pageNum)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new SignedSubscriber<GetOtherListEntity>(mErrorHandler, GetOtherListEntity.class) {
                    @Override
                    public void onData(GetOtherListEntity entity) {
                        mRootView.getOtherList(entity);
                    }
                });
    }
}
