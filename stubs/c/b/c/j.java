// Stand-in for AndroidX AppCompat's activity base under its short name c.b.c.j (not served here).
package c.b.c;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class j extends AppCompatActivity {
    public final a t_2 = new a();

    public void H(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    /** Runs the plain back behaviour, past any onBackPressed override. */
    public class a {
        public void a() {
            j.super.onBackPressed();
        }
    }
}
