package com.facebook.internal.e0;

import com.facebook.internal.k;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;

public final class c_2 implements k {
    @Override
    public final void a(boolean enabled) {
        if (enabled && d.c.k.a()) {
            File directory = com.facebook.common.a.h();
            // A null directory yields an empty array, so the upload still runs with no reports.
            File[] files = directory == null ? new File[0] : directory.listFiles(new com.facebook.internal.e0.f.d_2());
            ArrayList reports = new ArrayList();
            for (File file : files) {
                com.facebook.internal.e0.f.a report = new com.facebook.internal.e0.f.a(file);
                // Files whose JSON could not be read, or that have no message, are skipped.
                if (report.b != null && report.c != null) {
                    reports.add(report);
                }
            }
            // The list is sorted before capping, so the comparator decides which reports are kept.
            Collections.sort(reports, new com.facebook.internal.e0.f.b_2());
            JSONArray array = new JSONArray();
            // At most 1000 reports go into the payload, but the callback receives the full list.
            for (int index = 0; index < reports.size() && index < 1000; index++) {
                array.put(reports.get(index));
            }
            com.facebook.common.a.o("error_reports", array, new com.facebook.internal.e0.f.c_2(reports));
        }
    }
}
