/*
 * Keeps a static reference to the running Application for activities such as SplashActivity to
 * read, then starts the Facebook SDK during process startup.
 */
package com.galbenex.shreeganesh;

import android.app.Application;

import com.facebook.FacebookSdk;
import com.facebook.internal.e0.CrashReportCallback;

public class MyApplication extends Application {
    public static MyApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before any activity starts, because SplashActivity reads it in onCreate without a
        // null check.
        instance = this;
        // The start the Facebook SDK gives its crash handler.
        FacebookSdk.sdkInitialize(getApplicationContext());
        new CrashReportCallback().onCompleted(true);
    }
}
