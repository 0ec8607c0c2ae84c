package com.facebook.internal.e0;

import android.util.Log;

import com.facebook.internal.k;

public final class b_2 implements k {
    @Override
    public final void a(boolean enabled) {
        if (enabled) {
            String tag = com.facebook.internal.e0.e.a.b;
            // Installs the crash handler only once, wrapping the current default handler.
            synchronized (com.facebook.internal.e0.e.a.class) {
                if (d.c.k.a()) {
                    com.facebook.internal.e0.e.a.a();
                }
                // A non-null c means a handler is already installed, so later calls only log a
                // warning and never wrap the previous handler twice.
                if (com.facebook.internal.e0.e.a.c != null) {
                    Log.w(com.facebook.internal.e0.e.a.b, "Already enabled!");
                } else {
                    // The prior default is captured before it is replaced and is handed to the new
                    // handler.
                    Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
                    Thread.setDefaultUncaughtExceptionHandler(com.facebook.internal.e0.e.a.c = new com.facebook.internal.e0.e.a(previousHandler));
                }
            }
        }
    }
}
