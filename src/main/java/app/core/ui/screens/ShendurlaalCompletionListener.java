/*
 * Handles the end of the Shendurlaal track. It reads repeatEnabled at each completion: when on, it
 * starts the finished player again from the beginning; when off, it only sets the play button's
 * image to ic_pause.
 */
package app.core.ui.screens;

import android.media.MediaPlayer;

import com.galbenex.shreeganesh.R;
import com.galbenex.shreeganesh.activity.ShendurlaalActivity;

/** At the track's end: plays it again with repeat on, else shows ic_pause. */
public final class ShendurlaalCompletionListener implements MediaPlayer.OnCompletionListener {
    public final ShendurlaalActivity activity;

    public ShendurlaalCompletionListener(ShendurlaalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        if (this.activity.repeatEnabled) {
            this.activity.mediaPlayer.start();
        } else {
            this.activity.playButton.setImageResource(R.drawable.ic_pause);
        }
    }
}
