/*
 * Builds two paged list requests and returns them as observables from the Retrofit CommonService.
 * Each method fills a request entity with a fixed page size of 10 and passes it, with a numeric
 * code, to HttpUtil.encodeRequestParams. It then uses the returned list by position: entry 0
 * becomes the UTF-8 JSON request body, and entries 1 and 2 go to the service call as its extra
 * arguments.
 */
package com.melsafen.lfyyfw.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melsafen.lfyyfw.app.utils.HttpUtil;
import com.melsafen.lfyyfw.mvp.contract.LiveVerifyContract;
import com.melsafen.lfyyfw.mvp.model.api.service.CommonService;
import com.melsafen.lfyyfw.mvp.model.entity.AuthListRequest;
import com.melsafen.lfyyfw.mvp.model.entity.BaseResponse;
import com.melsafen.lfyyfw.mvp.model.entity.GetPageListRequest;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class LiveVerifyModel extends BaseModel implements LiveVerifyContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LiveVerifyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<String>> getPageList(int pageNum, int status) {
        GetPageListRequest getPageListRequest = new GetPageListRequest();
        // The page size is fixed, so callers page only through pageNum. The order field is given
        // an empty string instead of being left unset.
        getPageListRequest.setPageSize(10);
        getPageListRequest.setPageNum(pageNum);
        getPageListRequest.setStatus(status);
        getPageListRequest.setOrderBy("");

        // Read by index, so encodeRequestParams must return at least three entries, or get(2)
        // throws IndexOutOfBoundsException.
        List<String> params = HttpUtil.encodeRequestParams(getPageListRequest, 200001);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.get(0));
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getPageList(body, params.get(1), params.get(2));
    }

    @Override
    public Observable<BaseResponse<String>> getAuthList(int pageNum, String personNo) {
        AuthListRequest authListRequest = new AuthListRequest();
        authListRequest.setPersonNo(personNo);
        authListRequest.setPageSize(10);
        authListRequest.setPageNum(pageNum);

        List<String> params = HttpUtil.encodeRequestParams(authListRequest, 300010);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.get(0));
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getAuthList(body, params.get(1), params.get(2));
    }

}
