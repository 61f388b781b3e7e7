/*
 * Wraps a single ActivityResultLauncher whose registered callback forwards every result to the
 * OnActivityResult stored by the latest launch. Registration happens in the constructor, so the
 * factory must run while the caller can still register. One instance can serve many launches, and
 * each launch replaces the previous callback.
 */
package com.ixneno.diabetes.logs.utils;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * An activity-result launcher that takes its result callback at launch time. Register it before
 * the caller is STARTED (a field initializer).
 */
public class BetterActivityResult<I, O> {
    private final ActivityResultLauncher<I> launcher;
    /**
     * Only the callback from the most recent launch is kept; each launch overwrites it.
     */
    private OnActivityResult<O> onActivityResult;

    private BetterActivityResult(ActivityResultCaller caller, ActivityResultContract<I, O> contract) {
        launcher = caller.registerForActivityResult(contract, result -> {
            if (onActivityResult != null) {
                onActivityResult.onActivityResult(result);
            }
        });
    }

    public static BetterActivityResult<Intent, ActivityResult> registerActivityForResult(ActivityResultCaller caller) {
        return new BetterActivityResult<>(caller, new ActivityResultContracts.StartActivityForResult());
    }

    public void launch(I input) {
        // Launches with no callback, so the null check in the registered lambda drops the result.
        launch(input, null);
    }

    public void launch(I input, OnActivityResult<O> onActivityResult) {
        this.onActivityResult = onActivityResult;
        launcher.launch(input);
    }

    public interface OnActivityResult<O> {
        void onActivityResult(O result);
    }
}
