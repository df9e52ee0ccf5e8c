/*
 * Fetches a record's detail and its process by the same long id. The Model returns both as String
 * payloads, while the View takes a GetLetterVisitsDetailAppEntity and a list of
 * GetLetterVisitsProcessEntity.
 */
package com.melsafen.lfyyfw.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melsafen.lfyyfw.mvp.model.entity.BaseResponse;
import com.melsafen.lfyyfw.mvp.model.entity.GetLetterVisitsDetailAppEntity;
import com.melsafen.lfyyfw.mvp.model.entity.GetLetterVisitsProcessEntity;

import io.reactivex.Observable;

import java.util.List;

public interface RequestDetailContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getLetterVisitsDetailApp(GetLetterVisitsDetailAppEntity getLetterVisitsDetailAppEntity);

        /**
         * Takes a List here, while the detail callback takes a single object.
         */
        void getLetterVisitsProcess(List<GetLetterVisitsProcessEntity> getLetterVisitsProcessEntity);
    }

    //封装了 主动进行网络请求的调用 和被动接收网络请求的回调
    interface Model extends IModel {
        Observable<BaseResponse<String>> getLetterVisitsDetailApp(long id);

        Observable<BaseResponse<String>> getLetterVisitsProcess(long id);
    }
}
