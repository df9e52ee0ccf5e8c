/*
 * Face photo, verify, sign, manual upload and step-keyed submit requests are declared. Two
 * requests come in paired forms, facephoto with facephotoCheck and verify with verifyCheckFace,
 * where one emits a String payload and the other a typed entity. The View gets typed success
 * callbacks, plus failure callbacks that receive the whole BaseResponse.
 */
package com.melsafen.lfyyfw.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melsafen.lfyyfw.mvp.model.entity.BaseResponse;
import com.melsafen.lfyyfw.mvp.model.entity.FacePhotoEntity;
import com.melsafen.lfyyfw.mvp.model.entity.ManualUploadRequest;
import com.melsafen.lfyyfw.mvp.model.entity.SubmitInfoEntity;
import com.melsafen.lfyyfw.mvp.model.entity.SubmitInfoRequest;
import com.melsafen.lfyyfw.mvp.model.entity.VerifyEntity;

import io.reactivex.Observable;

public interface IdentityCheck3Contract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * Receives the response typed by facephotoCheck, while facePhotoFailed below receives the
         * String-typed response of facephoto.
         */
        void facePhotoCheckFailed(BaseResponse<FacePhotoEntity> response);

        void facePhotoFailed(BaseResponse<String> response);

        void facephotoCheck(FacePhotoEntity entity);

        void verifyCheckFace(BaseResponse<VerifyEntity> response);

        void manualUpload(BaseResponse<String> response);

        void facephoto(FacePhotoEntity entity);

        void verify(BaseResponse<String> response);

        void submit(int type, SubmitInfoEntity entity);

    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * facephoto and facephotoCheck take the same three strings in the same order, and only the
         * payload type differs, FacePhotoEntity for the check form.
         */
        Observable<BaseResponse<String>> facephoto(String source, String verifyScheme,String personNo);

        Observable<BaseResponse<FacePhotoEntity>> facephotoCheck(String source, String verifyScheme,String personNo);

        /**
         * verify and verifyCheckFace take faceId, failMsg, orderNo and resultCode plus a resultType. Only
         * the return type differs.
         */
        Observable<BaseResponse<String>> verify(String faceId, String failMsg, String orderNo, String resultCode, String resultType);

        Observable<BaseResponse<VerifyEntity>> verifyCheckFace(String faceId, String failMsg, String orderNo, String resultCode, String resultType);

        /**
         * Takes no parameters and has no View callback of its own.
         */
        Observable<BaseResponse<String>> sign();

        /**
         * Emits a String payload that the View's manualUpload callback receives still wrapped in
         * BaseResponse.
         */
        Observable<BaseResponse<String>> manualUpload(ManualUploadRequest body);

        /**
         * Unlike the other submit calls, this one takes no from.
         */
        Observable<BaseResponse<String>> submit(int setp, SubmitInfoRequest request);
    }
}
