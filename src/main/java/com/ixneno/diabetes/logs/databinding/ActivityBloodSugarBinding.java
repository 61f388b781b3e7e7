/*
 * Binds the activity_blood_sugar layout to typed final fields: a RelativeLayout root holding a
 * Toolbar, a RecyclerView, text views, an image and containers. Inflation in both overloads ends
 * in bind, which can also be called directly on a tree that exists already. bind looks up the
 * eight ids one by one and creates the instance only after every lookup succeeds. The first
 * failing id ends the lookups and is reported in a NullPointerException.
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

/**
 * The constructor is private and reached only from bind, so each public field refers to a view
 * that was found in the tree.
 */
public final class ActivityBloodSugarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout BSFloating;

  @NonNull
  public final ImageView BSImage1;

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

  private ActivityBloodSugarBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout BSFloating, @NonNull ImageView BSImage1, @NonNull Toolbar appToolbar,
      @NonNull LinearLayout backMain, @NonNull TextView count, @NonNull LinearLayout lin,
      @NonNull RecyclerView recyclerView, @NonNull TextView toolbarText) {
    this.rootView = rootView;
    this.BSFloating = BSFloating;
    this.BSImage1 = BSImage1;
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
  public static ActivityBloodSugarBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating detached: null parent, attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloodSugarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches the root. When attachToParent is true, the root is added
    // through addView afterwards, and a null parent is not allowed in that case.
    View root = inflater.inflate(R.layout.activity_blood_sugar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBloodSugarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each search first stores its id, so the value left in id after a break identifies what was
    // missing. If recyclerView is absent, for example, the six earlier views were found and
    // toolbarText is never looked up.
    missingId: {
      id = R.id.BS_floating;
      LinearLayout BSFloating = ViewBindings.findChildViewById(rootView, id);
      if (BSFloating == null) {
        break missingId;
      }

      id = R.id.BS_image1;
      ImageView BSImage1 = ViewBindings.findChildViewById(rootView, id);
      if (BSImage1 == null) {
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

      // Every child is present here. The root must be a RelativeLayout for the cast to succeed;
      // any other type throws ClassCastException.
      return new ActivityBloodSugarBinding((RelativeLayout) rootView, BSFloating, BSImage1,
          appToolbar, backMain, count, lin, recyclerView, toolbarText);
    }
    // The numeric id is turned into its full resource name so the exception names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
