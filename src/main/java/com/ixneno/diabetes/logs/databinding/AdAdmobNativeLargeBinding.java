/*
 * Holds typed references to the ten child views of the ad_admob_native_large layout, whose root is
 * a Google Mobile Ads NativeAdView. inflate inflates the layout and passes its root to bind. bind
 * finds each child by id in a fixed order and throws a NullPointerException naming the first id
 * that is absent. The returned object only collects the views; putting ad content into them is
 * left to the caller.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixneno.diabetes.logs.R;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class AdAdmobNativeLargeBinding implements ViewBinding {
  /**
   * The NativeAdView at the layout root, returned by getRoot.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView adTxt;

  @NonNull
  public final ImageView appinstallAppIcon;

  @NonNull
  public final TextView appinstallBody;

  @NonNull
  public final Button appinstallCallToAction;

  @NonNull
  public final TextView appinstallHeadline;

  @NonNull
  public final ImageView appinstallImage;

  /**
   * This is a MediaView from the com.google.android.gms.ads.formats package, not from the nativead
   * package that supplies NativeAdView.
   */
  @NonNull
  public final MediaView appinstallMedia;

  @NonNull
  public final TextView appinstallPrice;

  @NonNull
  public final RatingBar appinstallStars;

  @NonNull
  public final TextView appinstallStore;

  private AdAdmobNativeLargeBinding(@NonNull NativeAdView rootView, @NonNull TextView adTxt,
      @NonNull ImageView appinstallAppIcon, @NonNull TextView appinstallBody,
      @NonNull Button appinstallCallToAction, @NonNull TextView appinstallHeadline,
      @NonNull ImageView appinstallImage, @NonNull MediaView appinstallMedia,
      @NonNull TextView appinstallPrice, @NonNull RatingBar appinstallStars,
      @NonNull TextView appinstallStore) {
    this.rootView = rootView;
    this.adTxt = adTxt;
    this.appinstallAppIcon = appinstallAppIcon;
    this.appinstallBody = appinstallBody;
    this.appinstallCallToAction = appinstallCallToAction;
    this.appinstallHeadline = appinstallHeadline;
    this.appinstallImage = appinstallImage;
    this.appinstallMedia = appinstallMedia;
    this.appinstallPrice = appinstallPrice;
    this.appinstallStars = appinstallStars;
    this.appinstallStore = appinstallStore;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdAdmobNativeLargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller adds getRoot wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdAdmobNativeLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the NativeAdView itself; addView then
    // attaches it when requested, and throws NullPointerException if attachToParent is true but
    // parent is null.
    View root = inflater.inflate(R.layout.ad_admob_native_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdAdmobNativeLargeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the search.
    int id;
    // id always holds the last id tried, so after a break the message names the absent view; for
    // example, if appinstall_media is missing, six lookups succeed and that id is reported.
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

      id = R.id.appinstall_body;
      TextView appinstallBody = ViewBindings.findChildViewById(rootView, id);
      if (appinstallBody == null) {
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

      id = R.id.appinstall_media;
      // The assignment fixes the lookup's type, so a view with this id that is not a MediaView
      // fails here with ClassCastException.
      MediaView appinstallMedia = ViewBindings.findChildViewById(rootView, id);
      if (appinstallMedia == null) {
        break missingId;
      }

      id = R.id.appinstall_price;
      TextView appinstallPrice = ViewBindings.findChildViewById(rootView, id);
      if (appinstallPrice == null) {
        break missingId;
      }

      id = R.id.appinstall_stars;
      RatingBar appinstallStars = ViewBindings.findChildViewById(rootView, id);
      if (appinstallStars == null) {
        break missingId;
      }

      id = R.id.appinstall_store;
      TextView appinstallStore = ViewBindings.findChildViewById(rootView, id);
      if (appinstallStore == null) {
        break missingId;
      }

      // The root must be a NativeAdView; otherwise the cast throws ClassCastException.
      return new AdAdmobNativeLargeBinding((NativeAdView) rootView, adTxt, appinstallAppIcon,
          appinstallBody, appinstallCallToAction, appinstallHeadline, appinstallImage,
          appinstallMedia, appinstallPrice, appinstallStars, appinstallStore);
    }
    // getResourceName converts the numeric id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
