package com.facebook.internal.e0;

import android.util.Log;

import com.facebook.FacebookSdk;
import com.facebook.internal.FeatureCallback;
import com.facebook.internal.e0.e.CrashHandler;

public final class CrashReportCallback implements FeatureCallback {
    @Override
    public final void onCompleted(boolean enabled) {
        if (enabled) {
            // Installs the crash handler only once, wrapping the current default handler.
            synchronized (CrashHandler.class) {
                if (FacebookSdk.getAutoLogAppEventsEnabled()) {
                    CrashHandler.sendReports();
                }
                // A non-null instance means a handler is already installed, so later calls only
                // log a warning and never wrap the previous handler twice.
                if (CrashHandler.instance != null) {
                    Log.w(CrashHandler.TAG, "Already enabled!");
                } else {
                    // The prior default is captured before it is replaced and is handed to the new
                    // handler.
                    Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
                    Thread.setDefaultUncaughtExceptionHandler(CrashHandler.instance = new CrashHandler(previousHandler));
                }
            }
        }
    }
}
