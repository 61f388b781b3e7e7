package com.ixneno.diabetes.logs.utils;

import android.app.Activity;

import com.ixneno.diabetes.logs.ProgressDialog;

/**
 * Starts at once: onPreExecute on the calling (UI) thread, doInBackground on a new thread, then
 * onPostExecute on the UI thread. With isShowProgress a progress dialog shows message meanwhile.
 */
public class BackgroundAsync {

    public BackgroundAsync(Activity activity, boolean isShowProgress, String message, OnAsyncBackground onAsyncBackground) {
        ProgressDialog progressDialog = isShowProgress ? new ProgressDialog(activity) : null;
        if (progressDialog != null) {
            progressDialog.setMessage(message);
            progressDialog.showDialog();
        }
        onAsyncBackground.onPreExecute();
        new Thread(() -> {
            onAsyncBackground.doInBackground();
            activity.runOnUiThread(() -> {
                if (progressDialog != null) {
                    progressDialog.dismissDialog();
                }
                onAsyncBackground.onPostExecute();
            });
        }).start();
    }
}
