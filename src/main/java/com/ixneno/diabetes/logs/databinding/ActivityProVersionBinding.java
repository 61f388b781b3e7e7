/*
 * Gives the pro-version screen typed references to the fourteen required child views of its
 * layout, so callers do not repeat id lookups. Both inflate methods inflate the layout and hand
 * the root to bind, and bind can also be called on a view tree that is already built. bind checks
 * each id in a fixed order and builds an instance only when every lookup succeeds, so no public
 * field of a returned object is ever null. A missing view ends binding with an exception that
 * names it, and the root must be a RelativeLayout because bind casts it to that type.
 */
package com.ixneno.diabetes.logs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixneno.diabetes.logs.R;

public final class ActivityProVersionBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; its declared type is the one bind casts the root to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView AdsFreeVersion;

  @NonNull
  public final TextView backupAndRestore1;

  @NonNull
  public final LinearLayout cardBuyPlan;

  @NonNull
  public final TextView cardPrice;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView oneTimePurchase;

  @NonNull
  public final ImageView shareBluetoothOther;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final ImageView tick1;

  @NonNull
  public final ImageView tick2;

  @NonNull
  public final ImageView tick31;

  @NonNull
  public final FrameLayout topLayout;

  @NonNull
  public final TextView txtRestorePurchase;

  private ActivityProVersionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView AdsFreeVersion, @NonNull TextView backupAndRestore1,
      @NonNull LinearLayout cardBuyPlan, @NonNull TextView cardPrice, @NonNull ImageView close,
      @NonNull TextView label, @NonNull TextView oneTimePurchase,
      @NonNull ImageView shareBluetoothOther, @NonNull TextView textDesc, @NonNull ImageView tick1,
      @NonNull ImageView tick2, @NonNull ImageView tick31, @NonNull FrameLayout topLayout,
      @NonNull TextView txtRestorePurchase) {
    this.rootView = rootView;
    this.AdsFreeVersion = AdsFreeVersion;
    this.backupAndRestore1 = backupAndRestore1;
    this.cardBuyPlan = cardBuyPlan;
    this.cardPrice = cardPrice;
    this.close = close;
    this.label = label;
    this.oneTimePurchase = oneTimePurchase;
    this.shareBluetoothOther = shareBluetoothOther;
    this.textDesc = textDesc;
    this.tick1 = tick1;
    this.tick2 = tick2;
    this.tick31 = tick31;
    this.topLayout = topLayout;
    this.txtRestorePurchase = txtRestorePurchase;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must place the returned root
    // itself, for example as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from it without adding the
    // view. The manual addView that follows needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_pro_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProVersionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Any null lookup breaks to the throw below with id still set to the id that failed. The order
    // matters for the message. If close and label are both missing, the error names close, because
    // the block exits at the first null and never tries label.
    missingId: {
      id = R.id.Ads_free_version;
      TextView AdsFreeVersion = ViewBindings.findChildViewById(rootView, id);
      if (AdsFreeVersion == null) {
        break missingId;
      }

      id = R.id.backup_and_restore1;
      TextView backupAndRestore1 = ViewBindings.findChildViewById(rootView, id);
      if (backupAndRestore1 == null) {
        break missingId;
      }

      id = R.id.cardBuyPlan;
      LinearLayout cardBuyPlan = ViewBindings.findChildViewById(rootView, id);
      if (cardBuyPlan == null) {
        break missingId;
      }

      id = R.id.cardPrice;
      TextView cardPrice = ViewBindings.findChildViewById(rootView, id);
      if (cardPrice == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.one_time_purchase;
      TextView oneTimePurchase = ViewBindings.findChildViewById(rootView, id);
      if (oneTimePurchase == null) {
        break missingId;
      }

      id = R.id.share_bluetooth_other;
      ImageView shareBluetoothOther = ViewBindings.findChildViewById(rootView, id);
      if (shareBluetoothOther == null) {
        break missingId;
      }

      id = R.id.textDesc;
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.tick_1;
      ImageView tick1 = ViewBindings.findChildViewById(rootView, id);
      if (tick1 == null) {
        break missingId;
      }

      id = R.id.tick_2;
      ImageView tick2 = ViewBindings.findChildViewById(rootView, id);
      if (tick2 == null) {
        break missingId;
      }

      id = R.id.tick_31;
      ImageView tick31 = ViewBindings.findChildViewById(rootView, id);
      if (tick31 == null) {
        break missingId;
      }

      id = R.id.top_layout;
      FrameLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.txtRestorePurchase;
      TextView txtRestorePurchase = ViewBindings.findChildViewById(rootView, id);
      if (txtRestorePurchase == null) {
        break missingId;
      }

      // Only reached after all fourteen lookups found a view. The cast fails with
      // ClassCastException if the inflated root is not a RelativeLayout.
      return new ActivityProVersionBinding((RelativeLayout) rootView, AdsFreeVersion,
          backupAndRestore1, cardBuyPlan, cardPrice, close, label, oneTimePurchase,
          shareBluetoothOther, textDesc, tick1, tick2, tick31, topLayout, txtRestorePurchase);
    }
    // Converts the failing numeric id to its full resource name, so the message names the view.
    // The thrown type is NullPointerException even though the cause is a layout mismatch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
