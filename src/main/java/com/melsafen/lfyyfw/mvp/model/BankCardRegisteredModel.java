/*
 * Handles the same bank card step as BankCardCheckModel, with the same endpoints, codes and stored
 * keys. It uploads a card image, loads dictionary entries, submits the form and checks it. submit
 * and submitCheck take the person number, area code, category and source from SPUtils rather than
 * from the caller, so those keys need to be stored first. Every request except the upload is
 * encoded by HttpUtil.encodeRequestParams into a JSON body plus two extra arguments, while the
 * upload is sent as a multipart part with a license string. The injected Gson and Application are
 * nulled in onDestroy.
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
import com.melsafen.lfyyfw.mvp.contract.BankCardRegisteredContract;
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
public class BankCardRegisteredModel extends BaseModel implements BankCardRegisteredContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BankCardRegisteredModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The license comes from SignUtils.getLience with code "210003" and the stored "ucode", or
     * "anyone" when that key is absent.
     */
    @Override
    public Observable<BaseResponse<String>> uploadbyblob(File file) {
        String lience = SignUtils.getLience("210003", SPUtils.getInstance().getString("ucode", "anyone"));
        // The body is typed image/png and sent as form field "singleFile" under the file's name,
        // and "jpg" is passed to singleUpload as a separate argument.
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("singleFile", file.getName(), requestBody);
        return mRepositoryManager.obtainRetrofitService(CommonService.class).singleUpload(lience, "jpg", body);
    }

    /**
     * Wraps dictType in a DictRequest and encodes it. Entry 0 is the JSON body and entries 1 and 2
     * are extra service arguments, so the encoder must return at least three entries.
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
     * Mutates the passed request, replacing personNo, setp, areaCode, category and source, so the
     * caller's own values for those fields do not survive.
     */
    @Override
    public Observable<BaseResponse<String>> submit(int step, int from, SubmitInfoRequest submitInfoRequest) {
        // The add person number is used only when "addOrModify" holds exactly "1". Any other
        // stored value or a missing key falls through to the modify number.
        if ("1".equals(SPUtils.getInstance().getString("addOrModify"))){
             submitInfoRequest.setPersonNo(SPUtils.getInstance().getString("otherPersonNoAdd"));
        }else {
             submitInfoRequest.setPersonNo(SPUtils.getInstance().getString("otherPersonNoModify"));
        }
        submitInfoRequest.setSetp(step);
        // Concatenation converts the stored int to text, so 1301 is sent as "1301".
        submitInfoRequest.setAreaCode(SPUtils.getInstance().getInt("areaCode")+"");
        submitInfoRequest.setCategory(SPUtils.getInstance().getInt("category"));
        // An empty or missing "souceType" gives source 1, and "3" gives 3. Non-numeric text makes
        // parseInt throw NumberFormatException before the request is encoded.
        submitInfoRequest.setSource(StringUtils.isEmpty(SPUtils.getInstance().getString("souceType")) ? 1 : Integer.parseInt(SPUtils.getInstance().getString("souceType")));
        List<String> encodeData = HttpUtil.encodeRequestParams(submitInfoRequest, 300001);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), encodeData.get(0));
        return mRepositoryManager.obtainRetrofitService(CommonService.class).submit(requestBody,encodeData.get(1),encodeData.get(2));
    }

    /**
     * Uses the same preparation as submit but a different numeric code, and posts to checkPerson,
     * which answers with a SubmitInfoEntity.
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
