/*
 * Gathers stored error report files when the feature is enabled and events are logged
 * automatically, keeps each one that has both a message and a timestamp, orders them with
 * NewestFirst, and sends them as a JSON array under "error_reports" with an UploadCallback that
 * holds the kept list.
 */
package com.facebook.internal.e0;

import com.facebook.FacebookSdk;
import com.facebook.common.ReportStore;
import com.facebook.internal.FeatureCallback;
import com.facebook.internal.e0.f.ErrorReport;
import com.facebook.internal.e0.f.NewestFirst;
import com.facebook.internal.e0.f.ReportFileFilter;
import com.facebook.internal.e0.f.UploadCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;

public final class ErrorReportCallback implements FeatureCallback {
    @Override
    public final void onCompleted(boolean enabled) {
        if (enabled && FacebookSdk.getAutoLogAppEventsEnabled()) {
            File directory = ReportStore.directory();
            // A null directory becomes an empty array, so nothing is read.
            File[] files = directory == null ? new File[0] : directory.listFiles(new ReportFileFilter());
            ArrayList reports = new ArrayList();
            for (File file : files) {
                ErrorReport report = new ErrorReport(file);
                // ErrorReport leaves both fields null when its JSON cannot be read, so such files
                // are skipped.
                if (report.errorMessage != null && report.timestamp != null) {
                    reports.add(report);
                }
            }
            Collections.sort(reports, new NewestFirst());
            JSONArray array = new JSONArray();
            // Caps the upload at 1000 entries.
            for (int index = 0; index < reports.size() && index < 1000; index++) {
                array.put(reports.get(index));
            }
            ReportStore.send("error_reports", array, new UploadCallback(reports));
        }
    }
}
