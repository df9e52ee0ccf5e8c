/*
 * Two paged requests are declared, getPageList by status and getAuthList by personNo. Each emits a
 * String payload that the View receives as GetPageListEntity or GetAuthListEntity.
 */
package com.melsafen.lfyyfw.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melsafen.lfyyfw.mvp.model.entity.BaseResponse;
import com.melsafen.lfyyfw.mvp.model.entity.GetAuthListEntity;
import com.melsafen.lfyyfw.mvp.model.entity.GetPageListEntity;
import com.melsafen.lfyyfw.mvp.model.entity.PersonInfoEntity;

import io.reactivex.Observable;

public interface LiveVerifyContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getPageList(GetPageListEntity entity);

        void getAuthList(GetAuthListEntity entity);

        /**
         * The View has this personQuery callback taking PersonInfoEntity, but the Model here
         * declares no personQuery request.
         */
        void personQuery(PersonInfoEntity entity);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<String>> getPageList(int pageNum, int status);

        /**
         * The page number is numeric and the person number is a string.
         */
        Observable<BaseResponse<String>> getAuthList(int pageNum, String personNo);

    }
}
