/*
 * HttpClient variant that builds its base URL with https instead of http.
 */
package com.sohu.kuaizhan.wrapper.sdk.core;

import com.sohu.kuaizhan.wrapper.sdk.api.BaseApi;

public class HttpsClient extends HttpClient {

    public HttpsClient(BaseApi api) {
        super("https://", api);
    }
}
