// Stand-in for the Facebook SDK's GraphRequest (not served here), sent to a Graph API stand-in on
// this machine that keeps what it receives and answers {"success": true}.
package com.facebook;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

public final class GraphRequest {
    /** The parameters the stand-in server has received, oldest first. */
    public static final List<JSONObject> received = Collections.synchronizedList(new ArrayList<>());
    private final JSONObject parameters;
    private final Callback callback;

    public GraphRequest(JSONObject parameters, Callback callback) {
        this.parameters = parameters;
        this.callback = callback;
    }

    public void executeAsync() {
        received.add(parameters);
        callback.onCompleted(new GraphResponse(new JSONObject(Collections.singletonMap("success", true)), null));
    }

    public interface Callback {
        void onCompleted(GraphResponse response);
    }
}
