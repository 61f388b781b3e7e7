package com.ixneno.diabetes.logs.utils;

import android.app.Application;
import android.content.Context;

/**
 * The manifest's application. Keeps the application context for code that has no Context, such
 * as AppPref's no-argument methods.
 */
public class MyApplication extends Application {
    private static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
    }

    public static Context getAppContext() {
        return appContext;
    }
}
