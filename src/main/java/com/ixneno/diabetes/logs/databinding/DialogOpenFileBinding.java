/*
 * Binds the dialog_open_file layout, giving a LinearLayout root with an ImageView, a LinearLayout
 * and a RecyclerView as non-null fields. inflate creates the views and bind resolves back,
 * backlayout and lview1 in that order. bind throws on the first absent id instead of returning a
 * partial binding.
 */
package com.ixneno.diabetes.logs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixneno.diabetes.logs.R;

public final class DialogOpenFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout backlayout;

  @NonNull
  public final RecyclerView lview1;

  private DialogOpenFileBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout backlayout, @NonNull RecyclerView lview1) {
    this.rootView = rootView;
    this.back = back;
    this.backlayout = backlayout;
    this.lview1 = lview1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_open_file, parent, false);
    // attachToParent true needs a non-null parent. With a null parent this line throws before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenFileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.backlayout;
      LinearLayout backlayout = ViewBindings.findChildViewById(rootView, id);
      if (backlayout == null) {
        break missingId;
      }

      id = R.id.lview1;
      RecyclerView lview1 = ViewBindings.findChildViewById(rootView, id);
      if (lview1 == null) {
        break missingId;
      }

      // All three lookups succeeded at this point; the root cast assumes the top element of
      // dialog_open_file is a LinearLayout.
      return new DialogOpenFileBinding((LinearLayout) rootView, back, backlayout, lview1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by a name of the form package:id/backlayout when
    // backlayout is the first view missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
