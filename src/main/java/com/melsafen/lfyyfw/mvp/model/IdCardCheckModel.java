/*
 * Builds the network requests for an ID check flow and returns them as RxJava Observables from a
 * CommonService Retrofit interface obtained through the repository manager. Most methods fill a
 * request entity and pass it to HttpUtil.encodeRequestParams with a numeric code. They send the
 * first returned string as a JSON body and the second and third as extra call arguments. submit
 * and submitCheck first copy the person number, area, category and source from SPUtils preferences
 * into the request, so those preferences must be written before either is called. getArea instead
 * sends only a licence string from SignUtils.
 */
package com.melsafen.lfyyfw.mvp.model;

import android.app.Application;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melsafen.lfyyfw.app.utils.HttpUtil;
import com.melsafen.lfyyfw.app.utils.SignUtils;
import com.melsafen.lfyyfw.mvp.contract.IdCardCheckContract;
import com.melsafen.lfyyfw.mvp.model.api.service.CommonService;
import com.melsafen.lfyyfw.mvp.model.entity.BaseResponse;
import com.melsafen.lfyyfw.mvp.model.entity.DictRequest;
import com.melsafen.lfyyfw.mvp.model.entity.GetAreaEntity;
import com.melsafen.lfyyfw.mvp.model.entity.ImgRequest;
import com.melsafen.lfyyfw.mvp.model.entity.ListEntity;
import com.melsafen.lfyyfw.mvp.model.entity.ListRequest;
import com.melsafen.lfyyfw.mvp.model.entity.ManualRelateRequest;
import com.melsafen.lfyyfw.mvp.model.entity.SubmitInfoCheckRequest;
import com.melsafen.lfyyfw.mvp.model.entity.SubmitInfoEntity;
import com.melsafen.lfyyfw.mvp.model.entity.SubmitInfoRequest;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class IdCardCheckModel extends BaseModel implements IdCardCheckContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public IdCardCheckModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Drops the injected references after the base cleanup, so a destroyed model keeps no Gson or
     * Application.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<String>> getDict(String dictType) {
        DictRequest request = new DictRequest();
        request.setDictType(dictType);

        // The returned list is read by index 0, 1 and 2 below, so it must hold at least three
        // strings.
        List<String> params = HttpUtil.encodeRequestParams(request, 51000001);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.get(0));
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getDict(body, params.get(1), params.get(2));
    }

    @Override
    public Observable<BaseResponse<String>> submit(int setp, int source, SubmitInfoRequest request) {
        // When the stored "addOrModify" string is exactly "1", the person number comes from
        // "otherPersonNoAdd". Any other value, including a missing key, selects
        // "otherPersonNoModify".
        if ("1".equals(SPUtils.getInstance().getString("addOrModify")))
            request.setPersonNo(SPUtils.getInstance().getString("otherPersonNoAdd"));
        else
            request.setPersonNo(SPUtils.getInstance().getString("otherPersonNoModify"));
        // SPUtils.getInt returns -1 for a missing key, so an unset area code is sent as the string
        // "-1", and category likewise becomes -1.
        request.setAreaCode(SPUtils.getInstance().getInt("areaCode") + "");
        request.setCategory(SPUtils.getInstance().getInt("category"));
        request.setSetp(setp);
        // An empty or missing "souceType" falls back to source 1, and a stored "2" yields 2. A
        // non-numeric value makes Integer.parseInt throw NumberFormatException on the caller's
        // thread before any request is built.
        request.setSource(StringUtils.isEmpty(SPUtils.getInstance().getString("souceType")) ? 1 : Integer.parseInt(SPUtils.getInstance().getString("souceType")));
        List<String> params = HttpUtil.encodeRequestParams(request, 300001);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.get(0));
        return mRepositoryManager.obtainRetrofitService(CommonService.class).submit(body, params.get(1), params.get(2));
    }

    @Override
    public Observable<BaseResponse<SubmitInfoEntity>> submitCheck(int setp, SubmitInfoCheckRequest request) {
        // Fills the request from preferences the same way submit does, but the encoded request
        // goes to checkPerson and the response carries a SubmitInfoEntity instead of a string.
        if ("1".equals(SPUtils.getInstance().getString("addOrModify")))
            request.setPersonNo(SPUtils.getInstance().getString("otherPersonNoAdd"));
        else
            request.setPersonNo(SPUtils.getInstance().getString("otherPersonNoModify"));
        request.setAreaCode(SPUtils.getInstance().getInt("areaCode") + "");
        request.setCategory(SPUtils.getInstance().getInt("category"));
        request.setSetp(setp);
        request.setSource(StringUtils.isEmpty(SPUtils.getInstance().getString("souceType")) ? 1 : Integer.parseInt(SPUtils.getInstance().getString("souceType")));
        List<String> params = HttpUtil.encodeRequestParams(request, 1300004);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.get(0));
        return mRepositoryManager.obtainRetrofitService(CommonService.class).checkPerson(body, params.get(1), params.get(2));
    }

    @Override
    public Observable<BaseResponse<String>> manual(ManualRelateRequest request) {
        // The request is encoded as given, with no preference values added here.
        List<String> params = HttpUtil.encodeRequestParams(request, 300025);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.get(0));
        return mRepositoryManager.obtainRetrofitService(CommonService.class).manual(body, params.get(1), params.get(2));
    }

    @Override
    public Observable<BaseResponse<ListEntity>> list(String distType) {
        ListRequest request = new ListRequest();
        request.setDistType(distType);

        List<String> params = HttpUtil.encodeRequestParams(request, 300000);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.get(0));
        return mRepositoryManager.obtainRetrofitService(CommonService.class).list(body, params.get(1), params.get(2));
    }


    @Override
    public Observable<GetAreaEntity> getArea() {
        String cname = "400001";
        // Without a stored "ucode", the licence is computed from the fallback "anyone".
        String ucode = SPUtils.getInstance().getString("ucode", "anyone");
        String lience = SignUtils.getLience(cname, ucode);
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getArea(lience);
    }

    @Override
    public Observable<BaseResponse<String>> img(String pensonNo,String checkCode) {
        // The ImgRequest carries the person number and check code exactly as passed, and null
        // values are not checked here.
        ImgRequest request=new ImgRequest();
        request.setPensonNo(pensonNo);
        request.setCheckCode(checkCode);
        List<String> params = HttpUtil.encodeRequestParams(request, 300012);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.get(0));
        return mRepositoryManager.obtainRetrofitService(CommonService.class).img(body, params.get(1), params.get(2));
    }
}
