/*
 * Plays the raw ganapatiatharvashirsha track on a screen that also hosts a tabbed ViewPager, with
 * play/pause, 5-second skips, a repeat toggle and a seek bar, and plays the omchant, bell and
 * sankh clips from the options menu. onCreate finds the views, creates all four MediaPlayer
 * instances and starts the progressUpdater loop on progressHandler. That loop and the seek bar
 * listener share mediaPlayer and songSeekBar: touching the bar removes the loop, and releasing it
 * seeks and then restarts the loop. onDestroy removes the pending loop and releases every player,
 * so no callback may touch them afterwards.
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
import app.core.ui.screens.AtharvashirshaCompletionListener;
import app.core.ui.screens.BasePagerActivity;
import app.core.ui.screens.TimeUtils;

import java.io.IOException;

public class AtharvashirshaActivity extends BasePagerActivity implements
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
     * Skip sizes in milliseconds for the forward and backward buttons; both default to 5000, so
     * each tap moves five seconds.
     */
    public int forwardSkipMs = 5000;
    public int backwardSkipMs = 5000;
    /**
     * Built during construction, so it posts to the looper of the thread that creates the activity
     * (the main thread), which lets progressUpdater change views directly.
     */
    public Handler progressHandler = new Handler();
    /**
     * Toggled by the repeat button, and readable by the completion listener, which receives this
     * activity.
     */
    public boolean repeatEnabled = false;
    /**
     * mediaPlayer holds the main track; the other three hold short clips started from the options
     * menu and are released with it in onDestroy.
     */
    public MediaPlayer mediaPlayer, omPlayer, sankhPlayer, bellPlayer;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_atharvashirsha);

        // contentIndex and contentTitle are fields of BasePagerActivity, and they are set here
        // before the SectionsAdapter is built.
        contentIndex = 5;
        contentTitle = getResources().getString(R.string.atharvshisth);

        playButton = findViewById(R.id.play);
        forwardButton = findViewById(R.id.forward);
        backwardButton = findViewById(R.id.backward);
        repeatButton = findViewById(R.id.BtnRepaeat);
        songSeekBar = findViewById(R.id.seekBar);
        currentDurationLabel = findViewById(R.id.songCurrentDurationLabel);
        totalDurationLabel = findViewById(R.id.songTotalDurationLabel);

        sectionsAdapter = new BasePagerActivity.SectionsAdapter(getSupportFragmentManager());

        ActivityHelper.configure(this);
        ActivityHelper.attach(this);
        // MediaPlayer.create returns a player that is already prepared, or null if creation fails,
        // so these clips can be started straight from the menu.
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
        mediaPlayer = new MediaPlayer();
        utils = new TimeUtils();

        // The bare player from the line above is released at once and replaced by a prepared one
        // for the main track, so every later call goes to the instance from create.
        mediaPlayer.release();
        mediaPlayer = MediaPlayer.create(this, R.raw.ganapatiatharvashirsha);

        try {

            // The bar runs from 0 to 100, so the loop feeds it a share of the track rather than
            // milliseconds; the first refresh is posted here, before any play tap.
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
        // The listener gets this activity, whose public fields include mediaPlayer and
        // repeatEnabled.
        mediaPlayer.setOnCompletionListener(new AtharvashirshaCompletionListener(this));
        playButton.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // Starting also posts another refresh; removeCallbacks in the seek handlers and in
                // onDestroy removes every pending post of progressUpdater.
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
                // Clamps to the end: at 58000 of 60000 ms, 58000 + 5000 = 63000 exceeds the
                // duration, so it seeks to 60000.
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
                // Clamps to the start: at 3000 ms, 3000 - 5000 = -2000, so it seeks to 0 instead.
                if (current - backwardSkipMs >= 0) {
                    mediaPlayer.seekTo(current - backwardSkipMs);
                    return;
                }
                mediaPlayer.seekTo(0);
            }
        });
        repeatButton.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // Switching off also clears looping on the player; switching on only sets the flag
                // and shows a toast.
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
        // The refresh loop is removed before mediaPlayer is released, so no pending
        // progressUpdater run reaches a released player; the three clip players are released last.
        progressHandler.removeCallbacks(progressUpdater);
        mediaPlayer.release();
        omPlayer.release();
        bellPlayer.release();
        sankhPlayer.release();
    }

    /**
     * Posts progressUpdater once after 100 ms; each run then reposts itself, so one call starts a
     * loop that lasts until removeCallbacks.
     */
    public final void startProgressUpdates() {
        progressHandler.postDelayed(progressUpdater, 100);
    }

    // Refreshes the time labels and the seek bar every 100 ms.
    public Runnable progressUpdater = new Runnable() {

        // Reads the duration and position in ms, turns both into label text through TimeUtils, and
        // converts the pair into a value for the 0 to 100 seek bar.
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
     * Finishes the activity directly; the toolbar's navigation arrow is routed here as well.
     */
    public void onBackPressed() {
        finish();
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    /**
     * Stops the refresh loop while the thumb is dragged, so the loop does not move the bar under
     * the user's finger.
     */
    public void onStartTrackingTouch(SeekBar seekBar) {
        progressHandler.removeCallbacks(progressUpdater);
    }

    /**
     * Removing first leaves only the chain restarted below pending; toPosition turns the bar's 0
     * to 100 value and the duration in ms into the position passed to seekTo.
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
     * Each known menu id starts its clip and returns true to mark the item handled; any other id
     * falls through to the superclass.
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
     * Enables the play button once the player reports that it is prepared.
     */
    public void onPrepared(final MediaPlayer player) {
        playButton.setEnabled(true);
    }
}
