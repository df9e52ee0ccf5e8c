package com.melsafen.lfyyfw.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.melsafen.lfyyfw.app.utils.RxUtils;
import com.melsafen.lfyyfw.mvp.contract.PendingCheckListContract;
import com.melsafen.lfyyfw.mvp.model.entity.BaseResponse;
import com.melsafen.lfyyfw.mvp.model.entity.GetOtherListEntity;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class PendingCheckListPresenter extends BasePresenter<PendingCheckListContract.Model, PendingCheckListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public PendingCheckListPresenter(PendingCheckListContract.Model model, PendingCheckListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 待核查列表: the view reads the code itself (non-zero = not in the check period), so the whole
     * answer is handed over.
     */
    public void getPageList(int pageNum, String checkStatus) {
        mModel.getPageList(pageNum, checkStatus)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<GetOtherListEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<GetOtherListEntity> response) {
                        mRootView.getPageList(response);
                    }
                });
    }
}
