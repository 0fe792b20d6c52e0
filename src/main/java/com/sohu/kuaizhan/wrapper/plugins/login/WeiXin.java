/*
 * Turns a WeChat authorization result into a login request to the club server. createWXLogin binds
 * an IWXAPI to the given app id. handleIntent passes an incoming intent to that API. Only a
 * successful SendAuth.Resp (errCode 0) leads to a loginFromWX call, which is sent asynchronously
 * with this object as its Retrofit callback. The callback methods only log the outcome.
 */
package com.sohu.kuaizhan.wrapper.plugins.login;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.sohu.kuaizhan.wrapper.BuildConfig;
import com.sohu.kuaizhan.wrapper.sdk.api.ClubApi;
import com.sohu.kuaizhan.wrapper.sdk.service.ApplicationService;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class WeiXin implements Callback<String> {

    /**
     * This field is public, static and writable from anywhere. createWXLogin takes its app id as a
     * parameter and does not read this field.
     */
    public static String mAppId;

    private IWXAPI mApi;

    public static WeiXin createWXLogin(String appId, Context context) {
        WeiXin login = new WeiXin();
        login.mApi = WXAPIFactory.createWXAPI(context, appId);
        return login;
    }

    public void handleIntent(Intent intent) {
        mApi.handleIntent(intent, resp -> {
            if (resp.errCode == 0 && resp instanceof SendAuth.Resp) {
                // The site id sent is the build flavor with its first character dropped. enqueue
                // returns at once, and the result arrives later in onResponse or onFailure.
                ClubApi.getHttpClient().create(ApplicationService.class)
                        .loginFromWX(BuildConfig.FLAVOR.substring(1), ((SendAuth.Resp) resp).code)
                        .enqueue(this);
            }
        });
    }

    @Override
    public void onResponse(Response<String> response, Retrofit retrofit) {
        Log.i("WeiXin", response.code() + " " + response.body());
    }

    @Override
    public void onFailure(Throwable t) {
        Log.e("WeiXin", "login failed", t);
    }
}
