/*
 * Gives typed access to the four views of the simple_dialog layout: a title, a cancel text view
 * and two radio buttons. inflate parses the layout and passes the root to bind, which looks up
 * each child by ID in the order cancel, insStd, title, usStd. bind builds the binding only if all
 * four are found, and otherwise throws with the first missing ID's name.
 */
package com.ixneno.diabetes.logs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixneno.diabetes.logs.R;

public final class SimpleDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  /**
   * Only the RadioButton references are bound; checked state and any grouping come from the layout
   * or the caller.
   */
  @NonNull
  public final RadioButton insStd;

  @NonNull
  public final TextView title;

  @NonNull
  public final RadioButton usStd;

  private SimpleDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull RadioButton insStd, @NonNull TextView title, @NonNull RadioButton usStd) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.insStd = insStd;
    this.title = title;
    this.usStd = usStd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.simple_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the ID just tried, which is what the
    // exception reports.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.insStd;
      RadioButton insStd = ViewBindings.findChildViewById(rootView, id);
      if (insStd == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.usStd;
      RadioButton usStd = ViewBindings.findChildViewById(rootView, id);
      if (usStd == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of simple_dialog, or ClassCastException
      // is thrown.
      return new SimpleDialogBinding((LinearLayout) rootView, cancel, insStd, title, usStd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
