/*
 * Turns each incoming Firebase data message into a system notification that opens MainActivity
 * when tapped. onMessageReceived reads the title and message keys from the data map and builds a
 * pending intent. It then takes one of two paths: on Android 8.0 and later it creates a
 * notification channel and posts through it, and on older versions it posts without one. Both
 * paths use notification id 1, so a new message replaces the one already shown. onNewToken only
 * logs that a token arrived.
 */
package com.galbenex.shreeganesh;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class Push_Notification_Android extends FirebaseMessagingService {
    @Override
    @SuppressLint({"LongLogTag"})
    public void onMessageReceived(RemoteMessage message) {
        if (message.getData() != null) {
            Map data = message.getData();
            Log.e("FireBaseMessagingService", "Message Notification title: " + data.get("title"));
            Log.e("FireBaseMessagingService", "Message Notification message: " + data.get("message"));
            // The raw map returns Object, and String.valueOf turns a missing key into the text
            // "null" rather than failing, so a message without a title still posts.
            String title = String.valueOf(data.get("title"));
            String body = String.valueOf(data.get("message"));
            Context baseContext = getBaseContext();
            Intent intent = new Intent(baseContext, MainActivity.class);
            // Time-based data and action make each intent differ under Intent.filterEquals, so
            // getActivity returns a new PendingIntent rather than reusing one from an earlier
            // message.
            intent.setData(Uri.parse("custom://" + System.currentTimeMillis()));
            intent.setAction("actionstring" + System.currentTimeMillis());
            // Reuses a MainActivity already at the top of the task instead of stacking another
            // copy.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            PendingIntent activity = PendingIntent.getActivity(baseContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            // Channels exist only from API 26. This branch returns early, so the code after it
            // runs only on older versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "com.itw.firebasepushnotificationdemo");
                builder.setOngoing(true);
                builder.mNotification.icon = R.mipmap.ic_launcher;
                builder.setContentText(body);
                builder.setAutoCancel(true);
                builder.mContentIntent = activity;
                builder.mPriority = Notification.PRIORITY_HIGH;
                builder.mCategory = Notification.CATEGORY_SERVICE;
                builder.mNotification.when = System.currentTimeMillis();
                builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                builder.setContentTitle(title);
                Notification notification = builder.build();
                NotificationManager notificationManager = (NotificationManager) baseContext.getSystemService(Context.NOTIFICATION_SERVICE);
                // The platform allows creating a channel whose id already exists, so this runs on
                // every message; the current title becomes the channel name.
                NotificationChannel notificationChannel = new NotificationChannel("com.itw.firebasepushnotificationdemo", title, NotificationManager.IMPORTANCE_DEFAULT);
                notificationManager.createNotificationChannel(notificationChannel);
                notificationManager.notify(1, notification);
                return;
            }
            // A null channel id is acceptable here because notifications have no channels before
            // API 26.
            NotificationCompat.Builder legacyBuilder = new NotificationCompat.Builder(this, null);
            legacyBuilder.mNotification.icon = R.mipmap.ic_launcher;
            legacyBuilder.setAutoCancel(true);
            legacyBuilder.setContentText(body);
            legacyBuilder.mContentIntent = activity;
            legacyBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            legacyBuilder.setContentTitle(title);
            Notification legacyNotification = legacyBuilder.build();
            ((NotificationManager) baseContext.getSystemService(Context.NOTIFICATION_SERVICE)).notify(1, legacyNotification);
        }
    }

    @Override
    @SuppressLint({"LongLogTag"})
    public void onNewToken(String token) {
        // The token itself is neither logged nor stored.
        Log.e("FireBaseMessagingService", "Refreshed token received");
    }
}
