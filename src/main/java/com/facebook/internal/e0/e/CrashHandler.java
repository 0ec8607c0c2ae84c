/*
 * Is installed as the default uncaught exception handler. It saves each crash's stack trace as a
 * report file through ReportStore, then passes the crash on to the handler it replaced, if there
 * is one. The static instance marks that a handler is already installed, and sendReports uploads
 * the stored reports by running ErrorReportCallback with enabled true.
 */
package com.facebook.internal.e0.e;

import android.util.Log;

import com.facebook.common.ReportStore;
import com.facebook.internal.e0.ErrorReportCallback;
import com.facebook.internal.e0.f.ErrorReport;

/**
 * The crash handler: saves each crash as an error report, then hands it to the handler it
 * replaced.
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public static final String TAG = CrashHandler.class.getCanonicalName();
    public static CrashHandler instance;
    public final Thread.UncaughtExceptionHandler previousHandler;

    public CrashHandler(Thread.UncaughtExceptionHandler previousHandler) {
        this.previousHandler = previousHandler;
    }

    public static void sendReports() {
        new ErrorReportCallback().onCompleted(true);
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        ErrorReport report = new ErrorReport(Log.getStackTraceString(throwable));
        ReportStore.write(report.filename, report.toString());
        if (this.previousHandler != null) {
            this.previousHandler.uncaughtException(thread, throwable);
        }
    }
}
