/*
 * Shows a non-cancelable Dialog built from the progress_dialog layout, with setMessage writing
 * into its message view. Calls run showDialog, then dismissDialog, and a local flag tracks
 * visibility.
 */
package com.ixneno.diabetes.logs;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public class ProgressDialog {

    private Dialog progressDialog = null;

    Activity activity;
    WeakReference<Activity> weakReference;
    boolean isShowing = false;
    TextView textView;

    public ProgressDialog(Activity contextWrapper) {
        progressDialog = new Dialog(contextWrapper);
        activity = contextWrapper;
        weakReference = new WeakReference<>(activity);

        progressDialog.setContentView(R.layout.progress_dialog);
        textView = progressDialog.findViewById(R.id.message);
        // The back key cannot close it, so only dismissDialog hides it.
        progressDialog.setCancelable(false);
    }

    public void dismissDialog() {
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            // only dismiss while the activity is still alive
            if (weakReference.get() != null) {
                this.progressDialog.dismiss();
                // Resetting the flag lets a later showDialog display it again.
                isShowing = false;
            }
        }
    }

    public boolean isShowing() {
        // Reports the local flag, not the Dialog's own state.
        return isShowing;
    }

    public void setMessage(String message) {
        textView.setText(message);
    }

    public void showDialog() {
        // Checks the flag, so a second call while shown does nothing.
        if (this.progressDialog != null && !isShowing) {
            this.progressDialog.show();
            isShowing = true;
        }
    }

}
