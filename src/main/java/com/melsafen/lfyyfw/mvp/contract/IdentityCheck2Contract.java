package com.melsafen.lfyyfw.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melsafen.lfyyfw.mvp.model.entity.BaseResponse;
import com.melsafen.lfyyfw.mvp.model.entity.SubmitRequest;

import io.reactivex.Observable;

import java.io.File;

public interface IdentityCheck2Contract {
  //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
    void submit();

    /**
     * imageType travels with the url so the view knows which image finished uploading.
     */
    void uploadbyblob(String url,int imageType);
  }

  //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
  interface Model extends IModel {
      Observable<BaseResponse<String>> uploadbyblob(File file,int imageType);

      Observable<BaseResponse<String>> submit(SubmitRequest request);

  }
}
