/*
 * Declares two no-argument callbacks, onCancel and onOk, returning nothing.
 */
package com.ixneno.diabetes.logs.backuprestore;

public interface OnTwoButtonDialogClick {
    void onCancel();
    void onOk();
}
