// Stand-in for AndroidX AppCompat's AlertController (not served here): only its dialog
// parameters b_2, which c.b.c.g_2.a hands on to android.app.AlertDialog.
package androidx.appcompat.app;

import android.content.DialogInterface;
import android.view.View;

public class AlertController {
    public static class b_2 {
        /** Icon resource, 0 for none. */
        public int c;
        public CharSequence e;
        public CharSequence g;
        public CharSequence h;
        public DialogInterface.OnClickListener i;
        public CharSequence j;
        public DialogInterface.OnClickListener k;
        public boolean n = true;
        public View t;
    }
}
