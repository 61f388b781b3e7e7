/*
 * Holds references into the datatotrack_row_item layout: a LinearLayout root containing two
 * LinearLayouts, a TableRow, a Switch and two TextViews. inflate builds the row and passes it to
 * bind, and bind can also be called on a row view that already exists. bind resolves all six ids
 * before constructing, so every field is set once and is never null.
 */
package com.ixneno.diabetes.logs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixneno.diabetes.logs.R;

public final class DatatotrackRowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout BPdataitem;

  @NonNull
  public final TableRow BPmeasurerow;

  @NonNull
  public final Switch bgSwitch;

  @NonNull
  public final TextView bgdata;

  @NonNull
  public final LinearLayout listItemselectionData;

  @NonNull
  public final TextView track;

  private DatatotrackRowItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout BPdataitem, @NonNull TableRow BPmeasurerow, @NonNull Switch bgSwitch,
      @NonNull TextView bgdata, @NonNull LinearLayout listItemselectionData,
      @NonNull TextView track) {
    this.rootView = rootView;
    this.BPdataitem = BPdataitem;
    this.BPmeasurerow = BPmeasurerow;
    this.bgSwitch = bgSwitch;
    this.bgdata = bgdata;
    this.listItemselectionData = listItemselectionData;
    this.track = track;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatatotrackRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout_width and layout_height declared on the layout's root element
    // are not turned into LayoutParams for the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatatotrackRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, the inflater builds LayoutParams for the root from that parent even
    // though attachToRoot is false. With a null parent and attachToParent true, parent.addView
    // below throws NullPointerException.
    View root = inflater.inflate(R.layout.datatotrack_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatatotrackRowItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Lookups run in declaration order, so when several views are missing only the first, starting
    // with BPdataitem, is reported.
    missingId: {
      id = R.id.BPdataitem;
      LinearLayout BPdataitem = ViewBindings.findChildViewById(rootView, id);
      if (BPdataitem == null) {
        break missingId;
      }

      id = R.id.BPmeasurerow;
      TableRow BPmeasurerow = ViewBindings.findChildViewById(rootView, id);
      if (BPmeasurerow == null) {
        break missingId;
      }

      id = R.id.bg_switch;
      // The lookup result is cast at this assignment. A view with this id that is not a Switch
      // therefore fails with ClassCastException instead of being reported as missing.
      Switch bgSwitch = ViewBindings.findChildViewById(rootView, id);
      if (bgSwitch == null) {
        break missingId;
      }

      id = R.id.bgdata;
      TextView bgdata = ViewBindings.findChildViewById(rootView, id);
      if (bgdata == null) {
        break missingId;
      }

      id = R.id.list_itemselectionData;
      LinearLayout listItemselectionData = ViewBindings.findChildViewById(rootView, id);
      if (listItemselectionData == null) {
        break missingId;
      }

      id = R.id.track;
      TextView track = ViewBindings.findChildViewById(rootView, id);
      if (track == null) {
        break missingId;
      }

      return new DatatotrackRowItemBinding((LinearLayout) rootView, BPdataitem, BPmeasurerow,
          bgSwitch, bgdata, listItemselectionData, track);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
