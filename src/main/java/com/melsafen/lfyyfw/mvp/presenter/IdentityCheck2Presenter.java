/*
 * Drives the second identity-check screen: it uploads a picture file and submits the filled-in
 * request, each through the model's observable, the shared scheduler transformer and a subscriber
 * given the injected RxErrorHandler. Upload answers reach the view as the picture's full path,
 * together with the imageType passed in, so one callback can tell which picture slot it fills.
 * Submit answers pass through HttpUtil.verifySign before the view hears of them.
 */
package com.melsafen.lfyyfw.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.melsafen.lfyyfw.app.utils.HttpUtil;
import com.melsafen.lfyyfw.app.utils.RxUtils;
import com.melsafen.lfyyfw.app.utils.SignedSubscriber;
import com.melsafen.lfyyfw.mvp.contract.IdentityCheck2Contract;
import com.melsafen.lfyyfw.mvp.model.entity.BaseResponse;
import com.melsafen.lfyyfw.mvp.model.entity.SingleUploadEntity;
import com.melsafen.lfyyfw.mvp.model.entity.SubmitRequest;

import java.io.File;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class IdentityCheck2Presenter extends BasePresenter<IdentityCheck2Contract.Model, IdentityCheck2Contract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public IdentityCheck2Presenter(IdentityCheck2Contract.Model model, IdentityCheck2Contract.View rootView) {
        super(model, rootView);
    }

    /**
     * 上传图片; the view gets the picture's URL with the imageType it was sent with
     */
    public void uploadbyblob(File file, int imageType) {
        mModel.uploadbyblob(file, imageType)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new SignedSubscriber<SingleUploadEntity>(mErrorHandler, SingleUploadEntity.class) {
                    @Override
                    public void onData(SingleUploadEntity entity) {
                        // imageType is captured from the call, so when several uploads run at once
                        // each answer still carries its own type.
                        mRootView.uploadbyblob(entity.getFullPath(), imageType);
                    }
                });
    }

    /**
     * 提交身份认证
     */
    public void submit(SubmitRequest request) {
        mModel.submit(request)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        String data = HttpUtil.verifySign(response);
                        // Success needs both a zero code and a non-null verified payload; a
                        // non-zero code with a payload shows the server message, and a null
                        // payload leaves the view untouched.
                        if (response.getCode() == 0 && data != null) {
                            mRootView.submit();
                        } else if (data != null) {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }
}
