// Stand-in for MVPArms (com.jess.arms), written from this app's callers.
package com.jess.arms.http;

import androidx.annotation.NonNull;

import okhttp3.Interceptor;
import okhttp3.Request;

/** Sees every request before it is sent and returns the request to send instead. */
public interface GlobalHttpHandler {

    @NonNull
    Request onHttpRequestBefore(@NonNull Interceptor.Chain chain, @NonNull Request request);
}
