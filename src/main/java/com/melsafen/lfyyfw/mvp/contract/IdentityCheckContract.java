/*
 * A list request and an ocrCard request, which takes an idSide and a base64 image string, with
 * View callbacks for the list and the two card results.
 */
package com.melsafen.lfyyfw.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melsafen.lfyyfw.mvp.model.entity.BaseResponse;
import com.melsafen.lfyyfw.mvp.model.entity.ListEntity;
import com.melsafen.lfyyfw.mvp.model.entity.OrcCardEntity;

import io.reactivex.Observable;

public interface IdentityCheckContract {
  //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
    void list(ListEntity entity,String type);

    void ocrCard(OrcCardEntity entity);

    /**
     * ocrCard and ocrBackCard both take an OrcCardEntity, while the Model has a single ocrCard
     * that emits a String payload.
     */
    void ocrBackCard(OrcCardEntity entity);
  }

  //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
  interface Model extends IModel {
    Observable<BaseResponse<ListEntity>> list(String name);

    Observable<BaseResponse<String>> ocrCard(String idSide, String base64);

  }
}
