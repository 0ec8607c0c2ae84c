package com.galbenex.shreeganesh;

import android.app.Application;

public class MyApplication extends Application {
    public static MyApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before any activity starts, so activities can read instance.
        instance = this;
        // The start the Facebook SDK gives its crash handler.
        d.c.k.sdkInitialize(getApplicationContext());
        new com.facebook.internal.e0.b_2().a(true);
    }
}
