// Stand-in for AndroidX core's NotificationCompat (not served here): its Builder builds through
// android.app.Notification.Builder.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;

public class NotificationCompat {
    public static class Builder {
        public final Notification mNotification = new Notification();
        public PendingIntent mContentIntent;
        public int mPriority;
        public String mCategory;
        private final Context context;
        private final String channelId;
        private CharSequence title;
        private CharSequence text;
        private Uri sound;

        public Builder(Context context, String channelId) {
            this.context = context;
            this.channelId = channelId;
        }

        public Builder setContentText(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder setContentTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setOngoing(boolean ongoing) {
            return setFlag(Notification.FLAG_ONGOING_EVENT, ongoing);
        }

        public Builder setAutoCancel(boolean autoCancel) {
            return setFlag(Notification.FLAG_AUTO_CANCEL, autoCancel);
        }

        private Builder setFlag(int flag, boolean on) {
            mNotification.flags = on ? mNotification.flags | flag : mNotification.flags & ~flag;
            return this;
        }

        public Builder setSound(Uri sound) {
            this.sound = sound;
            return this;
        }

        /**
         * Only the icon, time, title, text, content intent, priority, category, sound and the
         * ongoing and auto-cancel flags reach the built notification.
         */
        public Notification build() {
            Notification notification = new Notification.Builder(context, channelId)
                    .setSmallIcon(mNotification.icon).setWhen(mNotification.when).setContentTitle(title)
                    .setContentText(text).setContentIntent(mContentIntent).setPriority(mPriority)
                    .setCategory(mCategory).setSound(sound).build();
            notification.flags |= mNotification.flags;
            return notification;
        }
    }
}
