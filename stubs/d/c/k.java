// Stand-in for the Facebook SDK's core under its short name d.c.k (not served here).
package d.c;

import android.content.Context;

public final class k {
    private static Context applicationContext;

    public static synchronized void sdkInitialize(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static synchronized Context getApplicationContext() {
        return applicationContext;
    }

    /** Whether events are logged automatically; on, as the SDK's default. */
    public static boolean a() {
        return true;
    }
}
