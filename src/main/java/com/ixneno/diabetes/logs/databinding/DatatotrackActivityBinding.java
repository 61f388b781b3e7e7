/*
 * Binds the datatotrack_activity layout: a LinearLayout root holding a Toolbar, a LinearLayout, a
 * RecyclerView and a TextView, each exposed as a final field. inflate produces the tree and
 * delegates to bind. bind resolves the four ids in order and throws on the first one that is
 * missing, so a returned binding never has a null field.
 */
package com.ixneno.diabetes.logs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixneno.diabetes.logs.R;

public final class DatatotrackActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final LinearLayout backMain;

  @NonNull
  public final RecyclerView datatoR;

  @NonNull
  public final TextView toolbarText;

  private DatatotrackActivityBinding(@NonNull LinearLayout rootView, @NonNull Toolbar appToolbar,
      @NonNull LinearLayout backMain, @NonNull RecyclerView datatoR,
      @NonNull TextView toolbarText) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.backMain = backMain;
    this.datatoR = datatoR;
    this.toolbarText = toolbarText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatatotrackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // This behaves the same as the three-argument form called with a null parent and
    // attachToParent false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatatotrackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.datatotrack_activity, parent, false);
    // Attaching here rather than inside inflater.inflate ensures bind receives the inflated root
    // itself. Inflating with attach true would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatatotrackActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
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

      id = R.id.datatoR;
      RecyclerView datatoR = ViewBindings.findChildViewById(rootView, id);
      if (datatoR == null) {
        break missingId;
      }

      id = R.id.toolbarText;
      TextView toolbarText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarText == null) {
        break missingId;
      }

      return new DatatotrackActivityBinding((LinearLayout) rootView, appToolbar, backMain, datatoR,
          toolbarText);
    }
    // getResourceName turns the stored int id back into a "package:id/name" string. For example,
    // the name ends in id/datatoR when that RecyclerView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
