// Stand-in for play-services-ads LoadAdError. The stand-in ad service answers every load with
// NO_FILL, posted on the main looper as the real SDK answers asynchronously.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class LoadAdError extends AdError {

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** Stand-in helper: posts listener.onAdFailedToLoad(code 3, no fill) on the main looper. */
    public static void noFill(Listener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(
                new LoadAdError(3, "No fill.", "com.google.android.gms.ads")));
    }

    public interface Listener {
        void onAdFailedToLoad(LoadAdError error);
    }
}
