/*
 * Gives typed access to the five row containers of the select_reminder_dialog layout. Either
 * inflate overload parses the layout and passes its root to bind. bind looks up each required
 * child in a fixed order and builds an instance only when all five are present; otherwise it
 * throws, naming the first ID it could not find.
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

public final class SelectReminderDialogBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; bind casts the view it receives to LinearLayout,
   * so a root of any other type fails with ClassCastException.
   */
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

  /**
   * Private, so bind is the only way to get an instance and every field is guaranteed non-null.
   */
  private SelectReminderDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout a1cMain, @NonNull LinearLayout bloodPressureMain,
      @NonNull LinearLayout bloodSugarMain, @NonNull LinearLayout medicationMain,
      @NonNull LinearLayout weightMain) {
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
    return rootView;
  }

  @NonNull
  public static SelectReminderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectReminderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater apply the parent's layout parameters while the
    // attach decision is left to the next step; attachToParent true needs a non-null parent, or
    // addView throws.
    View root = inflater.inflate(R.layout.select_reminder_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectReminderDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so any break leaves it holding the missing ID; for example, if
    // blood_pressure_main is absent the block exits there and the later three lookups never run.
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

      return new SelectReminderDialogBinding((LinearLayout) rootView, a1cMain, bloodPressureMain,
          bloodSugarMain, medicationMain, weightMain);
    }
    // getResourceName gives the "package:type/entry" form, so the message names the view rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
