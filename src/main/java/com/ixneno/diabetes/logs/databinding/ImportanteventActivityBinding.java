/*
 * Holds the toolbar, its title text, a back_main container and the impevent RecyclerView of the
 * importantevent_activity layout. bind looks up these four children by id and builds the binding
 * only when all exist; otherwise it throws a NullPointerException with the missing id's resource
 * name. inflate creates the layout and routes through bind, so both entry points share the same
 * checks.
 */
package com.ixneno.diabetes.logs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixneno.diabetes.logs.R;

public final class ImportanteventActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final LinearLayout backMain;

  @NonNull
  public final RecyclerView impevent;

  @NonNull
  public final TextView toolbarText;

  /**
   * Called only from bind after all four lookups succeed; each final field is set once here.
   */
  private ImportanteventActivityBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar appToolbar, @NonNull LinearLayout backMain, @NonNull RecyclerView impevent,
      @NonNull TextView toolbarText) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.backMain = backMain;
    this.impevent = impevent;
    this.toolbarText = toolbarText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImportanteventActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImportanteventActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when attaching, so the returned view is this layout's root
    // and not the parent.
    View root = inflater.inflate(R.layout.importantevent_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImportanteventActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // On any break, control lands after this block with id set to the lookup that failed.
    missingId: {
      id = R.id.app_toolbar;
      Toolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.back_main;
      LinearLayout backMain = ViewBindings.findChildViewById(rootView, id);
      if (backMain == null) {
        break missingId;
      }

      id = R.id.impevent;
      // The result is cast to RecyclerView, so a view of another type under impevent raises
      // ClassCastException here.
      RecyclerView impevent = ViewBindings.findChildViewById(rootView, id);
      if (impevent == null) {
        break missingId;
      }

      id = R.id.toolbarText;
      TextView toolbarText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarText == null) {
        break missingId;
      }

      return new ImportanteventActivityBinding((LinearLayout) rootView, appToolbar, backMain,
          impevent, toolbarText);
    }
    // The exception carries the resource name, one ending in id/impevent for example, rather than
    // the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
