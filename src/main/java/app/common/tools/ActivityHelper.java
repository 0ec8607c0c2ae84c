package app.common.tools;

import android.app.Activity;
import android.media.AudioManager;
import android.view.WindowManager;

/** Settings the player screens share. */
public final class ActivityHelper {
    /** Lets the volume keys change the music stream. */
    public static void configure(Activity activity) {
        activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
    }

    /** Keeps the screen on while the activity is shown. */
    public static void attach(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
