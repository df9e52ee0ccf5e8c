/*
 * Builds the four network calls of BusinessLobbyContract.Model: a paged list, a person query,
 * notification tips and a cancel call for a user code. Three of the methods fill a request object
 * and pass it with a numeric code to HttpUtil.encodeRequestParams. They send element 0 of the
 * result as a JSON body and pass elements 1 and 2 alongside it to CommonService. getNotifyTips
 * instead sends only a SignUtils licence string built from the stored ucode. Each method returns
 * the service's Observable unchanged, so callers must subscribe to start the request and choose
 * its threads.
 */
package com.melsafen.lfyyfw.mvp.model;

import android.app.Application;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melsafen.lfyyfw.app.utils.HttpUtil;
import com.melsafen.lfyyfw.app.utils.SignUtils;
import com.melsafen.lfyyfw.mvp.contract.BusinessLobbyContract;
import com.melsafen.lfyyfw.mvp.model.api.service.CommonService;
import com.melsafen.lfyyfw.mvp.model.entity.BaseResponse;
import com.melsafen.lfyyfw.mvp.model.entity.GetPageListRequest;
import com.melsafen.lfyyfw.mvp.model.entity.NotifyTipBean;
import com.melsafen.lfyyfw.mvp.model.entity.QueryRequest;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@FragmentScope
public class BusinessLobbyModel extends BaseModel implements BusinessLobbyContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Constructor injection supplies only the repository manager. mGson and mApplication are set
     * afterwards by field injection, so they are still null inside this constructor.
     */
    @Inject
    public BusinessLobbyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Drops the injected Gson and Application after the base cleanup, so the model keeps no
     * reference to them once its scope ends.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<String>> getPageList(int pageNum, int status) {
        GetPageListRequest request = new GetPageListRequest();
        // Page size is fixed at 10, so pageNum alone chooses the page; CheckRecordingModel uses 8.
        request.setPageSize(10);
        request.setPageNum(pageNum);
        request.setStatus(status);//业务状态
        request.setOrderBy("");

        // The encoder's list must hold at least three strings. Index 0 becomes the JSON body, and
        // indexes 1 and 2 are forwarded as the service's extra arguments; a shorter list would
        // throw on the get calls below.
        List<String> list = HttpUtil.encodeRequestParams(request, 200001);//分页接口
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), list.get(0));
        // The service is fetched from the repository manager on each call, and no scheduler is
        // applied here.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getPageList(body,list.get(1),list.get(2));
    }

    @Override
    public Observable<BaseResponse<String>> personQuery() {
        QueryRequest request=new QueryRequest();
        request.setTag(1);
        request.setImgType("1");
        request.setAuthListType("1");
        // Reads ucode with no fallback, unlike getNotifyTips, which substitutes "anyone" when no
        // ucode is stored.
        request.setUserCode(SPUtils.getInstance().getString("ucode"));
        List<String> list = HttpUtil.encodeRequestParams(request, 300006);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), list.get(0));
        return mRepositoryManager.obtainRetrofitService(CommonService.class).personQuery(body,list.get(1),list.get(2));
    }

    @Override
    public Observable<BaseResponse<NotifyTipBean>> getNotifyTips() {
        final String ucode = SPUtils.getInstance().getString("ucode", "anyone");
        // The licence string is computed from the code and ucode and is the only argument sent; no
        // request body is built for this call.
        String lience = SignUtils.getLience("12100001", ucode);
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getNotifyTips(lience);
    }

    @Override
    public Observable<BaseResponse<String>> unauth(String ucode) {
        // Uses a fastjson JSONObject with a single userCode key instead of a request class; the
        // encoder receives it the same way as the other requests.
        JSONObject jo=new JSONObject();
        jo.put("userCode",ucode);
        List<String> list = HttpUtil.encodeRequestParams(jo, 300018);//注销取消审核
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), list.get(0));
        return mRepositoryManager.obtainRetrofitService(CommonService.class).unauth(body,list.get(1),list.get(2));
    }
}
