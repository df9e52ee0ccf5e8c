/*
 * Sends the head photo for two flows, first registration and later check, through the model's
 * matching calls. Both methods follow one pattern: a non-zero code has its server message shown,
 * and then, whatever the code, the full BaseResponse goes to the view's callback of the same name,
 * so the view decides what success means. The check flow differs only in its payload type,
 * VerifyEntity instead of a plain String.
 */
package com.melsafen.lfyyfw.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.melsafen.lfyyfw.app.utils.RxUtils;
import com.melsafen.lfyyfw.mvp.contract.IdentityCheck3HeadImageContract;
import com.melsafen.lfyyfw.mvp.model.entity.BaseResponse;
import com.melsafen.lfyyfw.mvp.model.entity.ManualUploadRequest;
import com.melsafen.lfyyfw.mvp.model.entity.VerifyEntity;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class IdentityCheck3HeadImagePresenter extends BasePresenter<IdentityCheck3HeadImageContract.Model, IdentityCheck3HeadImageContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public IdentityCheck3HeadImagePresenter(IdentityCheck3HeadImageContract.Model model, IdentityCheck3HeadImageContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 上传头像照片(初次建档); the view gets the whole answer, a refusal's message is shown here
     */
    public void manualUpload(ManualUploadRequest request) {
        mModel.manualUpload(request)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        // Showing the message does not end handling: the view's callback below is
                        // called for refusals as well, so it must check the code itself.
                        if (response.getCode() != 0) {
                            mRootView.showMessage(response.getMessage());
                        }
                        mRootView.manualUpload(response);
                    }
                });
    }

    /**
     * 上传头像照片(核查)
     */
    public void manualUploadCheck(ManualUploadRequest request) {
        mModel.manualUploadCheck(request)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<VerifyEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<VerifyEntity> response) {
                        // Same rule as manualUpload: the message is shown first on a non-zero
                        // code, then the view gets the answer in either case.
                        if (response.getCode() != 0) {
                            mRootView.showMessage(response.getMessage());
                        }
                        mRootView.manualUploadCheck(response);
                    }
                });
    }
}
