/*
 * Holds direct references to the views of the a1c_row_item layout, so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands it to bind.
 * bind can also be called alone on a tree that was inflated elsewhere. It resolves each required
 * child id once, in a fixed order, and stores the results in final fields through the private
 * constructor. If any id is absent, binding stops at that id and throws, so an object that is
 * returned always has every field non-null.
 */
package com.ixneno.diabetes.logs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixneno.diabetes.logs.R;

/**
 * Instances never change: every field is final and set once in the private constructor, and only
 * bind calls that constructor.
 */
public final class A1cRowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ACavgsugcon;

  @NonNull
  public final TextView ACavgsugconeAg;

  @NonNull
  public final TextView ACavgsugconunit;

  @NonNull
  public final TextView ACavgsugconuniteAg;

  @NonNull
  public final TextView ACdate;

  @NonNull
  public final TextView ACnote;

  @NonNull
  public final LinearLayout ACnoterow;

  @NonNull
  public final TextView ACtime;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout listItemselection;

  private A1cRowItemBinding(@NonNull LinearLayout rootView, @NonNull TextView ACavgsugcon,
      @NonNull TextView ACavgsugconeAg, @NonNull TextView ACavgsugconunit,
      @NonNull TextView ACavgsugconuniteAg, @NonNull TextView ACdate, @NonNull TextView ACnote,
      @NonNull LinearLayout ACnoterow, @NonNull TextView ACtime, @NonNull CardView cardView,
      @NonNull LinearLayout listItemselection) {
    this.rootView = rootView;
    this.ACavgsugcon = ACavgsugcon;
    this.ACavgsugconeAg = ACavgsugconeAg;
    this.ACavgsugconunit = ACavgsugconunit;
    this.ACavgsugconuniteAg = ACavgsugconuniteAg;
    this.ACdate = ACdate;
    this.ACnote = ACnote;
    this.ACnoterow = ACnoterow;
    this.ACtime = ACtime;
    this.cardView = cardView;
    this.listItemselection = listItemselection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A1cRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A1cRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always false here and is done by addView below, so when attachToParent is true the parent
    // must be non-null.
    View root = inflater.inflate(R.layout.a1c_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A1cRowItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before searching. When a lookup returns null and the block is left, id
    // still holds that view's id. For example, if ACnote is absent, the five views before it were
    // found, the message names ACnote, and ACnoterow and the later views are never searched.
    missingId: {
      id = R.id.ACavgsugcon;
      TextView ACavgsugcon = ViewBindings.findChildViewById(rootView, id);
      if (ACavgsugcon == null) {
        break missingId;
      }

      id = R.id.ACavgsugconeAg;
      TextView ACavgsugconeAg = ViewBindings.findChildViewById(rootView, id);
      if (ACavgsugconeAg == null) {
        break missingId;
      }

      id = R.id.ACavgsugconunit;
      TextView ACavgsugconunit = ViewBindings.findChildViewById(rootView, id);
      if (ACavgsugconunit == null) {
        break missingId;
      }

      id = R.id.ACavgsugconuniteAg;
      TextView ACavgsugconuniteAg = ViewBindings.findChildViewById(rootView, id);
      if (ACavgsugconuniteAg == null) {
        break missingId;
      }

      id = R.id.ACdate;
      TextView ACdate = ViewBindings.findChildViewById(rootView, id);
      if (ACdate == null) {
        break missingId;
      }

      id = R.id.ACnote;
      TextView ACnote = ViewBindings.findChildViewById(rootView, id);
      if (ACnote == null) {
        break missingId;
      }

      id = R.id.ACnoterow;
      LinearLayout ACnoterow = ViewBindings.findChildViewById(rootView, id);
      if (ACnoterow == null) {
        break missingId;
      }

      id = R.id.ACtime;
      TextView ACtime = ViewBindings.findChildViewById(rootView, id);
      if (ACtime == null) {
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

      // The cast assumes the given root is a LinearLayout. Any other root type throws
      // ClassCastException here, after all child lookups have succeeded.
      return new A1cRowItemBinding((LinearLayout) rootView, ACavgsugcon, ACavgsugconeAg,
          ACavgsugconunit, ACavgsugconuniteAg, ACdate, ACnote, ACnoterow, ACtime, cardView,
          listItemselection);
    }
    // Reached only through a break. getResourceName turns the int id into a readable name of the
    // form package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
