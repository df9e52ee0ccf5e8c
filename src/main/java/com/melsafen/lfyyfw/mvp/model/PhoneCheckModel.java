/*
 * Builds the network calls for a phone check flow as cold Observables that only run when the
 * caller subscribes. The two submit methods overwrite several request fields with values stored in
 * SPUtils preferences. send builds its request from the given phone and timestamp alone. Every
 * method encodes its request with HttpUtil.encodeRequestParams under its own numeric code and
 * passes the results to a CommonService obtained from the repository manager.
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
import com.melsafen.lfyyfw.mvp.contract.PhoneCheckContract;
import com.melsafen.lfyyfw.mvp.model.api.service.CommonService;
import com.melsafen.lfyyfw.mvp.model.entity.BaseResponse;
import com.melsafen.lfyyfw.mvp.model.entity.SendRequest;
import com.melsafen.lfyyfw.mvp.model.entity.SubmitInfoCheckRequest;
import com.melsafen.lfyyfw.mvp.model.entity.SubmitInfoEntity;
import com.melsafen.lfyyfw.mvp.model.entity.SubmitInfoRequest;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class PhoneCheckModel extends BaseModel implements PhoneCheckContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PhoneCheckModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base cleanup first, then drops the injected Gson and Application so the model keeps
     * no reference to them after its activity scope ends.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<String>> submit(int setp, int from, SubmitInfoRequest submitInfoRequest) {

        // Unless the stored addOrModify value is exactly "1", any person number the caller set is
        // replaced by the stored otherPersonNoModify value.
        if (!"1".equals(SPUtils.getInstance().getString("addOrModify"))) {
            submitInfoRequest.setPersonNo(SPUtils.getInstance().getString("otherPersonNoModify"));
        }
        submitInfoRequest.setSetp(setp);
        // The stored integer area code is sent as text, so 12 becomes "12".
        submitInfoRequest.setAreaCode(SPUtils.getInstance().getInt("areaCode") + "");
        submitInfoRequest.setCategory(SPUtils.getInstance().getInt("category"));
        String sourceType = SPUtils.getInstance().getString("souceType");
        int souceNum;
        // An empty or missing souceType falls back to source 1; otherwise the text must parse as
        // an integer, so "2" gives 2, and non-numeric text throws NumberFormatException before any
        // request is built.
        if (StringUtils.isEmpty(sourceType)) {
            souceNum = 1;
        } else {
            souceNum = Integer.parseInt(SPUtils.getInstance().getString("souceType"));
        }
        submitInfoRequest.setSource(souceNum);
        // Element 0 of the returned list becomes the JSON body and elements 1 and 2 are forwarded
        // as the service call's other arguments, so the list must hold at least three entries or
        // get throws.
        List<String> strings = HttpUtil.encodeRequestParams(submitInfoRequest, 300001);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(mediaType, strings.get(0));
        return mRepositoryManager.obtainRetrofitService(CommonService.class).submit(requestBody, strings.get(1), strings.get(2));
    }

    /**
     * Fills the check request with the same preference-driven steps as submit, then encodes it
     * under a different code and calls checkPerson, whose response carries a SubmitInfoEntity
     * rather than a String.
     */
    @Override
    public Observable<BaseResponse<SubmitInfoEntity>> submitCheck(int setp, SubmitInfoCheckRequest submitInfoCheckRequest) {

        if (!"1".equals(SPUtils.getInstance().getString("addOrModify"))) {
            submitInfoCheckRequest.setPersonNo(SPUtils.getInstance().getString("otherPersonNoModify"));
        }
        submitInfoCheckRequest.setSetp(setp);
        submitInfoCheckRequest.setAreaCode(SPUtils.getInstance().getInt("areaCode") + "");
        submitInfoCheckRequest.setCategory(SPUtils.getInstance().getInt("category"));
        String sourceType = SPUtils.getInstance().getString("souceType");
        int souceNum;
        if (StringUtils.isEmpty(sourceType)) {
            souceNum = 1;
        } else {
            souceNum = Integer.parseInt(SPUtils.getInstance().getString("souceType"));
        }
        submitInfoCheckRequest.setSource(souceNum);
        List<String> strings = HttpUtil.encodeRequestParams(submitInfoCheckRequest, 1300004);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(mediaType, strings.get(0));
        return mRepositoryManager.obtainRetrofitService(CommonService.class).checkPerson(requestBody, strings.get(1), strings.get(2));
    }

    /**
     * Reads no preferences, unlike the two submit methods.
     */
    @Override
    public Observable<BaseResponse<String>> send(String phone,String timestamp) {
        SendRequest sendRequest = new SendRequest();
        sendRequest.setPhone(phone);
        sendRequest.setTimestamp(timestamp);
        List<String> strings = HttpUtil.encodeRequestParams(sendRequest, 200002);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(mediaType, strings.get(0));
        return mRepositoryManager.obtainRetrofitService(CommonService.class).send(requestBody,strings.get(1),strings.get(2));
    }
}
