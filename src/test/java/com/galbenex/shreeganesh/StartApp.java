/*
 * Boots the app as a user would: runs the splash activity, idles 2000 ms of main-looper time and
 * builds MainActivity from the intent the splash started. It then prints the toolbar title,
 * followed by one name|title line per list row.
 */
package com.galbenex.shreeganesh;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app (mvn test -Dtest=StartApp), prints its main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        System.out.println(((Toolbar) main.findViewById(R.id.toolbar)).getTitle());
        ListView list = main.findViewById(R.id.mantras_list);
        // getChildCount covers only the rows laid out, not every adapter item.
        for (int row = 0; row < list.getChildCount(); row++) {
            View view = list.getChildAt(row);
            System.out.println(((TextView) view.findViewById(android.R.id.text1)).getText() + "|"
                    + ((TextView) view.findViewById(android.R.id.text2)).getText());
        }
    }
}
