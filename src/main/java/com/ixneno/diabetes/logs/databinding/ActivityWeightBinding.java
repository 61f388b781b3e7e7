/*
 * Holds typed references to the eight views of the activity_weight layout, found below a
 * RelativeLayout root. inflate inflates that layout and passes its root to bind. bind looks each
 * view up by id and throws a NullPointerException naming the first one it cannot find, so a
 * returned binding always has every field set.
 */
package com.ixneno.diabetes.logs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixneno.diabetes.logs.R;

public final class ActivityWeightBinding implements ViewBinding {
  /**
   * Returned by getRoot; every public field is a view found beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout WTFloating;

  @NonNull
  public final ImageView WTImage1;

  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final LinearLayout backMain;

  @NonNull
  public final TextView count;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView toolbarText;

  private ActivityWeightBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout WTFloating,
      @NonNull ImageView WTImage1, @NonNull Toolbar appToolbar, @NonNull LinearLayout backMain,
      @NonNull TextView count, @NonNull LinearLayout lin, @NonNull RecyclerView recyclerView,
      @NonNull TextView toolbarText) {
    this.rootView = rootView;
    this.WTFloating = WTFloating;
    this.WTImage1 = WTImage1;
    this.appToolbar = appToolbar;
    this.backMain = backMain;
    this.count = count;
    this.lin = lin;
    this.recyclerView = recyclerView;
    this.toolbarText = toolbarText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root for bind; attaching
    // is then done by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeightBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the search.
    int id;
    // id keeps the last id tried, so after a break it names the missing view; for example, a
    // layout lacking R.id.count stops after four successful lookups and reports count's resource
    // name.
    missingId: {
      id = R.id.WT_floating;
      LinearLayout WTFloating = ViewBindings.findChildViewById(rootView, id);
      if (WTFloating == null) {
        break missingId;
      }

      id = R.id.WT_image1;
      ImageView WTImage1 = ViewBindings.findChildViewById(rootView, id);
      if (WTImage1 == null) {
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

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.lin;
      LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbarText;
      TextView toolbarText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarText == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; otherwise the cast throws ClassCastException.
      return new ActivityWeightBinding((RelativeLayout) rootView, WTFloating, WTImage1, appToolbar,
          backMain, count, lin, recyclerView, toolbarText);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
