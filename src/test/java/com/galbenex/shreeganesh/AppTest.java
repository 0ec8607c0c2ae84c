/*
 * Robolectric tests of the app's flows outside the player: the splash screen's timed hand-off to
 * MainActivity, its offline notice, and the review prompt. They also cover MainActivity's list,
 * share, about and exit dialogs, and the push-notification service. Dialog checks read the latest
 * AlertDialog. Several tests idle the main looper, because broadcasts, dialog clicks and delayed
 * starts only run when it is drained.
 */
package com.galbenex.shreeganesh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import com.galbenex.shreeganesh.activity.AtharvashirshaActivity;
import com.galbenex.shreeganesh.activity.JayganeshActivity;
import com.galbenex.shreeganesh.activity.ShendurlaalActivity;
import com.galbenex.shreeganesh.activity.SukhkartaActivity;
import com.galbenex.shreeganesh.activity.VakratundaActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.tasks.Task;
import com.google.firebase.messaging.RemoteMessage;
import d.d.b.e.a.a.d_2;
import d.d.b.e.a.a.i;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Play Store page that the share text ends with and that the exit dialog's store button opens.
     */
    private static final String STORE_LINK = "https://play.google.com/store/apps/details?id=com.galbenex.shreeganesh";
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * One test installs its own object in this static field; clearing it after each test keeps
     * that object out of the others.
     */
    @After
    public void dropReviewComponent() {
        d.d.b.d.a.a_4 = null;
    }

    private static String dialogTitle() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString();
    }

    /**
     * A null active network makes the app see no connection.
     */
    private void goOffline() {
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    private static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void splashOpensMainAfterTheFadeAndFinishes() {
        // With the choreographer paused, animation frames advance only as looper time is idled, so
        // the fade runs in fixed 100 ms steps.
        ShadowChoreographer.setPaused(true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().start().resume().get();
        // Robolectric reports a connection by default, so no notice is shown while online.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // At the check for frame f, (f-1)×100 ms have passed: after 2000 ms (frame 21) nothing has
        // started, and after 2100 ms (frame 22) MainActivity has, so the hand-off falls in
        // between.
        for (int frame = 1; frame <= 22; frame++) {
            // Frames 100 ms apart, as the paused choreographer draws one per step.
            assertEquals(frame > 21, shadowOf(splash).peekNextStartedActivity() != null);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void offlineSplashShowsTheNotice() {
        goOffline();
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals("Internet Not Connected !", dialogTitle());
    }

    @Test
    public void connectivityBroadcastWhileResumedShowsTheNotice() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        goOffline();
        // The app was online when setup ran, so the notice here comes from this broadcast received
        // while resumed; idle delivers it.
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Internet Not Connected !", dialogTitle());
    }

    @Test
    public void reviewFlowIsLaunchedOnCreateAndOnEveryResume() {
        List<Activity> launched = new ArrayList<>();
        // The overriding zza returns a ReviewManager that records every activity a review flow is
        // launched on, then defers to the default behaviour.
        d.d.b.d.a.a_4 = new d_2(new i(context) {
            @Override
            public Object zza() {
                return new ReviewManager() {
                    @Override
                    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo info) {
                        launched.add(activity);
                        return super.launchReviewFlow(activity, info);
                    }
                };
            }
        });
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // setup runs create and resume, and each of them launches one flow.
        assertEquals(2, launched.size());
        splash.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // Pausing and then resuming adds a third launch, and all three are on the splash activity.
        assertEquals(List.of(splash.get(), splash.get(), splash.get()), launched);
    }

    @Test
    public void listShowsFiveRowsThatOpenTheirScreens() {
        MainActivity main = main();
        assertEquals("Shree Ganesh", ((Toolbar) main.findViewById(R.id.toolbar)).getTitle());
        ListView list = main.findViewById(R.id.mantras_list);
        Class<?>[] screens = {VakratundaActivity.class, JayganeshActivity.class, ShendurlaalActivity.class,
                SukhkartaActivity.class, AtharvashirshaActivity.class};
        assertEquals(5, list.getAdapter().getCount());
        // getNextStartedActivity consumes each intent, so every row is checked against the screen
        // its own click started.
        for (int row = 0; row < 5; row++) {
            TextView name = list.getChildAt(row).findViewById(android.R.id.text1);
            TextView title = list.getChildAt(row).findViewById(android.R.id.text2);
            assertEquals(main.mantraNames[row], name.getText());
            assertEquals(main.mantraTitlesLocalized[row], title.getText());
            shadowOf(list).performItemClick(row);
            assertEquals(screens[row].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void shareSendsTheStoreLinkAndAboutShowsItsDialog() {
        MainActivity main = main();
        shadowOf(main).clickMenuItem(R.id.action_share);
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The share text is free-form but must end with " at: " and the store link.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(" at: " + STORE_LINK));
        shadowOf(main).clickMenuItem(R.id.action_about_hanuman);
        assertEquals("About US", dialogTitle());
        assertEquals(main.getString(R.string.about_text), ((TextView) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).getText());
    }

    @Test
    public void backShowsTheExitDialogWhoseButtonsOpenTheStoreOrExit() {
        MainActivity main = main();
        main.onBackPressed();
        assertEquals("Are you sure you want to exit?", dialogTitle());
        // The negative button is the store button: it opens the store page and leaves MainActivity
        // running. Idling is needed because AlertDialog delivers button clicks to listeners
        // through a message on the main looper.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse(STORE_LINK), store.getData());
        assertTrue(!main.isFinishing());
        main.onBackPressed();
        // The positive button confirms the exit and finishes MainActivity.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void dataMessagePostsANotificationThatOpensMain() {
        Push_Notification_Android service = Robolectric.setupService(Push_Notification_Android.class);
        Map<String, String> data = new HashMap<>(Map.of("title", "Aarti", "message", "Join at seven"));
        service.onMessageReceived(new RemoteMessage(data));
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is posted with id 1 on this channel, cancels itself when tapped and
        // opens MainActivity.
        Notification notification = shadowOf(manager).getNotification(1);
        assertEquals("com.itw.firebasepushnotificationdemo", notification.getChannelId());
        assertEquals("Aarti", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Join at seven", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        // Without a title, the title becomes the literal string "null", and id 1 replaces the
        // earlier notification.
        data.remove("title");
        service.onMessageReceived(new RemoteMessage(data));
        assertEquals("null", shadowOf(manager).getNotification(1).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }
}
