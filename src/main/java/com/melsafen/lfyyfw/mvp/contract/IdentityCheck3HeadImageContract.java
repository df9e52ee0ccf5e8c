/*
 * A manual upload request comes in two forms that take the same ManualUploadRequest: manualUpload
 * emits a String payload and manualUploadCheck a VerifyEntity. Each View callback receives the
 * whole BaseResponse rather than the unwrapped payload.
 */
package com.melsafen.lfyyfw.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melsafen.lfyyfw.mvp.model.entity.BaseResponse;
import com.melsafen.lfyyfw.mvp.model.entity.ManualUploadRequest;
import com.melsafen.lfyyfw.mvp.model.entity.VerifyEntity;

import io.reactivex.Observable;

public interface IdentityCheck3HeadImageContract {
  //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
    void manualUpload(BaseResponse<String> base);

    void manualUploadCheck(BaseResponse<VerifyEntity> base);

  }

  //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
  interface Model extends IModel {
    Observable<BaseResponse<String>> manualUpload(ManualUploadRequest body);

    Observable<BaseResponse<VerifyEntity>> manualUploadCheck(ManualUploadRequest body);

  }
}
