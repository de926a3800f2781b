/*
 * Runs a home screen with three action tiles and a back button, showing a native ad banner and an
 * optional full-screen interstitial ad before moving on. Each tile or back press first stores its
 * choice in action_name, then either shows a loaded interstitial or goes straight to NextScreen,
 * which reads action_name to open the video picker or close the screen. Every onResume checks the
 * saved ad-removal flag, connectivity and the store-user flag before loading ads, and hides the ad
 * container otherwise. The loaded native ad is kept in a field so it can be destroyed in onPause
 * and onDestroy.
 */
package com.evmetix.videosound.changer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.appizona.yehiahd.fastsave.FastSave;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

public class HomeActivity extends Activity {
    LinearLayout ChangeAudio,MuteAudio,RecordAudio;
    ImageView Img_back;
    /**
     * Static handle to the running instance, set in onCreate.
     */
    public static Activity home_activity;

    /**
     * Pending navigation choice that NextScreen reads once an ad is dismissed, fails or is
     * skipped; it must be set before ShowAdMobInterstitialAd is called, and it starts as the back
     * action.
     */
    String action_name="back";
    String BACK = "back";
    String CHANGE_AUDIO = "change";
    String MUTE_AUDIO = "mute";
    String RECORD_AUDIO = "record";

    /**
     * Holds a ready interstitial between its load callback and its display; null means none is
     * ready, and NextScreen runs at once.
     */
    InterstitialAd ad_mob_interstitial;
    AdRequest interstitial_adRequest;

    RelativeLayout rel_native_ad;
    NativeAd ad_mob_native_ad;
    AdRequest native_ad_request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        home_activity=HomeActivity.this;

        Img_back = findViewById(R.id.img_back);
        ChangeAudio = findViewById(R.id.change_audio_layout);
        MuteAudio = findViewById(R.id.mute_layout);
        RecordAudio = findViewById(R.id.record_layout);

