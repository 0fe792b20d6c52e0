/*
 * Contract for a backend: HttpClient builds its Retrofit base URL from getHost and uses
 * getDefaultClient for the transport.
 */
package com.sohu.kuaizhan.wrapper.sdk.api;

import com.squareup.okhttp.OkHttpClient;

public abstract class BaseApi {

    public abstract String getHost();

    public abstract OkHttpClient getDefaultClient();
}
