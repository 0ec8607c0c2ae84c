package com.facebook.internal.e0.e;

import android.util.Log;

import com.facebook.internal.e0.c_2;

/**
 * The crash handler: saves each crash as an error report, then hands it to the handler it
 * replaced.
 */
public final class a implements Thread.UncaughtExceptionHandler {
    public static final String b = a.class.getCanonicalName();
    public static a c;
    public final Thread.UncaughtExceptionHandler previousHandler;

    public a(Thread.UncaughtExceptionHandler previousHandler) {
        this.previousHandler = previousHandler;
    }

    /** Uploads the stored reports. */
    public static void a() {
        new c_2().a(true);
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        com.facebook.internal.e0.f.a report = new com.facebook.internal.e0.f.a(Log.getStackTraceString(throwable));
        com.facebook.common.a.q(report.a_4, report.toString());
        if (this.previousHandler != null) {
            this.previousHandler.uncaughtException(thread, throwable);
        }
    }
}
