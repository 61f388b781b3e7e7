/*
 * Holds ad settings mapped by Gson: each SerializedName annotation binds one JSON key of the
 * payload to a field, and adModel's inherited fields carry the rest. AppPref.setAdStructure
 * serializes an instance back to JSON for storage.
 */
package com.ixneno.diabetes.logs.utils;

import com.google.gson.annotations.SerializedName;

/**
 * Ad settings from a push message: the ad unit ids of adModel plus the type of each one.
 */
public class AdStructure extends adModel {
    /**
     * Each value is stored exactly as the payload gives it; nothing here parses or checks it.
     */
    @SerializedName("app_open_type")
    private String appOpenType;
    @SerializedName("interstitial_type")
    private String interstitialType;
    /**
     * splashFull is the only field here that is not a type; its type is held separately in
     * splashFullType.
     */
    @SerializedName("splash_full")
    private String splashFull;
    @SerializedName("splash_full_type")
    private String splashFullType;
    @SerializedName("banner_type")
    private String bannerType;
    @SerializedName("native_type")
    private String nativeType;
    @SerializedName("rewarded_type")
    private String rewardedType;

    public void setAppOpenType(String appOpenType) {
        this.appOpenType = appOpenType;
    }

    public void setInterstitialType(String interstitialType) {
        this.interstitialType = interstitialType;
    }

    public void setSplashFull(String splashFull) {
        this.splashFull = splashFull;
    }

    public void setSplashFullType(String splashFullType) {
        this.splashFullType = splashFullType;
    }

    public void setBannerType(String bannerType) {
        this.bannerType = bannerType;
    }

    public void setNativeType(String nativeType) {
        this.nativeType = nativeType;
    }

    public void setRewardedType(String rewardedType) {
        this.rewardedType = rewardedType;
    }

    /**
     * The payload's "ad_type" is adModel's adType.
     */
    public void setMainAdType(String mainAdType) {
        // Delegates to the inherited setter, so the main type lands in the same field that
        // adModel's own mapping fills.
        setAdType(mainAdType);
    }
}
