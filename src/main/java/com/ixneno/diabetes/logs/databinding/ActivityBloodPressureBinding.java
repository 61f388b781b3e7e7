/*
 * Binds the activity_blood_pressure layout to typed final fields: a RelativeLayout root with a
 * Toolbar, a RecyclerView, text views and containers below it. Both inflate overloads create the
 * tree and pass it to bind. bind can also wrap a tree that was inflated elsewhere. bind resolves
 * the eight child ids in a fixed order and constructs the object only when all of them exist; the
 * first missing id stops the process with a NullPointerException that names it.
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
 * Every public field is final and guaranteed non-null once bind returns, because bind rejects any
 * missing view before construction.
 */
public final class ActivityBloodPressureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout BPFloating;

  @NonNull
  public final ImageView BPImage1;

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

  private ActivityBloodPressureBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout BPFloating, @NonNull ImageView BPImage1, @NonNull Toolbar appToolbar,
      @NonNull LinearLayout backMain, @NonNull TextView count, @NonNull LinearLayout lin,
      @NonNull RecyclerView recyclerView, @NonNull TextView toolbarText) {
    this.rootView = rootView;
    this.BPFloating = BPFloating;
    this.BPImage1 = BPImage1;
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
  public static ActivityBloodPressureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation, since attaching is never delegated
    // to the inflater. addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_blood_pressure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBloodPressureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order BP_floating, BP_image1, app_toolbar, back_main, count, lin,
    // recyclerView, toolbarText. A null result breaks out with id still set to the failing entry.
    // For example, a missing back_main skips the last four searches and is the name reported.
    missingId: {
      id = R.id.BP_floating;
      LinearLayout BPFloating = ViewBindings.findChildViewById(rootView, id);
      if (BPFloating == null) {
        break missingId;
      }

      id = R.id.BP_image1;
      ImageView BPImage1 = ViewBindings.findChildViewById(rootView, id);
      if (BPImage1 == null) {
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

      // Reached only when all eight views were found. The cast requires the root to be a
      // RelativeLayout and throws ClassCastException otherwise.
      return new ActivityBloodPressureBinding((RelativeLayout) rootView, BPFloating, BPImage1,
          appToolbar, backMain, count, lin, recyclerView, toolbarText);
    }
    // Entered only from a break. The resource name of the first missing id becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
