/*
 * Runs the face-recognition steps for both the first-registration flow and the check flow. sign
 * asks the model for a signed answer and, on success, calls facephoto or facephotoCheck according
 * to from; those fetch what the face check needs and hand it to the view. verify and
 * verifyCheckFace send a finished check's faceId, orderNo, result code and failure message to the
 * model. Transport failures reach the injected RxErrorHandler, while refusals go to the view's
 * failure callbacks.
 */
package com.melsafen.lfyyfw.mvp.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.melsafen.lfyyfw.app.utils.HttpUtil;
import com.melsafen.lfyyfw.app.utils.RxUtils;
import com.melsafen.lfyyfw.mvp.contract.IdentityCheck3Contract;
import com.melsafen.lfyyfw.mvp.model.entity.BaseResponse;
import com.melsafen.lfyyfw.mvp.model.entity.FacePhotoEntity;
import com.melsafen.lfyyfw.mvp.model.entity.VerifyEntity;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class IdentityCheck3Presenter extends BasePresenter<IdentityCheck3Contract.Model, IdentityCheck3Contract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public IdentityCheck3Presenter(IdentityCheck3Contract.Model model, IdentityCheck3Contract.View rootView) {
        super(model, rootView);
    }

    /**
     * 人脸识别签名: the face check starts only with the server's signed answer, then asks for the
     * check (facephoto when from is 1, facephotoCheck otherwise). A refusal means the check can't be
     * done, and goes to the view as facePhotoFailed.
     */
    public void sign(int from) {
        mModel.sign()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        String data = HttpUtil.verifySign(response);
                        // A zero code with a null verified payload still counts as a refusal and
                        // goes to facePhotoFailed.
                        if (response.getCode() == 0 && data != null) {
                            // Any from other than 1, such as 0 or 2, takes the check branch.
                            if (from == 1) {
                                facephoto();
                            } else {
                                facephotoCheck();
                            }
                        } else {
                            // Refusals here reach facePhotoFailed even when from selects the check
                            // flow, never facePhotoCheckFailed, so the check screen must handle
                            // both callbacks.
                            mRootView.facePhotoFailed(response);
                        }
                    }
                });
    }

    /**
     * 人脸照片(初次建档): the check's faceId and orderNo; personNo comes from SP in the model
     */
    public void facephoto() {
        mModel.facephoto("", "", "")
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        // The registration answer arrives as a signed string: verifySign yields
                        // the payload, which is then parsed as JSON into a FacePhotoEntity.
                        String data = HttpUtil.verifySign(response);
                        if (response.getCode() == 0 && data != null) {
                            mRootView.facephoto(GsonUtils.fromJson(data, FacePhotoEntity.class));
                        } else {
                            mRootView.facePhotoFailed(response);
                        }
                    }
                });
    }

    /**
     * 人脸照片(核查)
     */
    public void facephotoCheck() {
        mModel.facephotoCheck("", "", "")
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<FacePhotoEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<FacePhotoEntity> response) {
                        // Unlike facephoto, this answer is typed as FacePhotoEntity and read from
                        // getData directly, with no verifySign step; a zero code without data is
                        // treated as failure.
                        if (response.getCode() == 0 && response.getData() != null) {
                            mRootView.facephotoCheck(response.getData());
                        } else {
                            mRootView.facePhotoCheckFailed(response);
                        }
                    }
                });
    }

    /**
     * 人脸识别结果(初次建档); the view gets the whole answer
     */
    public void verify(String faceId, String failMsg, String orderNo, String resultCode) {
        mModel.verify(faceId, failMsg, orderNo, resultCode, "")
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        // No code check here: success or refusal, the response goes to the view
                        // unchanged, so the view must read the code.
                        mRootView.verify(response);
                    }
                });
    }

    /**
     * 人脸识别结果(核查); the view gets the whole answer
     */
    public void verifyCheckFace(String faceId, String failMsg, String orderNo, String resultCode) {
        mModel.verifyCheckFace(faceId, failMsg, orderNo, resultCode, "")
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<VerifyEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<VerifyEntity> response) {
                        // Same as verify, with a VerifyEntity payload handed over whatever its
                        // code.
                        mRootView.verifyCheckFace(response);
                    }
                });
    }
}
