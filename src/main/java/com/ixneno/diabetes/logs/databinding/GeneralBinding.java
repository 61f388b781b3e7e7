/*
 * Binds the views of the general layout to typed fields, so callers reach them without repeated id
 * lookups. Both inflate overloads inflate the layout and pass the new view to bind. bind resolves
 * ten required children by id in a fixed order and hands them, with the root, to the private
 * constructor. A missing child ends bind with a NullPointerException naming its id, so a
 * GeneralBinding exists only with every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixneno.diabetes.logs.R;

public final class GeneralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout GNConcentration;

  @NonNull
  public final TextView GNStandardCon;

  @NonNull
  public final TextView GNStandardWeight;

  @NonNull
  public final LinearLayout GNWeightunitmeasurue;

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

  private GeneralBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout GNConcentration,
      @NonNull TextView GNStandardCon, @NonNull TextView GNStandardWeight,
      @NonNull LinearLayout GNWeightunitmeasurue, @NonNull Toolbar appToolbar,
      @NonNull LinearLayout backMain, @NonNull FrameLayout bannerView,
      @NonNull FrameLayout frmMainBannerView, @NonNull FrameLayout frmShimmer,
      @NonNull TextView toolbarText) {
    this.rootView = rootView;
    this.GNConcentration = GNConcentration;
    this.GNStandardCon = GNStandardCon;
    this.GNStandardWeight = GNStandardWeight;
    this.GNWeightunitmeasurue = GNWeightunitmeasurue;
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
  public static GeneralBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root stays outside any hierarchy until the caller
    // adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeneralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is false here because LayoutInflater would otherwise return the parent rather than
    // the new view that bind needs; the parent still supplies layout parameters. With
    // attachToParent true, parent must be non-null, as addView is called on it.
    View root = inflater.inflate(R.layout.general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeneralBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order written, so when several views are missing only the first is
    // reported, starting with GN_concentration. Each break skips the return and leaves id holding
    // that view's id.
    missingId: {
      id = R.id.GN_concentration;
      // findChildViewById searches only the root's descendants, and its result is cast to the
      // declared type. A view with this id but another class therefore fails with
      // ClassCastException instead of the missing-id message.
      LinearLayout GNConcentration = ViewBindings.findChildViewById(rootView, id);
      if (GNConcentration == null) {
        break missingId;
      }

      id = R.id.GN_standardCon;
      TextView GNStandardCon = ViewBindings.findChildViewById(rootView, id);
      if (GNStandardCon == null) {
        break missingId;
      }

      id = R.id.GN_standardWeight;
      TextView GNStandardWeight = ViewBindings.findChildViewById(rootView, id);
      if (GNStandardWeight == null) {
        break missingId;
      }

      id = R.id.GN_weightunitmeasurue;
      LinearLayout GNWeightunitmeasurue = ViewBindings.findChildViewById(rootView, id);
      if (GNWeightunitmeasurue == null) {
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

      // Casting the root throws ClassCastException if the layout's top view is not a LinearLayout.
      return new GeneralBinding((LinearLayout) rootView, GNConcentration, GNStandardCon,
          GNStandardWeight, GNWeightunitmeasurue, appToolbar, backMain, bannerView,
          frmMainBannerView, frmShimmer, toolbarText);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