        Img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        ChangeAudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                action_name=CHANGE_AUDIO;
                // Users with REMOVE_ADS set skip the ad path entirely. This check does not test
                // GOOGLE_PLAY_STORE_USER_ONLY, but without that flag no interstitial is ever
                // loaded, so ShowAdMobInterstitialAd falls through to NextScreen anyway.
                if(!FastSave.getInstance().getBoolean("REMOVE_ADS",false))
                ShowAdMobInterstitialAd();
                else
                    NextScreen();
            }
        });

        MuteAudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                action_name=MUTE_AUDIO;
                if(!FastSave.getInstance().getBoolean("REMOVE_ADS",false))
                ShowAdMobInterstitialAd();
                else
                    NextScreen();
            }
        });

        RecordAudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                action_name=RECORD_AUDIO;
                if(!FastSave.getInstance().getBoolean("REMOVE_ADS",false))
                ShowAdMobInterstitialAd();
                else
                    NextScreen();
            }
        });

    }
    /**
     * All three tile actions end here, so what they do differs only by the action name sent with
     * the intent.
     */
    private void PickVideo(){

        SelectVideoScreen();

    }
    private void SelectVideoScreen() {
        Intent myIntent = new Intent(HomeActivity.this, SelectVideoActivity.class);
        // Example: tapping Mute with a loaded ad shows the interstitial, and on dismissal
        // NextScreen routes here with the extra set to "mute".
        myIntent.putExtra("Actionanme", action_name);
        startActivity(myIntent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so a fresh interstitial and native ad are requested
        // each time the ad conditions hold.
        AdMobConsent();
    }
    /**
     * Ads load only when REMOVE_ADS is false and the device is online; either failing condition
     * hides the ad container instead.
     */
    private void AdMobConsent(){
        if (!FastSave.getInstance().getBoolean("REMOVE_ADS", false)) {
            if (EUGeneralClass.isOnline(HomeActivity.this)) {
                AdsProcess();
            }else {
                HideViews();
            }
        }else {
            HideViews();
        }
    }
    private void AdsProcess() {
        // A third gate: without GOOGLE_PLAY_STORE_USER_ONLY, nothing is loaded, and the
        // interstitial field stays as it was.
        if (FastSave.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY", false)) {
            LoadAdMobNativeAd();
            LoadAdMobInterstitialAd();
        }else {
            HideViews();
        }
    }
    private void HideViews() {
        // rel_native_ad is only assigned here, looked up just before it is hidden.
        rel_native_ad = findViewById(R.id.ad_layout);
        rel_native_ad.setVisibility(View.GONE);
    }
    private void LoadAdMobNativeAd() {
        AdLoader.Builder builder = new AdLoader.Builder(HomeActivity.this, EUGeneralHelper.ad_mob_native_ad_id);
        builder.forNativeAd(
                new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        // Each loaded ad inflates a new view and replaces whatever the frame held,
                        // so a reload on resume swaps the old ad out rather than stacking views.
                        FrameLayout frameLayout = findViewById(R.id.native_ad_layout);
                        @SuppressLint("InflateParams") NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.layout_native_ad, null);
                        PopulateAdMobNativeAdView(nativeAd, adView);
                        frameLayout.removeAllViews();
                        frameLayout.addView(adView);
                    }
                });
        // Video in native ads starts muted.
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();

        builder.withNativeAdOptions(adOptions);

        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                Log.e("Unified Native:", "Failed to load native ad!");
            }
        })
                .build();

        native_ad_request =
                new AdRequest.Builder().build();

        adLoader.loadAd(native_ad_request);
    }

    private void PopulateAdMobNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        // Kept so onPause and onDestroy can release this ad.
        ad_mob_native_ad = nativeAd;
        View adAppIcon = adView.findViewById(R.id.ad_app_icon);
        View adHeadline = adView.findViewById(R.id.ad_headline);
        View adBody = adView.findViewById(R.id.ad_body);
        View adStars = adView.findViewById(R.id.ad_stars);
        View adPrice = adView.findViewById(R.id.ad_price);
        View adStore = adView.findViewById(R.id.ad_store);
        View adAdvertiser = adView.findViewById(R.id.ad_advertiser);
        View adCallToAction = adView.findViewById(R.id.ad_call_to_action);

        adView.setIconView(adAppIcon);
        adView.setHeadlineView(adHeadline);
        adView.setBodyView(adBody);
        adView.setStarRatingView(adStars);
        adView.setPriceView(adPrice);
        adView.setStoreView(adStore);
        adView.setAdvertiserView(adAdvertiser);
        adView.setCallToActionView(adCallToAction);

        MediaView mediaView = adView.findViewById(R.id.ad_media);
        adView.setMediaView(mediaView);

        ((TextView) adHeadline).setText(nativeAd.getHeadline());

        ((TextView) adBody).setText(nativeAd.getBody());
        ((Button) adCallToAction).setText(nativeAd.getCallToAction());

        // Each optional asset is checked for null and hidden or filled in accordingly.
        if (nativeAd.getIcon() == null) {
            adAppIcon.setVisibility(View.GONE);
        } else {
            ((ImageView) adAppIcon).setImageDrawable(nativeAd.getIcon().getDrawable());
            adAppIcon.setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            adPrice.setVisibility(View.INVISIBLE);
        } else {
            adPrice.setVisibility(View.VISIBLE);
            ((TextView) adPrice).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adStore.setVisibility(View.INVISIBLE);
        } else {
            adStore.setVisibility(View.VISIBLE);
            ((TextView) adStore).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            adStars.setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adStars).setRating(nativeAd.getStarRating().floatValue());
            adStars.setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adAdvertiser.setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adAdvertiser).setText(nativeAd.getAdvertiser());
            adAdvertiser.setVisibility(View.VISIBLE);
        }

        // These fixed visibilities override the checks above: body, store and price always end up
        // gone, while stars and advertiser always end up visible, even when their asset was null
        // and the view was left unfilled.
        adBody.setVisibility(View.GONE);
        adStars.setVisibility(View.VISIBLE);
        adAdvertiser.setVisibility(View.VISIBLE);
        adStore.setVisibility(View.GONE);
        adPrice.setVisibility(View.GONE);

        // Called after every asset view is registered and filled, so the ad is bound to a
        // completed layout.
        adView.setNativeAd(nativeAd);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (ad_mob_native_ad != null) {
            Log.e("Destroy :", "Native Ad destroyed...");
            ad_mob_native_ad.destroy();
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        if (ad_mob_native_ad != null) {
            Log.e("Pause :", "Native Ad paused...");
            // The ad is released whenever the screen pauses; onResume then requests a new one,
            // whose load callback replaces both the view and this reference.
            ad_mob_native_ad.destroy();
        }
    }
    private void LoadAdMobInterstitialAd() {
        // Any exception while building or starting the request is printed and ignored, leaving the
        // interstitial field unchanged.
        try {
            interstitial_adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(HomeActivity.this, EUGeneralHelper.ad_mob_interstitial_ad_id, interstitial_adRequest, new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {
                            ad_mob_interstitial = interstitialAd;
                        }
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // Clearing the field on failure makes the next tap skip the ad and
                            // navigate directly.
                            ad_mob_interstitial = null;
                        }
                    });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Back is routed through the same ad flow, with the action set to back, so NextScreen ends
        // in BackScreen once the ad is done.
        action_name=BACK;
        // Unlike the tiles, back checks the store-user flag itself before trying an ad.
        if(FastSave.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY",false)){
            if(!FastSave.getInstance().getBoolean("REMOVE_ADS",false))
                ShowAdMobInterstitialAd();
            else
                BackScreen();
        }else
            BackScreen();
    }

    private void ShowAdMobInterstitialAd() {
        if (ad_mob_interstitial != null) {
            // The interstitial is shown only while the whole app process is at least started,
            // which means it is visible; otherwise the ad is kept and navigation proceeds without
            // it.
            if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                DisplayInterstitialAd();
            } else {
                NextScreen();
            }
        } else {
            NextScreen();
        }
    }
    private void DisplayInterstitialAd() {
        // The callback is set before show(). Dismissal or a failure to show continues to
        // NextScreen; the shown callback only logs.
        ad_mob_interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                NextScreen();
            }
            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                Log.e("TAG", "The ad failed to show.");
                NextScreen();
            }
            @Override
            public void onAdShowedFullScreenContent() {
                Log.e("TAG", "The ad was shown.");
            }
        });
        ad_mob_interstitial.show(HomeActivity.this);
        // The ad is dropped right after show, so each loaded interstitial appears at most once;
        // another needs a new load from onResume.
        ad_mob_interstitial = null;
        // Resets the shared flag in EUGeneralHelper each time an interstitial is displayed.
        EUGeneralHelper.is_show_open_ad = false;
    }

    private void NextScreen() {
        // Comparison ignores case; an action matching none of the four constants leaves the screen
        // as it is.
        if(action_name.equalsIgnoreCase(BACK)){
            BackScreen();
        }else if(action_name.equalsIgnoreCase(CHANGE_AUDIO)){
            PickVideo();
        }else if(action_name.equalsIgnoreCase(MUTE_AUDIO)){
            PickVideo();
        }else if(action_name.equalsIgnoreCase(RECORD_AUDIO)){
            PickVideo();
        }
    }

    private void BackScreen() {
        finish();
        // The exit transition is applied after finish so that it animates this screen's closing.
        AppConstants.overridePendingTransitionExit(HomeActivity.this);
    }
}
