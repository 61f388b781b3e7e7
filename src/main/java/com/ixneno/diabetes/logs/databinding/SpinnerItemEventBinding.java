/*
 * Gives typed access to the single spinnerArray text view in the spinner_item_event layout.
 * inflate parses the layout and passes its root to bind, which looks up that one child by ID and
 * wraps it with the root. If the child is missing, bind throws with its resource name.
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

public final class SpinnerItemEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the view reference is held; any text for it is set outside this class.
   */
  @NonNull
  public final TextView spinnerArray;

  private SpinnerItemEventBinding(@NonNull LinearLayout rootView,
      @NonNull TextView spinnerArray) {
    this.rootView = rootView;
    this.spinnerArray = spinnerArray;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.spinner_item_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemEventBinding bind(@NonNull View rootView) {
    int id;
    // Uses the same break-on-missing pattern as the multi-view bindings; with one lookup, the only
    // ID that can be reported is spinnerArray.
    missingId: {
      id = R.id.spinnerArray;
      TextView spinnerArray = ViewBindings.findChildViewById(rootView, id);
      if (spinnerArray == null) {
        break missingId;
      }

      // Casting the root needs a LinearLayout at the top of spinner_item_event; any other root
      // type fails with ClassCastException.
      return new SpinnerItemEventBinding((LinearLayout) rootView, spinnerArray);
    }
    // The numeric ID is turned into its resource name so the failure message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
