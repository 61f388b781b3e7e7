/*
 * Binds the weight unit dialog layout to typed view fields. inflate builds the tree from
 * R.layout.weight_unit_dialog, attaches it only when asked, and passes it to bind. bind looks up
 * the cancel text, the kelo and pound radio buttons and the title by id, and throws on the first
 * one it cannot find. getRoot returns the LinearLayout root.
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

public final class WeightUnitDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final RadioButton kelo;

  @NonNull
  public final RadioButton pound;

  @NonNull
  public final TextView title;

  private WeightUnitDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull RadioButton kelo, @NonNull RadioButton pound, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.kelo = kelo;
    this.pound = pound;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root params are not resolved against a container and
   * nothing is attached.
   */
  @NonNull
  public static WeightUnitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeightUnitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the view is attached once, below. Passing
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.weight_unit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeightUnitDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Any failed lookup breaks out to the shared error path after the block; the constructor runs
    // only when all four views were found.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.kelo;
      RadioButton kelo = ViewBindings.findChildViewById(rootView, id);
      if (kelo == null) {
        break missingId;
      }

      id = R.id.pound;
      RadioButton pound = ViewBindings.findChildViewById(rootView, id);
      if (pound == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new WeightUnitDialogBinding((LinearLayout) rootView, cancel, kelo, pound, title);
    }
    // id still holds the lookup that failed, so a missing pound button, for example, reports the
    // resource name of R.id.pound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
