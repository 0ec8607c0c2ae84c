/*
 * Shows the launch screen: fades in a logo over two seconds, then opens MainActivity and closes
 * itself. While the fade runs, it checks connectivity and shows a dismissible warning if offline.
 * It also gets a ReviewManager from a lazily built shared component and requests the in-app review
 * flow. That request is made in onCreate with CreateInfoListener and again on every onResume with
 * ResumeInfoListener, with results on the main thread. onResume also registers this activity as
 * ConnectivityReceiver's listener.
 */
package com.galbenex.shreeganesh;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.feature.common.CreateInfoListener;
import app.feature.common.ResumeInfoListener;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.tasks.TaskExecutors;

import d.d.b.e.a.a.d_2;
import d.d.b.e.a.a.i;

import java.util.Objects;

public class SplashActivity extends AppCompatActivity implements ConnectivityReceiver.ConnectivityListener {
    public ObjectAnimator alphaAnimator;
    public Animator.AnimatorListener animatorListener;
    public ImageView logoView;
    public ReviewManager reviewManager;
    public int updateRequestCode = 101;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash);
        this.logoView = findViewById(R.id.imageview);
        Application application;
        // Read under the class lock; MyApplication.onCreate sets it before any activity is
        // created.
        synchronized (MyApplication.class) {
            application = MyApplication.instance;
        }
        // getActiveNetworkInfo returns null when no network is active, and the next line treats
        // that as offline.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) application.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        showOfflineDialogIfNeeded(activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting());
        this.animatorListener = new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Runs when the fade reaches full opacity. Finishing removes the splash, so back
                // from MainActivity does not return here.
                Intent intent = new Intent();
                intent.setClass(SplashActivity.this.getApplicationContext(), MainActivity.class);
                SplashActivity.this.startActivity(intent);
                SplashActivity.this.finish();
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }

            @Override
            public void onAnimationStart(Animator animator) {
            }
        };
        // The five alpha keyframes are spaced evenly over the 2000 ms, 500 ms per step (0 to 0.3,
        // then 0.4, 0.5, 1), with the interpolator easing the overall timing.
        this.alphaAnimator = ObjectAnimator.ofFloat(this.logoView, "alpha", 0.0f, 0.3f, 0.4f, 0.5f, 1.0f);
        this.alphaAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        this.alphaAnimator.setDuration(2000L);
        this.alphaAnimator.addListener(this.animatorListener);
        this.alphaAnimator.start();
        d_2 component;
        // Creates the shared component only once.
        synchronized (d.d.b.d.a.class) {
            // The null check sits inside the lock, so two callers cannot both build the component.
            if (d.d.b.d.a.a_4 == null) {
                Context applicationContext = getApplicationContext();
                // Falls back to the activity as context when the application context is null.
                i module = new i(applicationContext == null ? this : applicationContext);
                // B0 throws IllegalStateException if the module is null.
                d.d.b.d.a.B0(module, i.class);
                d.d.b.d.a.a_4 = new d_2(module);
            }
            component = d.d.b.d.a.a_4;
        }
        // Set here because onResume reads reviewManager, and it always runs after onCreate.
        this.reviewManager = (ReviewManager) component.f.zza();
        // The result goes to CreateInfoListener, which is given this activity, on the main thread.
        this.reviewManager.requestReviewFlow().addOnCompleteListener(TaskExecutors.MAIN_THREAD, new CreateInfoListener(this));
    }

    /**
     * Returns at once when connected. Otherwise it shows a cancelable warning whose ok listener
     * does nothing, so tapping ok only dismisses the dialog.
     */
    public final void showOfflineDialogIfNeeded(boolean connected) {
        if (connected) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
        AlertController.AlertParams params = builder.P;
        params.mTitle = "Internet Not Connected !";
        params.mMessage = "Sorry ! Turn on Your Mobile Data or Connect to a Wifi Network ";
        params.mIconId = R.drawable.wifi;
        params.mCancelable = true;
        DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
            }
        };
        AlertController.AlertParams buttonParams = builder.P;
        buttonParams.mPositiveButtonText = "ok";
        buttonParams.mPositiveButtonListener = okListener;
        builder.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        MyApplication application;
        synchronized (MyApplication.class) {
            application = MyApplication.instance;
        }
        // Throws NullPointerException if the Application reference was never set.
        Objects.requireNonNull(application);
        // The static field replaces any listener stored before it.
        ConnectivityReceiver.connectivityListener = this;
        // Runs on every resume, including the first one right after onCreate, so the flow is
        // requested twice at launch; reviewManager must already be set.
        this.reviewManager.requestReviewFlow().addOnCompleteListener(TaskExecutors.MAIN_THREAD, new ResumeInfoListener(this));
    }
}
