/*
 * Model requests cover unauth, a person query, notify tips and a paged list, and the first three
 * have View callbacks. getNotifyTips is the only request typed as NotifyTipBean; the others emit a
 * String payload. getPageList has no matching View callback.
 */
package com.melsafen.lfyyfw.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melsafen.lfyyfw.mvp.model.entity.BaseResponse;
import com.melsafen.lfyyfw.mvp.model.entity.NotifyTipBean;
import com.melsafen.lfyyfw.mvp.model.entity.PersonInfoEntity;

import io.reactivex.Observable;

public interface BusinessLobbyContract {
  //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
    void unauth(Boolean unauth);

    void personQuery(PersonInfoEntity entity);

    void getNotifyTips(NotifyTipBean entity);
  }

  //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
  interface Model extends IModel {
    Observable<BaseResponse<String>> unauth(String ucode);

    Observable<BaseResponse<String>> personQuery();

    Observable<BaseResponse<NotifyTipBean>> getNotifyTips();

    /**
     * pageNum and status pick one page of results.
     */
    Observable<BaseResponse<String>> getPageList(int pageNum,int status);

  }
}
