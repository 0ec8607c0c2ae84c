// Stand-in for Firebase's FirebaseMessagingService (not served here): a Service that the push
// host hands each message (e) and each new token (g).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import d.d.d.w.o0;

public class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void e(o0 message) {
    }

    public void g(String token) {
    }
}
