/*
 * Declares no View callbacks. The Model has three calls: send with a phone and a timestamp,
 * submitCheck returning a SubmitInfoEntity, and submit returning a String payload.
 */
package com.melsafen.lfyyfw.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melsafen.lfyyfw.mvp.model.entity.BaseResponse;
import com.melsafen.lfyyfw.mvp.model.entity.SubmitInfoCheckRequest;
import com.melsafen.lfyyfw.mvp.model.entity.SubmitInfoEntity;
import com.melsafen.lfyyfw.mvp.model.entity.SubmitInfoRequest;

import io.reactivex.Observable;

public interface PhoneCheckContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

    }

    //封装了 主动进行网络请求的调用 和被动接收网络请求的回调
    interface Model extends IModel {
        /**
         * Same signature as the send call in LoginContract.
         */
        Observable<BaseResponse<String>> send(String phone, String timestamp);

        /**
         * setp comes before the request object, as it does in submit.
         */
        Observable<BaseResponse<SubmitInfoEntity>> submitCheck(int setp, SubmitInfoCheckRequest request);

        /**
         * setp and from are both int, so swapping them still compiles.
         */
        Observable<BaseResponse<String>> submit(int setp, int from, SubmitInfoRequest request);
    }
}
