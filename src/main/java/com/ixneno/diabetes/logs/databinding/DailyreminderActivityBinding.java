/*
 * Gives typed, non-null access to the eight named views of the dailyreminder_activity layout plus
 * its LinearLayout root. Callers either inflate the layout, which goes through bind, or call bind
 * on a tree they already hold. bind checks each id in a fixed order and builds the binding only
 * when all eight are found. The first absent view stops the remaining lookups and is reported by
 * its resource name in a NullPointerException.
 */
package com.ixneno.diabetes.logs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixneno.diabetes.logs.R;

public final class DailyreminderActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView DRAddreminder;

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
  public final RecyclerView recyclerViewreminder;

  @NonNull
  public final TextView toolbarText;

  private DailyreminderActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView DRAddreminder, @NonNull Toolbar appToolbar, @NonNull LinearLayout backMain,
      @NonNull FrameLayout bannerView, @NonNull FrameLayout frmMainBannerView,
      @NonNull FrameLayout frmShimmer, @NonNull RecyclerView recyclerViewreminder,
      @NonNull TextView toolbarText) {
    this.rootView = rootView;
    this.DRAddreminder = DRAddreminder;
    this.appToolbar = appToolbar;
    this.backMain = backMain;
    this.bannerView = bannerView;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.recyclerViewreminder = recyclerViewreminder;
    this.toolbarText = toolbarText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyreminderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and stays detached, so
    // the caller must place getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyreminderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only so it can build layout params for the root; attaching is left
    // to the flag below. A null parent combined with attachToParent true makes parent.addView
    // throw.
    View root = inflater.inflate(R.layout.dailyreminder_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyreminderActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call to the
    // error path, so id then holds the last id tried, which is the missing one.
    missingId: {
      id = R.id.DR_addreminder;
      // findChildViewById searches the views beneath rootView and never matches rootView itself,
      // so none of these ids can sit on the root element.
      TextView DRAddreminder = ViewBindings.findChildViewById(rootView, id);
      if (DRAddreminder == null) {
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

      id = R.id.recyclerViewreminder;
      RecyclerView recyclerViewreminder = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewreminder == null) {
        break missingId;
      }

      id = R.id.toolbarText;
      TextView toolbarText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarText == null) {
        break missingId;
      }

      // Reaching this call means all eight lookups succeeded; the cast assumes the layout root is
      // a LinearLayout.
      return new DailyreminderActivityBinding((LinearLayout) rootView, DRAddreminder, appToolbar,
          backMain, bannerView, frmMainBannerView, frmShimmer, recyclerViewreminder, toolbarText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
