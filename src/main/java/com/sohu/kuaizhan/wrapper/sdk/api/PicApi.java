/*
 * Supplies the picture-upload host and OkHttp settings, and lazily creates one shared HttpClient
 * and one HttpsClient, both built around the single PIC_API instance. getDefaultClient sets up a
 * client for that host with the app's user agent, logging and persistent cookies.
 */
package com.sohu.kuaizhan.wrapper.sdk.api;

import com.sohu.kuaizhan.wrapper.KZApplication;
import com.sohu.kuaizhan.wrapper.sdk.core.HttpClient;
import com.sohu.kuaizhan.wrapper.sdk.core.HttpsClient;
import com.sohu.kuaizhan.wrapper.sdk.core.OkHttpService;
import com.sohu.kuaizhan.wrapper.sdk.core.PersistentCookieStore;
import com.sohu.kuaizhan.wrapper.utils.NetworkUtils;
import com.squareup.okhttp.OkHttpClient;

import java.net.CookieManager;
import java.net.CookiePolicy;

/**
 * Singleton class with basic settings used for requests to API.
 * 上传图片Api.
 */
public class PicApi extends BaseApi {

    private static final String KUAIZHAN_HOST = "pic.media-host.example";
    static final PicApi PIC_API = new PicApi();

    static volatile HttpClient mHttpClient = null;
    static volatile HttpsClient mHttpsClient = null;

    @Override
    public String getHost() {
        return KUAIZHAN_HOST;
    }

    @Override
    public OkHttpClient getDefaultClient() {
        OkHttpService.Builder okhttpBuilder = new OkHttpService.Builder();
        okhttpBuilder.addHost(getHost())
                .addUserAgent(NetworkUtils.getUserAgent())
                .addLogSupport();
        //增加cookie支持
        OkHttpClient client = okhttpBuilder.build();
        // Each call builds a new client. Cookies are kept by a PersistentCookieStore on the
        // application instance and accepted from every server.
        client.setCookieHandler(new CookieManager(
                new PersistentCookieStore(KZApplication.getInstance()), CookiePolicy.ACCEPT_ALL));
        return client;
    }

    public static HttpClient getHttpClient() {
        // The volatile field lets callers skip the lock once the client is set. The second null
        // check inside the lock stops two threads from each creating a client.
        if (mHttpClient == null) {
            synchronized (ClubApi.class) {
                if (mHttpClient == null) {
                    mHttpClient = new HttpClient(PIC_API);
                }
            }
        }
        return mHttpClient;
    }

    public static HttpsClient getHttpsClient() {
        if (mHttpsClient == null) {
            synchronized (ClubApi.class) {
                if (mHttpsClient == null) {
                    mHttpsClient = new HttpsClient(PIC_API);
                }
            }
        }
        return mHttpsClient;
    }
}
