/*
 * Wraps the fileadapter_item layout, a LinearLayout root holding a TextView and an ImageView, so
 * code holding the binding reaches both without further lookups. inflate creates the item and
 * hands it to bind. bind resolves filename, then imagetype, and throws a NullPointerException
 * naming the first one that is absent.
 */
package com.ixneno.diabetes.logs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixneno.diabetes.logs.R;

public final class FileadapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView filename;

  @NonNull
  public final ImageView imagetype;

  private FileadapterItemBinding(@NonNull LinearLayout rootView, @NonNull TextView filename,
      @NonNull ImageView imagetype) {
    this.rootView = rootView;
    this.filename = filename;
    this.imagetype = imagetype;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileadapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileadapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the returned view is the item root and not the parent; the optional
    // addView below does the attaching instead.
    View root = inflater.inflate(R.layout.fileadapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileadapterItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.filename;
      // The search covers rootView's children and their descendants, while rootView itself is
      // never matched.
      TextView filename = ViewBindings.findChildViewById(rootView, id);
      if (filename == null) {
        break missingId;
      }

      id = R.id.imagetype;
      ImageView imagetype = ViewBindings.findChildViewById(rootView, id);
      if (imagetype == null) {
        break missingId;
      }

      // Both views were found, so the binding is built with the root cast to LinearLayout.
      return new FileadapterItemBinding((LinearLayout) rootView, filename, imagetype);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
