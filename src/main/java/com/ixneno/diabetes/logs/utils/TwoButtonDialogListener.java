/*
 * Callback for a two-button dialog, one method for each button.
 */
package com.ixneno.diabetes.logs.utils;

public interface TwoButtonDialogListener {
    void onOk();
    void onCancel();
}
