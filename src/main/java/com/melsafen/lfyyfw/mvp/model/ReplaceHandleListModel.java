/*
 * Builds the two paged list requests for one screen, getPageList and getOtherList, and returns
 * Retrofit Observables from CommonService. Both fix the page size at 5, encode their entity with
 * HttpUtil.encodeRequestParams under a numeric code, and send element 0 as the JSON body with
 * elements 1 and 2 as further arguments. getOtherList also reads the "ucode" preference. Unlike
 * RegisterModel, neither method clears the stored token. Gson and Application are injected after
 * construction and nulled in onDestroy.
 */
package com.melsafen.lfyyfw.mvp.model;

import android.app.Application;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melsafen.lfyyfw.app.utils.HttpUtil;
import com.melsafen.lfyyfw.mvp.contract.ReplaceHandleListContract;
import com.melsafen.lfyyfw.mvp.model.api.service.CommonService;
import com.melsafen.lfyyfw.mvp.model.entity.BaseResponse;
import com.melsafen.lfyyfw.mvp.model.entity.GetOtherListRequest;
import com.melsafen.lfyyfw.mvp.model.entity.GetPageListRequest;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class ReplaceHandleListModel extends BaseModel implements ReplaceHandleListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ReplaceHandleListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Drops the injected references; the list methods here do not use them, so they still work
     * afterwards through mRepositoryManager.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Sends pageNum and status unchanged with a page size of 5 under code 200001; for example
     * pageNum 2 and status 1 produce a request for page 2 of size 5 with status 1.
     */
    @Override
    public Observable<BaseResponse<String>> getPageList(int pageNum, int status) {
        GetPageListRequest getPageListRequest = new GetPageListRequest();
        getPageListRequest.setPageSize(5);
        getPageListRequest.setPageNum(pageNum);
        getPageListRequest.setStatus(status);
        List<String> list = HttpUtil.encodeRequestParams(getPageListRequest, 200001);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), list.get(0));
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getPageList(requestBody, list.get(1), list.get(2));
    }

    /**
     * Uses code 300008 and adds the user code from the "ucode" preference, so that value should be
     * stored before this runs; page size is again 5.
     */
    @Override
    public Observable<BaseResponse<String>> getOtherList(int pageNum) {
        GetOtherListRequest getOtherListRequest = new GetOtherListRequest();
        getOtherListRequest.setPageNum(pageNum);
        getOtherListRequest.setPageSize(5);
        getOtherListRequest.setUserCode(SPUtils.getInstance().getString("ucode"));
        List<String> list = HttpUtil.encodeRequestParams(getOtherListRequest, 300008);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), list.get(0));
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getOtherList(requestBody, list.get(1), list.get(2));
    }

}
