/*
 * The Model has step-keyed submitCheck and submit requests plus a dictionary lookup. The View has
 * only the getDict callback, which takes the entries together with the requestType that asked for
 * them. No View callback is declared for either submission, so their results have no typed path to
 * the screen in this contract.
 */
package com.melsafen.lfyyfw.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melsafen.lfyyfw.mvp.model.entity.BaseResponse;
import com.melsafen.lfyyfw.mvp.model.entity.ListDictBean;
import com.melsafen.lfyyfw.mvp.model.entity.SubmitInfoCheckRequest;
import com.melsafen.lfyyfw.mvp.model.entity.SubmitInfoEntity;
import com.melsafen.lfyyfw.mvp.model.entity.SubmitInfoRequest;

import io.reactivex.Observable;

import java.util.List;

public interface ContactCheckContract {
  //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
      void getDict(List<ListDictBean.DataBean> data,String requestType);
  }

  //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
  interface Model extends IModel {
      Observable<BaseResponse<SubmitInfoEntity>> submitCheck(int step, SubmitInfoCheckRequest request);

      /**
       * submit takes a from that submitCheck lacks, and it returns a plain string instead
       * of SubmitInfoEntity.
       */
      Observable<BaseResponse<String>> submit(int step, int from, SubmitInfoRequest request);

      Observable<BaseResponse<String>> getDict(String requestType);

  }
}
