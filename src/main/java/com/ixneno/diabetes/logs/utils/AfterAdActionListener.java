package com.ixneno.diabetes.logs.utils;

/**
 * Runs the action that waited for an interstitial to close, or that ran without one.
 */
public interface AfterAdActionListener {
    void afterAdAction();
}
