/*
 * Requests cover a list, areas, dictionary entries, an image, step-keyed submitCheck and submit,
 * and a manual relate request. The View splits both submissions into success and failure
 * callbacks, and each failure callback receives the request that was sent together with the raw
 * BaseResponse.
 */
package com.melsafen.lfyyfw.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melsafen.lfyyfw.mvp.model.entity.BaseResponse;
import com.melsafen.lfyyfw.mvp.model.entity.GetAreaEntity;
import com.melsafen.lfyyfw.mvp.model.entity.ImgEntity;
import com.melsafen.lfyyfw.mvp.model.entity.ListDictBean;
import com.melsafen.lfyyfw.mvp.model.entity.ListEntity;
import com.melsafen.lfyyfw.mvp.model.entity.ManualRelateRequest;
import com.melsafen.lfyyfw.mvp.model.entity.SubmitInfoCheckRequest;
import com.melsafen.lfyyfw.mvp.model.entity.SubmitInfoEntity;
import com.melsafen.lfyyfw.mvp.model.entity.SubmitInfoRequest;

import io.reactivex.Observable;

import java.util.List;

public interface IdCardCheckContract {
  //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
    void list(ListEntity entity,String type);

    /**
     * Receives a plain list of area entries, while the Model's getArea emits a whole
     * GetAreaEntity.
     */
    void getArea(List<GetAreaEntity.DataBean> data);

    void getDict(List<ListDictBean.DataBean> data,String requestType);

    void img(ImgEntity entity);

    /**
     * submitFail keeps the String-typed response of the Model's submit, and submitCheckFail keeps
     * the SubmitInfoEntity-typed response of submitCheck.
     */
    void submitFail(SubmitInfoRequest request, BaseResponse<String> response);

    void submitCheckFail(SubmitInfoCheckRequest request,BaseResponse<SubmitInfoEntity> response);

    /**
     * Success callbacks also carry step and a msg alongside the returned entity and
     * the request.
     */
    void submit(int step, SubmitInfoEntity entity, SubmitInfoRequest request,String msg);

    void submitCheck(int step, SubmitInfoEntity entity, SubmitInfoCheckRequest body,String msg);

    /**
     * Takes no arguments, so no data from the manual request's String payload reaches the View
     * through it.
     */
    void manual();

  }

  //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
  interface Model extends IModel {
    Observable<BaseResponse<ListEntity>> list(String name);

    /**
     * getArea is the only Model request in this contract that is not wrapped in BaseResponse.
     */
    Observable<GetAreaEntity> getArea();

      Observable<BaseResponse<String>> getDict(String requestType);

      /**
       * Here img takes a person number and a check code, not the single personNo used in
       * AuditResultsContract.
       */
      Observable<BaseResponse<String>> img(String personNo, String checkCode);

      Observable<BaseResponse<SubmitInfoEntity>> submitCheck(int step, SubmitInfoCheckRequest request);

      /**
       * submit takes a from that submitCheck does not.
       */
      Observable<BaseResponse<String>> submit(int step, int from, SubmitInfoRequest request);

      Observable<BaseResponse<String>> manual(ManualRelateRequest request);

  }
}
