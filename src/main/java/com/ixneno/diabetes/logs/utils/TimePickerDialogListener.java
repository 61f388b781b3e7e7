/*
 * Callback that delivers a picked time as a long value.
 */
package com.ixneno.diabetes.logs.utils;

public interface TimePickerDialogListener {
    void onTimeChanged(long timeInSecond);
}
