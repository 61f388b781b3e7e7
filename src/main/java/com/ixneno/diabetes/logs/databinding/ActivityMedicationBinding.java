/*
 * Gives the medication screen typed access to the child views of its layout, so callers do not
 * repeat id lookups. Both inflate methods end in bind, and bind can also be called directly on a
 * view tree that already exists. bind looks up each required child by id in a fixed order and
 * calls the private constructor only once all eight are found, so every public field of a returned
 * instance is non-null. The root must be a RelativeLayout, because bind casts it to that type.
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

public final class ActivityMedicationBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; its declared type matches the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout MDFloating;

  @NonNull
  public final ImageView MDImage1;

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

  private ActivityMedicationBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout MDFloating, @NonNull ImageView MDImage1, @NonNull Toolbar appToolbar,
      @NonNull LinearLayout backMain, @NonNull TextView count, @NonNull LinearLayout lin,
      @NonNull RecyclerView recyclerView, @NonNull TextView toolbarText) {
    this.rootView = rootView;
    this.MDFloating = MDFloating;
    this.MDImage1 = MDImage1;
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
  public static ActivityMedicationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Attaching
    // happens in the next step, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_medication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedicationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each failed lookup breaks out of this labelled block, which skips the return and lands on
    // the throw, while id still holds the id that failed. For example, if the toolbar is absent,
    // id equals R.id.app_toolbar and back_main is never looked up.
    missingId: {
      id = R.id.MD_floating;
      LinearLayout MDFloating = ViewBindings.findChildViewById(rootView, id);
      if (MDFloating == null) {
        break missingId;
      }

      id = R.id.MD_image1;
      ImageView MDImage1 = ViewBindings.findChildViewById(rootView, id);
      if (MDImage1 == null) {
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

      // Reached only when all eight lookups found a view; the cast throws ClassCastException if
      // the root is some other view type.
      return new ActivityMedicationBinding((RelativeLayout) rootView, MDFloating, MDImage1,
          appToolbar, backMain, count, lin, recyclerView, toolbarText);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
