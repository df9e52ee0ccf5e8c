/*
 * Model layer for a contact-check flow: it fetches dictionary entries by type and submits or
 * checks person information. The submit and check methods first complete the caller's request with
 * values read from SPUtils preferences. Every method then encodes the request through
 * HttpUtil.encodeRequestParams, sending index 0 of the result as a JSON body and indexes 1 and 2
 * as extra arguments to a CommonService call from the repository manager.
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
import com.melsafen.lfyyfw.mvp.contract.ContactCheckContract;
import com.melsafen.lfyyfw.mvp.model.api.service.CommonService;
import com.melsafen.lfyyfw.mvp.model.entity.BaseResponse;
import com.melsafen.lfyyfw.mvp.model.entity.DictRequest;
import com.melsafen.lfyyfw.mvp.model.entity.SubmitInfoCheckRequest;
import com.melsafen.lfyyfw.mvp.model.entity.SubmitInfoEntity;
import com.melsafen.lfyyfw.mvp.model.entity.SubmitInfoRequest;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class ContactCheckModel extends BaseModel implements ContactCheckContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ContactCheckModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Returns the dictionary call for the given type; subscribing and threading are left to the
     * caller.
     */
    @Override
    public Observable<BaseResponse<String>> getDict(String dictType) {
        DictRequest dictRequest=new DictRequest();
        dictRequest.setDictType(dictType);
        List<String> datas= HttpUtil.encodeRequestParams(dictRequest,51000001);
        RequestBody body= RequestBody.create(MediaType.parse("application/json; charset=utf-8"),datas.get(0));
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getDict(body,datas.get(1),datas.get(2));

    }

    @Override
    public Observable<BaseResponse<String>> submit(int step, int from, SubmitInfoRequest submitInfoRequest) {
        // Any value other than the string 1, including a missing key, picks the modify-side person
        // number, so the preferences must be written before this call.
        if("1".equals(SPUtils.getInstance().getString("addOrModify"))) {
            submitInfoRequest.setPersonNo(SPUtils.getInstance().getString("otherPersonNoAdd"));
        } else {
            submitInfoRequest.setPersonNo(SPUtils.getInstance().getString("otherPersonNoModify"));
        }
        // These setters change the caller's object in place; reusing it after the call keeps the
        // stored person number, area, category and source.
        submitInfoRequest.setSetp(step);
        // The area code is stored as an int but sent as its decimal text, for example 1301 becomes
        // "1301".
        submitInfoRequest.setAreaCode(""+SPUtils.getInstance().getInt("areaCode"));
        submitInfoRequest.setCategory(SPUtils.getInstance().getInt("category"));
        // A missing or empty souceType defaults the source to 1, and a value such as "3" gives 3.
        // Non-numeric text throws NumberFormatException here, before any Observable is returned.
        submitInfoRequest.setSource(StringUtils.isEmpty(SPUtils.getInstance().getString("souceType"))?1:Integer.parseInt(SPUtils.getInstance().getString("souceType")));
        List<String> datas= HttpUtil.encodeRequestParams(submitInfoRequest,300001);
        RequestBody body= RequestBody.create(MediaType.parse("application/json; charset=utf-8"),datas.get(0));
        return mRepositoryManager.obtainRetrofitService(CommonService.class).submit(body,datas.get(1),datas.get(2));
    }

    /**
     * Fills the request exactly as submit does, but posts it to the person-check call and returns
     * a typed SubmitInfoEntity response instead of a string.
     */
    @Override
    public Observable<BaseResponse<SubmitInfoEntity>> submitCheck(int step,SubmitInfoCheckRequest submitInfoCheckRequest) {
        if("1".equals(SPUtils.getInstance().getString("addOrModify"))) {
            submitInfoCheckRequest.setPersonNo(SPUtils.getInstance().getString("otherPersonNoAdd"));
        } else {
            submitInfoCheckRequest.setPersonNo(SPUtils.getInstance().getString("otherPersonNoModify"));
        }
        submitInfoCheckRequest.setSetp(step);
        submitInfoCheckRequest.setAreaCode(""+SPUtils.getInstance().getInt("areaCode"));
        submitInfoCheckRequest.setCategory(SPUtils.getInstance().getInt("category"));
        submitInfoCheckRequest.setSource(StringUtils.isEmpty(SPUtils.getInstance().getString("souceType"))?1:Integer.parseInt(SPUtils.getInstance().getString("souceType")));
        List<String> datas= HttpUtil.encodeRequestParams(submitInfoCheckRequest,1300004);
        RequestBody body= RequestBody.create(MediaType.parse("application/json; charset=utf-8"),datas.get(0));
        return mRepositoryManager.obtainRetrofitService(CommonService.class).checkPerson(body,datas.get(1),datas.get(2));

    }
}
