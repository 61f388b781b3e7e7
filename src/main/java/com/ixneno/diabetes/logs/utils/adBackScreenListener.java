/*
 * Single callback with no arguments, used for returning to a screen.
 */
package com.ixneno.diabetes.logs.utils;

public interface adBackScreenListener {
    void BackScreen();
}
