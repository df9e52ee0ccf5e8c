// Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler), written from this app's callers.
package me.jessyan.rxerrorhandler.core;

import android.content.Context;

import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

/** The app-wide error path used by ErrorHandleSubscriber. */
public class RxErrorHandler {
    private final ErrorHandlerFactory mHandlerFactory;

    public RxErrorHandler(Context context, ResponseErrorListener responseErrorListener) {
        this.mHandlerFactory = new ErrorHandlerFactory(context, responseErrorListener);
    }

    public ErrorHandlerFactory getHandlerFactory() {
        return mHandlerFactory;
    }
}
