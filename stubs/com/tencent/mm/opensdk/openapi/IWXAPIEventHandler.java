// WeChat OpenSDK stand-in.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * Declares only onResp, while the real interface also declares onReq.
 */
public interface IWXAPIEventHandler {

    void onResp(BaseResp resp);
}
