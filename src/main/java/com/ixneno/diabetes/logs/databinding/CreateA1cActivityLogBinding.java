/*
 * Binds the create_a1c_activity_log layout, which combines an app bar (a Toolbar with a title
 * TextView and a back container), input fields, a Spinner, and three FrameLayout containers.
 * Thirteen child views are looked up once and kept as non-null public fields. Both inflate
 * overloads inflate R.layout.create_a1c_activity_log and pass the root to bind, which constructs
 * the binding only when every lookup succeeds and the root is a LinearLayout. Otherwise it throws
 * instead of returning a partial binding, so callers can use any field without null checks.
 */
package com.ixneno.diabetes.logs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixneno.diabetes.logs.R;

public final class CreateA1cActivityLogBinding implements ViewBinding {
  /**
   * Top view as given to bind and cast there; getRoot returns this same reference.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * From R.id.AC_avgsugarconcentration: the underscore is removed and the following letter
   * capitalised, as in ACDate for R.id.AC_date and acSave for R.id.ac_save.
   */
  @NonNull
  public final EditText ACAvgsugarconcentration;

  @NonNull
  public final TextView ACAvgsugstandrad;

  @NonNull
  public final EditText ACDate;

  @NonNull
  public final EditText ACNotes;

  @NonNull
  public final Spinner ACSpinner;

  @NonNull
  public final EditText ACTime;

  @NonNull
  public final LinearLayout acSave;

  /**
   * An androidx.appcompat Toolbar, not the platform android.widget.Toolbar, so it is the type to
   * hand to AppCompat's action-bar setup.
   */
  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final LinearLayout backMain;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  @NonNull
  public final TextView toolbarText;

  /**
   * Private, so every instance comes from bind with all arguments already checked for null.
   */
  private CreateA1cActivityLogBinding(@NonNull LinearLayout rootView,
      @NonNull EditText ACAvgsugarconcentration, @NonNull TextView ACAvgsugstandrad,
      @NonNull EditText ACDate, @NonNull EditText ACNotes, @NonNull Spinner ACSpinner,
      @NonNull EditText ACTime, @NonNull LinearLayout acSave, @NonNull Toolbar appToolbar,
      @NonNull LinearLayout backMain, @NonNull FrameLayout bannerView,
      @NonNull FrameLayout frmMainBannerView, @NonNull FrameLayout frmShimmer,
      @NonNull TextView toolbarText) {
    this.rootView = rootView;
    this.ACAvgsugarconcentration = ACAvgsugarconcentration;
    this.ACAvgsugstandrad = ACAvgsugstandrad;
    this.ACDate = ACDate;
    this.ACNotes = ACNotes;
    this.ACSpinner = ACSpinner;
    this.ACTime = ACTime;
    this.acSave = acSave;
    this.appToolbar = appToolbar;
    this.backMain = backMain;
    this.bannerView = bannerView;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.toolbarText = toolbarText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateA1cActivityLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateA1cActivityLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed at false; the parent only supplies layout parameters, and attaching happens
    // below when asked.
    View root = inflater.inflate(R.layout.create_a1c_activity_log, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateA1cActivityLogBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.AC_avgsugarconcentration;
      EditText ACAvgsugarconcentration = ViewBindings.findChildViewById(rootView, id);
      if (ACAvgsugarconcentration == null) {
        break missingId;
      }

      id = R.id.AC_avgsugstandrad;
      TextView ACAvgsugstandrad = ViewBindings.findChildViewById(rootView, id);
      if (ACAvgsugstandrad == null) {
        break missingId;
      }

      id = R.id.AC_date;
      EditText ACDate = ViewBindings.findChildViewById(rootView, id);
      if (ACDate == null) {
        break missingId;
      }

      id = R.id.AC_notes;
      EditText ACNotes = ViewBindings.findChildViewById(rootView, id);
      if (ACNotes == null) {
        break missingId;
      }

      id = R.id.AC_spinner;
      Spinner ACSpinner = ViewBindings.findChildViewById(rootView, id);
      if (ACSpinner == null) {
        break missingId;
      }

      id = R.id.AC_time;
      EditText ACTime = ViewBindings.findChildViewById(rootView, id);
      if (ACTime == null) {
        break missingId;
      }

      id = R.id.ac_save;
      LinearLayout acSave = ViewBindings.findChildViewById(rootView, id);
      if (acSave == null) {
        break missingId;
      }

      id = R.id.app_toolbar;
      Toolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.back_main;
      LinearLayout backMain = ViewBindings.findChildViewById(rootView, id);
      if (backMain == null) {
        break missingId;
      }

      id = R.id.bannerView;
      FrameLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.frmMainBannerView;
      FrameLayout frmMainBannerView = ViewBindings.findChildViewById(rootView, id);
      if (frmMainBannerView == null) {
        break missingId;
      }

      id = R.id.frmShimmer;
      FrameLayout frmShimmer = ViewBindings.findChildViewById(rootView, id);
      if (frmShimmer == null) {
        break missingId;
      }

      id = R.id.toolbarText;
      TextView toolbarText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarText == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; if rootView is not a LinearLayout, the
      // cast throws ClassCastException.
      return new CreateA1cActivityLogBinding((LinearLayout) rootView, ACAvgsugarconcentration,
          ACAvgsugstandrad, ACDate, ACNotes, ACSpinner, ACTime, acSave, appToolbar, backMain,
          bannerView, frmMainBannerView, frmShimmer, toolbarText);
    }
    // Converts the id of the failed lookup into its resource name, so the error says which view is
    // missing rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
