/*
 * On each connectivity broadcast, it looks up the active network and reports true only when one
 * exists and is connected or connecting. The listener lives in a static field, so only the last
 * one set is told, and broadcasts that arrive while it is null are dropped.
 */
package com.galbenex.shreeganesh;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Tells the listener whether a network is connected each time connectivity changes. */
public class ConnectivityReceiver extends BroadcastReceiver {
    public static ConnectivityListener connectivityListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
        if (connectivityListener != null) {
            connectivityListener.showOfflineDialogIfNeeded(activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting());
        }
    }

    public interface ConnectivityListener {
        void showOfflineDialogIfNeeded(boolean connected);
    }
}
