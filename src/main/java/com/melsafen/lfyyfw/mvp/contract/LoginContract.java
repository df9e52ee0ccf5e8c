/*
 * Declares the login screen's interfaces. Every Model call returns an RxJava Observable of a
 * BaseResponse. The View receives a LoginEntity, a ValidUserPasswordEntity or a no-argument trace
 * callback.
 */
package com.melsafen.lfyyfw.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melsafen.lfyyfw.mvp.model.entity.BaseResponse;
import com.melsafen.lfyyfw.mvp.model.entity.LoginEntity;
import com.melsafen.lfyyfw.mvp.model.entity.TraceEntity;
import com.melsafen.lfyyfw.mvp.model.entity.ValidUserPasswordEntity;

import io.reactivex.Observable;

public interface LoginContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void loginSuccess(LoginEntity response);

        void validUserPassword(ValidUserPasswordEntity result);

        void trace();
    }

    //封装了 主动进行网络请求的调用 和被动接收网络请求的回调
    interface Model extends IModel {


        Observable<BaseResponse<String>> validUserPasswordLocked(String account);

        /**
         * Returns a String payload, whereas the View methods take typed entities.
         */
        Observable<BaseResponse<String>> validUserPassword(String account, String password);

        /**
         * Password comes before username, and all three arguments are String, so a swapped call
         * still compiles.
         */
        Observable<BaseResponse<String>> token(String password, String username, String authType);

        Observable<BaseResponse<String>> send(String phone, String timestamp);

        Observable<BaseResponse<TraceEntity>> trace(String clientId);
    }
}
