// Stand-in for Firebase's remote message under its short name d.d.d.w.o0 (not served here).
package d.d.d.w;

import java.util.Map;

public final class o0 {
    private final Map<String, String> data;

    public o0(Map<String, String> data) {
        this.data = data;
    }

    /** The message's data map. */
    public Map<String, String> s() {
        return data;
    }
}
