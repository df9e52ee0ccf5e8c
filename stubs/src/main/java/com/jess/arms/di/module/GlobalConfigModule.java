// Stand-in for MVPArms (com.jess.arms), written from this app's callers.
package com.jess.arms.di.module;

import com.jess.arms.http.GlobalHttpHandler;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.HttpUrl;

/** The options a ConfigModule sets: server base URL, request handler, error listener. */
@Module
public class GlobalConfigModule {
    private final String mBaseUrl;
    private final GlobalHttpHandler mHttpHandler;
    private final ResponseErrorListener mErrorListener;

    private GlobalConfigModule(Builder builder) {
        this.mBaseUrl = builder.baseUrl;
        this.mHttpHandler = builder.httpHandler;
        this.mErrorListener = builder.errorListener;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** Throws if the base URL is missing or not an http(s) URL. */
    @Singleton
    @Provides
    HttpUrl provideBaseUrl() {
        return HttpUrl.get(mBaseUrl);
    }

    /** Without a handler, requests are sent unchanged. */
    @Singleton
    @Provides
    GlobalHttpHandler provideGlobalHttpHandler() {
        return mHttpHandler != null ? mHttpHandler : (chain, request) -> request;
    }

    @Singleton
    @Provides
    ResponseErrorListener provideResponseErrorListener() {
        return mErrorListener;
    }

    public static final class Builder {
        private String baseUrl;
        private GlobalHttpHandler httpHandler;
        private ResponseErrorListener errorListener;

        private Builder() {
        }

        public Builder baseurl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder globalHttpHandler(GlobalHttpHandler handler) {
            this.httpHandler = handler;
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.errorListener = listener;
            return this;
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}
