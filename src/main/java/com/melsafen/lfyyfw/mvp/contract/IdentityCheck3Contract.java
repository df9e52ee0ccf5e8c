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
         * Failure callbacks receive the full response, so its error details stay available to the
         * view.
         */
        void facePhotoCheckFailed(BaseResponse<FacePhotoEntity> response);

        void facePhotoFailed(BaseResponse<String> response);

        void facephotoCheck(FacePhotoEntity entity);

        /**
         * Verification results also arrive as the whole response.
         */
        void verifyCheckFace(BaseResponse<VerifyEntity> response);

        void manualUpload(BaseResponse<String> response);

        void facephoto(FacePhotoEntity entity);

        void verify(BaseResponse<String> response);

        /**
         * The view's submit receives a type int alongside the entity.
         */
        void submit(int type, SubmitInfoEntity entity);

    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * Each face call comes in two forms. The plain one returns a string, and the Check one
         * returns a typed FacePhotoEntity.
         */
        Observable<BaseResponse<String>> facephoto(String autoIdTyp, String linkId,String body);

        Observable<BaseResponse<FacePhotoEntity>> facephotoCheck(String autoIdTyp, String linkId,String body);

        /**
         * verify and verifyCheckFace take two separate verification bodies plus a businessId. Only
         * the return type differs.
         */
        Observable<BaseResponse<String>> verify(String autoIdTyp, String linkId, String bodyVerify1, String bodyVerify2, String businessId);

        Observable<BaseResponse<VerifyEntity>> verifyCheckFace(String autoIdTyp, String linkId, String bodyVerify1, String bodyVerify2, String businessId);

        Observable<BaseResponse<String>> sign();

        Observable<BaseResponse<String>> manualUpload(ManualUploadRequest body);

        /**
         * Unlike the other submit calls, this one takes no isCheck flag.
         */
        Observable<BaseResponse<String>> submit(int requestFrom, SubmitInfoRequest request);
    }
}
