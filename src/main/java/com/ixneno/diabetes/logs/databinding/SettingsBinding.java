/*
 * Gives typed access to the sixteen views of the settings layout: eight ST rows, the toolbar and
 * its title text, a back container, three frame containers, a clear-all row and the date format
 * spinner. inflate parses the layout and passes the root to bind, which fetches each view by ID in
 * a fixed order and builds the binding only when every one is found. A missing view stops the
 * sequence at once, and bind throws with that view's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixneno.diabetes.logs.R;

public final class SettingsBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts whatever view it is given to LinearLayout, so the
   * settings layout must keep a LinearLayout at its top level.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout STBackup;

  @NonNull
  public final LinearLayout STDailyreminder;

  @NonNull
  public final LinearLayout STDatatotrack;

  @NonNull
  public final LinearLayout STDateFormat;

  @NonNull
  public final LinearLayout STGeneral;

  @NonNull
  public final LinearLayout STImpevent;

  @NonNull
  public final LinearLayout STRestore;

  @NonNull
  public final LinearLayout STSignout;

  /**
   * This is the androidx.appcompat Toolbar, not the platform one, so the layout must declare that
   * class for the lookup in bind to succeed.
   */
  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final LinearLayout backMain;

  /**
   * The three FrameLayout fields are bound only as containers; this class puts nothing in them.
   */
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  @NonNull
  public final LinearLayout lnClearAll;

  /**
   * Only the view reference is bound here; the spinner's adapter and selection are not set by this
   * class.
   */
  @NonNull
  public final Spinner spinnerDateFormat;

  @NonNull
  public final TextView toolbarText;

  /**
   * Private, so bind is the only path to an instance; every argument has already passed a null
   * check there.
   */
  private SettingsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout STBackup,
      @NonNull LinearLayout STDailyreminder, @NonNull LinearLayout STDatatotrack,
      @NonNull LinearLayout STDateFormat, @NonNull LinearLayout STGeneral,
      @NonNull LinearLayout STImpevent, @NonNull LinearLayout STRestore,
      @NonNull LinearLayout STSignout, @NonNull Toolbar appToolbar, @NonNull LinearLayout backMain,
      @NonNull FrameLayout bannerView, @NonNull FrameLayout frmMainBannerView,
      @NonNull FrameLayout frmShimmer, @NonNull LinearLayout lnClearAll,
      @NonNull Spinner spinnerDateFormat, @NonNull TextView toolbarText) {
    this.rootView = rootView;
    this.STBackup = STBackup;
    this.STDailyreminder = STDailyreminder;
    this.STDatatotrack = STDatatotrack;
    this.STDateFormat = STDateFormat;
    this.STGeneral = STGeneral;
    this.STImpevent = STImpevent;
    this.STRestore = STRestore;
    this.STSignout = STSignout;
    this.appToolbar = appToolbar;
    this.backMain = backMain;
    this.bannerView = bannerView;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.lnClearAll = lnClearAll;
    this.spinnerDateFormat = spinnerDateFormat;
    this.toolbarText = toolbarText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout parameters, but attachment is deferred; when attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps to the code after this block with id still holding the ID that failed. For
    // example, if spinnerDateFormat is missing, fourteen lookups succeed, the fifteenth breaks,
    // and the message names spinnerDateFormat, while toolbarText is never searched.
    missingId: {
      id = R.id.ST_backup;
      // Locals use a lowercase s prefix while the fields keep ST; they are matched by position in
      // the constructor call, not by name.
      LinearLayout sTBackup = ViewBindings.findChildViewById(rootView, id);
      if (sTBackup == null) {
        break missingId;
      }

      id = R.id.ST_dailyreminder;
      LinearLayout sTDailyreminder = ViewBindings.findChildViewById(rootView, id);
      if (sTDailyreminder == null) {
        break missingId;
      }

      id = R.id.ST_datatotrack;
      LinearLayout sTDatatotrack = ViewBindings.findChildViewById(rootView, id);
      if (sTDatatotrack == null) {
        break missingId;
      }

      id = R.id.ST_DateFormat;
      LinearLayout sTDateFormat = ViewBindings.findChildViewById(rootView, id);
      if (sTDateFormat == null) {
        break missingId;
      }

      id = R.id.ST_general;
      LinearLayout sTGeneral = ViewBindings.findChildViewById(rootView, id);
      if (sTGeneral == null) {
        break missingId;
      }

      id = R.id.ST_impevent;
      LinearLayout sTImpevent = ViewBindings.findChildViewById(rootView, id);
      if (sTImpevent == null) {
        break missingId;
      }

      id = R.id.ST_restore;
      LinearLayout sTRestore = ViewBindings.findChildViewById(rootView, id);
      if (sTRestore == null) {
        break missingId;
      }

      id = R.id.ST_signout;
      LinearLayout sTSignout = ViewBindings.findChildViewById(rootView, id);
      if (sTSignout == null) {
        break missingId;
      }

      // findChildViewById is generic, so its result is cast on assignment here; a view of another
      // class under this ID fails with ClassCastException rather than returning null.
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

      id = R.id.ln_ClearAll;
      LinearLayout lnClearAll = ViewBindings.findChildViewById(rootView, id);
      if (lnClearAll == null) {
        break missingId;
      }

      id = R.id.spinnerDateFormat;
      Spinner spinnerDateFormat = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDateFormat == null) {
        break missingId;
      }

      id = R.id.toolbarText;
      TextView toolbarText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarText == null) {
        break missingId;
      }

      // The arguments are positional and eight of them share the LinearLayout type, so a
      // reordering here would still compile but would store views in the wrong fields.
      return new SettingsBinding((LinearLayout) rootView, sTBackup, sTDailyreminder,
          sTDatatotrack, sTDateFormat, sTGeneral, sTImpevent, sTRestore, sTSignout, appToolbar,
          backMain, bannerView, frmMainBannerView, frmShimmer, lnClearAll, spinnerDateFormat,
          toolbarText);
    }
    // Reached only through a break, so id always holds a real ID that was looked up and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
