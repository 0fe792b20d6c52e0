/*
 * Builds a User-Agent from the platform http.agent string, a space, and then
 * applicationId/versionName.
 */
package com.sohu.kuaizhan.wrapper.utils;

import com.sohu.kuaizhan.wrapper.BuildConfig;

public class NetworkUtils {

    public static String getUserAgent() {
        return System.getProperty("http.agent") + " " + BuildConfig.APPLICATION_ID + "/"
                + BuildConfig.VERSION_NAME;
    }
}
