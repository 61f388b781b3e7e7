/*
 * Binds the create_blood_pressure_activity_log layout to typed fields. inflate builds the view
 * tree and passes its root to bind. bind looks up sixteen views by id and stores them, with the
 * root, in one binding whose references are final. bind is the only caller of the private
 * constructor, so any binding it returns has every field set; if an id is absent it throws
 * instead. Callers either inflate new views or bind a tree that already holds this layout, then
 * use the public fields and getRoot.
 */
package com.ixneno.diabetes.logs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import com.ixneno.diabetes.logs.tags.EditTag;

public final class CreateBloodPressureActivityLogBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout because bind casts the bound root to that class;
   * getRoot is its only reader.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names drop the underscore of their ids: BPDate comes from R.id.BP_date and
   * BPDiastolicPressure from R.id.BP_DiastolicPressure. Search the layout by id, not by field
   * name.
   */
  @NonNull
  public final EditText BPDate;

  @NonNull
  public final EditText BPDiastolicPressure;

  @NonNull
  public final EditText BPNotes;

  @NonNull
  public final EditText BPPulerate;

  @NonNull
  public final CheckBox BPPulse;

  @NonNull
  public final Spinner BPSpinner;

  @NonNull
  public final EditText BPSystolicPressure;

  @NonNull
  public final EditText BPTime;

  /**
   * From here on the ids, such as R.id.app_toolbar and R.id.edit_tag_view, are also looked up by
   * the blood sugar, medication and weight bindings, so renaming one affects all four.
   */
  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final LinearLayout backMain;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final LinearLayout bpSave;

  @NonNull
  public final EditTag editTagView;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  @NonNull
  public final TextView toolbarText;

  private CreateBloodPressureActivityLogBinding(@NonNull LinearLayout rootView,
      @NonNull EditText BPDate, @NonNull EditText BPDiastolicPressure,
      @NonNull EditText BPNotes, @NonNull EditText BPPulerate, @NonNull CheckBox BPPulse,
      @NonNull Spinner BPSpinner, @NonNull EditText BPSystolicPressure, @NonNull EditText BPTime,
      @NonNull Toolbar appToolbar, @NonNull LinearLayout backMain, @NonNull FrameLayout bannerView,
      @NonNull LinearLayout bpSave, @NonNull EditTag editTagView,
      @NonNull FrameLayout frmMainBannerView, @NonNull FrameLayout frmShimmer,
      @NonNull TextView toolbarText) {
    this.rootView = rootView;
    this.BPDate = BPDate;
    this.BPDiastolicPressure = BPDiastolicPressure;
    this.BPNotes = BPNotes;
    this.BPPulerate = BPPulerate;
    this.BPPulse = BPPulse;
    this.BPSpinner = BPSpinner;
    this.BPSystolicPressure = BPSystolicPressure;
    this.BPTime = BPTime;
    this.appToolbar = appToolbar;
    this.backMain = backMain;
    this.bannerView = bannerView;
    this.bpSave = bpSave;
    this.editTagView = editTagView;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.toolbarText = toolbarText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from, so the root's
   * layout_ attributes in the XML take no effect until it is added somewhere.
   */
  @NonNull
  public static CreateBloodPressureActivityLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateBloodPressureActivityLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from parent. It still
    // returns the layout's own root rather than parent, and that root is what bind must receive.
    View root = inflater.inflate(R.layout.create_blood_pressure_activity_log, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateBloodPressureActivityLogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first miss, so later ids are never checked. For
    // example, if BP_date is found but BP_DiastolicPressure is not, the break leaves id at
    // R.id.BP_DiastolicPressure and only that id is reported.
    missingId: {
      id = R.id.BP_date;
      EditText BPDate = ViewBindings.findChildViewById(rootView, id);
      if (BPDate == null) {
        break missingId;
      }

      id = R.id.BP_DiastolicPressure;
      EditText BPDiastolicPressure = ViewBindings.findChildViewById(rootView, id);
      if (BPDiastolicPressure == null) {
        break missingId;
      }

      id = R.id.BP_notes;
      EditText BPNotes = ViewBindings.findChildViewById(rootView, id);
      if (BPNotes == null) {
        break missingId;
      }

      id = R.id.BP_pulerate;
      EditText BPPulerate = ViewBindings.findChildViewById(rootView, id);
      if (BPPulerate == null) {
        break missingId;
      }

      id = R.id.BP_pulse;
      CheckBox BPPulse = ViewBindings.findChildViewById(rootView, id);
      if (BPPulse == null) {
        break missingId;
      }

      id = R.id.BP_spinner;
      Spinner BPSpinner = ViewBindings.findChildViewById(rootView, id);
      if (BPSpinner == null) {
        break missingId;
      }

      id = R.id.BP_SystolicPressure;
      EditText BPSystolicPressure = ViewBindings.findChildViewById(rootView, id);
      if (BPSystolicPressure == null) {
        break missingId;
      }

      id = R.id.BP_time;
      EditText BPTime = ViewBindings.findChildViewById(rootView, id);
      if (BPTime == null) {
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

      id = R.id.bp_save;
      LinearLayout bpSave = ViewBindings.findChildViewById(rootView, id);
      if (bpSave == null) {
        break missingId;
      }

      id = R.id.edit_tag_view;
      EditTag editTagView = ViewBindings.findChildViewById(rootView, id);
      if (editTagView == null) {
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

      // The cast requires the bound root to be a LinearLayout, or a ClassCastException follows.
      // Arguments must match the constructor's order exactly: several share a type, so a swapped
      // pair would still compile.
      return new CreateBloodPressureActivityLogBinding((LinearLayout) rootView, BPDate,
          BPDiastolicPressure, BPNotes, BPPulerate, BPPulse, BPSpinner, BPSystolicPressure, BPTime,
          appToolbar, backMain, bannerView, bpSave, editTagView, frmMainBannerView, frmShimmer,
          toolbarText);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the message
    // names the view, such as id/BP_DiastolicPressure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
