package com.melsafen.lfyyfw.app.utils;

import com.jess.arms.mvp.IView;
import com.melsafen.lfyyfw.mvp.model.entity.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 普通应答的回调: hands the data of an accepted typed answer (code 0) to onData, and shows a
 * refused answer's message on the view.
 */
public abstract class PlainSubscriber<T> extends ErrorHandleSubscriber<BaseResponse<T>> {
    private final IView view;

    public PlainSubscriber(RxErrorHandler rxErrorHandler, IView view) {
        super(rxErrorHandler);
        this.view = view;
    }

    @Override
    public void onNext(BaseResponse<T> response) {
        if (response.getCode() == 0) {
            onData(response.getData());
        } else {
            view.showMessage(response.getMessage());
        }
    }

    public abstract void onData(T data);
}
