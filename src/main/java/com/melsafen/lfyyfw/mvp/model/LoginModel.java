/*
 * Prepares the login-related network calls as CommonService observables. trace sends plain Gson
 * JSON together with a licence string. token RSA-encrypts its JSON with the stored public key and
 * signs it with MD5 over the parameters, a nonce, a timestamp and the stored signKey. send and
 * validUserPassword encode through HttpUtil.encodeRequestParams. trace and token read mGson, so
 * they must run before onDestroy nulls it.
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
import com.melsafen.lfyyfw.mvp.contract.LoginContract;
import com.melsafen.lfyyfw.mvp.model.api.service.CommonService;
import com.melsafen.lfyyfw.mvp.model.entity.BaseResponse;
import com.melsafen.lfyyfw.mvp.model.entity.LoginRequest;
import com.melsafen.lfyyfw.mvp.model.entity.SendRequest;
import com.melsafen.lfyyfw.mvp.model.entity.TraceEntity;
import com.melsafen.lfyyfw.mvp.model.entity.TraceRequest;
import com.melsafen.lfyyfw.mvp.model.entity.ValidUserPasswordRequest;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import timber.log.Timber;

@ActivityScope
public class LoginModel extends BaseModel implements LoginContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<TraceEntity>> trace(String clientId) {
        // Falls back to "anyone" when no ucode is stored. The value feeds getLience together with
        // this call's fixed code.
        String ucode = SPUtils.getInstance().getString("ucode", "anyone");
        String lience = SignUtils.getLience("20000000", ucode);

        TraceRequest traceRequest = new TraceRequest();
        traceRequest.setClientId(clientId);

        String json = mGson.toJson(traceRequest);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return mRepositoryManager.obtainRetrofitService(CommonService.class).trace(body, lience);
    }

    @Override
    public Observable<BaseResponse<String>> token(String password, String username, String authType) {
        // The stored token is blanked before the request is built, so anything reading that
        // preference meanwhile finds an empty string. The auth type is saved before sending and
        // stays saved if the request fails.
        SPUtils.getInstance().put("token", "");

        SPUtils.getInstance().put("auth_type", authType);

        String ucode = SPUtils.getInstance().getString("ucode", "anyone");
        String lience = SignUtils.getLience("10000001", ucode);

        LoginRequest loginRequest = new LoginRequest();
        loginRequest.setPassword(password);
        loginRequest.setUsername(username);
        loginRequest.setAuth_type(authType);
        // Grant type and scope are fixed, and only username, password and auth type come from the
        // caller.
        loginRequest.setGrant_type("password");
        loginRequest.setScope("all");

        String json = mGson.toJson(loginRequest);

        // The JSON is Base64-encoded first, and those ASCII bytes are RSA-encrypted with PKCS#1
        // padding. The public key is kept as Base64 in the "publicKey" preference and decoded
        // here.
        byte[] encryptByPublicKey = EncryptUtils.encryptRSA(Base64.encodeToString(json.getBytes(), Base64.NO_WRAP).getBytes(),
                Base64.decode(SPUtils.getInstance().getString("publicKey").getBytes(), Base64.NO_WRAP), 1024, "RSA/ECB/PKCS1Padding");

        Timber.e("公钥" + new String(Base64.decode(SPUtils.getInstance().getString("publicKey").getBytes(), Base64.NO_WRAP)));

        // If encryption returns null, an empty array is encoded instead, so data becomes an empty
        // string rather than throwing.
        String data = Base64.encodeToString(encryptByPublicKey == null ? new byte[0] : encryptByPublicKey, Base64.NO_WRAP);
        String nonceStr = Base64.encodeToString(SignUtils.generateNonceStr().getBytes(), Base64.NO_WRAP).trim();
        String timestamp = "" + System.currentTimeMillis();

        // Reparses the same JSON into a map. OrderedField keeps the keys in the order Gson wrote
        // them, which is the order formatSignParam receives.
        Map<String, String> map = JSON.parseObject(json,
                new TypeReference<Map<String, String>>() {
                }, Feature.OrderedField);

        // The MD5 hex is taken over a plain concatenation with no separators. For Base64 parameter
        // text P, nonce N, timestamp T and signKey K, the hashed text is P+N+T+K. The same N and T
        // are then sent alongside the signature.
        String signStr = EncryptUtils.encryptMD5ToString(Base64.encodeToString(SignUtils.formatSignParam(map).getBytes(), Base64.NO_WRAP) + nonceStr + timestamp + SPUtils.getInstance().getString("signKey"));

        Timber.e(nonceStr);
        Timber.e(timestamp);

        return mRepositoryManager.obtainRetrofitService(CommonService.class).token(data, nonceStr, timestamp, signStr, lience);
    }

    @Override
    public Observable<BaseResponse<String>> send(String phone, String timestamp) {
        SPUtils.getInstance().put("token", "");
        SendRequest sendRequest = new SendRequest();
        sendRequest.setPhone(phone);
        sendRequest.setTimestamp(timestamp);
        // Serialised by HttpUtil rather than mGson. Entry 0 is the JSON body, and entries 1 and 2
        // are passed to the service as its extra arguments.
        List<String> params = HttpUtil.encodeRequestParams(sendRequest, 200002);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.get(0));
        return mRepositoryManager.obtainRetrofitService(CommonService.class).send(body, params.get(1), params.get(2));
    }

    @Override
    public Observable<BaseResponse<String>> validUserPassword(String phoneNumber, String userPassword) {
        SPUtils.getInstance().put("token", "");
        ValidUserPasswordRequest validUserPasswordRequest = new ValidUserPasswordRequest();
        validUserPasswordRequest.setPhoneNumber(phoneNumber);
        validUserPasswordRequest.setUserPassword(userPassword);
        validUserPasswordRequest.setClientId("bzzhylfw_app");
        List<String> params = HttpUtil.encodeRequestParams(validUserPasswordRequest, 200002);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.get(0));
        return mRepositoryManager.obtainRetrofitService(CommonService.class).validUserPassword(body, params.get(1), params.get(2));
    }

    @Override
    public Observable<BaseResponse<String>> validUserPasswordLocked(String phoneNumber) {
        return null;
    }
}
