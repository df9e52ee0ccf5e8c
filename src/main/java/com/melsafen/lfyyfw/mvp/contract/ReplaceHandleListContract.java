package com.melsafen.lfyyfw.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melsafen.lfyyfw.mvp.model.entity.BaseResponse;
import com.melsafen.lfyyfw.mvp.model.entity.GetOtherListEntity;
import com.melsafen.lfyyfw.mvp.model.entity.GetPageListEntity;

import io.reactivex.Observable;

public interface ReplaceHandleListContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        /**
         * Both view methods take typed entities, while the model yields String payloads.
         */
        void getPageList(GetPageListEntity getPageListEntity);

        void getOtherList(GetOtherListEntity getOtherListEntity);
    }

    //封装了 主动进行网络请求的调用 和被动接收网络请求的回调
    interface Model extends IModel {

        /**
         * Page number first, then status. Both are int, so the compiler does not check the order.
         */
        Observable<BaseResponse<String>> getPageList(int pageNum, int status);

        /**
         * Takes no status, unlike getPageList.
         */
        Observable<BaseResponse<String>> getOtherList(int pageNum);
    }
}
