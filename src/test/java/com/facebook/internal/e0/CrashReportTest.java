/*
 * Robolectric tests of crash reporting. A CrashHandler installed once as the default
 * uncaught-exception handler saves each crash as error_log_<seconds>.json in ReportStore's
 * directory and passes the crash on. Stored reports are later uploaded as one error_reports
 * parameter and deleted only after a successful response. GraphRequest.received records the
 * parameters of each request.
 */
package com.facebook.internal.e0;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.common.ReportStore;
import com.facebook.internal.e0.e.CrashHandler;
import com.facebook.internal.e0.f.ErrorReport;
import com.facebook.internal.e0.f.ReportFileFilter;
import com.facebook.internal.e0.f.UploadCallback;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CrashReportTest {
    private final File reports = ReportStore.directory();

    private void store(String name, String content) throws IOException {
        try (FileWriter writer = new FileWriter(new File(reports, name))) {
            writer.write(content);
        }
    }

    /**
     * Takes the newest recorded request, whose error_reports value is a JSON array of JSON-encoded
     * report strings, and returns each report's error_message in order.
     */
    private static List<String> lastSentMessages() throws Exception {
        JSONObject parameters = GraphRequest.received.get(GraphRequest.received.size() - 1);
        JSONArray sent = new JSONArray(parameters.getString("error_reports"));
        List<String> messages = new ArrayList<>();
        for (int index = 0; index < sent.length(); index++) {
            messages.add(new JSONObject(sent.getString(index)).getString("error_message"));
        }
        return messages;
    }

    /**
     * File.list gives no fixed order, so the names are sorted before they are compared.
     */
    private List<String> storedNames() {
        String[] names = reports.list();
        Arrays.sort(names);
        return Arrays.asList(names);
    }

    @Test
    public void appStartInstallsTheHandlerOnce() {
        CrashHandler installed = CrashHandler.instance;
        assertSame(installed, Thread.getDefaultUncaughtExceptionHandler());
        // Running the start-up callback again must keep both the same handler instance and the
        // same default handler.
        new CrashReportCallback().onCompleted(true);
        assertSame(installed, CrashHandler.instance);
        assertSame(installed, Thread.getDefaultUncaughtExceptionHandler());
    }

    @Test
    public void crashIsSavedHandedOnAndUploadedOnNextStart() throws Exception {
        List<Throwable> handedOn = new ArrayList<>();
        RuntimeException crash = new RuntimeException("boom");
        new CrashHandler((thread, error) -> handedOn.add(error)).uncaughtException(Thread.currentThread(), crash);
        assertEquals(List.of(crash), handedOn);
        File saved = reports.listFiles(new ReportFileFilter())[0];
        ErrorReport report = new ErrorReport(saved);
        assertEquals("error_log_" + report.timestamp + ".json", saved.getName());
        // The timestamp is in seconds and must be within one second of now.
        assertTrue(Math.abs(System.currentTimeMillis() / 1000 - report.timestamp) <= 1);
        CrashHandler.sendReports();
        assertTrue(lastSentMessages().get(0).startsWith("java.lang.RuntimeException: boom"));
        assertEquals(List.of(), storedNames());
    }

    @Test
    public void uploadSkipsBadReportsSendsNewestFirstAndDeletesOnlyOnSuccess() throws Exception {
        // Only error_log_1 and error_log_3 are complete reports: 2 is not JSON, 4 has no
        // error_message, and other_5 lacks the error_log_ prefix.
        store("error_log_1.json", "{\"timestamp\":1,\"error_message\":\"old\"}");
        store("error_log_3.json", "{\"timestamp\":3,\"error_message\":\"new\"}");
        store("error_log_2.json", "not json");
        store("error_log_4.json", "{\"timestamp\":4}");
        store("other_5.json", "{\"timestamp\":5,\"error_message\":\"other\"}");
        ArrayList<ErrorReport> old = new ArrayList<>(List.of(new ErrorReport(new File("error_log_1.json"))));
        // A response carrying an error, even with success true, and a response without success
        // both leave error_log_1.json on disk.
        new UploadCallback(old).onCompleted(new GraphResponse(new JSONObject("{\"success\":true}"), "error"));
        new UploadCallback(old).onCompleted(new GraphResponse(new JSONObject(), null));
        assertTrue(new File(reports, "error_log_1.json").exists());
        // Newest first, so timestamp 3 is sent before 1; afterwards files 1, 2 and 3 are gone,
        // while 4 and other_5 remain.
        new ErrorReportCallback().onCompleted(true);
        assertEquals(List.of("new", "old"), lastSentMessages());
        assertEquals(List.of("error_log_4.json", "other_5.json"), storedNames());
    }
}
