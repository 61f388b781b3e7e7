/*
 * Binds the bloodsugar_reminder layout by looking up nine child views once and exposing them as
 * final fields: text views, two editable fields, a Spinner, a Switch and two LinearLayout
 * containers. Either inflate overload inflates R.layout.bloodsugar_reminder and passes the root to
 * bind. bind builds the binding only when every view is present, and otherwise throws, naming the
 * first absent id.
 */
package com.ixneno.diabetes.logs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixneno.diabetes.logs.R;

public final class BloodsugarReminderBinding implements ViewBinding {
  /**
   * The layout's top view, cast from bind's argument and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.DR_sound; the underscore is dropped from the field name.
   */
  @NonNull
  public final LinearLayout DRSound;

  @NonNull
  public final TextView bgcancle;

  @NonNull
  public final TextView bgdata;

  @NonNull
  public final EditText bglink;

  @NonNull
  public final TextView bgsave;

  @NonNull
  public final Spinner bgspinner;

  @NonNull
  public final Switch bgswitch;

  @NonNull
  public final EditText bgtime;

  /**
   * Holds a LinearLayout, not a Spinner; the Spinner in this layout is bgspinner.
   */
  @NonNull
  public final LinearLayout eventSpinner;

  /**
   * Private, so bind's null checks guard every instance.
   */
  private BloodsugarReminderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout DRSound,
      @NonNull TextView bgcancle, @NonNull TextView bgdata, @NonNull EditText bglink,
      @NonNull TextView bgsave, @NonNull Spinner bgspinner, @NonNull Switch bgswitch,
      @NonNull EditText bgtime, @NonNull LinearLayout eventSpinner) {
    this.rootView = rootView;
    this.DRSound = DRSound;
    this.bgcancle = bgcancle;
    this.bgdata = bgdata;
    this.bglink = bglink;
    this.bgsave = bgsave;
    this.bgspinner = bgspinner;
    this.bgswitch = bgswitch;
    this.bgtime = bgtime;
    this.eventSpinner = eventSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BloodsugarReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BloodsugarReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then attaches below only on request; a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.bloodsugar_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BloodsugarReminderBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.DR_sound;
      LinearLayout DRSound = ViewBindings.findChildViewById(rootView, id);
      if (DRSound == null) {
        break missingId;
      }

      id = R.id.bgcancle;
      TextView bgcancle = ViewBindings.findChildViewById(rootView, id);
      if (bgcancle == null) {
        break missingId;
      }

      id = R.id.bgdata;
      TextView bgdata = ViewBindings.findChildViewById(rootView, id);
      if (bgdata == null) {
        break missingId;
      }

      id = R.id.bglink;
      EditText bglink = ViewBindings.findChildViewById(rootView, id);
      if (bglink == null) {
        break missingId;
      }

      id = R.id.bgsave;
      TextView bgsave = ViewBindings.findChildViewById(rootView, id);
      if (bgsave == null) {
        break missingId;
      }

      id = R.id.bgspinner;
      Spinner bgspinner = ViewBindings.findChildViewById(rootView, id);
      if (bgspinner == null) {
        break missingId;
      }

      id = R.id.bgswitch;
      Switch bgswitch = ViewBindings.findChildViewById(rootView, id);
      if (bgswitch == null) {
        break missingId;
      }

      id = R.id.bgtime;
      EditText bgtime = ViewBindings.findChildViewById(rootView, id);
      if (bgtime == null) {
        break missingId;
      }

      id = R.id.eventSpinner;
      LinearLayout eventSpinner = ViewBindings.findChildViewById(rootView, id);
      if (eventSpinner == null) {
        break missingId;
      }

      // Runs only once all nine lookups succeed; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new BloodsugarReminderBinding((LinearLayout) rootView, DRSound, bgcancle, bgdata,
          bglink, bgsave, bgspinner, bgswitch, bgtime, eventSpinner);
    }
    // Resolves the failing id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
