/*
 * Binds main_homeactivity, whose LinearLayout root is exposed both through getRoot and as
 * drawerLayout, and whose one required child is the mainlayout FrameLayout. bind throws a
 * NullPointerException naming mainlayout if that child is absent.
 */
package com.ixneno.diabetes.logs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixneno.diabetes.logs.R;

public final class MainHomeactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout drawerLayout;

  @NonNull
  public final FrameLayout mainlayout;

  private MainHomeactivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout drawerLayout, @NonNull FrameLayout mainlayout) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.mainlayout = mainlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHomeactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller attaches getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHomeactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_homeactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHomeactivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // drawerLayout is the root cast directly, with no lookup. If the root is not a LinearLayout,
      // this cast fails before any id check runs.
      LinearLayout drawerLayout = (LinearLayout) rootView;

      id = R.id.mainlayout;
      // Only this lookup can break out of the block, so mainlayout is the only id the exception
      // can name.
      FrameLayout mainlayout = ViewBindings.findChildViewById(rootView, id);
      if (mainlayout == null) {
        break missingId;
      }

      // The root argument and drawerLayout refer to the same view.
      return new MainHomeactivityBinding((LinearLayout) rootView, drawerLayout, mainlayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
