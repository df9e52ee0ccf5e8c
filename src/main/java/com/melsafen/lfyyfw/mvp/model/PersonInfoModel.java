/*
 * Activity-scoped model for a user's account actions, offering two ways to end a session. logout
 * signs a fixed code together with the stored "ucode" value and sends the signature as its only
 * argument. loginOut builds a request object, encodes it through HttpUtil and sends the encoded
 * body plus two extra values. onDestroy clears the injected Gson and Application.
 */
package com.melsafen.lfyyfw.mvp.model;

import android.app.Application;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melsafen.lfyyfw.app.utils.HttpUtil;
import com.melsafen.lfyyfw.app.utils.SignUtils;
import com.melsafen.lfyyfw.mvp.contract.PersonInfoContract;
import com.melsafen.lfyyfw.mvp.model.api.service.CommonService;
import com.melsafen.lfyyfw.mvp.model.entity.BaseResponse;
import com.melsafen.lfyyfw.mvp.model.entity.LogoutRequest;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class PersonInfoModel extends BaseModel implements PersonInfoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PersonInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<Boolean>> logout() {
        // When no "ucode" is saved in the default SPUtils store, "anyone" is signed instead, so
        // the call still goes ahead.
        String sign = SignUtils.getLience("100003", SPUtils.getInstance().getString("ucode", "anyone"));
        return mRepositoryManager.obtainRetrofitService(CommonService.class).logout(sign);
    }

    @Override
    public Observable<BaseResponse<Boolean>> loginOut() {
        LogoutRequest request = new LogoutRequest();
        // The same fixed client id and status 0 go into every loginOut request.
        request.setClientId("bzzhylfw_app");
        request.setStatus(0);
        request.setUserCode("ucode");
        // The user code sent is the one read from the default SPUtils store here, which replaces
        // the value set on the line above.
        request.setUserCode(SPUtils.getInstance().getString("ucode"));
        // Same encoding as the other models: entry 0 is the JSON body, and entries 1 and 2 become
        // the extra arguments of loginOut.
        List<String> params = HttpUtil.encodeRequestParams(request, 100023);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; " +
                "charset=utf-8"), params.get(0));
        return mRepositoryManager.obtainRetrofitService(CommonService.class).loginOut(requestBody, params.get(1), params.get(2));

    }
}
