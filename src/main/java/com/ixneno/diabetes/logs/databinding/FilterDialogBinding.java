/*
 * Binds the filter_dialog layout, whose root is a CardView rather than the LinearLayout used by
 * the other bindings here; the rootView field, getRoot and the cast in bind all use that type. The
 * binding exposes five TextViews, a LinearLayout and a Spinner. bind resolves all seven ids in
 * order before constructing, and the first missing one stops the search and is reported by name.
 */
package com.ixneno.diabetes.logs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixneno.diabetes.logs.R;

public final class FilterDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final LinearLayout periodTV;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final Spinner timePeriodSpinner;

  private FilterDialogBinding(@NonNull CardView rootView, @NonNull TextView cancel,
      @NonNull TextView endTime, @NonNull TextView headerText, @NonNull LinearLayout periodTV,
      @NonNull TextView save, @NonNull TextView startTime, @NonNull Spinner timePeriodSpinner) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.endTime = endTime;
    this.headerText = headerText;
    this.periodTV = periodTV;
    this.save = save;
    this.startTime = startTime;
    this.timePeriodSpinner = timePeriodSpinner;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returning CardView lets callers use card-specific methods on the root without casting.
    return rootView;
  }

  @NonNull
  public static FilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This is equivalent to a null parent with attachToParent false, so the card comes back
    // detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_dialog, parent, false);
    // attachToParent true needs a non-null parent; otherwise this addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // For example, if periodTV were missing, cancel, endTime and headerText resolve, the fourth
    // lookup returns null, and save, startTime and timePeriodSpinner are never searched.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.endTime;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.periodTV;
      LinearLayout periodTV = ViewBindings.findChildViewById(rootView, id);
      if (periodTV == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.timePeriodSpinner;
      Spinner timePeriodSpinner = ViewBindings.findChildViewById(rootView, id);
      if (timePeriodSpinner == null) {
        break missingId;
      }

      // The root must be a CardView for this cast; any other root type throws ClassCastException
      // here.
      return new FilterDialogBinding((CardView) rootView, cancel, endTime, headerText, periodTV,
          save, startTime, timePeriodSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
