package com.melsafen.lfyyfw.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melsafen.lfyyfw.mvp.model.entity.BaseResponse;
import com.melsafen.lfyyfw.mvp.model.entity.NewBean;

import io.reactivex.Observable;

public interface NewsItemContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * Shared by all three model lists, since each one yields a NewBean.
         */
        void getNewsList(NewBean bean);
    }

    //封装了 主动进行网络请求的调用 和被动接收网络请求的回调
    interface Model extends IModel {
        Observable<BaseResponse<NewBean>> getNewsList(int pageNum, int type);

        Observable<BaseResponse<NewBean>> getWorkGuidList(int pageNum);

        /**
         * Like the work guide list, this one takes only the page number.
         */
        Observable<BaseResponse<NewBean>> getRegulationList(int pageNum);
    }
}
