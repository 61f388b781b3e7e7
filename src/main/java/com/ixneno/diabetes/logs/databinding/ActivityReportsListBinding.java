/*
 * Gives the reports list screen typed references to the eight required child views of its layout.
 * Both inflate methods inflate the layout and pass the root to bind, and bind can also be called
 * on a view tree that is already built. bind looks up each id in a fixed order and constructs an
 * instance only when all of them are found, so every public field of a result is non-null. The
 * root must be a LinearLayout, because bind casts it to that type.
 */
package com.ixneno.diabetes.logs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixneno.diabetes.logs.R;

public final class ActivityReportsListBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; typed to match the cast performed in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  @NonNull
  public final LinearLayout linData;

  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final LinearLayout linNoData;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Toolbar toolbar;

  private ActivityReportsListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bannerView, @NonNull FrameLayout frmMainBannerView,
      @NonNull FrameLayout frmShimmer, @NonNull LinearLayout linData, @NonNull LinearLayout linMain,
      @NonNull LinearLayout linNoData, @NonNull RecyclerView recycler, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.linData = linData;
    this.linMain = linMain;
    this.linNoData = linNoData;
    this.recycler = recycler;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportsListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; the addView step that follows requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_reports_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportsListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each null result breaks to the throw with id left at the id that failed. For example, if
    // recycler is missing, the error names recycler and toolbar is never checked.
    missingId: {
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

      id = R.id.linData;
      LinearLayout linData = ViewBindings.findChildViewById(rootView, id);
      if (linData == null) {
        break missingId;
      }

      id = R.id.linMain;
      LinearLayout linMain = ViewBindings.findChildViewById(rootView, id);
      if (linMain == null) {
        break missingId;
      }

      id = R.id.linNoData;
      LinearLayout linNoData = ViewBindings.findChildViewById(rootView, id);
      if (linNoData == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityReportsListBinding((LinearLayout) rootView, bannerView, frmMainBannerView,
          frmShimmer, linData, linMain, linNoData, recycler, toolbar);
    }
    // Resolves the failing id to its full resource name so the message names the view; note that
    // the exception thrown is NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
