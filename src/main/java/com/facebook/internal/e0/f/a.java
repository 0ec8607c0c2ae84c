package com.facebook.internal.e0.f;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public final class a {
    public String b;
    public String a_4;
    public Long c;

    /**
     * Loads a stored report by file name. If the JSON cannot be read, b and c stay null.
     */
    public a(File file) {
        String name = file.getName();
        this.a_4 = name;
        JSONObject json = com.facebook.common.a.m(name, true);
        if (json != null) {
            // A missing timestamp reads as 0.
            this.c = Long.valueOf(json.optLong("timestamp", 0L));
            this.b = json.optString("error_message", null);
        }
    }

    public a(String message) {
        // Time is in seconds, so 1700000000123 ms gives the name error_log_1700000000.json. Two
        // reports in one second share a name.
        this.c = Long.valueOf(System.currentTimeMillis() / 1000);
        this.b = message;
        this.a_4 = "error_log_" + this.c + ".json";
    }

    /**
     * Returns null if building the JSON fails. The timestamp is left out when c is null.
     */
    public final String toString() {
        JSONObject jsonObject = new JSONObject();
        try {
            Long timestamp = this.c;
            if (timestamp != null) {
                jsonObject.put("timestamp", timestamp);
            }
            jsonObject.put("error_message", this.b);
        } catch (JSONException e) {
            jsonObject = null;
        }
        if (jsonObject == null) {
            return null;
        }
        return jsonObject.toString();
    }
}
