/*
 * Builds the network calls used to change a password: a check whether a mobile number exists, the
 * password change itself and a send request carrying a phone number and timestamp. mobileExist
 * passes the number and a SignUtils licence string built from the stored ucode. The other two
 * encode a request object through HttpUtil.encodeRequestParams and send element 0 as a JSON body
 * with elements 1 and 2. send also resets the stored token as soon as it is called.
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
import com.melsafen.lfyyfw.mvp.contract.ChangePasswordContract;
import com.melsafen.lfyyfw.mvp.model.api.service.CommonService;
import com.melsafen.lfyyfw.mvp.model.entity.BaseResponse;
import com.melsafen.lfyyfw.mvp.model.entity.ModifyPasswordRequest;
import com.melsafen.lfyyfw.mvp.model.entity.SendRequest;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class ChangePasswordModel extends BaseModel implements ChangePasswordContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Only the repository manager arrives here; the two fields are filled in after construction.
     */
    @Inject
    public ChangePasswordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Releases the injected references after the base cleanup once the activity scope ends.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<Boolean>> mobileExist(String mobilenumber) {
        // Falls back to "anyone" when no ucode is stored yet, so a licence string is still
        // produced.
        final String ucode = SPUtils.getInstance().getString("ucode", "anyone");
        String lience =SignUtils.getLience("100028",ucode);
        return mRepositoryManager.obtainRetrofitService(CommonService.class).mobileExist(mobilenumber,lience);
    }

    @Override
    public Observable<BaseResponse<Boolean>> modifypassword(String pwd, String phone, String code, int isNewUser) {
        ModifyPasswordRequest modifyPasswordRequest=new ModifyPasswordRequest();
        modifyPasswordRequest.setIsNewUser(isNewUser);
        modifyPasswordRequest.setPassword(pwd);
        modifyPasswordRequest.setPhoneNumber(phone);
        modifyPasswordRequest.setValidCode(code);
        // Index 0 of the encoded list is the body, and indexes 1 and 2 go to the service as extra
        // arguments.
        List<String> list = HttpUtil.encodeRequestParams(modifyPasswordRequest, 100030);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), list.get(0));
        return mRepositoryManager.obtainRetrofitService(CommonService.class).modifypassword(body,list.get(1),list.get(2));
    }

    @Override
    public Observable<BaseResponse<String>> send(String phoneNumber, String timestamp) {
        // Resets the stored token immediately on call, even if the returned Observable is never
        // subscribed or the request fails.
        SPUtils.getInstance().put("token","");
        SendRequest req=new SendRequest();
        req.setPhone(phoneNumber);
        // timestamp is the caller's string passed through as is; no time is read here.
        req.setTimestamp(timestamp);
        List<String> list = HttpUtil.encodeRequestParams(req, 200002);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), list.get(0));
        return mRepositoryManager.obtainRetrofitService(CommonService.class).send(body,list.get(1),list.get(2));
    }
}
