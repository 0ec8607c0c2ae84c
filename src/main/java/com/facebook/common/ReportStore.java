/*
 * Keeps error reports as files in an instrument folder under the app's cache, using the Facebook
 * SDK's application context. Every file method first resolves that folder and returns null or
 * false, or does nothing, when it is unavailable. send puts the whole report array as one string
 * parameter and posts it asynchronously with the caller's callback.
 */
package com.facebook.common;

import android.content.Context;

import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Stores, reads, sends and deletes the error reports. */
public final class ReportStore {
    /** The reports folder, made if missing; null while the SDK has no context. */
    public static File directory() {
        Context context = FacebookSdk.getApplicationContext();
        if (context == null) {
            return null;
        }
        File directory = new File(context.getCacheDir(), "instrument");
        // mkdirs is tried only when the folder is missing; if it fails, callers get null, just as
        // when there is no context.
        return directory.exists() || directory.mkdirs() ? directory : null;
    }

    /** Reads one report as JSON; an unreadable one gives null and is deleted when asked. */
    public static JSONObject read(String name, boolean deleteOnError) {
        File directory = directory();
        if (directory == null) {
            return null;
        }
        File file = new File(directory, name);
        try (Scanner scanner = new Scanner(file, "UTF-8")) {
            // The \A delimiter makes next() return the whole file as one token. An empty file
            // makes next() throw, so it counts as unreadable.
            return new JSONObject(scanner.useDelimiter("\\A").next());
        } catch (Exception e) {
            if (deleteOnError) {
                file.delete();
            }
            return null;
        }
    }

    public static void write(String name, String content) {
        File directory = directory();
        if (directory == null || content == null) {
            return;
        }
        try (FileOutputStream out = new FileOutputStream(new File(directory, name))) {
            // Write failures are caught and dropped, so the caller cannot tell a saved report from
            // a lost one.
            out.write(content.getBytes("UTF-8"));
        } catch (IOException e) {
        }
    }

    public static void send(String key, JSONArray reports, GraphRequest.Callback callback) {
        JSONObject parameters = new JSONObject();
        try {
            parameters.put(key, reports.toString());
        } catch (JSONException e) {
            return;
        }
        new GraphRequest(parameters, callback).executeAsync();
    }

    public static boolean delete(String name) {
        File directory = directory();
        return directory != null && new File(directory, name).delete();
    }
}
