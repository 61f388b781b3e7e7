/*
 * Wraps the simple_spinner_dropdown_item layout, whose root is itself a CheckedTextView. inflate
 * parses the layout and passes it to bind, which does no child lookups and stores the same view as
 * both the root and text1.
 */
package com.ixneno.diabetes.logs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixneno.diabetes.logs.R;

public final class SimpleSpinnerDropdownItemBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  /**
   * The same object as rootView, so changing text1 changes the root view itself.
   */
  @NonNull
  public final CheckedTextView text1;

  private SimpleSpinnerDropdownItemBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is needed when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.simple_spinner_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleSpinnerDropdownItemBinding bind(@NonNull View rootView) {
    // There are no child lookups to fail first, so a null root is rejected explicitly, with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a CheckedTextView fails with ClassCastException here.
    CheckedTextView text1 = (CheckedTextView) rootView;

    return new SimpleSpinnerDropdownItemBinding((CheckedTextView) rootView, text1);
  }
}
