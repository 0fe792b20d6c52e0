/*
 * Wraps a Retrofit instance whose base URL is the scheme plus the api's host and whose OkHttp
 * client comes from the api. Service interfaces are then turned into callable proxies through
 * create.
 */
package com.sohu.kuaizhan.wrapper.sdk.core;

import com.sohu.kuaizhan.wrapper.sdk.api.BaseApi;
import com.squareup.okhttp.ResponseBody;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit.Converter;
import retrofit.GsonConverterFactory;
import retrofit.Retrofit;

public class HttpClient {

    private final Retrofit mRetrofit;

    public HttpClient(BaseApi api) {
        // Defaults to plain http. HttpsClient reaches the package-private constructor to use https
        // instead.
        this("http://", api);
    }

    HttpClient(String scheme, BaseApi api) {
        mRetrofit = new Retrofit.Builder().baseUrl(scheme + api.getHost()).client(api.getDefaultClient())
                .addConverterFactory(new Converter.Factory() {
                    @Override
                    public Converter<ResponseBody, ?> fromResponseBody(Type type, Annotation[] annotations) {
                        return type == String.class ? ResponseBody::string : null;
                    }
                }).addConverterFactory(GsonConverterFactory.create()).build();
    }

    public <T> T create(Class<T> service) {
        return mRetrofit.create(service);
    }
}
