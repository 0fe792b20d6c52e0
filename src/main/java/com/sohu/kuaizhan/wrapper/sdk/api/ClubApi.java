/*
 * Points the client stack at the club host and inherits the OkHttp client setup from PicApi.
 */
package com.sohu.kuaizhan.wrapper.sdk.api;

import com.sohu.kuaizhan.wrapper.sdk.core.HttpClient;

public class ClubApi extends PicApi {

    private static HttpClient mHttpClient;

    @Override
    public String getHost() {
        return "club.media-host.example";
    }

    /**
     * Lazily builds one HttpClient shared by all callers. synchronized makes concurrent first
     * calls create only one.
     */
    public static synchronized HttpClient getHttpClient() {
        if (mHttpClient == null) {
            mHttpClient = new HttpClient(new ClubApi());
        }
        return mHttpClient;
    }
}
