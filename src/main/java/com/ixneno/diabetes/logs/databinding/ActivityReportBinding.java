/*
 * Gives the report screen typed access to its layout: ten plain child views plus one nested
 * binding object for an included layout. Both inflate methods inflate the layout and hand the root
 * to bind. bind checks each id in order and builds an instance only after every lookup succeeds.
 * For the included layout, bind finds its root as a plain view and delegates to that layout's own
 * bind. The root here must be a LinearLayout, because bind casts it to that type.
 */
package com.ixneno.diabetes.logs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixneno.diabetes.logs.R;

public final class ActivityReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardDateFrom;

  @NonNull
  public final LinearLayout cardDateTo;

  @NonNull
  public final TextView cardExport;

  @NonNull
  public final CardView cardNative;

  @NonNull
  public final TextView cardReports;

  @NonNull
  public final FrameLayout flAdplaceholder;

  /**
   * Unlike the other fields, this holds a binding object, not a view; the views of the included
   * layout are reached through it.
   */
  @NonNull
  public final AdAdmobShimmerRectangleBinding shimmerLayout;

  @NonNull
  public final Spinner spinnerType;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtDateFrom;

  @NonNull
  public final TextView txtDateTo;

  private ActivityReportBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardDateFrom, @NonNull LinearLayout cardDateTo,
      @NonNull TextView cardExport, @NonNull CardView cardNative, @NonNull TextView cardReports,
      @NonNull FrameLayout flAdplaceholder, @NonNull AdAdmobShimmerRectangleBinding shimmerLayout,
      @NonNull Spinner spinnerType, @NonNull Toolbar toolbar, @NonNull TextView txtDateFrom,
      @NonNull TextView txtDateTo) {
    this.rootView = rootView;
    this.cardDateFrom = cardDateFrom;
    this.cardDateTo = cardDateTo;
    this.cardExport = cardExport;
    this.cardNative = cardNative;
    this.cardReports = cardReports;
    this.flAdplaceholder = flAdplaceholder;
    this.shimmerLayout = shimmerLayout;
    this.spinnerType = spinnerType;
    this.toolbar = toolbar;
    this.txtDateFrom = txtDateFrom;
    this.txtDateTo = txtDateTo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and leaves the root detached, so the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; adding happens in the next step, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A null lookup breaks out of this block to the throw below, with id still holding the failed
    // id, so the message names the first missing view in lookup order.
    missingId: {
      id = R.id.cardDateFrom;
      LinearLayout cardDateFrom = ViewBindings.findChildViewById(rootView, id);
      if (cardDateFrom == null) {
        break missingId;
      }

      id = R.id.cardDateTo;
      LinearLayout cardDateTo = ViewBindings.findChildViewById(rootView, id);
      if (cardDateTo == null) {
        break missingId;
      }

      id = R.id.cardExport;
      TextView cardExport = ViewBindings.findChildViewById(rootView, id);
      if (cardExport == null) {
        break missingId;
      }

      id = R.id.cardNative;
      CardView cardNative = ViewBindings.findChildViewById(rootView, id);
      if (cardNative == null) {
        break missingId;
      }

      id = R.id.cardReports;
      TextView cardReports = ViewBindings.findChildViewById(rootView, id);
      if (cardReports == null) {
        break missingId;
      }

      id = R.id.fl_adplaceholder;
      FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      // Fetched as a plain View because only the nested binding needs to know what kind of root
      // the included layout has.
      View shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a failure inside the included layout surfaces from
      // this call even if spinnerType or a later view is also missing. Nothing here catches it, so
      // it propagates unchanged.
      AdAdmobShimmerRectangleBinding binding_shimmerLayout = AdAdmobShimmerRectangleBinding.bind(shimmerLayout);

      id = R.id.spinnerType;
      Spinner spinnerType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerType == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtDateFrom;
      TextView txtDateFrom = ViewBindings.findChildViewById(rootView, id);
      if (txtDateFrom == null) {
        break missingId;
      }

      id = R.id.txtDateTo;
      TextView txtDateTo = ViewBindings.findChildViewById(rootView, id);
      if (txtDateTo == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivityReportBinding((LinearLayout) rootView, cardDateFrom, cardDateTo, cardExport,
          cardNative, cardReports, flAdplaceholder, binding_shimmerLayout, spinnerType, toolbar,
          txtDateFrom, txtDateTo);
    }
    // getResourceName maps the failed numeric id back to its package:type/entry name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
