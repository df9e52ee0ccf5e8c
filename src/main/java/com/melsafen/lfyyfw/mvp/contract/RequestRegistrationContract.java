/*
 * Supports a submission form. The Model fetches a ListDictBean by type, uploads a File, loads
 * person info and adds a record from eight arguments. list returns a bare ListDictBean that is not
 * wrapped in a BaseResponse.
 */
package com.melsafen.lfyyfw.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melsafen.lfyyfw.mvp.model.entity.BaseResponse;
import com.melsafen.lfyyfw.mvp.model.entity.ListDictBean;
import com.melsafen.lfyyfw.mvp.model.entity.PersonInfoBean;

import io.reactivex.Observable;

import java.io.File;

public interface RequestRegistrationContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void list(ListDictBean listDictBean, String letotherticketsType);

        void success();

        void queryPersonInfoAll(PersonInfoBean personInfoBean);
    }

    //封装了 主动进行网络请求的调用 和被动接收网络请求的回调
    interface Model extends IModel {
        Observable<ListDictBean> list(String type);

        /**
         * Five of the eight arguments are int, so passing them in the wrong order still compiles.
         */
        Observable<BaseResponse<Boolean>> addLetterVisits(int version, String content, int subId, int isPublic, String phone, String remark, int isLongTime, int isWright);

        Observable<BaseResponse<String>> uploadbyblob(File file);

        Observable<BaseResponse<String>> queryPersonInfoAll();
    }
}
