/*
 * Plays the raw jayganeshdeva track on a screen that also hosts a tabbed ViewPager, with
 * play/pause, 5-second skips, a repeat toggle and a seek bar, plus omchant, bell and sankh clips
 * started from the options menu. onCreate finds the views, builds the pager, creates all four
 * MediaPlayer instances and starts the progressUpdater loop on progressHandler. The loop and the
 * seek bar callbacks share mediaPlayer and songSeekBar: a touch on the bar removes the loop, and
 * letting go seeks and restarts it. onDestroy removes the loop and releases all four players, so
 * nothing may use them afterwards.
 */
package com.galbenex.shreeganesh.activity;

import android.media.MediaPlayer;
import android.media.MediaPlayer.OnPreparedListener;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.galbenex.shreeganesh.R;

import app.common.tools.ActivityHelper;
import app.core.ui.screens.BasePagerActivity;
import app.core.ui.screens.JayganeshCompletionListener;
import app.core.ui.screens.TimeUtils;

import java.io.IOException;

public class JayganeshActivity extends BasePagerActivity implements
        SeekBar.OnSeekBarChangeListener, OnPreparedListener {

    public ImageButton playButton;
    public ImageButton forwardButton;
    public ImageButton backwardButton;
    public ImageButton repeatButton;
    public SeekBar songSeekBar;
    public TextView currentDurationLabel;
    public TextView totalDurationLabel;
    public TimeUtils utils;
    /**
     * Milliseconds moved per tap of the forward and backward buttons; 5000 means five seconds each
     * way.
     */
    public int forwardSkipMs = 5000;
    public int backwardSkipMs = 5000;
    /**
     * Created with the activity, so its posts run on the creating thread's looper (the main
     * thread), where progressUpdater may touch views.
     */
    public Handler progressHandler = new Handler();
    /**
     * Flipped by the repeat button; the completion listener receives this activity and can read
     * it.
     */
    public boolean repeatEnabled = false;
    /**
     * mediaPlayer holds the main track; the three clip players are started from the menu and
     * released in onDestroy.
     */
    public MediaPlayer mediaPlayer, omPlayer, sankhPlayer, bellPlayer;


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_jayganesh);

        // contentIndex and contentTitle belong to BasePagerActivity and are set before the
        // SectionsAdapter is created.
        contentIndex = 2;

        contentTitle = getResources().getString(R.string.jayganeshadeva);
        playButton = findViewById(R.id.play);
        forwardButton = findViewById(R.id.forward);
        backwardButton = findViewById(R.id.backward);
        repeatButton = findViewById(R.id.BtnRepaeat);
        songSeekBar = findViewById(R.id.seekBar);
        currentDurationLabel = findViewById(R.id.songCurrentDurationLabel);
        totalDurationLabel = findViewById(R.id.songTotalDurationLabel);

        sectionsAdapter = new BasePagerActivity.SectionsAdapter(getSupportFragmentManager());

        // MediaPlayer.create hands back a prepared player, or null on failure, so these clips need
        // no prepare call before start.
        omPlayer = MediaPlayer.create(this, R.raw.omchant);
        bellPlayer = MediaPlayer.create(this, R.raw.bell);
        sankhPlayer = MediaPlayer.create(this, R.raw.sankh);

        ViewPager viewPager = findViewById(R.id.mViewPager);
        TabLayout tabLayout = findViewById(R.id.tabs);

        Toolbar toolbar = findViewById(R.id.toolbar);


        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        viewPager.setAdapter(sectionsAdapter);
        tabLayout.setupWithViewPager(viewPager);

        // Runs after the pager and toolbar are set up.
        ActivityHelper.configure(this);
        ActivityHelper.attach(this);

        mediaPlayer = new MediaPlayer();
        utils = new TimeUtils();
        // The empty player made just above is released and replaced by a prepared one for the main
        // track, so later calls all reach the instance from create.
        mediaPlayer.release();
        mediaPlayer = MediaPlayer.create(this, R.raw.jayganeshdeva);
        try {
            // With a max of 100 the bar shows a share of the track, not milliseconds; the first
            // refresh is scheduled here, even before play is tapped.
            songSeekBar.setProgress(0);
            songSeekBar.setMax(100);
            startProgressUpdates();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        songSeekBar.setOnSeekBarChangeListener(this);
        mediaPlayer.setOnPreparedListener(this);
        // The listener is handed this activity, whose public fields include mediaPlayer and
        // repeatEnabled.
        mediaPlayer.setOnCompletionListener(new JayganeshCompletionListener(this));
        playButton.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // Each start posts one more refresh; the removeCallbacks calls in the seek
                // handlers and onDestroy clear every pending post of progressUpdater.
                if (!mediaPlayer.isPlaying()) {
                    mediaPlayer.start();
                    startProgressUpdates();
                    playButton.setImageResource(R.drawable.ic_ply);
                } else {
                    mediaPlayer.pause();
                    playButton.setImageResource(R.drawable.ic_pause);
                }
            }
        });
        forwardButton.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                int current = mediaPlayer.getCurrentPosition();
                // Caps at the end: at 118000 of 120000 ms, 118000 + 5000 = 123000 exceeds the
                // duration, so it seeks to 120000.
                if (current + forwardSkipMs <= mediaPlayer.getDuration()) {
                    mediaPlayer.seekTo(current + forwardSkipMs);
                    return;
                }
                mediaPlayer.seekTo(mediaPlayer.getDuration());
            }
        });
        backwardButton.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                int current = mediaPlayer.getCurrentPosition();
                // Caps at zero: at 2000 ms, 2000 - 5000 = -3000, so it seeks to 0.
                if (current - backwardSkipMs >= 0) {
                    mediaPlayer.seekTo(current - backwardSkipMs);
                    return;
                }
                mediaPlayer.seekTo(0);
            }
        });
        repeatButton.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // Turning off also stops looping on the player; turning on only sets the flag and
                // shows a toast.
                if (repeatEnabled) {
                    repeatEnabled = false;
                    Toast.makeText(getApplicationContext(), "Repeat is OFF",
                            Toast.LENGTH_SHORT).show();
                    mediaPlayer.setLooping(false);
                    return;
                }
                repeatEnabled = true;
                Toast.makeText(getApplicationContext(), "Repeat is ON",
                        Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void onDestroy() {
        super.onDestroy();
        mediaPlayer.stop();
        songSeekBar.invalidate();
        try {
            mediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        }
        songSeekBar.setProgress(0);
        // The loop is removed before mediaPlayer is released, so no queued progressUpdater run
        // meets a released player; the clip players go last.
        progressHandler.removeCallbacks(progressUpdater);
        mediaPlayer.release();
        omPlayer.release();
        bellPlayer.release();
        sankhPlayer.release();
    }

    /**
     * Schedules progressUpdater once after 100 ms; each run reschedules itself, so the loop
     * continues until removeCallbacks.
     */
    public final void startProgressUpdates() {
        progressHandler.postDelayed(progressUpdater, 100);
    }

    // Refreshes the time labels and the seek bar every 100 ms.
    public Runnable progressUpdater = new Runnable() {

        // Gets the duration and position in ms, formats both for the labels through TimeUtils, and
        // converts the pair into a value for the 0 to 100 bar.
        public void run() {
            long totalDuration = mediaPlayer.getDuration();
            long currentDuration = mediaPlayer.getCurrentPosition();
            String total = utils.formatTime(totalDuration);
            String progress = utils.formatTime(currentDuration);
            totalDurationLabel.setText(total);
            currentDurationLabel.setText(progress);
            int progressInQuantity = utils.toProgress(currentDuration,
                    totalDuration);
            songSeekBar.setProgress(progressInQuantity);
            progressHandler.postDelayed(this, 100);
        }
    };

    /**
     * Closes the activity directly; the toolbar arrow calls this too.
     */
    public void onBackPressed() {

        finish();
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    /**
     * Halts the loop during a drag, so the loop does not move the thumb while the user holds it.
     */
    public void onStartTrackingTouch(SeekBar seekBar) {
        progressHandler.removeCallbacks(progressUpdater);
    }

    /**
     * Clearing first leaves only the restarted chain pending; toPosition maps the 0 to 100
     * progress and the duration in ms to the position given to seekTo.
     */
    public void onStopTrackingTouch(final SeekBar seekBar) {
        progressHandler.removeCallbacks(progressUpdater);
        final int totalDuration = mediaPlayer.getDuration();
        final int currentPosition = utils.toPosition(seekBar.getProgress(),
                totalDuration);
        mediaPlayer.seekTo(currentPosition);
        startProgressUpdates();
    }

    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    /**
     * A known menu id starts its clip and returns true to consume the event; any other id goes to
     * the superclass.
     */
    public boolean onOptionsItemSelected(final MenuItem item) {
        final int id = item.getItemId();
        if (id == R.id.action_om) {
            omPlayer.start();
            return true;
        }
        if (id == R.id.action_bell) {
            bellPlayer.start();
            return true;
        }
        if (id == R.id.action_sankh) {
            sankhPlayer.start();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Turns the play button on once the player signals that it is prepared.
     */
    public void onPrepared(final MediaPlayer player) {
        playButton.setEnabled(true);
    }

}
