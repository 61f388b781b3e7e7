/*
 * Ties the estmate_activity layout to code: a LinearLayout root with two EditTexts, a Button and a
 * Toolbar, each kept in a final field. inflate builds the layout and passes it to bind. bind
 * checks the four ids in order and only then calls the private constructor, so every instance
 * comes from a complete tree.
 */
package com.ixneno.diabetes.logs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixneno.diabetes.logs.R;

public final class EstmateActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText ESGrams;

  @NonNull
  public final EditText ESName;

  @NonNull
  public final Button ESSave;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The constructor is private, so instances come only from bind, after every view has been
   * checked for null.
   */
  private EstmateActivityBinding(@NonNull LinearLayout rootView, @NonNull EditText ESGrams,
      @NonNull EditText ESName, @NonNull Button ESSave, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ESGrams = ESGrams;
    this.ESName = ESName;
    this.ESSave = ESSave;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EstmateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EstmateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.estmate_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EstmateActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // id is declared outside the block so one throw statement can serve all four lookups. For
    // example, a missing toolbar leaves id at R.id.toolbar after three successful lookups.
    missingId: {
      id = R.id.ES_grams;
      EditText ESGrams = ViewBindings.findChildViewById(rootView, id);
      if (ESGrams == null) {
        break missingId;
      }

      id = R.id.ES_name;
      EditText ESName = ViewBindings.findChildViewById(rootView, id);
      if (ESName == null) {
        break missingId;
      }

      id = R.id.ES_save;
      Button ESSave = ViewBindings.findChildViewById(rootView, id);
      if (ESSave == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new EstmateActivityBinding((LinearLayout) rootView, ESGrams, ESName, ESSave, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
