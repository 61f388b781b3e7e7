/*
 * Wraps the inflated blood_pressure_item layout and keeps direct references to sixteen of its
 * child views, so callers can fill them without repeated id lookups. Every path ends in bind: the
 * no-parent inflate delegates to the parent-aware inflate, which inflates
 * R.layout.blood_pressure_item and passes the result to bind. bind looks up each child by id and
 * calls the private constructor only after all of them are found, so every public field of a built
 * binding is non-null. A missing child, or a root that is not a LinearLayout, stops construction
 * with an exception rather than returning a partial binding.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixneno.diabetes.logs.R;

public final class BloodPressureItemBinding implements ViewBinding {
  /**
   * Top view of the layout: bind casts the view it was given and stores it here, and getRoot hands
   * it back.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout BPdataitem;

  @NonNull
  public final TextView BPdate;

  @NonNull
  public final TextView BPdiastolicpressure;

  @NonNull
  public final TableRow BPmeasurerow;

  @NonNull
  public final TextView BPnote;

  @NonNull
  public final TableRow BPnoterow;

  @NonNull
  public final TextView BPpulserate;

  @NonNull
  public final TableRow BPpulseraterow;

  @NonNull
  public final LinearLayout BPsugarpressurelinear;

  @NonNull
  public final TextView BPsystolicpressure;

  @NonNull
  public final TextView BPtag;

  @NonNull
  public final TableRow BPtagrow;

  @NonNull
  public final TextView BPtime;

  @NonNull
  public final TextView Bpmeasuredarm;

  /**
   * Found under R.id.card_view; the field name drops the underscore and capitalises the next
   * letter, as listItemselection does for R.id.list_itemselection.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout listItemselection;

  /**
   * Private, so bind is the only way to create a binding, and bind passes each view only after
   * checking it is non-null.
   */
  private BloodPressureItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout BPdataitem, @NonNull TextView BPdate,
      @NonNull TextView BPdiastolicpressure, @NonNull TableRow BPmeasurerow,
      @NonNull TextView BPnote, @NonNull TableRow BPnoterow, @NonNull TextView BPpulserate,
      @NonNull TableRow BPpulseraterow, @NonNull LinearLayout BPsugarpressurelinear,
      @NonNull TextView BPsystolicpressure, @NonNull TextView BPtag, @NonNull TableRow BPtagrow,
      @NonNull TextView BPtime, @NonNull TextView Bpmeasuredarm, @NonNull CardView cardView,
      @NonNull LinearLayout listItemselection) {
    this.rootView = rootView;
    this.BPdataitem = BPdataitem;
    this.BPdate = BPdate;
    this.BPdiastolicpressure = BPdiastolicpressure;
    this.BPmeasurerow = BPmeasurerow;
    this.BPnote = BPnote;
    this.BPnoterow = BPnoterow;
    this.BPpulserate = BPpulserate;
    this.BPpulseraterow = BPpulseraterow;
    this.BPsugarpressurelinear = BPsugarpressurelinear;
    this.BPsystolicpressure = BPsystolicpressure;
    this.BPtag = BPtag;
    this.BPtagrow = BPtagrow;
    this.BPtime = BPtime;
    this.Bpmeasuredarm = Bpmeasuredarm;
    this.cardView = cardView;
    this.listItemselection = listItemselection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BloodPressureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BloodPressureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. The parent is still passed so the root's layout
    // parameters are built for it, and attaching is done separately below.
    View root = inflater.inflate(R.layout.blood_pressure_item, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BloodPressureItemBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.BPdataitem;
      LinearLayout BPdataitem = ViewBindings.findChildViewById(rootView, id);
      if (BPdataitem == null) {
        break missingId;
      }

      id = R.id.BPdate;
      TextView BPdate = ViewBindings.findChildViewById(rootView, id);
      if (BPdate == null) {
        break missingId;
      }

      id = R.id.BPdiastolicpressure;
      TextView BPdiastolicpressure = ViewBindings.findChildViewById(rootView, id);
      if (BPdiastolicpressure == null) {
        break missingId;
      }

      id = R.id.BPmeasurerow;
      TableRow BPmeasurerow = ViewBindings.findChildViewById(rootView, id);
      if (BPmeasurerow == null) {
        break missingId;
      }

      id = R.id.BPnote;
      TextView BPnote = ViewBindings.findChildViewById(rootView, id);
      if (BPnote == null) {
        break missingId;
      }

      id = R.id.BPnoterow;
      TableRow BPnoterow = ViewBindings.findChildViewById(rootView, id);
      if (BPnoterow == null) {
        break missingId;
      }

      id = R.id.BPpulserate;
      TextView BPpulserate = ViewBindings.findChildViewById(rootView, id);
      if (BPpulserate == null) {
        break missingId;
      }

      id = R.id.BPpulseraterow;
      TableRow BPpulseraterow = ViewBindings.findChildViewById(rootView, id);
      if (BPpulseraterow == null) {
        break missingId;
      }

      id = R.id.BPsugarpressurelinear;
      LinearLayout BPsugarpressurelinear = ViewBindings.findChildViewById(rootView, id);
      if (BPsugarpressurelinear == null) {
        break missingId;
      }

      id = R.id.BPsystolicpressure;
      TextView BPsystolicpressure = ViewBindings.findChildViewById(rootView, id);
      if (BPsystolicpressure == null) {
        break missingId;
      }

      id = R.id.BPtag;
      TextView BPtag = ViewBindings.findChildViewById(rootView, id);
      if (BPtag == null) {
        break missingId;
      }

      id = R.id.BPtagrow;
      TableRow BPtagrow = ViewBindings.findChildViewById(rootView, id);
      if (BPtagrow == null) {
        break missingId;
      }

      id = R.id.BPtime;
      TextView BPtime = ViewBindings.findChildViewById(rootView, id);
      if (BPtime == null) {
        break missingId;
      }

      id = R.id.Bpmeasuredarm;
      TextView Bpmeasuredarm = ViewBindings.findChildViewById(rootView, id);
      if (Bpmeasuredarm == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.list_itemselection;
      LinearLayout listItemselection = ViewBindings.findChildViewById(rootView, id);
      if (listItemselection == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new BloodPressureItemBinding((LinearLayout) rootView, BPdataitem, BPdate,
          BPdiastolicpressure, BPmeasurerow, BPnote, BPnoterow, BPpulserate, BPpulseraterow,
          BPsugarpressurelinear, BPsystolicpressure, BPtag, BPtagrow, BPtime, Bpmeasuredarm,
          cardView, listItemselection);
    }
    // Turns the numeric id left by the failed lookup into its resource name, so the message names
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so a caller catching it cannot tell it from
    // a null dereference by type alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
