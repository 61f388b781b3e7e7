/*
 * Wraps one important_event_item row, a LinearLayout root with a TextView and a Switch beneath it,
 * in a binding object. inflate builds the row and delegates to bind, which requires both children
 * and throws a NullPointerException naming the first one it cannot find.
 */
package com.ixneno.diabetes.logs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixneno.diabetes.logs.R;

public final class ImportantEventItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView evData;

  @NonNull
  public final Switch evSwitch;

  private ImportantEventItemBinding(@NonNull LinearLayout rootView, @NonNull TextView evData,
      @NonNull Switch evSwitch) {
    this.rootView = rootView;
    this.evData = evData;
    this.evSwitch = evSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImportantEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImportantEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent gives the row that parent's layout parameters while leaving it unattached
    // unless attachToParent is true.
    View root = inflater.inflate(R.layout.important_event_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImportantEventItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // ev_data is checked before ev_switch, so if both are missing the message names ev_data.
    missingId: {
      id = R.id.ev_data;
      TextView evData = ViewBindings.findChildViewById(rootView, id);
      if (evData == null) {
        break missingId;
      }

      id = R.id.ev_switch;
      Switch evSwitch = ViewBindings.findChildViewById(rootView, id);
      if (evSwitch == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it needs no id of its own.
      return new ImportantEventItemBinding((LinearLayout) rootView, evData, evSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
