/*
 * Three Model requests are declared, mobileExist, send and modifypassword, while the View adds no
 * callbacks beyond IView. mobileExist and modifypassword emit a Boolean payload, and send emits a
 * String.
 */
package com.melsafen.lfyyfw.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melsafen.lfyyfw.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

public interface ChangePasswordContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<Boolean>> mobileExist(String params);
        Observable<BaseResponse<String>> send(String num, String from);
        Observable<BaseResponse<Boolean>> modifypassword(String code, String mobile, String password, int type);

    }
}
