/*
 * Binds the zip list dialog layout to typed fields: three LinearLayout rows and four TextViews.
 * inflate builds the tree from R.layout.zip_list_dialog, attaches it to the parent only on
 * request, then calls bind. bind finds all seven children by id in declaration order and throws on
 * the first one missing. The root is cast to LinearLayout and returned by getRoot.
 */
package com.ixneno.diabetes.logs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixneno.diabetes.logs.R;

public final class ZipListDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lineardelete;

  @NonNull
  public final LinearLayout linearuploaddrive;

  @NonNull
  public final LinearLayout linearview;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txtdelete;

  @NonNull
  public final TextView txtuploadDrive;

  private ZipListDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lineardelete,
      @NonNull LinearLayout linearuploaddrive, @NonNull LinearLayout linearview,
      @NonNull TextView textView5, @NonNull TextView txt, @NonNull TextView txtdelete,
      @NonNull TextView txtuploadDrive) {
    this.rootView = rootView;
    this.lineardelete = lineardelete;
    this.linearuploaddrive = linearuploaddrive;
    this.linearview = linearview;
    this.textView5 = textView5;
    this.txt = txt;
    this.txtdelete = txtdelete;
    this.txtuploadDrive = txtuploadDrive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent; the returned root is detached, and the caller must add or
   * show it.
   */
  @NonNull
  public static ZipListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZipListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so a view is added to parent at most once; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.zip_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZipListDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Lookups run in a fixed order, and a null from any of them jumps past the return to the error
    // path.
    missingId: {
      id = R.id.lineardelete;
      LinearLayout lineardelete = ViewBindings.findChildViewById(rootView, id);
      if (lineardelete == null) {
        break missingId;
      }

      id = R.id.linearuploaddrive;
      LinearLayout linearuploaddrive = ViewBindings.findChildViewById(rootView, id);
      if (linearuploaddrive == null) {
        break missingId;
      }

      id = R.id.linearview;
      LinearLayout linearview = ViewBindings.findChildViewById(rootView, id);
      if (linearview == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.txtdelete;
      TextView txtdelete = ViewBindings.findChildViewById(rootView, id);
      if (txtdelete == null) {
        break missingId;
      }

      // The layout id is txtupload_drive while the field is txtuploadDrive; this line is where the
      // two names are tied together.
      id = R.id.txtupload_drive;
      TextView txtuploadDrive = ViewBindings.findChildViewById(rootView, id);
      if (txtuploadDrive == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the inflated root is not a LinearLayout.
      return new ZipListDialogBinding((LinearLayout) rootView, lineardelete, linearuploaddrive,
          linearview, textView5, txt, txtdelete, txtuploadDrive);
    }
    // Because id is reassigned before each lookup, it names the first missing child; a missing txt
    // view, for example, yields a message ending in its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
