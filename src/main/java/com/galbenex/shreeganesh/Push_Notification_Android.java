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

import c.i.b.q;

import com.google.firebase.messaging.FirebaseMessagingService;

import d.d.d.w.o0;

import java.util.Map;

public class Push_Notification_Android extends FirebaseMessagingService {
    @Override // com.google.firebase.messaging.FirebaseMessagingService
    @SuppressLint({"LongLogTag"})
    public void e(o0 message) {
        // Only the data map is read. A missing title or message becomes the text "null" through
        // String.valueOf.
        if (message.s() != null) {
            Map data = message.s();
            Log.e("FireBaseMessagingService", "Message Notification title: " + data.get("title"));
            Log.e("FireBaseMessagingService", "Message Notification message: " + data.get("message"));
            String title = String.valueOf(data.get("title"));
            String body = String.valueOf(data.get("message"));
            Context baseContext = getBaseContext();
            Intent intent = new Intent(baseContext, MainActivity.class);
            // Time-based data and action make each intent distinct, so a new PendingIntent does
            // not match an earlier one.
            intent.setData(Uri.parse("custom://" + System.currentTimeMillis()));
            intent.setAction("actionstring" + System.currentTimeMillis());
            intent.setFlags(603979776);
            PendingIntent activity = PendingIntent.getActivity(baseContext, 0, intent, 134217728);
            // Notification channels exist only from API 26, so the channel is created here before
            // notify. Older versions use a builder without a channel.
            if (Build.VERSION.SDK_INT >= 26) {
                q builder = new q(this, "com.itw.firebasepushnotificationdemo");
                builder.e(2, true);
                builder.t_2.icon = R.mipmap.ic_launcher;
                builder.c(body);
                builder.e(16, true);
                builder.g = activity;
                builder.j = 1;
                builder.n = "service";
                builder.t_2.when = System.currentTimeMillis();
                builder.g(RingtoneManager.getDefaultUri(2));
                builder.d(title);
                Notification notification = builder.a();
                NotificationManager notificationManager = (NotificationManager) baseContext.getSystemService("notification");
                // The channel name is taken from the incoming title.
                NotificationChannel notificationChannel = new NotificationChannel("com.itw.firebasepushnotificationdemo", title, 3);
                notificationManager.createNotificationChannel(notificationChannel);
                // The fixed id 1 makes each new message replace the previous notification instead
                // of stacking.
                notificationManager.notify(1, notification);
                return;
            }
            q legacyBuilder = new q(this, null);
            legacyBuilder.t_2.icon = R.mipmap.ic_launcher;
            legacyBuilder.e(16, true);
            legacyBuilder.c(body);
            legacyBuilder.g = activity;
            legacyBuilder.g(RingtoneManager.getDefaultUri(2));
            legacyBuilder.d(title);
            Notification legacyNotification = legacyBuilder.a();
            ((NotificationManager) baseContext.getSystemService("notification")).notify(1, legacyNotification);
        }
    }

    @Override // com.google.firebase.messaging.FirebaseMessagingService
    @SuppressLint({"LongLogTag"})
    public void g(String token) {
        // Only logs. The token is not stored or sent.
        Log.e("FireBaseMessagingService", "Refreshed token received");
    }
}
