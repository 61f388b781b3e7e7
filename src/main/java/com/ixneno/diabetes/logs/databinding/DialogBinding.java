/*
 * Exposes the five LinearLayout children of the dialog layout, plus its LinearLayout root, as
 * final fields. inflate creates the tree without attaching it during inflation, optionally adds it
 * to a parent, then calls bind. bind resolves a1c_main, blood_pressure_main, blood_sugar_main,
 * medication_main and weight_main in that order. If any of them is absent, construction stops and
 * a NullPointerException names it.
 */
package com.ixneno.diabetes.logs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixneno.diabetes.logs.R;

public final class DialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout a1cMain;

  @NonNull
  public final LinearLayout bloodPressureMain;

  @NonNull
  public final LinearLayout bloodSugarMain;

  @NonNull
  public final LinearLayout medicationMain;

  @NonNull
  public final LinearLayout weightMain;

  private DialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout a1cMain,
      @NonNull LinearLayout bloodPressureMain, @NonNull LinearLayout bloodSugarMain,
      @NonNull LinearLayout medicationMain, @NonNull LinearLayout weightMain) {
    this.rootView = rootView;
    this.a1cMain = a1cMain;
    this.bloodPressureMain = bloodPressureMain;
    this.bloodSugarMain = bloodSugarMain;
    this.medicationMain = medicationMain;
    this.weightMain = weightMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type is narrowed from View to LinearLayout, so callers can use LinearLayout
    // methods without a cast.
    return rootView;
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root from the parent's layout
    // params. The return value also stays the dialog root, which is what bind needs.
    View root = inflater.inflate(R.layout.dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Each id is written before its lookup, so after a break the variable holds exactly the id
    // that failed. For example, if only weight_main is missing, the four earlier lookups pass and
    // id equals R.id.weight_main when the throw runs.
    missingId: {
      id = R.id.a1c_main;
      LinearLayout a1cMain = ViewBindings.findChildViewById(rootView, id);
      if (a1cMain == null) {
        break missingId;
      }

      id = R.id.blood_pressure_main;
      LinearLayout bloodPressureMain = ViewBindings.findChildViewById(rootView, id);
      if (bloodPressureMain == null) {
        break missingId;
      }

      id = R.id.blood_sugar_main;
      LinearLayout bloodSugarMain = ViewBindings.findChildViewById(rootView, id);
      if (bloodSugarMain == null) {
        break missingId;
      }

      id = R.id.medication_main;
      LinearLayout medicationMain = ViewBindings.findChildViewById(rootView, id);
      if (medicationMain == null) {
        break missingId;
      }

      id = R.id.weight_main;
      LinearLayout weightMain = ViewBindings.findChildViewById(rootView, id);
      if (weightMain == null) {
        break missingId;
      }

      return new DialogBinding((LinearLayout) rootView, a1cMain, bloodPressureMain, bloodSugarMain,
          medicationMain, weightMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
