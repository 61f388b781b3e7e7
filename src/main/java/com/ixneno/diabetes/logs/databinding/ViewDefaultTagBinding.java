/*
 * Binds the view_default_tag layout, whose root is one TextView exposed both as the root and as
 * textview. inflate builds the view without attaching it, adds it to the parent only on request,
 * then passes it to bind.
 */
package com.ixneno.diabetes.logs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixneno.diabetes.logs.R;

public final class ViewDefaultTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textview;

  private ViewDefaultTagBinding(@NonNull TextView rootView, @NonNull TextView textview) {
    this.rootView = rootView;
    this.textview = textview;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDefaultTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDefaultTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters here; with attachToParent true and a null parent,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_default_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDefaultTagBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself serves as the text view, so both fields reference one object; a root of any
    // other view type throws ClassCastException.
    TextView textview = (TextView) rootView;

    return new ViewDefaultTagBinding((TextView) rootView, textview);
  }
}
