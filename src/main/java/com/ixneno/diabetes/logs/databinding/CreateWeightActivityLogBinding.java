/*
 * Binds the create_weight_activity_log layout to thirteen typed view fields. inflate creates the
 * view tree from that layout and passes the root to bind. bind looks up each id in turn, and on
 * the first miss throws a NullPointerException naming that id. Only a full set of views reaches
 * the private constructor, so every field of a returned binding is set. Callers use the fields for
 * the widgets and getRoot for the top view.
 */
package com.ixneno.diabetes.logs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixneno.diabetes.logs.R;
import com.ixneno.diabetes.logs.tags.EditTag;

public final class CreateWeightActivityLogBinding implements ViewBinding {
  /**
   * Private and read only by getRoot, which returns this same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText WTDate;

  @NonNull
  public final EditText WTNotes;

  @NonNull
  public final EditText WTTime;

  /**
   * Comes from R.id.WT_Weight, the one WT id with a capital letter after the underscore. The
   * others are WT_date, WT_notes and WT_time.
   */
  @NonNull
  public final EditText WTWeight;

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

  @NonNull
  public final TextView toolbarText;

  /**
   * Looked up under R.id.typeW with no underscore form, so the field and id names match.
   */
  @NonNull
  public final TextView typeW;

  /**
   * Found under R.id.wt_save, the last id bind checks.
   */
  @NonNull
  public final LinearLayout wtSave;

  /**
   * bind is the only caller, and only after all thirteen lookups succeed.
   */
  private CreateWeightActivityLogBinding(@NonNull LinearLayout rootView, @NonNull EditText WTDate,
      @NonNull EditText WTNotes, @NonNull EditText WTTime, @NonNull EditText WTWeight,
      @NonNull Toolbar appToolbar, @NonNull LinearLayout backMain,
      @NonNull FrameLayout bannerView, @NonNull EditTag editTagView,
      @NonNull FrameLayout frmMainBannerView, @NonNull FrameLayout frmShimmer,
      @NonNull TextView toolbarText, @NonNull TextView typeW, @NonNull LinearLayout wtSave) {
    this.rootView = rootView;
    this.WTDate = WTDate;
    this.WTNotes = WTNotes;
    this.WTTime = WTTime;
    this.WTWeight = WTWeight;
    this.appToolbar = appToolbar;
    this.backMain = backMain;
    this.bannerView = bannerView;
    this.editTagView = editTagView;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.toolbarText = toolbarText;
    this.typeW = typeW;
    this.wtSave = wtSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so no layout params are derived from a
   * container.
   */
  @NonNull
  public static CreateWeightActivityLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateWeightActivityLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets layout params come from parent, while the returned view is
    // the layout's own root for bind.
    View root = inflater.inflate(R.layout.create_weight_activity_log, parent, false);
    // parent must be non-null here; addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateWeightActivityLogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break exits with id naming the failed lookup and skips the return. If WT_time is absent,
    // WT_Weight and everything after it are never looked up.
    missingId: {
      id = R.id.WT_date;
      EditText WTDate = ViewBindings.findChildViewById(rootView, id);
      if (WTDate == null) {
        break missingId;
      }

      id = R.id.WT_notes;
      EditText WTNotes = ViewBindings.findChildViewById(rootView, id);
      if (WTNotes == null) {
        break missingId;
      }

      id = R.id.WT_time;
      EditText WTTime = ViewBindings.findChildViewById(rootView, id);
      if (WTTime == null) {
        break missingId;
      }

      id = R.id.WT_Weight;
      EditText WTWeight = ViewBindings.findChildViewById(rootView, id);
      if (WTWeight == null) {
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

      id = R.id.toolbarText;
      TextView toolbarText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarText == null) {
        break missingId;
      }

      id = R.id.typeW;
      TextView typeW = ViewBindings.findChildViewById(rootView, id);
      if (typeW == null) {
        break missingId;
      }

      id = R.id.wt_save;
      LinearLayout wtSave = ViewBindings.findChildViewById(rootView, id);
      if (wtSave == null) {
        break missingId;
      }

      // The cast demands a LinearLayout root. The four WT EditTexts share a type, so their order
      // must match the constructor or the wrong widgets end up in the fields.
      return new CreateWeightActivityLogBinding((LinearLayout) rootView, WTDate, WTNotes, WTTime,
          WTWeight, appToolbar, backMain, bannerView, editTagView, frmMainBannerView, frmShimmer,
          toolbarText, typeW, wtSave);
    }
    // Turns the int id into its resource name so the exception message, such as one ending in
    // id/WT_Weight, names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
