/*
 * Builds the network requests behind registration, SMS code sending, password login and password
 * reset, and returns each as a Retrofit Observable from the CommonService that the repository
 * manager inherited from BaseModel supplies. register, send and forgetPwd fill a request entity
 * and pass it with a numeric code to HttpUtil.encodeRequestParams. They send element 0 of the
 * returned list as the JSON body and elements 1 and 2 as further call arguments. token instead
 * builds its own RSA-encrypted body and MD5 signature from keys kept in SPUtils. All four request
 * methods first store an empty "token" preference.
 */
package com.melsafen.lfyyfw.mvp.model;

import android.app.Application;
import android.util.Base64;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.parser.Feature;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melsafen.lfyyfw.app.utils.HttpUtil;
import com.melsafen.lfyyfw.app.utils.SignUtils;
import com.melsafen.lfyyfw.mvp.contract.RegisterContract;
import com.melsafen.lfyyfw.mvp.model.api.service.CommonService;
import com.melsafen.lfyyfw.mvp.model.entity.BaseResponse;
import com.melsafen.lfyyfw.mvp.model.entity.LoginRequest;
import com.melsafen.lfyyfw.mvp.model.entity.RegisterRequest;
import com.melsafen.lfyyfw.mvp.model.entity.SendRequest;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import timber.log.Timber;

@ActivityScope
public class RegisterModel extends BaseModel implements RegisterContract.Model {
    /**
     * Set by field injection after the constructor has run, so it is null inside the constructor
     * and again after onDestroy; token() calls it and will throw a NullPointerException then.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RegisterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Releases the injected references when the owning scope ends; no request method should be
     * called on this instance afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Stores an empty token first, then encodes the entity under code 100001 and maps the
     * three-element result onto CommonService.register as body, then second and third argument.
     */
    @Override
    public Observable<BaseResponse<Boolean>> register(String number, String pwd, String code) {
        SPUtils.getInstance().put("token", "");
        RegisterRequest registerRequest = new RegisterRequest();
        registerRequest.setPassword(pwd);
        registerRequest.setPhoneNumber(number);
        registerRequest.setShortMsgCode(code);
        // The code reads indexes 0, 1 and 2 directly, so the list must hold at least three entries
        // or get() throws IndexOutOfBoundsException.
        List<String> listParam = HttpUtil.encodeRequestParams(registerRequest, 100001);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), listParam.get(0));
        return mRepositoryManager.obtainRetrofitService(CommonService.class).register(requestBody, listParam.get(1), listParam.get(2));
    }

    /**
     * Same pattern under code 200002; the timestamp comes from the caller rather than being taken
     * here, so the caller controls its format.
     */
    @Override
    public Observable<BaseResponse<String>> send(String phone, String timestamp) {
        SPUtils.getInstance().put("token", "");
        SendRequest sendRequest = new SendRequest();
        sendRequest.setPhone(phone);
        sendRequest.setTimestamp(timestamp);
        List<String> listParam = HttpUtil.encodeRequestParams(sendRequest, 200002);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), listParam.get(0));
        return mRepositoryManager.obtainRetrofitService(CommonService.class).send(requestBody, listParam.get(1), listParam.get(2));
    }


    /**
     * Requires "publicKey" (Base64 of an RSA public key) and "signKey" to be in SPUtils already.
     * The body is JSON, then Base64, then RSA/ECB/PKCS1Padding with a 1024-bit key, then Base64
     * again. The header value comes from SignUtils.getLience with the stored "ucode", or "anyone"
     * when none is stored.
     */
    @Override
    public Observable<BaseResponse<String>> token(String password, String username, String authType) {
        SPUtils.getInstance().put("token", "");
        SPUtils.getInstance().put("auth_type", authType);
        String lience = SignUtils.getLience("10000001", SPUtils.getInstance().getString("ucode", "anyone"));
        LoginRequest loginRequest = new LoginRequest();
        loginRequest.setPassword(password);
        loginRequest.setUsername(username);
        loginRequest.setAuth_type(authType);
        loginRequest.setGrant_type("password");
        loginRequest.setScope("all");
        String json = mGson.toJson(loginRequest);
        String encodeBody = Base64.encodeToString(json.getBytes(), Base64.NO_WRAP);
        byte[] encryptBytes = EncryptUtils.encryptRSA(encodeBody.getBytes(), Base64.decode(SPUtils.getInstance().getString("publicKey").getBytes(), Base64.NO_WRAP), 1024, "RSA/ECB/PKCS1Padding");
        Timber.e("公钥" + new String(Base64.decode(SPUtils.getInstance().getString("publicKey").getBytes(), Base64.NO_WRAP)));
        String body = Base64.encodeToString(encryptBytes, Base64.NO_WRAP);
        String nonceString = Base64.encodeToString(SignUtils.generateNonceStr().getBytes(), Base64.NO_WRAP).trim();
        String timeStamp = System.currentTimeMillis() + "";
        // Reparses the same JSON with fastjson's OrderedField feature so the map keeps the field
        // order Gson wrote, which formatSignParam then sees when it builds the string to sign.
        Map<String, String> reqBodyMap = JSON.parseObject(json, new TypeReference<Map<String, String>>() {
        }, Feature.OrderedField);
        // The signature is the MD5 hex of Base64(formatted params) + nonce + timestamp + signKey,
        // joined in exactly that order. The identical nonceString and timeStamp values are sent
        // with the request, so neither may be recomputed between here and the call.
        String sign = EncryptUtils.encryptMD5ToString(Base64.encodeToString(SignUtils.formatSignParam(reqBodyMap).getBytes(), Base64.NO_WRAP) + nonceString + timeStamp + SPUtils.getInstance().getString("signKey"));
        Timber.e(nonceString);
        Timber.e(timeStamp);
        return mRepositoryManager.obtainRetrofitService(CommonService.class).token(body, nonceString, timeStamp, sign, lience);
    }

    /**
     * Identical to register except for encoding code 100002 and calling CommonService.forgetPwd,
     * so both share RegisterRequest's fields.
     */
    @Override
    public Observable<BaseResponse<Boolean>> forgetPwd(String number, String pwd, String code) {
        SPUtils.getInstance().put("token", "");
        RegisterRequest registerRequest = new RegisterRequest();
        registerRequest.setPassword(pwd);
        registerRequest.setPhoneNumber(number);
        registerRequest.setShortMsgCode(code);
        List<String> listParam = HttpUtil.encodeRequestParams(registerRequest, 100002);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), listParam.get(0));
        return mRepositoryManager.obtainRetrofitService(CommonService.class).forgetPwd(requestBody, listParam.get(1), listParam.get(2));
    }
}
