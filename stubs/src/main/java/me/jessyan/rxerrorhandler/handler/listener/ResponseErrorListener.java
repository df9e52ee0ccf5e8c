// Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler), written from this app's callers.
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

/** The app-wide reaction to a failed Rx request. */
public interface ResponseErrorListener {

    void handleResponseError(Context context, Throwable t);
}
