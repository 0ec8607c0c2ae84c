/*
 * Robolectric tests of the player screens, mostly on JayganeshActivity, with every media source
 * reported as 60000 ms long so that skips, seeks and labels have fixed expected values. They cover
 * each screen's titles, volume stream, screen-on flag and release on destroy. They also cover
 * play, pause, skip clamping, seek-bar seeking, repeat at track end, menu sounds, the up arrow,
 * and TimeUtils' formatting and percent maths.
 */
package com.galbenex.shreeganesh.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import app.core.ui.screens.TimeUtils;
import com.galbenex.shreeganesh.R;
import com.google.android.material.tabs.TabLayout;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    private JayganeshActivity screen;

    @Before
    public void openJayganesh() {
        // MediaInfo(60000, 0) gives a 60000 ms duration and no preparation delay, so players are
        // ready at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        screen = Robolectric.buildActivity(JayganeshActivity.class).setup().get();
    }

    private static void settle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int icon() {
        // Resource id of the play button's current image, used to tell the play and pause icons
        // apart.
        return shadowOf(screen.playButton.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void eachScreenShowsItsTitleAndTextWithMusicVolumeAndScreenOn() throws Exception {
        Class<?>[] screens = {VakratundaActivity.class, JayganeshActivity.class, ShendurlaalActivity.class,
                SukhkartaActivity.class, AtharvashirshaActivity.class};
        String[] titles = {"Vakratunda Mahakaya", "Jay Ganesh Deva", "Shendur Laal Chadhaayo", "Sukh Karta Dukh Harta",
                "Ganapati Atharvashirsha"};
        for (int index = 0; index < 5; index++) {
            var controller = Robolectric.buildActivity((Class<? extends Activity>) screens[index]).setup();
            Activity player = controller.get();
            TabLayout tabs = player.findViewById(R.id.tabs);
            ViewPager pager = player.findViewById(R.id.mViewPager);
            assertEquals(titles[index], ((TextView) tabs.getChildAt(0)).getText());
            assertEquals("Placeholder text of " + titles[index] + ".", ((TextView) pager.getChildAt(0)).getText());
            assertEquals(AudioManager.STREAM_MUSIC, player.getVolumeControlStream());
            assertTrue((player.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
            // The updater's first tick was only queued, never run; after destroy, a full second of
            // idling must still leave the total label empty, showing that the tick was removed.
            controller.destroy();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(0, ((TextView) player.findViewById(R.id.songTotalDurationLabel)).length());
            for (String name : new String[] {"mediaPlayer", "omPlayer", "bellPlayer", "sankhPlayer"}) {
                // getField finds only public fields, so these four player fields must stay public
                // for this check; END means each player was released.
                MediaPlayer released = (MediaPlayer) screens[index].getField(name).get(player);
                assertEquals(ShadowMediaPlayer.State.END, shadowOf(released).getState());
            }
        }
    }

    @Test
    public void playPausesSkipsClampAndTheBarSeeksAndRefreshes() {
        screen.playButton.performClick();
        assertTrue(screen.mediaPlayer.isPlaying());
        assertEquals(R.drawable.ic_ply, icon());
        screen.playButton.performClick();
        assertFalse(screen.mediaPlayer.isPlaying());
        assertEquals(R.drawable.ic_pause, icon());
        // Rows are {start ms, button, expected ms}: 58000+5000 clamps to 60000, 20000+5000 gives
        // 25000, 3000-5000 clamps to 0, and 20000-5000 gives 15000.
        int[][] skips = {{58000, R.id.forward, 60000}, {20000, R.id.forward, 25000}, {3000, R.id.backward, 0},
                {20000, R.id.backward, 15000}};
        for (int[] skip : skips) {
            screen.mediaPlayer.seekTo(skip[0]);
            // Idling lets the shadow player finish each seek before the next step.
            settle();
            ((ImageButton) screen.findViewById(skip[1])).performClick();
            settle();
            assertEquals(skip[2], screen.mediaPlayer.getCurrentPosition());
        }
        screen.songSeekBar.setProgress(50);
        screen.onStartTrackingTouch(screen.songSeekBar);
        screen.onStopTrackingTouch(screen.songSeekBar);
        settle();
        // 50 percent of 60000 ms.
        assertEquals(30000, screen.mediaPlayer.getCurrentPosition());
        // One 100 ms step fires the restarted updater, which refreshes both labels and the bar.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("0:30", screen.currentDurationLabel.getText());
        assertEquals("1:00", screen.totalDurationLabel.getText());
        assertEquals(50, screen.songSeekBar.getProgress());
    }

    @Test
    public void repeatDecidesWhatTheEndOfTheTrackDoes() {
        screen.repeatButton.performClick();
        assertEquals("Repeat is ON", ShadowToast.getTextOfLatestToast());
        // With repeat on, completion starts the track again.
        shadowOf(screen.mediaPlayer).invokeCompletionListener();
        assertTrue(screen.mediaPlayer.isPlaying());
        screen.playButton.performClick();
        screen.repeatButton.performClick();
        assertEquals("Repeat is OFF", ShadowToast.getTextOfLatestToast());
        screen.playButton.performClick();
        shadowOf(screen.mediaPlayer).invokeCompletionListener();
        // With repeat off, completion switches the button back to the ic_pause image.
        assertEquals(R.drawable.ic_pause, icon());
    }

    @Test
    public void menuSoundsAndUpArrow() {
        shadowOf(screen).clickMenuItem(R.id.action_om);
        shadowOf(screen).clickMenuItem(R.id.action_bell);
        shadowOf(screen).clickMenuItem(R.id.action_sankh);
        assertTrue(screen.omPlayer.isPlaying() && screen.bellPlayer.isPlaying() && screen.sankhPlayer.isPlaying());
        // The menu sounds use their own players and leave the track stopped.
        assertFalse(screen.mediaPlayer.isPlaying());
        android.widget.Toolbar toolbar = screen.findViewById(R.id.toolbar);
        for (int child = 0; child < toolbar.getChildCount(); child++) {
            // The up arrow is the toolbar's ImageButton child; clicking it finishes the screen.
            if (toolbar.getChildAt(child) instanceof ImageButton) {
                toolbar.getChildAt(child).performClick();
            }
        }
        assertTrue(screen.isFinishing());
    }

    @Test
    public void timeUtilsRules() {
        TimeUtils utils = new TimeUtils();
        assertEquals("1:05", utils.formatTime(65000));
        // 65 s prints as m:ss, and 3665 s as h:mm:ss.
        assertEquals("1:01:05", utils.formatTime(3665000));
        assertEquals(25, utils.toProgress(15000, 60000));
        // A zero duration gives progress 0 instead of dividing by zero.
        assertEquals(0, utils.toProgress(15000, 0));
        // toPosition inverts toProgress: 25 percent of 60000 ms is 15000.
        assertEquals(15000, utils.toPosition(25, 60000));
    }
}
