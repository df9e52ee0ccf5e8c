/*
 * A paged list request and a check cycle list request are declared, and each has a View callback
 * that takes the typed entity.
 */
package com.melsafen.lfyyfw.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melsafen.lfyyfw.mvp.model.entity.BaseResponse;
import com.melsafen.lfyyfw.mvp.model.entity.CheckCycleListEntity;
import com.melsafen.lfyyfw.mvp.model.entity.GetOtherListEntity;

import io.reactivex.Observable;

public interface CheckRecordingContract {
  //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
    void getPageList(GetOtherListEntity data);
    void getCheckCycleList(CheckCycleListEntity data);
  }

  //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
  interface Model extends IModel {
    /**
     * Filters the page list by pageNum and checkCycleCode.
     */
    Observable<BaseResponse<GetOtherListEntity>> getPageList(int pageNum, String checkCycleCode);
    /**
     * Unlike getPageList, this emits CheckCycleListEntity directly rather than wrapped in
     * BaseResponse, and the View callback takes that same type.
     */
    Observable<CheckCycleListEntity> getCheckCycleList();
  }
}
