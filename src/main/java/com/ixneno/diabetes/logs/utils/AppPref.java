/*
 * Wraps one private SharedPreferences file, named by PREF_NAME, with typed getters and setters and
 * one key constant per setting. Writes go through apply, so a read right after a write sees the
 * new value in memory while the disk write finishes later. The methods that take no Context rely
 * on MyApplication.onCreate having stored the application context first.
 */
package com.ixneno.diabetes.logs.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * App settings kept in SharedPreferences. Methods without a Context use MyApplication's.
 */
public class AppPref {
    private static final String PREF_NAME = "AppPref";
    private static final String TERMS_ACCEPT = "IsTermsAccept";
    private static final String DATE_FORMAT = "DateFormat";
    private static final String ADFREE = "IsAdfree";
    private static final String RATE_US_SHOWN = "IsRateUsShown";
    private static final String RATE_US_ACTION = "IsRateUsAction";
    private static final String FIRST_LAUNCH = "FirstLaunch";
    private static final String KGLB = "Kglb_calculation";
    private static final String STANDARD = "Standard_calculation";
    private static final String AD_STRUCTURE = "AdStructure";

    private static SharedPreferences getPref(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    private static void putBoolean(Context context, String key, boolean value) {
        // apply updates memory at once and writes to disk in the background; a failed disk write
        // is not reported to the caller.
        getPref(context).edit().putBoolean(key, value).apply();
    }

    public static boolean IsTermsAccept(Context context) {
        return getPref(context).getBoolean(TERMS_ACCEPT, false);
    }

    public static void setTermsAccept(Context context, boolean value) {
        putBoolean(context, TERMS_ACCEPT, value);
    }

    /**
     * A SimpleDateFormat pattern, one of the keys of the Settings spinner.
     */
    public static String getDateFormat(Context context) {
        // The default pattern is returned until setDateFormat is first called.
        return getPref(context).getString(DATE_FORMAT, Constants.showDatePatternDDMMMMYYYY);
    }

    public static void setDateFormat(Context context, String value) {
        getPref(context).edit().putString(DATE_FORMAT, value).apply();
    }

    public static boolean getIsAdfree() {
        // Reads through MyApplication's stored context, so it works only after
        // MyApplication.onCreate has set that context.
        return getPref(MyApplication.getAppContext()).getBoolean(ADFREE, false);
    }

    public static void setIsAdfree(boolean value) {
        putBoolean(MyApplication.getAppContext(), ADFREE, value);
    }

    public static boolean getIsRateUsShown(Context context) {
        return getPref(context).getBoolean(RATE_US_SHOWN, false);
    }

    public static void setIsRateUsShown(Context context, boolean value) {
        putBoolean(context, RATE_US_SHOWN, value);
    }

    public static boolean getIsRateUsAction(Context context) {
        return getPref(context).getBoolean(RATE_US_ACTION, false);
    }

    public static void setIsRateUsAction(Context context, boolean value) {
        putBoolean(context, RATE_US_ACTION, value);
    }

    /**
     * False until MainActivity has seeded the default data.
     */
    public static boolean isFirstLaunch(Context context) {
        return getPref(context).getBoolean(FIRST_LAUNCH, false);
    }

    public static void setFirstLaunch(Context context, boolean value) {
        putBoolean(context, FIRST_LAUNCH, value);
    }

    /**
     * True = kg, false = lb.
     */
    public static boolean isKglb_calculation(Context context) {
        // Defaults to true, so a user who never changes this setting gets kg.
        return getPref(context).getBoolean(KGLB, true);
    }

    public static void setKglb_calculation(Context context, boolean value) {
        putBoolean(context, KGLB, value);
    }

    /**
     * True = mmol/L (international), false = mg/dL.
     */
    public static boolean isStandard_calculation(Context context) {
        // Defaults to true, so mmol/L applies until the user picks mg/dL.
        return getPref(context).getBoolean(STANDARD, true);
    }

    public static void setStandard_calculation(Context context, boolean value) {
        putBoolean(context, STANDARD, value);
    }

    /**
     * Stored as JSON.
     */
    public static void setAdStructure(AdStructure adStructure) {
        // Creates a new Gson for each call. Fields are written under their SerializedName keys,
        // inherited ones included. By default Gson leaves out null fields, so an unset type is
        // absent from the stored JSON.
        getPref(MyApplication.getAppContext()).edit().putString(AD_STRUCTURE, new Gson().toJson(adStructure)).apply();
    }
}
