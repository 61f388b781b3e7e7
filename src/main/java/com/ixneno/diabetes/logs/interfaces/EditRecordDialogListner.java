package com.ixneno.diabetes.logs.interfaces;

/**
 *
 * This interface is a call back method between edit activity and display dialogs.
 *
 */

public interface EditRecordDialogListner {
    /**
     * These report dialog button presses back to the edit screen, despite the set prefix.
     */
    void setPositiveClick();
    void setNegetiveClick();
}
