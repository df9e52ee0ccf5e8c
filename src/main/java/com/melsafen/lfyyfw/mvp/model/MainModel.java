/*
 * Builds the refresh-token request. The method blanks the stored token and wraps the stored
 * refresh_token with grant type "refresh_token" and scope "all". It RSA-encrypts the Base64 of
 * that JSON with the stored public key, then signs it with MD5 over the Base64 parameters, a
 * nonce, a timestamp and the stored signKey. The result goes to the same CommonService.token call
 * that LoginModel.token uses, with the same five arguments.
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
import com.melsafen.lfyyfw.app.utils.SignUtils;
import com.melsafen.lfyyfw.mvp.contract.MainContract;
import com.melsafen.lfyyfw.mvp.model.api.service.CommonService;
import com.melsafen.lfyyfw.mvp.model.entity.BaseResponse;
import com.melsafen.lfyyfw.mvp.model.entity.RefreshTokenRequest;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

@ActivityScope
public class MainModel extends BaseModel implements MainContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<String>> token() {
        // The old access token is blanked first and stays blank if the refresh fails. Only the
        // refresh_token preference is read for the request.
        SPUtils.getInstance().put("token", "");
        String ucode = SPUtils.getInstance().getString("ucode", "anyone");
        String lience = SignUtils.getLience("10000001", ucode);

        RefreshTokenRequest tokenRequest = new RefreshTokenRequest();
        tokenRequest.setGrant_type("refresh_token");
        tokenRequest.setRefresh_token(SPUtils.getInstance().getString("refresh_token"));
        tokenRequest.setScope("all");

        String json = mGson.toJson(tokenRequest);

        // Same scheme as a password login: the Base64 text of the JSON is encrypted under a
        // 1024-bit RSA key with PKCS#1 padding, and the ciphertext is Base64-encoded again below.
        byte[] encryptByPublicKey = EncryptUtils.encryptRSA(Base64.encodeToString(json.getBytes(), Base64.NO_WRAP).getBytes(),
                Base64.decode(SPUtils.getInstance().getString("publicKey").getBytes(), Base64.NO_WRAP), 1024, "RSA/ECB/PKCS1Padding");

        Timber.e(SPUtils.getInstance().getString("publicKey"));

        String data = Base64.encodeToString(encryptByPublicKey, Base64.NO_WRAP);

        String nonceStr = Base64.encodeToString(SignUtils.generateNonceStr().getBytes(), Base64.NO_WRAP).trim();
        // The timestamp is the millisecond clock written as a decimal string, and the signature
        // and the request must carry this same string.
        String timestamp = "" + System.currentTimeMillis();

        // OrderedField keeps the keys in the order Gson wrote them, so formatSignParam sees the
        // fields in serialisation order.
        Map<String, String> map = JSON.parseObject(json,
                new TypeReference<Map<String, String>>() {
                }, Feature.OrderedField);

        // For parameter text P, nonce N, timestamp T and signKey K, the hashed text is P+N+T+K
        // with no separators, and the MD5 result is sent as a hex string.
        String signStr = EncryptUtils.encryptMD5ToString(Base64.encodeToString(SignUtils.formatSignParam(map).getBytes(), Base64.NO_WRAP) + nonceStr + timestamp + SPUtils.getInstance().getString("signKey"));

        Timber.e(nonceStr);
        Timber.e(timestamp);

        return mRepositoryManager.obtainRetrofitService(CommonService.class).token(data, nonceStr, timestamp, signStr, lience);
    }

}
