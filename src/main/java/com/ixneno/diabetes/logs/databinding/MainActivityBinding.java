/*
 * Binds the main_activity layout's views to typed fields, and exposes one included section as its
 * own AdNativeShimmerMediumBinding. bind resolves the children by id in a fixed order and reuses
 * the root itself as mainLayout. It builds the nested binding from the shimmerLayout view before
 * continuing with the rest. The first missing id stops bind with a NullPointerException naming it;
 * inflate only creates the layout and delegates to bind.
 */
package com.ixneno.diabetes.logs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixneno.diabetes.logs.R;
import com.google.android.material.card.MaterialCardView;

public final class MainActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout a1c;

  @NonNull
  public final LinearLayout bloodPressure;

  @NonNull
  public final LinearLayout bloodSugar;

  @NonNull
  public final MaterialCardView cardNative;

  @NonNull
  public final FrameLayout flAdPlaceHolder;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final LinearLayout medication;

  @NonNull
  public final TextView programTitle;

  /**
   * Holds the result of AdNativeShimmerMediumBinding.bind on the view found under shimmerLayout,
   * not that view itself.
   */
  @NonNull
  public final AdNativeShimmerMediumBinding shimmerLayout;

  @NonNull
  public final LinearLayout statistics;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout weight;

  private MainActivityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout a1c,
      @NonNull LinearLayout bloodPressure, @NonNull LinearLayout bloodSugar,
      @NonNull MaterialCardView cardNative, @NonNull FrameLayout flAdPlaceHolder,
      @NonNull LinearLayout mainLayout, @NonNull LinearLayout medication,
      @NonNull TextView programTitle, @NonNull AdNativeShimmerMediumBinding shimmerLayout,
      @NonNull LinearLayout statistics, @NonNull Toolbar toolbar, @NonNull LinearLayout weight) {
    this.rootView = rootView;
    this.a1c = a1c;
    this.bloodPressure = bloodPressure;
    this.bloodSugar = bloodSugar;
    this.cardNative = cardNative;
    this.flAdPlaceHolder = flAdPlaceHolder;
    this.mainLayout = mainLayout;
    this.medication = medication;
    this.programTitle = programTitle;
    this.shimmerLayout = shimmerLayout;
    this.statistics = statistics;
    this.toolbar = toolbar;
    this.weight = weight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in this call so that bind receives the new root, not the parent. Attaching
    // is done afterwards by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups follow the order below, a1c first and weight last; the first absent view ends the
    // block and is the one reported.
    missingId: {
      id = R.id.a1c;
      LinearLayout a1c = ViewBindings.findChildViewById(rootView, id);
      if (a1c == null) {
        break missingId;
      }

      id = R.id.blood_pressure;
      LinearLayout bloodPressure = ViewBindings.findChildViewById(rootView, id);
      if (bloodPressure == null) {
        break missingId;
      }

      id = R.id.blood_sugar;
      LinearLayout bloodSugar = ViewBindings.findChildViewById(rootView, id);
      if (bloodSugar == null) {
        break missingId;
      }

      id = R.id.cardNative;
      // Cast to MaterialCardView on assignment; a different view class under cardNative throws
      // ClassCastException.
      MaterialCardView cardNative = ViewBindings.findChildViewById(rootView, id);
      if (cardNative == null) {
        break missingId;
      }

      id = R.id.flAdPlaceHolder;
      FrameLayout flAdPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (flAdPlaceHolder == null) {
        break missingId;
      }

      // mainLayout is the root itself, cast with no lookup and so with no missing-id check.
      // findChildViewById searches only descendants and would not return the root.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.medication;
      LinearLayout medication = ViewBindings.findChildViewById(rootView, id);
      if (medication == null) {
        break missingId;
      }

      id = R.id.programTitle;
      TextView programTitle = ViewBindings.findChildViewById(rootView, id);
      if (programTitle == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      // Fetched as a plain View, since only its presence is checked here; the typed wrapping is
      // done by the nested bind on the next line.
      View shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }
      // The nested binding is built before statistics, toolbar and weight are looked up. The
      // constructor receives this binding, not the raw shimmerLayout view.
      AdNativeShimmerMediumBinding binding_shimmerLayout = AdNativeShimmerMediumBinding.bind(shimmerLayout);

      id = R.id.statistics;
      LinearLayout statistics = ViewBindings.findChildViewById(rootView, id);
      if (statistics == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.weight;
      LinearLayout weight = ViewBindings.findChildViewById(rootView, id);
      if (weight == null) {
        break missingId;
      }

      // rootView is passed both as the root and, through mainLayout, as its own field, so getRoot
      // and mainLayout return the same object.
      return new MainActivityBinding((LinearLayout) rootView, a1c, bloodPressure, bloodSugar,
          cardNative, flAdPlaceHolder, mainLayout, medication, programTitle, binding_shimmerLayout,
          statistics, toolbar, weight);
    }
    // Reached only through a break, so id always names a view for which findChildViewById returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
