/*
 * Builds an OkHttpClient step by step. Each add call appends an interceptor to the same client and
 * returns the builder, so calls chain and the interceptors run in the order they were added.
 */
package com.sohu.kuaizhan.wrapper.sdk.core;

import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.logging.HttpLoggingInterceptor;

public class OkHttpService {

    public static class Builder {

        private final OkHttpClient mClient = new OkHttpClient();

        public Builder addHost(String host) {
            return addHeader("Host", host);
        }

        public Builder addUserAgent(String userAgent) {
            return addHeader("User-Agent", userAgent);
        }

        /**
         * The logger sees only the headers set by interceptors added before it, so call order
         * decides what gets logged.
         */
        public Builder addLogSupport() {
            mClient.interceptors().add(
                    new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY));
            return this;
        }

        /**
         * Each request passes through this interceptor. header replaces any existing value of that
         * name before the request moves down the chain.
         */
        private Builder addHeader(String name, String value) {
            mClient.interceptors().add(chain ->
                    chain.proceed(chain.request().newBuilder().header(name, value).build()));
            return this;
        }

        /**
         * Returns the builder's own client, so later add calls still change it.
         */
        public OkHttpClient build() {
            return mClient;
        }
    }
}
