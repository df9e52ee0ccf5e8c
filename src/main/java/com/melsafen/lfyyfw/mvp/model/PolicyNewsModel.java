/*
 * Fetches one page of a list for a fragment-scoped screen. getPageList fills a GetPageListRequest
 * and encodes it through HttpUtil under code 200001. The first encoded string becomes a JSON body,
 * and the other two go with it to CommonService.getPageList. The result is an Observable that
 * sends nothing until subscribed. The injected Gson and Application are cleared in onDestroy.
 */
package com.melsafen.lfyyfw.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melsafen.lfyyfw.app.utils.HttpUtil;
import com.melsafen.lfyyfw.mvp.contract.PolicyNewsContract;
import com.melsafen.lfyyfw.mvp.model.api.service.CommonService;
import com.melsafen.lfyyfw.mvp.model.entity.BaseResponse;
import com.melsafen.lfyyfw.mvp.model.entity.GetPageListRequest;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@FragmentScope
public class PolicyNewsModel extends BaseModel implements PolicyNewsContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PolicyNewsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<String>> getPageList(int pageNum,int status) {
        GetPageListRequest getPageListRequest=new GetPageListRequest();
        // Page size and order are fixed here, so callers can vary only the page number and status;
        // getPageList(2, 1), for instance, sends page 2 with size 10 and status 1.
        getPageListRequest.setPageSize(10);
        getPageListRequest.setPageNum(pageNum);
        getPageListRequest.setStatus(status);
        getPageListRequest.setOrderBy("");
        // Element 0 becomes the request body and elements 1 and 2 are passed unchanged as the
        // service call's remaining arguments.
        List<String> strings=HttpUtil.encodeRequestParams(getPageListRequest,200001);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(mediaType, strings.get(0));
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getPageList(requestBody,strings.get(1),strings.get(2));
    }
}
