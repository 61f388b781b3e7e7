/*
 * Holds shared ad state and the helpers that build and fill AdMob views. loadBanner creates a
 * banner AdView inside a container the caller supplies and swaps the placeholder for the ad once
 * it loads. populateMedium and populateLarge route a NativeAd into one of two layouts through the
 * shared populate and setText steps. Both paths check the ad-free preference first, so that
 * setting suppresses banners and native views alike. The counters and unit id fields are public
 * mutable statics that other code can read and change.
 */
package com.ixneno.diabetes.logs.utils;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ixneno.diabetes.logs.R;

/**
 * Ad unit ids (test units), interstitial counters and the banner and native ad helpers. No ad is
 * shown when AppPref.getIsAdfree().
 */
public class AdConstants {
    public static int adCount = 0;
    public static int adShown = 0;
    public static int adLimit = 5;
    public static boolean isAdShown = false;
    public static String AD_Full = "ca-app-pub-3940256099942544/1033173712";
    public static String AD_Native = "ca-app-pub-3940256099942544/2247696110";
    private static final String AD_BANNER = "ca-app-pub-3940256099942544/6300978111";

    /**
     * Adds a banner to bannerView and hides the frmShimmer placeholder once it loads. Ad-free or a
     * failed load hides the whole frmMainBannerView.
     */
    public static void loadBanner(Activity activity, FrameLayout frmMainBannerView, FrameLayout frmShimmer, FrameLayout bannerView) {
        // Returns before any AdView is created, so an ad-free user never sends an ad request.
        if (AppPref.getIsAdfree()) {
            frmMainBannerView.setVisibility(View.GONE);
            return;
        }
        AdView adView = new AdView(activity);
        adView.setAdUnitId(AD_BANNER);
        adView.setAdSize(AdSize.BANNER);
        // The listener is attached before loadAd, so neither callback can fire before it is in
        // place.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                frmShimmer.setVisibility(View.GONE);
                bannerView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                frmMainBannerView.setVisibility(View.GONE);
            }
        });
        // Clears a banner left by an earlier call, so repeated calls on the same container do not
        // stack AdViews.
        bannerView.removeAllViews();
        bannerView.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Fills ad_admob_native_medium_new.
     */
    public static void populateMedium(NativeAd nativeAd, NativeAdView adView) {
        populate(nativeAd, adView, R.id.contentad_headline, R.id.contentad_body, R.id.contentad_call_to_action, R.id.contentad_logo);
    }

    /**
     * Fills ad_admob_native_rectangle, which also has a MediaView; setNativeAd fills it.
     */
    public static void populateLarge(NativeAd nativeAd, NativeAdView adView) {
        // Registered before populate runs, because populate ends with setNativeAd.
        adView.setMediaView(adView.findViewById(R.id.contentad_image1));
        // The large layout's icon slot is contentad_image, a different view from the
        // contentad_image1 media view registered above.
        populate(nativeAd, adView, R.id.contentad_headline1, R.id.contentad_body1, R.id.contentad_call_to_action1, R.id.contentad_image);
    }

    private static void populate(NativeAd nativeAd, NativeAdView adView, int headline, int body, int callToAction, int icon) {
        if (AppPref.getIsAdfree()) {
            adView.setVisibility(View.GONE);
            return;
        }
        // Each asset view is registered with the NativeAdView so the SDK treats taps on it as ad
        // clicks. setText hides any view whose asset is null.
        adView.setHeadlineView(setText(adView, headline, nativeAd.getHeadline()));
        adView.setBodyView(setText(adView, body, nativeAd.getBody()));
        adView.setCallToActionView(setText(adView, callToAction, nativeAd.getCallToAction()));
        ImageView iconView = adView.findViewById(icon);
        // The icon is optional in a native ad. When there is none, the ImageView is hidden but
        // still registered as the icon view.
        if (nativeAd.getIcon() == null) {
            iconView.setVisibility(View.GONE);
        } else {
            iconView.setImageDrawable(nativeAd.getIcon().getDrawable());
        }
        adView.setIconView(iconView);
        // setNativeAd comes last, after every asset view has been registered.
        adView.setNativeAd(nativeAd);
    }

    /**
     * Returns the TextView so the caller can register it. A null asset hides the view, and a
     * present one makes visible again a view that an earlier ad hid.
     */
    private static View setText(View adView, int id, String text) {
        TextView textView = adView.findViewById(id);
        textView.setText(text);
        textView.setVisibility(text == null ? View.GONE : View.VISIBLE);
        return textView;
    }
}
