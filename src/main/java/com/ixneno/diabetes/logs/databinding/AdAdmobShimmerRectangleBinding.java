package com.ixneno.diabetes.logs.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for ad_admob_shimmer_rectangle, a placeholder with no id-bearing children.
 */
public final class AdAdmobShimmerRectangleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AdAdmobShimmerRectangleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdAdmobShimmerRectangleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This throws ClassCastException when the root is not a LinearLayout.
    return new AdAdmobShimmerRectangleBinding((LinearLayout) rootView);
  }
}
