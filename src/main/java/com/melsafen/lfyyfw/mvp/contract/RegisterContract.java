/*
 * Backs registration and password reset. Two Model calls take a phone, a password and a msg and
 * return a Boolean BaseResponse, while token and send return String payloads. The View only
 * receives a LoginEntity.
 */
package com.melsafen.lfyyfw.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melsafen.lfyyfw.mvp.model.entity.BaseResponse;
import com.melsafen.lfyyfw.mvp.model.entity.LoginEntity;

import io.reactivex.Observable;

public interface RegisterContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void loginSuccess(LoginEntity loginEntity);
    }

    //封装了 主动进行网络请求的调用 和被动接收网络请求的回调
    interface Model extends IModel {

        Observable<BaseResponse<Boolean>> register(String phone, String password, String msg);

        Observable<BaseResponse<Boolean>> forgetPwd(String phone, String password, String msg);

        Observable<BaseResponse<String>> token(String account, String password, String code);

        /**
         * Unlike the send call in LoginContract, the second argument here is named type, not
         * timestamp.
         */
        Observable<BaseResponse<String>> send(String phone, String type);
    }
}
