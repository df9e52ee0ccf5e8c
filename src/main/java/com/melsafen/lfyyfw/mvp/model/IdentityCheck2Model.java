/*
 * Sends two requests for an identity step, a multipart file upload and a JSON submit, each
 * returned as an Observable from the CommonService Retrofit interface. The upload authenticates
 * with a licence string built by SignUtils from a fixed name and the stored user code. submit
 * encodes the request with HttpUtil and passes the extra encoded values alongside the body.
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
import com.melsafen.lfyyfw.mvp.contract.IdentityCheck2Contract;
import com.melsafen.lfyyfw.mvp.model.api.service.CommonService;
import com.melsafen.lfyyfw.mvp.model.entity.BaseResponse;
import com.melsafen.lfyyfw.mvp.model.entity.SubmitRequest;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@ActivityScope
public class IdentityCheck2Model extends BaseModel implements IdentityCheck2Contract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public IdentityCheck2Model(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<String>> uploadbyblob(File file, int typeId) {
        String cname = "210003";
        // A missing "ucode" preference falls back to "anyone" before the licence is derived.
        String ucode = SPUtils.getInstance().getString("ucode", "anyone");
        String lience = SignUtils.getLience(cname, ucode);
        RequestBody fileRequestBody = RequestBody.create(MediaType.parse("image/png"), file);
        // The part is named "singleFile" and keeps the file's own name. The file's content is read
        // when the request body is written, not here.
        MultipartBody.Part body = MultipartBody.Part.createFormData("singleFile", file.getName(), fileRequestBody);
        return mRepositoryManager.obtainRetrofitService(CommonService.class).singleUpload(lience, "jpg", body);
    }

    @Override
    public Observable<BaseResponse<String>> submit(SubmitRequest request) {
        // Index 0 becomes the JSON body, and indexes 1 and 2 go as the other submit arguments.
        List<String> params = HttpUtil.encodeRequestParams(request, 300002);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.get(0));
        return mRepositoryManager.obtainRetrofitService(CommonService.class).submit(body, params.get(1), params.get(2));
    }
}
