/*
 * Binds the blood_sugar_item layout by holding fourteen of its child views as non-null public
 * fields, found once by id rather than on each use. Both inflate overloads lead to bind: the
 * single-argument form supplies a null parent and no attaching, and the three-argument form
 * inflates R.layout.blood_sugar_item and then hands the root to bind. bind checks every child
 * before the private constructor runs, so a binding either has all its views or is never created.
 * The root must be a LinearLayout, because bind casts it before construction.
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

public final class BloodSugarItemBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout BSdataitem;

  @NonNull
  public final TextView BSdate;

  @NonNull
  public final TextView BSmeasured;

  @NonNull
  public final TableRow BSmeasurerow;

  @NonNull
  public final TextView BSnote;

  @NonNull
  public final TableRow BSnoterow;

  @NonNull
  public final TextView BSsugarCon;

  @NonNull
  public final TextView BSsugarConStandard;

  @NonNull
  public final LinearLayout BSsugarlinear;

  @NonNull
  public final TextView BStag;

  @NonNull
  public final TableRow BStagrow;

  @NonNull
  public final TextView BStime;

  /**
   * Taken from R.id.card_view; the underscore in the id becomes a capital letter in the field
   * name, and list_itemselection maps to listItemselection the same way.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout listItemselection;

  private BloodSugarItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout BSdataitem,
      @NonNull TextView BSdate, @NonNull TextView BSmeasured, @NonNull TableRow BSmeasurerow,
      @NonNull TextView BSnote, @NonNull TableRow BSnoterow, @NonNull TextView BSsugarCon,
      @NonNull TextView BSsugarConStandard, @NonNull LinearLayout BSsugarlinear,
      @NonNull TextView BStag, @NonNull TableRow BStagrow, @NonNull TextView BStime,
      @NonNull CardView cardView, @NonNull LinearLayout listItemselection) {
    this.rootView = rootView;
    this.BSdataitem = BSdataitem;
    this.BSdate = BSdate;
    this.BSmeasured = BSmeasured;
    this.BSmeasurerow = BSmeasurerow;
    this.BSnote = BSnote;
    this.BSnoterow = BSnoterow;
    this.BSsugarCon = BSsugarCon;
    this.BSsugarConStandard = BSsugarConStandard;
    this.BSsugarlinear = BSsugarlinear;
    this.BStag = BStag;
    this.BStagrow = BStagrow;
    this.BStime = BStime;
    this.cardView = cardView;
    this.listItemselection = listItemselection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BloodSugarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BloodSugarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching is a separate step below, and passing parent only
    // shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.blood_sugar_item, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BloodSugarItemBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.BSdataitem;
      LinearLayout BSdataitem = ViewBindings.findChildViewById(rootView, id);
      if (BSdataitem == null) {
        break missingId;
      }

      id = R.id.BSdate;
      TextView BSdate = ViewBindings.findChildViewById(rootView, id);
      if (BSdate == null) {
        break missingId;
      }

      id = R.id.BSmeasured;
      TextView BSmeasured = ViewBindings.findChildViewById(rootView, id);
      if (BSmeasured == null) {
        break missingId;
      }

      id = R.id.BSmeasurerow;
      TableRow BSmeasurerow = ViewBindings.findChildViewById(rootView, id);
      if (BSmeasurerow == null) {
        break missingId;
      }

      id = R.id.BSnote;
      TextView BSnote = ViewBindings.findChildViewById(rootView, id);
      if (BSnote == null) {
        break missingId;
      }

      id = R.id.BSnoterow;
      TableRow BSnoterow = ViewBindings.findChildViewById(rootView, id);
      if (BSnoterow == null) {
        break missingId;
      }

      id = R.id.BSsugarCon;
      TextView BSsugarCon = ViewBindings.findChildViewById(rootView, id);
      if (BSsugarCon == null) {
        break missingId;
      }

      id = R.id.BSsugarConStandard;
      TextView BSsugarConStandard = ViewBindings.findChildViewById(rootView, id);
      if (BSsugarConStandard == null) {
        break missingId;
      }

      id = R.id.BSsugarlinear;
      LinearLayout BSsugarlinear = ViewBindings.findChildViewById(rootView, id);
      if (BSsugarlinear == null) {
        break missingId;
      }

      id = R.id.BStag;
      TextView BStag = ViewBindings.findChildViewById(rootView, id);
      if (BStag == null) {
        break missingId;
      }

      id = R.id.BStagrow;
      TableRow BStagrow = ViewBindings.findChildViewById(rootView, id);
      if (BStagrow == null) {
        break missingId;
      }

      id = R.id.BStime;
      TextView BStime = ViewBindings.findChildViewById(rootView, id);
      if (BStime == null) {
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

      // Reached only after all fourteen checks pass; a root that is not a LinearLayout fails the
      // cast with ClassCastException here.
      return new BloodSugarItemBinding((LinearLayout) rootView, BSdataitem, BSdate, BSmeasured,
          BSmeasurerow, BSnote, BSnoterow, BSsugarCon, BSsugarConStandard, BSsugarlinear, BStag,
          BStagrow, BStime, cardView, listItemselection);
    }
    // id still holds the value from the failed lookup, and its resource name makes the error
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
