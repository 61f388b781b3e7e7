/*
 * Gives typed access to the views of the medication_item layout. A caller either inflates the
 * layout with one of the inflate overloads or passes an already inflated root to bind. Both routes
 * end in bind, which looks up fourteen child views by id in a fixed order. If every lookup
 * succeeds, bind hands the views to the private constructor and returns a holder whose public
 * fields are all non-null; otherwise it throws a NullPointerException naming the first id it could
 * not find.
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

public final class MedicationItemBinding implements ViewBinding {
  /**
   * The root handed to bind, returned unchanged by getRoot; every public field below was found
   * under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout MDdataitem;

  @NonNull
  public final TextView MDdate;

  @NonNull
  public final TextView MDdosage;

  @NonNull
  public final TextView MDdosageunit;

  @NonNull
  public final TableRow MDmeasurerow;

  @NonNull
  public final TextView MDmedication;

  @NonNull
  public final LinearLayout MDmedlinear;

  @NonNull
  public final TextView MDnote;

  @NonNull
  public final TableRow MDnoterow;

  @NonNull
  public final TextView MDtag;

  @NonNull
  public final TableRow MDtagrow;

  @NonNull
  public final TextView MDtime;

  @NonNull
  public final CardView cardView;

  /**
   * Looked up with R.id.list_itemselection, the same id constant ReminderItemBinding looks up in
   * its own layout.
   */
  @NonNull
  public final LinearLayout listItemselection;

  /**
   * Private, so an instance can only come from bind, which passes only views it has already
   * checked for null.
   */
  private MedicationItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout MDdataitem,
      @NonNull TextView MDdate, @NonNull TextView MDdosage, @NonNull TextView MDdosageunit,
      @NonNull TableRow MDmeasurerow, @NonNull TextView MDmedication,
      @NonNull LinearLayout MDmedlinear, @NonNull TextView MDnote, @NonNull TableRow MDnoterow,
      @NonNull TextView MDtag, @NonNull TableRow MDtagrow, @NonNull TextView MDtime,
      @NonNull CardView cardView, @NonNull LinearLayout listItemselection) {
    this.rootView = rootView;
    this.MDdataitem = MDdataitem;
    this.MDdate = MDdate;
    this.MDdosage = MDdosage;
    this.MDdosageunit = MDdosageunit;
    this.MDmeasurerow = MDmeasurerow;
    this.MDmedication = MDmedication;
    this.MDmedlinear = MDmedlinear;
    this.MDnote = MDnote;
    this.MDnoterow = MDnoterow;
    this.MDtag = MDtag;
    this.MDtagrow = MDtagrow;
    this.MDtime = MDtime;
    this.cardView = cardView;
    this.listItemselection = listItemselection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MedicationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedicationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to addView below, so inflate
    // returns the new root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.medication_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedicationItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block to the throw after it, so the return inside is
    // reached only when all fourteen views were found.
    missingId: {
      id = R.id.MDdataitem;
      LinearLayout MDdataitem = ViewBindings.findChildViewById(rootView, id);
      if (MDdataitem == null) {
        break missingId;
      }

      // Lookups stop at the first gap: if both MDdate and MDtime are absent, id still holds
      // R.id.MDdate when the break fires, so the exception names only MDdate.
      id = R.id.MDdate;
      TextView MDdate = ViewBindings.findChildViewById(rootView, id);
      if (MDdate == null) {
        break missingId;
      }

      id = R.id.MDdosage;
      TextView MDdosage = ViewBindings.findChildViewById(rootView, id);
      if (MDdosage == null) {
        break missingId;
      }

      id = R.id.MDdosageunit;
      TextView MDdosageunit = ViewBindings.findChildViewById(rootView, id);
      if (MDdosageunit == null) {
        break missingId;
      }

      id = R.id.MDmeasurerow;
      TableRow MDmeasurerow = ViewBindings.findChildViewById(rootView, id);
      if (MDmeasurerow == null) {
        break missingId;
      }

      id = R.id.MDmedication;
      TextView MDmedication = ViewBindings.findChildViewById(rootView, id);
      if (MDmedication == null) {
        break missingId;
      }

      id = R.id.MDmedlinear;
      LinearLayout MDmedlinear = ViewBindings.findChildViewById(rootView, id);
      if (MDmedlinear == null) {
        break missingId;
      }

      id = R.id.MDnote;
      TextView MDnote = ViewBindings.findChildViewById(rootView, id);
      if (MDnote == null) {
        break missingId;
      }

      id = R.id.MDnoterow;
      TableRow MDnoterow = ViewBindings.findChildViewById(rootView, id);
      if (MDnoterow == null) {
        break missingId;
      }

      id = R.id.MDtag;
      TextView MDtag = ViewBindings.findChildViewById(rootView, id);
      if (MDtag == null) {
        break missingId;
      }

      id = R.id.MDtagrow;
      TableRow MDtagrow = ViewBindings.findChildViewById(rootView, id);
      if (MDtagrow == null) {
        break missingId;
      }

      id = R.id.MDtime;
      TextView MDtime = ViewBindings.findChildViewById(rootView, id);
      if (MDtime == null) {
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

      // The root itself is cast, so a layout whose top view is not a LinearLayout fails here with
      // ClassCastException.
      return new MedicationItemBinding((LinearLayout) rootView, MDdataitem, MDdate, MDdosage,
          MDdosageunit, MDmeasurerow, MDmedication, MDmedlinear, MDnote, MDnoterow, MDtag,
          MDtagrow, MDtime, cardView, listItemselection);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
