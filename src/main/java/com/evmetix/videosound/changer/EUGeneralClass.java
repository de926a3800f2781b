/*
 * Reports network connectivity from the system's ConnectivityManager, reading the active network's
 * state fresh at each call.
 */
package com.evmetix.videosound.changer;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class EUGeneralClass {

    /** True when the device has an active, connected network. */
    public static boolean isOnline(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No default network gives null, which counts as offline; a network still connecting also
        // counts as offline.
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
}
