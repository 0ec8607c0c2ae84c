package com.facebook.internal.e0.f;

import com.facebook.common.ReportStore;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public final class ErrorReport {
    public String errorMessage;
    public String filename;
    public Long timestamp;

    /**
     * Loads a stored report by file name. If the JSON cannot be read, errorMessage and timestamp
     * stay null.
     */
    public ErrorReport(File file) {
        String name = file.getName();
        this.filename = name;
        JSONObject json = ReportStore.read(name, true);
        if (json != null) {
            // A missing timestamp reads as 0.
            this.timestamp = Long.valueOf(json.optLong("timestamp", 0L));
            this.errorMessage = json.optString("error_message", null);
        }
    }

    public ErrorReport(String message) {
        // Time is in seconds, so 1700000000123 ms gives the name error_log_1700000000.json. Two
        // reports in one second share a name.
        this.timestamp = Long.valueOf(System.currentTimeMillis() / 1000);
        this.errorMessage = message;
        this.filename = "error_log_" + this.timestamp + ".json";
    }

    /**
     * Returns null if building the JSON fails. The timestamp is left out when it is null.
     */
    public final String toString() {
        JSONObject jsonObject = new JSONObject();
        try {
            if (this.timestamp != null) {
                jsonObject.put("timestamp", this.timestamp);
            }
            jsonObject.put("error_message", this.errorMessage);
        } catch (JSONException e) {
            jsonObject = null;
        }
        if (jsonObject == null) {
            return null;
        }
        return jsonObject.toString();
    }
}
