// Stand-in for the Facebook SDK's Graph request under its short name d.c.p (not served here),
// sent to a Graph API stand-in on this machine that keeps what it receives and answers
// {"success": true}.
package d.c;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

public final class p {
    /** The parameters the stand-in server has received, oldest first. */
    public static final List<JSONObject> received = Collections.synchronizedList(new ArrayList<>());
    private final JSONObject parameters;
    private final c_2 callback;

    public p(JSONObject parameters, c_2 callback) {
        this.parameters = parameters;
        this.callback = callback;
    }

    /** Sends the request and hands the response to the callback. */
    public void d() {
        received.add(parameters);
        callback.a(new t(new JSONObject(Collections.singletonMap("success", true)), null));
    }

    public interface c_2 {
        void a(t response);
    }
}
