/*
 * Unlike most contracts here, the View receives the whole BaseResponse rather than only its
 * payload, and the Model already returns a typed GetOtherListEntity.
 */
package com.melsafen.lfyyfw.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melsafen.lfyyfw.mvp.model.entity.BaseResponse;
import com.melsafen.lfyyfw.mvp.model.entity.GetOtherListEntity;

import io.reactivex.Observable;

public interface PendingCheckListContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void getPageList(BaseResponse<GetOtherListEntity> baseResponse);
    }

    //封装了 主动进行网络请求的调用 和被动接收网络请求的回调
    interface Model extends IModel {
        /**
         * Status is a String here, not an int.
         */
        Observable<BaseResponse<GetOtherListEntity>> getPageList(int pageNum, String checkStatus);
    }
}
