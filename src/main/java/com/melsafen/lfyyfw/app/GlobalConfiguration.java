package com.melsafen.lfyyfw.app;

import android.content.Context;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SPUtils;
import com.hjq.toast.ToastUtils;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;
import com.melsafen.lfyyfw.mvp.model.api.Api;

import java.util.List;

/**
 * App 的全局配置: the backend's base URL, the stored token sent with each request, the message shown
 * when a request fails, and the keys of the request and answer protocol, stored before the first request.
 */
public final class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlobalConfigModule.Builder builder) {
        builder.baseurl(Api.APP_DOMAIN)
                .globalHttpHandler((chain, request) -> {
                    String token = SPUtils.getInstance().getString("token");
                    return token.isEmpty() ? request : request.newBuilder().header("Authorization", "Bearer " + token).build();
                })
                .responseErrorListener((ctx, t) -> ToastUtils.show("网络请求失败，请稍后重试"));
    }

    @Override
    public void injectAppLifecycle(@NonNull Context context, @NonNull List<AppLifecycles> lifecycles) {
        lifecycles.add(application -> {
            ToastUtils.init(application);
            for (String key : new String[]{"publicKey", "privateKey", "signKey"}) {
                SPUtils.getInstance().put(key, Api.SETTINGS.getProperty(key));
            }
        });
    }
}
