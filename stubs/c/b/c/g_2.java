// Stand-in for AndroidX AppCompat's AlertDialog under its short name c.b.c.g_2 (not served here):
// its builder a hands the parameters on to android.app.AlertDialog.
package c.b.c;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertController;

public class g_2 extends android.app.AlertDialog {
    public g_2(Context context, int theme) {
        super(context, theme);
    }

    public static class a {
        public final AlertController.b_2 a = new AlertController.b_2();
        private final Context context;
        private final int theme;

        public a(Context context) {
            this(context, 0);
        }

        public a(Context context, int theme) {
            this.context = context;
            this.theme = theme;
        }

        /** Sets the negative button. */
        public a b(int textId, DialogInterface.OnClickListener listener) {
            a.j = context.getText(textId);
            a.k = listener;
            return this;
        }

        public g_2 a() {
            g_2 dialog = new g_2(context, theme);
            dialog.setTitle(a.e);
            dialog.setMessage(a.g);
            dialog.setIcon(a.c);
            if (a.t != null) {
                dialog.setView(a.t);
            }
            dialog.setButton(BUTTON_POSITIVE, a.h, a.i);
            dialog.setButton(BUTTON_NEGATIVE, a.j, a.k);
            dialog.setCancelable(a.n);
            return dialog;
        }

        /** Creates the dialog and shows it. */
        public g_2 c() {
            g_2 dialog = a();
            dialog.show();
            return dialog;
        }
    }
}
