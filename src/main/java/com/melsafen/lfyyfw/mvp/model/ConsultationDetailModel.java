/*
 * Model layer for a consultation detail screen. Each request method fills a request entity and
 * passes it through HttpUtil.encodeRequestParams. The first encoded string becomes a JSON body,
 * and it goes with the next two strings to the CommonService Retrofit interface obtained from the
 * repository manager. The Gson and Application fields are set by injection after construction and
 * cleared in onDestroy.
 */
package com.melsafen.lfyyfw.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melsafen.lfyyfw.app.utils.HttpUtil;
import com.melsafen.lfyyfw.mvp.contract.ConsultationDetailContract;
import com.melsafen.lfyyfw.mvp.model.api.service.CommonService;
import com.melsafen.lfyyfw.mvp.model.entity.BaseResponse;
import com.melsafen.lfyyfw.mvp.model.entity.EvaluateConsultingRequest;
import com.melsafen.lfyyfw.mvp.model.entity.GetDetailRequest;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class ConsultationDetailModel extends BaseModel implements ConsultationDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ConsultationDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears the injected Gson and Application after the base cleanup runs, so both are null from
     * here on.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<String>> getDetail(int id) {
        GetDetailRequest getDetailRequest=new GetDetailRequest();
        getDetailRequest.setId(id);
        // The encoder must return at least three strings. Index 0 is sent as the request body, and
        // indexes 1 and 2 are passed as separate service arguments; a shorter list throws
        // IndexOutOfBoundsException below.
        List<String> datas= HttpUtil.encodeRequestParams(getDetailRequest, 200002);
        RequestBody body=RequestBody.create(MediaType.parse("application/json; charset=utf-8"),datas.get(0));
        // The Observable is returned unsubscribed, leaving subscription and threading to the
        // caller.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getDetail(body,datas.get(1),datas.get(2));
    }

    /**
     * Uses the same encode-and-post path as getDetail, with the score stored in the request's
     * evaluate field next to the id.
     */
    @Override
    public Observable<BaseResponse<String>> evaluateConsulting(int id,int score) {
        EvaluateConsultingRequest evaluateConsultingRequest=new EvaluateConsultingRequest();
        evaluateConsultingRequest.setId(id);
        evaluateConsultingRequest.setEvaluate(score);
        List<String> datas= HttpUtil.encodeRequestParams(evaluateConsultingRequest, 200004);
        RequestBody body=RequestBody.create(MediaType.parse("application/json; charset=utf-8"),datas.get(0));
        return mRepositoryManager.obtainRetrofitService(CommonService.class).evaluateConsulting(body,datas.get(1),datas.get(2));
    }
}
