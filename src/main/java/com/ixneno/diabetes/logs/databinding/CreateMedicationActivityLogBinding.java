/*
 * Binds the create_medication_activity_log layout to fifteen typed view fields plus its
 * LinearLayout root. inflate creates the views from that layout and then calls bind. bind resolves
 * every id in a fixed sequence and constructs the binding only if all are found. Any miss ends
 * bind with a NullPointerException naming the missing id, so no binding with a null field can be
 * returned. Callers work through the public fields and getRoot after inflate or bind.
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

public final class CreateMedicationActivityLogBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the root to that class before storing it; getRoot
   * returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each Med field maps to an id with an underscore, for example MedDate to R.id.Med_date and
   * MedMedication to R.id.Med_medication.
   */
  @NonNull
  public final EditText MedDate;

  @NonNull
  public final EditText MedDosage;

  @NonNull
  public final EditText MedMedication;

  @NonNull
  public final EditText MedNotes;

  @NonNull
  public final Spinner MedSpinner;

  @NonNull
  public final EditText MedTime;

  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final LinearLayout backMain;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final EditTag editTagView;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  /**
   * Found under R.id.md_save. bind looks it up after frmShimmer and before toolbarText, following
   * the order it uses for all ids.
   */
  @NonNull
  public final LinearLayout mdSave;

  @NonNull
  public final TextView toolbarText;

  /**
   * Looked up last by bind. If only this view is absent, the other fourteen lookups all succeed
   * first and the error names R.id.unit.
   */
  @NonNull
  public final TextView unit;

  private CreateMedicationActivityLogBinding(@NonNull LinearLayout rootView,
      @NonNull EditText MedDate, @NonNull EditText MedDosage, @NonNull EditText MedMedication,
      @NonNull EditText MedNotes, @NonNull Spinner MedSpinner, @NonNull EditText MedTime,
      @NonNull Toolbar appToolbar, @NonNull LinearLayout backMain, @NonNull FrameLayout bannerView,
      @NonNull EditTag editTagView, @NonNull FrameLayout frmMainBannerView,
      @NonNull FrameLayout frmShimmer, @NonNull LinearLayout mdSave, @NonNull TextView toolbarText,
      @NonNull TextView unit) {
    this.rootView = rootView;
    this.MedDate = MedDate;
    this.MedDosage = MedDosage;
    this.MedMedication = MedMedication;
    this.MedNotes = MedNotes;
    this.MedSpinner = MedSpinner;
    this.MedTime = MedTime;
    this.appToolbar = appToolbar;
    this.backMain = backMain;
    this.bannerView = bannerView;
    this.editTagView = editTagView;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.mdSave = mdSave;
    this.toolbarText = toolbarText;
    this.unit = unit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. The root's layout_ attributes are therefore not turned into
   * layout params at inflation.
   */
  @NonNull
  public static CreateMedicationActivityLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateMedicationActivityLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching and makes it return the layout's own root. Passing
    // parent still lets the root's layout params be built from it.
    View root = inflater.inflate(R.layout.create_medication_activity_log, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on
    // parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateMedicationActivityLogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Leaving this block by break skips the return and falls through to the throw, with id set to
    // the lookup that failed. Running to the end instead returns a complete binding.
    missingId: {
      id = R.id.Med_date;
      EditText MedDate = ViewBindings.findChildViewById(rootView, id);
      if (MedDate == null) {
        break missingId;
      }

      id = R.id.Med_dosage;
      EditText MedDosage = ViewBindings.findChildViewById(rootView, id);
      if (MedDosage == null) {
        break missingId;
      }

      id = R.id.Med_medication;
      EditText MedMedication = ViewBindings.findChildViewById(rootView, id);
      if (MedMedication == null) {
        break missingId;
      }

      id = R.id.Med_notes;
      EditText MedNotes = ViewBindings.findChildViewById(rootView, id);
      if (MedNotes == null) {
        break missingId;
      }

      id = R.id.Med_spinner;
      Spinner MedSpinner = ViewBindings.findChildViewById(rootView, id);
      if (MedSpinner == null) {
        break missingId;
      }

      id = R.id.Med_time;
      EditText MedTime = ViewBindings.findChildViewById(rootView, id);
      if (MedTime == null) {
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

      id = R.id.md_save;
      LinearLayout mdSave = ViewBindings.findChildViewById(rootView, id);
      if (mdSave == null) {
        break missingId;
      }

      id = R.id.toolbarText;
      TextView toolbarText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarText == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws. MedDate, MedDosage, MedMedication,
      // MedNotes and MedTime are all EditTexts, so their positions must match the constructor
      // exactly.
      return new CreateMedicationActivityLogBinding((LinearLayout) rootView, MedDate, MedDosage,
          MedMedication, MedNotes, MedSpinner, MedTime, appToolbar, backMain, bannerView,
          editTagView, frmMainBannerView, frmShimmer, mdSave, toolbarText, unit);
    }
    // Maps the failed id to its package:type/entry name, for example ending in id/Med_dosage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
