package com.ixneno.diabetes.logs.interfaces;

/**
 *
 * This interface is a call back method between display dialogs and methods which perform task on
 * click of positive button OR negative button.
 */

public interface DialogClick {
    /**
     * Runs the task tied to the dialog's positive button.
     */
    void onPositiveClick();
    void onNegetiveClick();
}
