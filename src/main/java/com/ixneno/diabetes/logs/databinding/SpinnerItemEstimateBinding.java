/*
 * Gives typed access to the Estimate and grams text views in the spinner_item_estimate layout.
 * inflate parses the layout and hands the root to bind. bind looks up Estimate, then grams, and
 * returns a binding only when both are present; the first one missing is named in a
 * NullPointerException.
 */
package com.ixneno.diabetes.logs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixneno.diabetes.logs.R;

public final class SpinnerItemEstimateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The capitalised field name matches the Estimate resource ID, which bind looks up under that
   * exact name.
   */
  @NonNull
  public final TextView Estimate;

  @NonNull
  public final TextView grams;

  private SpinnerItemEstimateBinding(@NonNull LinearLayout rootView, @NonNull TextView Estimate,
      @NonNull TextView grams) {
    this.rootView = rootView;
    this.Estimate = Estimate;
    this.grams = grams;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemEstimateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemEstimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent makes the addView call throw.
    View root = inflater.inflate(R.layout.spinner_item_estimate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemEstimateBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it holding the ID that was not found;
    // if grams is absent, the message names grams, because Estimate was already found.
    missingId: {
      id = R.id.Estimate;
      TextView Estimate = ViewBindings.findChildViewById(rootView, id);
      if (Estimate == null) {
        break missingId;
      }

      id = R.id.grams;
      TextView grams = ViewBindings.findChildViewById(rootView, id);
      if (grams == null) {
        break missingId;
      }

      // Both arguments are TextViews, so swapping them would still compile; their order must match
      // the constructor's parameters.
      return new SpinnerItemEstimateBinding((LinearLayout) rootView, Estimate, grams);
    }
    // Reached only by a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
