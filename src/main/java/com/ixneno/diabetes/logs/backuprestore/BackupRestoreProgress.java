/*
 * Wraps a progress dialog that cannot be cancelled, with a message line and a percent line that
 * the backup and restore steps update. isShowing keeps repeated showDialog calls from showing it
 * again. dismissDialog closes it only while it is showing and the activity is still referenced.
 */
package com.ixneno.diabetes.logs.backuprestore;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.ixneno.diabetes.logs.R;

import java.lang.ref.WeakReference;

public class BackupRestoreProgress {

    private Dialog progressDialog = null;
    /**
     * Set by showDialog and cleared only by a dismissDialog that actually dismisses.
     */
    boolean isShowing = false;
    Activity activity;
    WeakReference<Activity> weakReference;
    TextView textView,txtPercent;

    public BackupRestoreProgress(Activity activity) {
        this.progressDialog = new Dialog(activity);
        this.activity = activity;
        weakReference = new WeakReference<Activity>(activity);
        this.progressDialog.setContentView(R.layout.bacup_restore_progress_dialog);
        textView = progressDialog.findViewById(R.id.message);
        txtPercent=progressDialog.findViewById(R.id.txtPercent);
        // Not cancellable, so back or an outside tap cannot close it in the middle of an
        // operation.
        this.progressDialog.setCancelable(false);
    }

    public void dismissDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            if (weakReference != null && weakReference.get() != null) {
                progressDialog.dismiss();
                isShowing = false;
            }
        }
    }

    public void hidePercentage(){
        txtPercent.setVisibility(View.GONE);
    }

    public boolean isShowing() {
        return isShowing;
    }

    public void setMessage(String msg) {
        textView.setText(msg);
    }

    public void setPercent(String msg) {
        txtPercent.setText(msg);
    }

    public void showDialog() {
        if (progressDialog != null) {
            if (!isShowing) {
                progressDialog.show();
                isShowing = true;
            }
        }
    }

}
