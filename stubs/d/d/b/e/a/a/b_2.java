// Stand-in for Play Core's review manager under its short name d.d.b.e.a.a.b_2 (not served here).
// There is no store here: review info comes back at once, and the flow completes at once.
package d.d.b.e.a.a;

import android.app.Activity;

import d.d.b.e.a.h.q;

public class b_2 {
    /** Requests review info. */
    public q<a> a() {
        return new q<>(new a());
    }

    /** Launches the review flow for activity. */
    public q<Void> b(Activity activity, a info) {
        return new q<>(null);
    }
}
