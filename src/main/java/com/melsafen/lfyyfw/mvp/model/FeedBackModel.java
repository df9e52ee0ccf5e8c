/*
 * Model for sending user feedback. send wraps the text in a FeedBackRequest and encodes it with
 * HttpUtil.encodeRequestParams. It then posts the first encoded string as a JSON body, with the
 * second and third as extra arguments, through CommonService. The injected Gson and Application
 * are cleared in onDestroy.
 */
package com.melsafen.lfyyfw.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melsafen.lfyyfw.app.utils.HttpUtil;
import com.melsafen.lfyyfw.mvp.contract.FeedBackContract;
import com.melsafen.lfyyfw.mvp.model.api.service.CommonService;
import com.melsafen.lfyyfw.mvp.model.entity.BaseResponse;
import com.melsafen.lfyyfw.mvp.model.entity.FeedBackRequest;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class FeedBackModel extends BaseModel implements FeedBackContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FeedBackModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<Boolean>> send(String content) {
        FeedBackRequest request=new FeedBackRequest();
        request.setFeedbackContent(content);
        // The list must hold at least three strings, or the get calls below throw
        // IndexOutOfBoundsException.
        List<String> datas= HttpUtil.encodeRequestParams(request,1000101);
        RequestBody body= RequestBody.create(MediaType.parse("application/json; charset=utf-8"),datas.get(0));
        // Returned unsubscribed; the caller subscribes to receive the Boolean response.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).sendFeedBack(body,datas.get(1),datas.get(2));

    }
}
