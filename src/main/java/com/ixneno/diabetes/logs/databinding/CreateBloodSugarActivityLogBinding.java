/*
 * Binds the create_blood_sugar_activity_log layout to fourteen typed view fields. inflate creates
 * the tree from that layout and hands the root to bind. bind finds each view by id, builds the
 * binding through the private constructor, and throws naming the first id it cannot find. A
 * returned binding therefore has no null field; callers read the widgets from the public fields
 * and the top view from getRoot.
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
import com.ixneno.diabetes.logs.tags.EditTag;

public final class CreateBloodSugarActivityLogBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It holds the same object bind received, after its cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText BSDate;

  @NonNull
  public final EditText BSNotes;

  @NonNull
  public final Spinner BSSpinner;

  /**
   * Unlike the other BS fields, this is a TextView rather than an EditText. bind looks it up under
   * R.id.BS_standard with that type.
   */
  @NonNull
  public final TextView BSStandard;

  /**
   * Taken from R.id.BS_sugarconcentration; the field keeps that id's casing after the underscore
   * is dropped.
   */
  @NonNull
  public final EditText BSSugarconcentration;

  @NonNull
  public final EditText BSTime;

  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final LinearLayout backMain;

  @NonNull
  public final FrameLayout bannerView;

  /**
   * Looked up under R.id.bg_save. The matching fields in the other create bindings come from
   * bp_save, md_save and wt_save.
   */
  @NonNull
  public final LinearLayout bgSave;

  @NonNull
  public final EditTag editTagView;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  @NonNull
  public final TextView toolbarText;

  /**
   * Private, so only bind can create a binding, and only after every lookup has succeeded.
   */
  private CreateBloodSugarActivityLogBinding(@NonNull LinearLayout rootView,
      @NonNull EditText BSDate, @NonNull EditText BSNotes, @NonNull Spinner BSSpinner,
      @NonNull TextView BSStandard, @NonNull EditText BSSugarconcentration,
      @NonNull EditText BSTime, @NonNull Toolbar appToolbar, @NonNull LinearLayout backMain,
      @NonNull FrameLayout bannerView, @NonNull LinearLayout bgSave,
      @NonNull EditTag editTagView, @NonNull FrameLayout frmMainBannerView,
      @NonNull FrameLayout frmShimmer, @NonNull TextView toolbarText) {
    this.rootView = rootView;
    this.BSDate = BSDate;
    this.BSNotes = BSNotes;
    this.BSSpinner = BSSpinner;
    this.BSStandard = BSStandard;
    this.BSSugarconcentration = BSSugarconcentration;
    this.BSTime = BSTime;
    this.appToolbar = appToolbar;
    this.backMain = backMain;
    this.bannerView = bannerView;
    this.bgSave = bgSave;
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
   * A convenience form with no parent and no attaching. The inflated root then has no
   * parent-derived layout params.
   */
  @NonNull
  public static CreateBloodSugarActivityLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateBloodSugarActivityLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can build layout params. With false it returns the
    // layout's root, which bind needs, instead of parent.
    View root = inflater.inflate(R.layout.create_blood_sugar_activity_log, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails on a null reference.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateBloodSugarActivityLogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks to the throw with id still holding that lookup's id. If BS_notes
    // is missing, the lookups for BS_spinner onward never run, and the error names BS_notes.
    missingId: {
      id = R.id.BS_date;
      EditText BSDate = ViewBindings.findChildViewById(rootView, id);
      if (BSDate == null) {
        break missingId;
      }

      id = R.id.BS_notes;
      EditText BSNotes = ViewBindings.findChildViewById(rootView, id);
      if (BSNotes == null) {
        break missingId;
      }

      id = R.id.BS_spinner;
      Spinner BSSpinner = ViewBindings.findChildViewById(rootView, id);
      if (BSSpinner == null) {
        break missingId;
      }

      id = R.id.BS_standard;
      TextView BSStandard = ViewBindings.findChildViewById(rootView, id);
      if (BSStandard == null) {
        break missingId;
      }

      id = R.id.BS_sugarconcentration;
      EditText BSSugarconcentration = ViewBindings.findChildViewById(rootView, id);
      if (BSSugarconcentration == null) {
        break missingId;
      }

      id = R.id.BS_time;
      EditText BSTime = ViewBindings.findChildViewById(rootView, id);
      if (BSTime == null) {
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

      id = R.id.bg_save;
      LinearLayout bgSave = ViewBindings.findChildViewById(rootView, id);
      if (bgSave == null) {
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

      // The argument order must follow the constructor exactly. Five of the views are EditTexts,
      // so misplacing two of them would compile and bind the wrong widgets.
      return new CreateBloodSugarActivityLogBinding((LinearLayout) rootView, BSDate, BSNotes,
          BSSpinner, BSStandard, BSSugarconcentration, BSTime, appToolbar, backMain, bannerView,
          bgSave, editTagView, frmMainBannerView, frmShimmer, toolbarText);
    }
    // Converts the int id into its full resource name so the exception reads as a view name, not a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
