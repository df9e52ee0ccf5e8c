/*
 * Loads check records page by page for a chosen check cycle, plus the list of cycles to choose
 * from. getPageList keeps the Disposable of its latest request in pageRequest and disposes the
 * earlier one before starting another, so only the newest page reaches the view. getCheckCycleList
 * has no such guard. Cycle list answers are read directly with ErrorHandleSubscriber, while pages
 * go through PlainSubscriber.
 */
package com.melsafen.lfyyfw.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.melsafen.lfyyfw.app.utils.PlainSubscriber;
import com.melsafen.lfyyfw.app.utils.RxUtils;
import com.melsafen.lfyyfw.mvp.contract.CheckRecordingContract;
import com.melsafen.lfyyfw.mvp.model.entity.BaseResponse;
import com.melsafen.lfyyfw.mvp.model.entity.CheckCycleListEntity;
import com.melsafen.lfyyfw.mvp.model.entity.GetOtherListEntity;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class CheckRecordingPresenter extends BasePresenter<CheckRecordingContract.Model, CheckRecordingContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    /** The page request on its way, if any. */
    private Disposable pageRequest;

    @Inject
    public CheckRecordingPresenter(CheckRecordingContract.Model model, CheckRecordingContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 某一核查周期的核查记录. A page asked for while another is on its way (another cycle, a
     * refresh) replaces it: the older answer is dropped.
     */
    public void getPageList(int pageNum, String checkCycleCode) {
        // pageRequest stays set after a request ends. Disposing a finished subscription has no
        // effect, so only null needs checking. Example: page 1 of cycle A is pending when cycle B
        // is picked. A's request is disposed, and its answer never calls getPageList.
        if (pageRequest != null) {
            pageRequest.dispose();
        }
        // doOnSubscribe stores the handle as soon as the request is subscribed, before any answer,
        // so a call made right after can still cancel it.
        mModel.getPageList(pageNum, checkCycleCode)
                .compose(RxUtils.applySchedulers(mRootView))
                .doOnSubscribe(disposable -> pageRequest = disposable)
                .subscribe(new PlainSubscriber<GetOtherListEntity>(mErrorHandler, mRootView) {
                    @Override
                    public void onData(GetOtherListEntity data) {
                        mRootView.getPageList(data);
                    }
                });
    }

    /**
     * 核查周期列表 (the answer is not wrapped in a BaseResponse)
     */
    public void getCheckCycleList() {
        mModel.getCheckCycleList()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<CheckCycleListEntity>(mErrorHandler) {
                    @Override
                    public void onNext(CheckCycleListEntity entity) {
                        mRootView.getCheckCycleList(entity);
                    }
                });
    }
}
