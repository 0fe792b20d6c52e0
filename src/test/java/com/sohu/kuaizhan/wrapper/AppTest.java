/*
 * Robolectric tests that run the real HTTP stack against one shared MockWebServer acting as an
 * HTTP proxy. Requests to the example hosts therefore reach it, and each recorded path is the full
 * URL. Responses are queued before each call and consumed in order. Because the server is shared,
 * each test takes every request it triggers so that none leaks into the next test.
 */
package com.sohu.kuaizhan.wrapper;

import android.content.Intent;

import com.sohu.kuaizhan.wrapper.plugins.login.WeiXin;
import com.sohu.kuaizhan.wrapper.sdk.api.ClubApi;
import com.sohu.kuaizhan.wrapper.sdk.api.PicApi;
import com.sohu.kuaizhan.wrapper.sdk.core.PersistentCookieStore;
import com.sohu.kuaizhan.wrapper.sdk.service.ApplicationService;
import com.sohu.kuaizhan.z3368911260.wxapi.WXEntryActivity;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.mockwebserver.MockResponse;
import com.squareup.okhttp.mockwebserver.MockWebServer;
import com.squareup.okhttp.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private static final MockWebServer SERVER = new MockWebServer();

    static {
        System.setProperty("http.proxyHost", "localhost");
        System.setProperty("http.proxyPort", "" + SERVER.getPort());
    }

    @Test
    public void uploadsPicture() throws Exception {
        // The first response sets a cookie that must be persisted. The second queued response
        // answers the repeat upload.
        SERVER.enqueue(new MockResponse().addHeader("Set-Cookie: s=1").setBody("{\"url\":\"u\"}"));
        SERVER.enqueue(new MockResponse());
        ApplicationService service = PicApi.getHttpClient().create(ApplicationService.class);
        RequestBody file = RequestBody.create(null, "PNG");
        assertEquals("u", service.uploadImage(file).execute().body().url);
        RecordedRequest upload = SERVER.takeRequest();
        assertEquals("http://pic.media-host.example/api/v2/upload", upload.getPath());
        // Ends with the applicationId/versionName suffix that NetworkUtils appends, which shows
        // the client sets its own User-Agent.
        assertTrue(upload.getHeader("User-Agent").endsWith("z3368911260/1.0.0"));
        assertTrue(upload.getBody().readUtf8().matches("(?s).*name=\"file\".*PNG.*"));
        // A fresh store rebuilds its contents from SharedPreferences, so this proves the cookie
        // was written there and not only held in memory.
        assertEquals("[s=1]", new PersistentCookieStore(KZApplication.getInstance()).getCookies().toString());
        service.uploadImage(file).execute();
        // The repeat upload must send the stored cookie back.
        assertEquals("s=1", SERVER.takeRequest().getHeader("Cookie"));
    }

    @Test
    public void reachesClubEndpoints() throws Exception {
        SERVER.enqueue(new MockResponse().setBody("{\"user_id\":42}"));
        SERVER.enqueue(new MockResponse().setBody("{\"a\":1}"));
        ApplicationService service = ClubApi.getHttpClient().create(ApplicationService.class);
        // The recorded path shows that getUserId passes its argument as the access_token query
        // parameter.
        assertEquals("42", service.getUserId("t").execute().body().userId);
        assertEquals("http://club.media-host.example/passport/main/api/app/users/me?access_token=t",
                SERVER.takeRequest().getPath());
        // A String return type goes through the raw-body converter, so the JSON comes back as
        // unparsed text.
        assertEquals("{\"a\":1}", service.loginFromWX("1", "c").execute().body());
        // Drains the login request so the next test's takeRequest does not receive it.
        SERVER.takeRequest();
    }

    /**
     * The timeout guards takeRequest, which blocks until a request arrives.
     */
    @Test(timeout = 30000)
    public void postsApprovedWeChatLogin() throws Exception {
        SERVER.enqueue(new MockResponse());
        // If this launch without an app id posted anything, the final takeRequest would return
        // that request first and the body check would fail.
        WeiXin.mAppId = null;
        launchFinishes("none");
        WeiXin.mAppId = "wx";
        launchFinishes("ok");
        // The site id is the build flavor with its first character dropped, as WeiXin sends it.
        assertEquals("site_id=3368911260&code=ok", SERVER.takeRequest().getBody().readUtf8());
    }

    private static void launchFinishes(String code) {
        // Builds the intent whose errCode and code extras IWXAPI.handleIntent reads. The activity
        // must be finishing right after create.
        Intent answer = new Intent().putExtra("errCode", 0).putExtra("code", code);
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class, answer).create().get().isFinishing());
    }
}
