/*
 * The Model offers submitCheck and submit, both keyed by an int step, plus a dictionary lookup and
 * a File upload. The View has callbacks only for a failed check, dictionary entries and an
 * uploaded file path. No View callback is declared for a successful submit or submitCheck.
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

import java.io.File;
import java.util.List;

public interface BankCardCheckContract {
  //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
    void submitCheckFail(BaseResponse<SubmitInfoEntity> response);

    void getDict(List<ListDictBean.DataBean> data,String requestType);

    /**
     * Takes a String path, while the Model's uploadbyblob takes a File and emits a String payload.
     */
    void uploadbyblob(String filePath);
  }

  //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
  interface Model extends IModel {
    Observable<BaseResponse<SubmitInfoEntity>> submitCheck(int step, SubmitInfoCheckRequest request);

    /**
     * Unlike submitCheck, submit takes an extra from between step and the request.
     */
    Observable<BaseResponse<String>> submit(int step, int from, SubmitInfoRequest request);

    Observable<BaseResponse<String>> getDict(String requestType);

    Observable<BaseResponse<String>> uploadbyblob(File file);
  }
}
