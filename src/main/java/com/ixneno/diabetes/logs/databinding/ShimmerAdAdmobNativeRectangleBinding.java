/*
 * Gives typed access to the eight child views of the shimmer_ad_admob_native_rectangle layout,
 * whose root is a CardView. inflate parses the layout and hands the root to bind. bind fetches
 * each child by ID in a fixed order, from ad_txt to appinstall_store, and constructs the binding
 * only when all are present. The first absent ID ends the search and is reported by name in a
 * NullPointerException.
 */
package com.ixneno.diabetes.logs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixneno.diabetes.logs.R;

public final class ShimmerAdAdmobNativeRectangleBinding implements ViewBinding {
  /**
   * Typed as CardView because bind casts the root to that class; a layout with another root type
   * fails there with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView adTxt;

  @NonNull
  public final ImageView appinstallAppIcon;

  /**
   * Bound as a Button; no click handler is set by this class.
   */
  @NonNull
  public final Button appinstallCallToAction;

  @NonNull
  public final TextView appinstallHeadline;

  @NonNull
  public final ImageView appinstallImage;

  @NonNull
  public final TextView appinstallPrice;

  /**
   * Bound as a RatingBar; its rating is not set here.
   */
  @NonNull
  public final RatingBar appinstallStars;

  @NonNull
  public final TextView appinstallStore;

  /**
   * Private, so instances come only from bind after all eight lookups succeed.
   */
  private ShimmerAdAdmobNativeRectangleBinding(@NonNull CardView rootView,
      @NonNull TextView adTxt, @NonNull ImageView appinstallAppIcon,
      @NonNull Button appinstallCallToAction, @NonNull TextView appinstallHeadline,
      @NonNull ImageView appinstallImage, @NonNull TextView appinstallPrice,
      @NonNull RatingBar appinstallStars, @NonNull TextView appinstallStore) {
    this.rootView = rootView;
    this.adTxt = adTxt;
    this.appinstallAppIcon = appinstallAppIcon;
    this.appinstallCallToAction = appinstallCallToAction;
    this.appinstallHeadline = appinstallHeadline;
    this.appinstallImage = appinstallImage;
    this.appinstallPrice = appinstallPrice;
    this.appinstallStars = appinstallStars;
    this.appinstallStore = appinstallStore;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerAdAdmobNativeRectangleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerAdAdmobNativeRectangleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters at this point; attaching happens below and
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.shimmer_ad_admob_native_rectangle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerAdAdmobNativeRectangleBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that a break leaves the failing ID in it; if
    // appinstall_image were missing, the first four lookups would succeed and the message would
    // name appinstall_image.
    missingId: {
      id = R.id.ad_txt;
      TextView adTxt = ViewBindings.findChildViewById(rootView, id);
      if (adTxt == null) {
        break missingId;
      }

      id = R.id.appinstall_app_icon;
      ImageView appinstallAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (appinstallAppIcon == null) {
        break missingId;
      }

      id = R.id.appinstall_call_to_action;
      Button appinstallCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (appinstallCallToAction == null) {
        break missingId;
      }

      id = R.id.appinstall_headline;
      TextView appinstallHeadline = ViewBindings.findChildViewById(rootView, id);
      if (appinstallHeadline == null) {
        break missingId;
      }

      id = R.id.appinstall_image;
      ImageView appinstallImage = ViewBindings.findChildViewById(rootView, id);
      if (appinstallImage == null) {
        break missingId;
      }

      id = R.id.appinstall_price;
      TextView appinstallPrice = ViewBindings.findChildViewById(rootView, id);
      if (appinstallPrice == null) {
        break missingId;
      }

      id = R.id.appinstall_stars;
      // The generic lookup casts on assignment, so a view of another class at appinstall_stars
      // throws ClassCastException instead of counting as missing.
      RatingBar appinstallStars = ViewBindings.findChildViewById(rootView, id);
      if (appinstallStars == null) {
        break missingId;
      }

      id = R.id.appinstall_store;
      TextView appinstallStore = ViewBindings.findChildViewById(rootView, id);
      if (appinstallStore == null) {
        break missingId;
      }

      // Arguments go in by position; the three TextView parameters after adTxt are not checked by
      // type against each other, so their order must match the constructor.
      return new ShimmerAdAdmobNativeRectangleBinding((CardView) rootView, adTxt,
          appinstallAppIcon, appinstallCallToAction, appinstallHeadline, appinstallImage,
          appinstallPrice, appinstallStars, appinstallStore);
    }
    // The resource name turns the integer ID into readable text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
