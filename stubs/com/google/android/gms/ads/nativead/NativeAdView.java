// Stand-in for the Google Mobile Ads SDK (not served here): only what the app calls.
// The views handed to it are only kept in the layout; nothing tracks them.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIconView(View view) {}
    public void setHeadlineView(View view) {}
    public void setBodyView(View view) {}
    public void setStarRatingView(View view) {}
    public void setPriceView(View view) {}
    public void setStoreView(View view) {}
    public void setAdvertiserView(View view) {}
    public void setCallToActionView(View view) {}
    public void setMediaView(MediaView mediaView) {}
    /**
     * Ignored here; the SDK registers the ad with this view to track impressions and clicks.
     */
    public void setNativeAd(NativeAd nativeAd) {}
}
