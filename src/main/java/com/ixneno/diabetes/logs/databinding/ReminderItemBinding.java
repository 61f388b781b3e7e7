/*
 * Holds typed references to the views of the reminder_item layout. inflate builds the tree
 * detached, adds it to the parent only when asked, then calls bind. bind looks up seven views by
 * id in a fixed order and either builds the holder or throws a NullPointerException naming the
 * first missing id. All public fields are final and set once, so a holder stays tied to the root
 * it was bound to.
 */
package com.ixneno.diabetes.logs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixneno.diabetes.logs.R;

public final class ReminderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout DRdataitem;

  @NonNull
  public final TableRow DRmeasurerow;

  @NonNull
  public final TableRow eventnamereminder;

  @NonNull
  public final LinearLayout listItemselection;

  @NonNull
  public final TextView remindername;

  @NonNull
  public final TextView remindertime;

  @NonNull
  public final TextView selecteventremindername;

  /**
   * Reached only from bind, after each argument has passed its null check.
   */
  private ReminderItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout DRdataitem,
      @NonNull TableRow DRmeasurerow, @NonNull TableRow eventnamereminder,
      @NonNull LinearLayout listItemselection, @NonNull TextView remindername,
      @NonNull TextView remindertime, @NonNull TextView selecteventremindername) {
    this.rootView = rootView;
    this.DRdataitem = DRdataitem;
    this.DRmeasurerow = DRmeasurerow;
    this.eventnamereminder = eventnamereminder;
    this.listItemselection = listItemselection;
    this.remindername = remindername;
    this.remindertime = remindertime;
    this.selecteventremindername = selecteventremindername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReminderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReminderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the reminder_item root; with attach
    // true, LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.reminder_item, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReminderItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // The order of the seven lookups decides which id is reported: with DRmeasurerow and
    // remindertime both absent, the break happens at DRmeasurerow and that name goes into the
    // message.
    missingId: {
      id = R.id.DRdataitem;
      LinearLayout DRdataitem = ViewBindings.findChildViewById(rootView, id);
      if (DRdataitem == null) {
        break missingId;
      }

      id = R.id.DRmeasurerow;
      TableRow DRmeasurerow = ViewBindings.findChildViewById(rootView, id);
      if (DRmeasurerow == null) {
        break missingId;
      }

      id = R.id.eventnamereminder;
      TableRow eventnamereminder = ViewBindings.findChildViewById(rootView, id);
      if (eventnamereminder == null) {
        break missingId;
      }

      // MedicationItemBinding uses the same R.id.list_itemselection constant, but the search runs
      // only under this root, so the two layouts do not collide.
      id = R.id.list_itemselection;
      LinearLayout listItemselection = ViewBindings.findChildViewById(rootView, id);
      if (listItemselection == null) {
        break missingId;
      }

      id = R.id.remindername;
      TextView remindername = ViewBindings.findChildViewById(rootView, id);
      if (remindername == null) {
        break missingId;
      }

      id = R.id.remindertime;
      TextView remindertime = ViewBindings.findChildViewById(rootView, id);
      if (remindertime == null) {
        break missingId;
      }

      id = R.id.selecteventremindername;
      TextView selecteventremindername = ViewBindings.findChildViewById(rootView, id);
      if (selecteventremindername == null) {
        break missingId;
      }

      // Casting the root requires reminder_item to have a LinearLayout at the top.
      return new ReminderItemBinding((LinearLayout) rootView, DRdataitem, DRmeasurerow,
          eventnamereminder, listItemselection, remindername, remindertime, selecteventremindername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
