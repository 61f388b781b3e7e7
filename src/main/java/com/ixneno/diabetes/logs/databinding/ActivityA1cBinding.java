/*
 * Collects the views of the activity_a1c layout, whose root is a RelativeLayout, into final fields
 * that include a Toolbar and a RecyclerView. Both inflate overloads end in bind. bind looks up
 * eight child ids one after another and builds the object only when all of them are found. A
 * missing id ends the lookup at once and raises a NullPointerException that names that id, so
 * callers never receive a partly filled binding.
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
 * Instances are created only by bind; the constructor is private and the fields cannot be
 * reassigned.
 */
public final class ActivityA1cBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ACFloating;

  @NonNull
  public final ImageView ACImage1;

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

  private ActivityA1cBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout ACFloating,
      @NonNull ImageView ACImage1, @NonNull Toolbar appToolbar, @NonNull LinearLayout backMain,
      @NonNull TextView count, @NonNull LinearLayout lin, @NonNull RecyclerView recyclerView,
      @NonNull TextView toolbarText) {
    this.rootView = rootView;
    this.ACFloating = ACFloating;
    this.ACImage1 = ACImage1;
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
  public static ActivityA1cBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached, for example for use with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityA1cBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. Attaching happens separately through
    // addView, which needs a non-null parent whenever the flag is true.
    View root = inflater.inflate(R.layout.activity_a1c, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityA1cBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is left on the first null lookup, and id keeps the value that failed. If
    // count is missing, for instance, the four views before it were found and lin, recyclerView
    // and toolbarText are never searched.
    missingId: {
      id = R.id.AC_floating;
      LinearLayout ACFloating = ViewBindings.findChildViewById(rootView, id);
      if (ACFloating == null) {
        break missingId;
      }

      id = R.id.AC_image1;
      ImageView ACImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ACImage1 == null) {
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

      // All eight children were found at this point. The root must itself be a RelativeLayout, or
      // the cast throws ClassCastException.
      return new ActivityA1cBinding((RelativeLayout) rootView, ACFloating, ACImage1, appToolbar,
          backMain, count, lin, recyclerView, toolbarText);
    }
    // Only a break reaches this line. The exception message carries the full resource name of the
    // first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
