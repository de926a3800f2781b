/*
 * Holds the exit-animation helper; callers invoke it right after finish, as Android requires for
 * overridePendingTransition.
 */
package com.evmetix.videosound.changer;

import android.app.Activity;

public class AppConstants {

    /** Slides the closing screen out to the right as the one below slides in. */
    public static void overridePendingTransitionExit(Activity activity) {
        activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }
}
