/*
 * Wraps a non-cancelable custom Dialog built from the progress_dialog layout, and caches its
 * message TextView for setMessage. showDialog and dismissDialog are paired through the isShowing
 * flag, so repeated shows do nothing until a dismiss clears the flag. Dismissal also requires the
 * activity to still be reachable through the weak reference.
 */
package com.ixneno.diabetes.logs;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public class ProgressDialogUtils {
    private Dialog progressDialog = null;
    TextView textView;
    boolean isShowing = false;
    WeakReference<Activity> weakReference;
    Activity activity;


    public ProgressDialogUtils(Activity activity) {
        progressDialog = new Dialog(activity);   // In case of Custom Progress Dialog
        this.activity = activity;
        weakReference = new WeakReference<>(activity);
        progressDialog.setContentView(R.layout.progress_dialog);
        textView = progressDialog.findViewById(R.id.message);
        // Back presses and outside touches cannot close the dialog, so callers must call
        // dismissDialog.
        progressDialog.setCancelable(false);
    }


    public void dismissDialog() {
        if (progressDialog != null && progressDialog.isShowing() && weakReference.get() != null) {
            progressDialog.dismiss();
            isShowing = false;
        }
    }

    public boolean isShowing() {
        return isShowing;
    }

    public void setMessage(String message) {
        textView.setText(message);
    }

    public void showDialog() {
        if (progressDialog != null && !isShowing) {
            progressDialog.show();
            isShowing = true;
        }
    }
}
