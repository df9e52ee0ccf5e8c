package com.melsafen.lfyyfw.app.utils;

import com.blankj.utilcode.util.GsonUtils;
import com.melsafen.lfyyfw.mvp.model.entity.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 验签后的回调: checks a signed answer through HttpUtil.verifySign (which shows a refused answer's
 * message) and hands its data, parsed as the given entity, to onData.
 */
public abstract class SignedSubscriber<T> extends ErrorHandleSubscriber<BaseResponse<String>> {
    private final Class<T> type;

    public SignedSubscriber(RxErrorHandler rxErrorHandler, Class<T> type) {
        super(rxErrorHandler);
        this.type = type;
    }

    @Override
    public void onNext(BaseResponse<String> response) {
        String data = HttpUtil.verifySign(response);
        if (data != null) {
            onData(GsonUtils.fromJson(data, type));
        }
    }

    public abstract void onData(T data);
}
