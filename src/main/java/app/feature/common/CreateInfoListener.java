package app.feature.common;

import com.galbenex.shreeganesh.SplashActivity;

import d.d.b.e.a.a.a;
import d.d.b.e.a.h.q;

/** Launches the review flow for the splash once its review info has come. */
public class CreateInfoListener implements q.a<a> {
    public final SplashActivity activity;

    public CreateInfoListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(q<a> task) {
        if (task.isSuccessful()) {
            this.activity.reviewInfo.b(this.activity, task.getResult());
        }
    }
}
