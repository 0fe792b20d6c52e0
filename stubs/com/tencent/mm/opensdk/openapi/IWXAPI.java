// WeChat OpenSDK stand-in.
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

public interface IWXAPI {

    /**
     * Unlike the SDK's, this returns void and always sends a SendAuth.Resp.
     */
    default void handleIntent(Intent intent, IWXAPIEventHandler handler) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = intent.getIntExtra("errCode", -1);
        resp.code = intent.getStringExtra("code");
        handler.onResp(resp);
    }
}
