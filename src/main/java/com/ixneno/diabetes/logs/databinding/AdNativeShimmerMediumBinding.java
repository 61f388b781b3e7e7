package com.ixneno.diabetes.logs.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for ad_native_shimmer_medium. The root carries the id main, so main and rootView are the
 * same LinearLayout; hiding main hides the whole shimmer.
 */
public final class AdNativeShimmerMediumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout main;

  private AdNativeShimmerMediumBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdNativeShimmerMediumBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed. This throws ClassCastException when the root is not a
    // LinearLayout.
    LinearLayout main = (LinearLayout) rootView;

    return new AdNativeShimmerMediumBinding((LinearLayout) rootView, main);
  }
}
