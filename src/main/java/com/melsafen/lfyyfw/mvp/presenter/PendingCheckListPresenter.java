package com.melsafen.lfyyfw.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.melsafen.lfyyfw.app.utils.RxUtils;
import com.melsafen.lfyyfw.mvp.contract.PendingCheckListContract;
import com.melsafen.lfyyfw.mvp.model.entity.BaseResponse;
import com.melsafen.lfyyfw.mvp.model.entity.GetOtherListEntity;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class PendingCheckListPresenter extends BasePresenter<PendingCheckListContract.Model, PendingCheckListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    /** The page request on its way, if any. */
    private Disposable pageRequest;

    @Inject
    public PendingCheckListPresenter(PendingCheckListContract.Model model, PendingCheckListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 待核查列表: the view reads the code itself (non-zero = not in the check period), so the whole
     * answer is handed over. A page asked for while another is on its way (another tab, a refresh)
     * replaces it: the older answer is dropped.
     */
    public void getPageList(int pageNum, String checkStatus) {
        if (pageRequest != null) {
            pageRequest.dispose();
        }
        mModel.getPageList(pageNum, checkStatus)
                .compose(RxUtils.applySchedulers(mRootView))
                .doOnSubscribe(disposable -> pageRequest = disposable)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<GetOtherListEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<GetOtherListEntity> response) {
                        mRootView.getPageList(response);
                    }
                });
    }
}
