/*
 * Plays the Vakratunda track on a pager screen with a toolbar, play/pause, 5-second skips, a
 * repeat toggle and a seek bar kept in step by a runnable that reposts itself. onCreate wires the
 * views and four MediaPlayer objects: the track in mediaPlayer, plus three short sounds that the
 * options menu starts. The progress runnable runs every 100 ms on progressHandler. It reads the
 * position and duration from mediaPlayer and writes both labels and the 0–100 bar. Touching the
 * bar stops the runnable, and releasing it seeks and restarts it. onDestroy removes the runnable
 * before it releases the players, since every tick reads mediaPlayer.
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
import app.core.ui.screens.VakratundaCompletionListener;
import app.core.ui.screens.TimeUtils;

import java.io.IOException;

/** Player screen for Vakratunda Mahakaya. */
public class VakratundaActivity extends BasePagerActivity implements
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
     * Skip lengths in milliseconds for the forward and backward buttons; each press moves 5000 ms,
     * clamped to the ends of the track.
     */
    public int forwardSkipMs = 5000;
    public int backwardSkipMs = 5000;
    /**
     * Created on the thread that builds the activity, the main thread, so progressUpdater runs
     * there and may touch views.
     */
    public Handler progressHandler = new Handler();
    /**
     * Toggled by repeatButton; turning it off also clears looping on mediaPlayer, while turning it
     * on changes only this flag.
     */
    public boolean repeatEnabled = false;
    /**
     * mediaPlayer holds the track; the other three hold one-shot sounds from the menu and play
     * independently of it.
     */
    public MediaPlayer mediaPlayer, omPlayer, sankhPlayer, bellPlayer;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_vakratunda);
        contentIndex = 1;

        contentTitle = getResources().getString(R.string.vakratunda);
        playButton = findViewById(R.id.play);
        forwardButton = findViewById(R.id.forward);
        backwardButton = findViewById(R.id.backward);
        repeatButton = findViewById(R.id.BtnRepaeat);
        songSeekBar = findViewById(R.id.seekBar);
        currentDurationLabel = findViewById(R.id.songCurrentDurationLabel);
        totalDurationLabel = findViewById(R.id.songTotalDurationLabel);

        sectionsAdapter = new BasePagerActivity.SectionsAdapter(getSupportFragmentManager());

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

        ActivityHelper.configure(this);
        ActivityHelper.attach(this);

        mediaPlayer = new MediaPlayer();
        utils = new TimeUtils();
        mediaPlayer.release();
        mediaPlayer = MediaPlayer.create(this, R.raw.vakratunda);
        try {
            songSeekBar.setProgress(0);
            // The bar works in percent, 0 to 100: utils.toProgress fills it and utils.toPosition
            // reads it back.
            songSeekBar.setMax(100);
            // Queues the first progress tick 100 ms from now; after that the tick keeps reposting
            // itself.
            startProgressUpdates();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        songSeekBar.setOnSeekBarChangeListener(this);
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(new VakratundaCompletionListener(this));
        playButton.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // A press starts the track when it is stopped and pauses it when it is playing;
                // each start queues another progress tick.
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
                // Example: at 58000 ms in a 60000 ms track, 63000 would pass the end, so the seek
                // below lands on 60000.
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
                // At 3000 ms the step would give -2000, so the position is clamped to 0.
                if (current - backwardSkipMs >= 0) {
                    mediaPlayer.seekTo(current - backwardSkipMs);
                    return;
                }
                mediaPlayer.seekTo(0);
            }
        });
        repeatButton.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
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
        // The runnable must be gone before release below, since each tick calls getDuration and
        // getCurrentPosition on mediaPlayer.
        progressHandler.removeCallbacks(progressUpdater);
        mediaPlayer.release();
        omPlayer.release();
        bellPlayer.release();
        sankhPlayer.release();
    }

    /**
     * Each call posts another copy of progressUpdater; Handler.removeCallbacks drops every pending
     * copy at once.
     */
    public final void startProgressUpdates() {
        progressHandler.postDelayed(progressUpdater, 100);
    }
    public Runnable progressUpdater = new Runnable() {

        // One tick formats the duration and position for the two labels, converts the position to
        // the bar's percent, then reposts itself 100 ms later, so updates go on until
        // removeCallbacks stops them.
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
     * Finishes directly; the toolbar's up arrow routes here too.
     */
    public void onBackPressed() {

        finish();
    }

    /**
     * Left empty so dragging only moves the thumb; the seek happens once, in onStopTrackingTouch.
     */
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
        // Stops ticks during the drag so the updater does not move the thumb under the finger.
        progressHandler.removeCallbacks(progressUpdater);
    }

    public void onStopTrackingTouch(final SeekBar seekBar) {
        progressHandler.removeCallbacks(progressUpdater);
        final int totalDuration = mediaPlayer.getDuration();
        // Maps the bar's percent back to milliseconds; for example, 50 on a 60000 ms track gives
        // 30000.
        final int currentPosition = utils.toPosition(seekBar.getProgress(),
                totalDuration);
        mediaPlayer.seekTo(currentPosition);
        // Resumes ticks; the first lands 100 ms after the seek.
        startProgressUpdates();
    }

    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    /**
     * Each sound item starts its own player and reports the item as handled; other items go to the
     * superclass.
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

    public void onPrepared(final MediaPlayer player) {
        playButton.setEnabled(true);
    }

}
