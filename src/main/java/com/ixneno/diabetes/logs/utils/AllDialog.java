/*
 * Builds a two-button AlertDialog from a view binding, fills in its title, message and button
 * labels, and forwards whichever button is pressed to a DialogClick callback.
 */
package com.ixneno.diabetes.logs.utils;

import android.app.Activity;
import android.app.AlertDialog;

import com.ixneno.diabetes.logs.databinding.AlertDialogBinding;
import com.ixneno.diabetes.logs.interfaces.DialogClick;

/**
 * A confirmation dialog (layout alert_dialog) with a positive and a negative button. Either
 * button closes it.
 */
public class AllDialog {

    public void callDialog(String title, String msg, String positive, String negative, Activity activity, DialogClick dialogClick) {
        AlertDialogBinding binding = AlertDialogBinding.inflate(activity.getLayoutInflater());
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(binding.getRoot()).create();
        binding.txtTitle.setText(title);
        binding.txtDec.setText(msg);
        binding.btnOk.setText(positive);
        binding.btnCancel.setText(negative);
        // The dialog is dismissed before the callback runs, so a callback that opens another
        // dialog or finishes the activity does not leave this one showing.
        binding.btnOk.setOnClickListener(v -> {
            dialog.dismiss();
            dialogClick.onPositiveClick();
        });
        binding.btnCancel.setOnClickListener(v -> {
            dialog.dismiss();
            dialogClick.onNegetiveClick();
        });
        dialog.show();
    }
}
