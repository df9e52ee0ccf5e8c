/*
 * Has the same members and signatures as HandleCheckCompleteContract: a person query keyed by
 * personNo and checkCode, a list keyed by code, and a submitCheck taking personNo, a
 * SubmitInfoCheckRequest and requestFrom. Each Model request has a View callback of the same name.
 * Only query changes from a String payload to a typed PersonInfoEntity.
 */
package com.melsafen.lfyyfw.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melsafen.lfyyfw.mvp.model.entity.BaseResponse;
import com.melsafen.lfyyfw.mvp.model.entity.ListEntity;
import com.melsafen.lfyyfw.mvp.model.entity.PersonInfoEntity;
import com.melsafen.lfyyfw.mvp.model.entity.SubmitInfoCheckRequest;
import com.melsafen.lfyyfw.mvp.model.entity.SubmitInfoEntity;

import io.reactivex.Observable;

public interface HandleCheckContract {
  //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
      void query(PersonInfoEntity entity);

      void list(ListEntity entity,String requestId);

      void submitCheck(BaseResponse<SubmitInfoEntity> response);
  }

  //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
  interface Model extends IModel {
    Observable<BaseResponse<String>> query(String personNo, String checkCode);

    Observable<BaseResponse<ListEntity>> list(String code);

    /**
     * personNo comes first and requestFrom comes last here.
     */
    Observable<BaseResponse<SubmitInfoEntity>> submitCheck(String personNo, SubmitInfoCheckRequest request, int requestFrom);

  }
}
