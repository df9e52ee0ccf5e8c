/*
 * query, list, submitCheck and submit requests are declared, each with a View callback. The View's
 * submitCheck gets the whole BaseResponse, while submit gets only an unwrapped SubmitInfoEntity
 * body.
 */
package com.melsafen.lfyyfw.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melsafen.lfyyfw.mvp.model.entity.BaseResponse;
import com.melsafen.lfyyfw.mvp.model.entity.ListEntity;
import com.melsafen.lfyyfw.mvp.model.entity.PersonInfoEntity;
import com.melsafen.lfyyfw.mvp.model.entity.SubmitInfoCheckRequest;
import com.melsafen.lfyyfw.mvp.model.entity.SubmitInfoEntity;
import com.melsafen.lfyyfw.mvp.model.entity.SubmitInfoRequest;

import io.reactivex.Observable;

public interface HandleContract {
  //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
    void query(PersonInfoEntity entity);
    void list(ListEntity entity,String type);
    void submit(SubmitInfoEntity body);
    void submitCheck(BaseResponse<SubmitInfoEntity> response);
  }

  //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
  interface Model extends IModel {
    Observable<BaseResponse<String>> query(String personNo, String checkCode);

    Observable<BaseResponse<ListEntity>> list(String name);

    /**
     * submitCheck takes personNo and from, as submit below does.
     */
    Observable<BaseResponse<SubmitInfoEntity>> submitCheck(String personNo, SubmitInfoCheckRequest request, int from);

    /**
     * Emits a String payload even though the View's submit callback takes a SubmitInfoEntity, so
     * the two types differ across this pair.
     */
    Observable<BaseResponse<String>> submit(String personNo, SubmitInfoRequest request, int from);

  }
}
