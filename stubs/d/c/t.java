// Stand-in for the Facebook SDK's Graph response under its short name d.c.t (not served here).
package d.c;

import org.json.JSONObject;

public final class t {
    /** The JSON body. */
    public final JSONObject b;
    /** The error, null on success. */
    public final String c;

    public t(JSONObject b, String c) {
        this.b = b;
        this.c = c;
    }
}
