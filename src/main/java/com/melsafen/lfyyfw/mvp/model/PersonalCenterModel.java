/*
 * Fragment-scoped model for the personal center screen, with two requests that differ only in
 * their fixed code and service method. Each reads the stored "ucode", wraps it in a QueryRequest
 * and encodes it with HttpUtil. It then posts entry 0 of the result as a JSON body, with entries 1
 * and 2 as the extra arguments. onDestroy clears the injected Gson and Application after the base
 * cleanup.
 */
package com.melsafen.lfyyfw.mvp.model;

import android.app.Application;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melsafen.lfyyfw.app.utils.HttpUtil;
import com.melsafen.lfyyfw.mvp.contract.PersonalCenterContract;
import com.melsafen.lfyyfw.mvp.model.api.service.CommonService;
import com.melsafen.lfyyfw.mvp.model.entity.BaseResponse;
import com.melsafen.lfyyfw.mvp.model.entity.QueryRequest;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@FragmentScope
public class PersonalCenterModel extends BaseModel implements PersonalCenterContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PersonalCenterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<String>> query() {
        QueryRequest request = new QueryRequest();
        // The user code is read from the default SPUtils store at call time, so a value saved
        // there later is picked up by the next call.
        request.setUserCode(SPUtils.getInstance().getString("ucode"));
        // Only this fixed code differs from getUserInfo. Both bodies are built from the same
        // single request field.
        List<String> params = HttpUtil.encodeRequestParams(request, 300006);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; " +
                "charset=utf-8"), params.get(0));
        // The returned Observable sends the request only once it is subscribed.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).query(requestBody, params.get(1), params.get(2));
    }

    @Override
    public Observable<BaseResponse<String>> getUserInfo() {
        QueryRequest request = new QueryRequest();
        request.setUserCode(SPUtils.getInstance().getString("ucode"));
        // Same request shape as query(), but encoded with a different fixed code and sent to
        // getUserInfo.
        List<String> params = HttpUtil.encodeRequestParams(request,1000041);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; " +
                "charset=utf-8"), params.get(0));
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getUserInfo(requestBody, params.get(1), params.get(2));
    }
}
