/*
 * Sends the bank card step of a person record to the server: it uploads an image file, fetches
 * dictionary entries, submits the form and checks it. submit and submitCheck share the same
 * preparation, filling person number, step, area code, category and source from values stored in
 * SPUtils. Those stored values therefore need to be in place before either is called. Every
 * request except the upload is encoded by HttpUtil.encodeRequestParams and sent as a JSON body,
 * while the upload sends a multipart part with a license string from SignUtils. The injected Gson
 * and Application are cleared in onDestroy.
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
import com.melsafen.lfyyfw.mvp.contract.BankCardCheckContract;
import com.melsafen.lfyyfw.mvp.model.api.service.CommonService;
import com.melsafen.lfyyfw.mvp.model.entity.BaseResponse;
import com.melsafen.lfyyfw.mvp.model.entity.DictRequest;
import com.melsafen.lfyyfw.mvp.model.entity.SubmitInfoCheckRequest;
import com.melsafen.lfyyfw.mvp.model.entity.SubmitInfoEntity;
import com.melsafen.lfyyfw.mvp.model.entity.SubmitInfoRequest;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@ActivityScope
public class BankCardCheckModel extends BaseModel implements BankCardCheckContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BankCardCheckModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Signs with the code "210003" and the stored user code, falling back to "anyone" when "ucode"
     * is absent.
     */
    @Override
    public Observable<BaseResponse<String>> uploadbyblob(File file) {
        String lience = SignUtils.getLience("210003", SPUtils.getInstance().getString("ucode", "anyone"));
        // The part is labelled image/png and named "singleFile" with the file's own name, while
        // the service call separately receives "jpg".
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("singleFile", file.getName(), requestBody);
        return mRepositoryManager.obtainRetrofitService(CommonService.class).singleUpload(lience, "jpg", body);
    }

    /**
     * Encodes a DictRequest with the dictionary code and sends element 0 as body and elements 1
     * and 2 as extra arguments. The list must hold at least three entries.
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
     * Overwrites personNo, setp, areaCode, category and source on the caller's object before
     * encoding, so any values the caller set for these fields are replaced.
     */
    @Override
    public Observable<BaseResponse<String>> submit(int step, int from, SubmitInfoRequest submitInfoRequest) {
        // Only the stored string "1" under "addOrModify" selects the add person number. Any other
        // value, including a missing key, selects the modify one.
        if ("1".equals(SPUtils.getInstance().getString("addOrModify"))){
             submitInfoRequest.setPersonNo(SPUtils.getInstance().getString("otherPersonNoAdd"));
        }else {
             submitInfoRequest.setPersonNo(SPUtils.getInstance().getString("otherPersonNoModify"));
        }
        submitInfoRequest.setSetp(step);
        // The stored int is turned into text by concatenation, for example 1301 becomes "1301".
        submitInfoRequest.setAreaCode(SPUtils.getInstance().getInt("areaCode")+"");
        submitInfoRequest.setCategory(SPUtils.getInstance().getInt("category"));
        // A missing or empty "souceType" gives source 1. Otherwise the text is parsed, so "2"
        // gives 2 and a non-numeric value throws NumberFormatException before any request is
        // built.
        submitInfoRequest.setSource(StringUtils.isEmpty(SPUtils.getInstance().getString("souceType")) ? 1 : Integer.parseInt(SPUtils.getInstance().getString("souceType")));
        List<String> encodeData = HttpUtil.encodeRequestParams(submitInfoRequest, 300001);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), encodeData.get(0));
        return mRepositoryManager.obtainRetrofitService(CommonService.class).submit(requestBody,encodeData.get(1),encodeData.get(2));
    }

    /**
     * Prepares the request exactly as submit does, then encodes it with a different numeric code
     * and sends it to checkPerson, which returns a SubmitInfoEntity.
     */
    @Override
    public Observable<BaseResponse<SubmitInfoEntity>> submitCheck(int step, SubmitInfoCheckRequest submitInfoCheckRequest) {
        if ("1".equals(SPUtils.getInstance().getString("addOrModify"))){
            submitInfoCheckRequest.setPersonNo(SPUtils.getInstance().getString("otherPersonNoAdd"));
        }else {
            submitInfoCheckRequest.setPersonNo(SPUtils.getInstance().getString("otherPersonNoModify"));
        }
        submitInfoCheckRequest.setSetp(step);
        submitInfoCheckRequest.setAreaCode(SPUtils.getInstance().getInt("areaCode")+"");
        submitInfoCheckRequest.setCategory(SPUtils.getInstance().getInt("category"));
        submitInfoCheckRequest.setSource(StringUtils.isEmpty(SPUtils.getInstance().getString("souceType")) ? 1 : Integer.parseInt(SPUtils.getInstance().getString("souceType")));
        List<String> encodeData = HttpUtil.encodeRequestParams(submitInfoCheckRequest, 1300004);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), encodeData.get(0));
        return mRepositoryManager.obtainRetrofitService(CommonService.class).checkPerson(requestBody,encodeData.get(1),encodeData.get(2));
    }
}
