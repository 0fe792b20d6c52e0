/*
 * Keeps the Application instance in a static field as soon as Android constructs it, so code
 * without a Context can still reach it.
 */
package com.sohu.kuaizhan.wrapper;

import android.app.Application;

public class KZApplication extends Application {

    private static KZApplication mInstance;

    public KZApplication() {
        mInstance = this;
    }

    public static KZApplication getInstance() {
        return mInstance;
    }
}
