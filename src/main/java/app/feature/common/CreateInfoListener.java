package app.feature.common;

import com.galbenex.shreeganesh.SplashActivity;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.tasks.Task;

/** Launches the review flow for the splash once its review info has come. */
public class CreateInfoListener implements Task.OnCompleteListener<ReviewInfo> {
    public final SplashActivity activity;

    public CreateInfoListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<ReviewInfo> task) {
        if (task.isSuccessful()) {
            this.activity.reviewManager.launchReviewFlow(this.activity, task.getResult());
        }
    }
}
