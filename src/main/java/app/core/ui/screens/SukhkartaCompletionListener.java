/*
 * Handles the end of the Sukhkarta track. When the activity's repeatEnabled flag is on, it
 * restarts the finished player from the beginning; otherwise it changes the activity's play button
 * image to ic_pause.
 */
package app.core.ui.screens;

import android.media.MediaPlayer;

import com.galbenex.shreeganesh.R;
import com.galbenex.shreeganesh.activity.SukhkartaActivity;

/** At the track's end: plays it again with repeat on, else shows ic_pause. */
public final class SukhkartaCompletionListener implements MediaPlayer.OnCompletionListener {
    public final SukhkartaActivity activity;

    public SukhkartaCompletionListener(SukhkartaActivity activity) {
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
