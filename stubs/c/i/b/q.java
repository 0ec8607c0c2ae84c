// Stand-in for AndroidX core's notification builder under its short name c.i.b.q (not served
// here): builds through android.app.Notification.Builder.
package c.i.b;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;

public class q {
    /** Holds the icon, the time and the flags. */
    public final Notification t_2 = new Notification();
    public PendingIntent g;
    public int j;
    public String n;
    private final Context context;
    private final String channelId;
    private CharSequence title;
    private CharSequence text;
    private Uri sound;

    public q(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    public q c(CharSequence text) {
        this.text = text;
        return this;
    }

    public q d(CharSequence title) {
        this.title = title;
        return this;
    }

    public q e(int flag, boolean on) {
        t_2.flags = on ? t_2.flags | flag : t_2.flags & ~flag;
        return this;
    }

    public q g(Uri sound) {
        this.sound = sound;
        return this;
    }

    public Notification a() {
        Notification notification = new Notification.Builder(context, channelId).setSmallIcon(t_2.icon)
                .setWhen(t_2.when).setContentTitle(title).setContentText(text).setContentIntent(g)
                .setPriority(j).setCategory(n).setSound(sound).build();
        notification.flags |= t_2.flags;
        return notification;
    }
}
