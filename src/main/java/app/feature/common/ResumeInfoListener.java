package app.feature.common;

import com.galbenex.shreeganesh.SplashActivity;

/** The review request made on resume: launches the flow as on create. */
public class ResumeInfoListener extends CreateInfoListener {
    public ResumeInfoListener(SplashActivity activity) {
        super(activity);
    }
}
