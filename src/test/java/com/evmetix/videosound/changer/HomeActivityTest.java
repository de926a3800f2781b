/*
 * Drives the home screen under Robolectric with the stub ad SDK, which loads ads at once, and
 * checks which screen each tap opens and when the ad area shows. Preferences written through save
 * steer each launch, and EUGeneralHelper.is_show_open_ad records whether an interstitial was
 * shown. Each test starts with a fresh application that resets this flag.
 */
package com.evmetix.videosound.changer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /** Starts the screen that the manifest's launcher intent names, as a launcher does. */
    static HomeActivity launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // The cast fails if the manifest's launcher entry stops naming HomeActivity; setup runs
        // create, start and resume.
        return (HomeActivity) Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Writes the store that the FastSave stub reads; commit is synchronous, so a launch right
     * after it sees the value.
     */
    static void save(String key, boolean value) {
        RuntimeEnvironment.getApplication().getSharedPreferences("FastSave", Context.MODE_PRIVATE)
                .edit().putBoolean(key, value).commit();
    }

    /**
     * Returns the intent that the click started, or null when it started nothing.
     */
    static Intent tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    static int adArea(Activity home) {
        return home.findViewById(R.id.ad_layout).getVisibility();
    }

    @Test
    public void launcherOpensHomeWithTheAdAreaHidden() throws Exception {
        HomeActivity home = launch();
        assertEquals(View.VISIBLE, home.findViewById(R.id.change_audio_layout).getVisibility());
        // With no saved GOOGLE_PLAY_STORE_USER_ONLY, the ad area stays hidden.
        assertEquals(View.GONE, adArea(home));
    }

    @Test
    public void eachActionOpensThePickerWithItsName() throws Exception {
        HomeActivity home = launch();
        int[] ids = {R.id.change_audio_layout, R.id.mute_layout, R.id.record_layout};
        String[] names = {"change", "mute", "record"};
        for (int i = 0; i < ids.length; i++) {
            Intent picker = tap(home, ids[i]);
            assertEquals(SelectVideoActivity.class.getName(), picker.getComponent().getClassName());
            assertEquals(names[i], picker.getStringExtra("Actionanme"));
        }
        assertTrue("no interstitial was loaded, so none shows", EUGeneralHelper.is_show_open_ad);
    }

    @Test
    public void backClosesWithTheExitTransition() throws Exception {
        HomeActivity home = launch();
        tap(home, R.id.img_back);
        assertTrue(home.isFinishing());
        assertEquals(android.R.anim.slide_out_right, shadowOf(home).getPendingTransitionExitAnimationResourceId());

        // The same exit now runs through the system back press after an interstitial, which the
        // stub shows and dismisses at once.
        save("GOOGLE_PLAY_STORE_USER_ONLY", true);
        home = launch();
        home.onBackPressed();
        assertFalse("the interstitial showed first", EUGeneralHelper.is_show_open_ad);
        assertEquals(android.R.anim.slide_out_right, shadowOf(home).getPendingTransitionExitAnimationResourceId());
    }

    @Test
    public void storeUserOnlineSeesTheNativeAdAndTheInterstitialBeforeThePicker() throws Exception {
        save("GOOGLE_PLAY_STORE_USER_ONLY", true);
        HomeActivity home = launch();
        assertEquals(View.VISIBLE, adArea(home));
        ViewGroup frame = home.findViewById(R.id.native_ad_layout);
        // One child: the ad view inflated for the stub's placeholder ad.
        assertEquals(1, frame.getChildCount());
        assertEquals("Placeholder ad", ((TextView) frame.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals(View.GONE, frame.findViewById(R.id.ad_body).getVisibility());

        // The stub shows and dismisses the interstitial inside the tap, so the picker intent is
        // there on return.
        assertEquals("mute", tap(home, R.id.mute_layout).getStringExtra("Actionanme"));
        assertFalse("the interstitial showed first", EUGeneralHelper.is_show_open_ad);

        // Resets the flag by hand; the next tap reuses the shown interstitial, which the stub
        // fails to show, so the flag stays true.
        EUGeneralHelper.is_show_open_ad = true;
        assertEquals("change", tap(home, R.id.change_audio_layout).getStringExtra("Actionanme"));
        assertTrue("the used interstitial is not shown again", EUGeneralHelper.is_show_open_ad);
    }

    @Test
    public void offlineOrAdsRemovedHidesTheAdArea() throws Exception {
        save("GOOGLE_PLAY_STORE_USER_ONLY", true);
        save("REMOVE_ADS", true);
        // REMOVE_ADS wins over the store-user flag.
        assertEquals(View.GONE, adArea(launch()));

        save("REMOVE_ADS", false);
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network makes EUGeneralClass.isOnline return false.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertEquals(View.GONE, adArea(launch()));
    }
}
