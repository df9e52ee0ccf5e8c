/*
 * Turns each presenter query into a request object and sends it to the server through the
 * CommonService obtained from the repository manager. Every method follows the same steps: it
 * fills the request and runs it through HttpUtil.encodeRequestParams with a numeric code for that
 * endpoint. It then wraps the first encoded element as a JSON body and passes the second and third
 * elements alongside it. Only personQuery reads stored state, the user code under "ucode". The
 * Gson and Application fields are set by field injection after construction and cleared in
 * onDestroy.
 */
package com.melsafen.lfyyfw.mvp.model;

import android.app.Application;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melsafen.lfyyfw.app.utils.HttpUtil;
import com.melsafen.lfyyfw.mvp.contract.AuditResultsContract;
import com.melsafen.lfyyfw.mvp.model.api.service.CommonService;
import com.melsafen.lfyyfw.mvp.model.entity.BaseResponse;
import com.melsafen.lfyyfw.mvp.model.entity.DictRequest;
import com.melsafen.lfyyfw.mvp.model.entity.ImgRequest;
import com.melsafen.lfyyfw.mvp.model.entity.ListEntity;
import com.melsafen.lfyyfw.mvp.model.entity.ListRequest;
import com.melsafen.lfyyfw.mvp.model.entity.QueryRequest;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class AuditResultsModel extends BaseModel implements AuditResultsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AuditResultsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Drops the injected references when the activity scope ends, so both fields are null from
     * then on.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Looks up a person by number plus a tag. The user code is read from SPUtils under "ucode"
     * with no explicit fallback, so a missing key yields the library default.
     */
    @Override
    public Observable<BaseResponse<String>> personQuery(String personNo,int tag) {
        QueryRequest queryRequest = new QueryRequest();
        queryRequest.setPensonNo(personNo);
        queryRequest.setTag(tag);
        queryRequest.setUserCode(SPUtils.getInstance().getString("ucode"));
        // The encoder's list is read at indexes 0, 1 and 2, so it must hold at least three entries
        // or get throws IndexOutOfBoundsException.
        List<String> encodeData = HttpUtil.encodeRequestParams(queryRequest, 300006);
        // Element 0 becomes the UTF-8 JSON body, and elements 1 and 2 go to the service as
        // separate arguments.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), encodeData.get(0));
        return mRepositoryManager.obtainRetrofitService(CommonService.class).personQuery(requestBody,encodeData.get(1),encodeData.get(2));
    }

    /**
     * Fetches dictionary entries for one dictType, using the same encode-and-send steps as
     * personQuery with its own numeric code.
     */
    @Override
    public Observable<BaseResponse<String>> getDict(String dictType) {
        DictRequest dictRequest = new DictRequest();
        dictRequest.setDictType(dictType);
        List<String> encodeData = HttpUtil.encodeRequestParams(dictRequest, 51000001);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), encodeData.get(0));
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getDict(requestBody,encodeData.get(1),encodeData.get(2));
    }

    /**
     * Requests a ListEntity result, storing the parameter through setDistType exactly as given.
     */
    @Override
    public Observable<BaseResponse<ListEntity>> list(String distType) {
        ListRequest listRequest = new ListRequest();
        listRequest.setDistType(distType);
        List<String> encodeData = HttpUtil.encodeRequestParams(listRequest, 300005);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), encodeData.get(0));
        return mRepositoryManager.obtainRetrofitService(CommonService.class).list(requestBody,encodeData.get(1),encodeData.get(2));
    }

    /**
     * Requests image data for a person number. Only the number is set on this request, with no
     * user code or tag.
     */
    @Override
    public Observable<BaseResponse<String>> img(String personNo) {
        ImgRequest imgRequest = new ImgRequest();
        imgRequest.setPensonNo(personNo);
        List<String> encodeData = HttpUtil.encodeRequestParams(imgRequest, 300012);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), encodeData.get(0));
        return mRepositoryManager.obtainRetrofitService(CommonService.class).img(requestBody,encodeData.get(1),encodeData.get(2));
    }
}
