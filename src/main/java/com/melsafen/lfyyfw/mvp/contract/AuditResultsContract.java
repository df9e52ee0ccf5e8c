/*
 * Four Model requests cover dictionary entries, a list, an image and a person lookup, and each has
 * a View callback of the same name. Only list is typed as ListEntity on both sides; getDict, img
 * and personQuery emit a String payload, while their View callbacks take typed data.
 */
package com.melsafen.lfyyfw.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melsafen.lfyyfw.mvp.model.entity.BaseResponse;
import com.melsafen.lfyyfw.mvp.model.entity.ImgEntity;
import com.melsafen.lfyyfw.mvp.model.entity.ListDictBean;
import com.melsafen.lfyyfw.mvp.model.entity.ListEntity;
import com.melsafen.lfyyfw.mvp.model.entity.PersonInfoEntity;

import io.reactivex.Observable;

import java.util.List;

public interface AuditResultsContract {
  //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
    /**
     * Because requestType comes back with the entries, this one callback can tell apart the
     * results of different getDict requests.
     */
    void getDict(List<ListDictBean.DataBean> data,String requestType);

    void list(ListEntity entity,String type);

    void img(ImgEntity entity);

    void personQuery(PersonInfoEntity entity);
  }

  //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
  interface Model extends IModel {
      Observable<BaseResponse<String>> getDict(String requestType);
      Observable<BaseResponse<ListEntity>> list(String distType);

      Observable<BaseResponse<String>> img(String personNo);

      /**
       * tag is an int here, and personNo is sent with it.
       */
      Observable<BaseResponse<String>> personQuery(String personNo, int tag);

  }
}
