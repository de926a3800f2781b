/*
 * Keeps static ad settings that live as long as the process, so tests reset the flag for each new
 * application.
 */
package com.evmetix.videosound.changer;

public class EUGeneralHelper {
    // AdMob's published sample ad unit ids.
    public static String ad_mob_native_ad_id = "ca-app-pub-3940256099942544/2247696110";
    public static String ad_mob_interstitial_ad_id = "ca-app-pub-3940256099942544/1033173712";

    /** Whether an app-open ad may show; cleared once an interstitial has been shown. */
    public static boolean is_show_open_ad = true;
}
