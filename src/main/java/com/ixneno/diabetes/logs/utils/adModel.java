/*
 * Gson model for ad settings, with one string per ad kind plus publisher id, app id and ad type.
 * Each of those fields carries @Expose and @SerializedName, so JSON keys such as "native_ad" map
 * to nativeAd. updateDateTime has neither annotation: a Gson set to require @Expose leaves it out,
 * while a default Gson maps it by its field name.
 */
package com.ixneno.diabetes.logs.utils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class adModel {


    /**
     * The snake_case names here match the data keys read in the messaging service.
     */
    @Expose
    @SerializedName("app_open")
    private String appOpen;
    @Expose
    @SerializedName("interstitial")
    private String interstitial;
    @Expose
    @SerializedName("banner")
    private String banner;
    @Expose
    @SerializedName("native_ad")
    private String nativeAd;
    @Expose
    @SerializedName("rewarded")
    private String rewarded;
    @Expose
    @SerializedName("publisher_id")
    private String publisherId;
    @Expose
    @SerializedName("app_id")
    private String appId;
    /**
     * ad_type holds the main ad type; the messaging service reads the same key.
     */
    @SerializedName("ad_type")
    @Expose
    private String adType;
    private long updateDateTime = 0;




    /**
     * Getters return null for any field the JSON lacked or that was never set.
     */
    public String getAdType() {
        return adType;
    }


    public String getAppId() {
        return appId;
    }


    public String getAppOpen() {
        return appOpen;
    }


    public String getBanner() {
        return banner;
    }


    public String getInterstitial() {
        return interstitial;
    }


    public String getNativeAd() {
        return nativeAd;
    }


    public String getPublisherId() {
        return publisherId;
    }


    public String getRewarded() {
        return rewarded;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }


    public void setAppId(String appId) {
        this.appId = appId;
    }


    public void setAppOpen(String appOpen) {
        this.appOpen = appOpen;
    }


    public void setBanner(String banner) {
        this.banner = banner;
    }


    public void setInterstitial(String interstitial) {
        this.interstitial = interstitial;
    }


    public void setNativeAd(String nativeAd) {
        this.nativeAd = nativeAd;
    }


    public void setPublisherId(String publisherId) {
        this.publisherId = publisherId;
    }


    public void setRewarded(String rewarded) {
        this.rewarded = rewarded;

    }

    public long getUpdateDateTime() {
        return updateDateTime;
    }

    /**
     * No method here sets this value automatically; the caller must supply it.
     */
    public void setUpdateDateTime(long updateDateTime) {
        this.updateDateTime = updateDateTime;
    }
}
