// Stand-in for the Facebook SDK's core, FacebookSdk (not served here).
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    private static Context applicationContext;

    public static synchronized void sdkInitialize(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static synchronized Context getApplicationContext() {
        return applicationContext;
    }

    /** Whether events are logged automatically; on, as the SDK's default. */
    public static boolean getAutoLogAppEventsEnabled() {
        return true;
    }
}
