// Stand-in for Play Core's review module under its short name d.d.b.e.a.a.i (not served here):
// provides the review manager.
package d.d.b.e.a.a;

import android.content.Context;

import com.google.android.play.core.review.ReviewManager;

public class i {
    public i(Context context) {
    }

    public Object zza() {
        return new ReviewManager();
    }
}
