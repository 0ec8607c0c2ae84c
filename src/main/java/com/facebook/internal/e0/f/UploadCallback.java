package com.facebook.internal.e0.f;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.common.ReportStore;

import java.util.ArrayList;

import org.json.JSONException;

public final class UploadCallback implements GraphRequest.Callback {
    public final ArrayList reports;

    public UploadCallback(ArrayList reports) {
        this.reports = reports;
    }

    @Override
    public final void onCompleted(GraphResponse response) {
        try {
            // Files are deleted only with no error and success true. A missing success key throws,
            // is ignored, and keeps the files.
            if (response.error == null) {
                if (response.jsonObject.getBoolean("success")) {
                    int index = 0;
                    while (this.reports.size() > index) {
                        ReportStore.delete(((ErrorReport) this.reports.get(index)).filename);
                        index++;
                    }
                }
            }
        } catch (JSONException e) {
        }
    }
}
