/*
 * Wraps a layout whose root is itself an MEditText, so rootView and inputTag hold the same object.
 * inflate builds the view without attaching it, adds it to the parent only when asked, then hands
 * it to bind, which rejects null and casts the root.
 */
package com.ixneno.diabetes.logs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixneno.diabetes.logs.R;
import com.ixneno.diabetes.logs.tags.MEditText;

public final class ViewDefaultInputTagBinding implements ViewBinding {
  @NonNull
  private final MEditText rootView;

  @NonNull
  public final MEditText inputTag;

  private ViewDefaultInputTagBinding(@NonNull MEditText rootView, @NonNull MEditText inputTag) {
    this.rootView = rootView;
    this.inputTag = inputTag;
  }

  @Override
  @NonNull
  public MEditText getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDefaultInputTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDefaultInputTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without attaching; if attachToParent is
    // true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_default_input_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDefaultInputTagBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done; a root that is not an MEditText throws ClassCastException.
    MEditText inputTag = (MEditText) rootView;

    return new ViewDefaultInputTagBinding((MEditText) rootView, inputTag);
  }
}
