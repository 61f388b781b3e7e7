/*
 * Callback that delivers a picked date as a long millisecond value.
 */
package com.ixneno.diabetes.logs.utils;

public interface DatePickerDialogListener {
    void onDateChanged(long miliSecond);
}
