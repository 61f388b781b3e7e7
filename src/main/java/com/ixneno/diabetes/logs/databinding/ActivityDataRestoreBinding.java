/*
 * Binds the activity_data_restore layout: a RelativeLayout root with a Toolbar, two LinearLayouts,
 * a RecyclerView and a TextView. The inflate overloads create the tree and pass it to bind, the
 * single place where the five ids are resolved. Either all five views are found and a binding is
 * returned, or the first absent id is reported through a NullPointerException.
 */
package com.ixneno.diabetes.logs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixneno.diabetes.logs.R;

/**
 * The fields are final and public, set once from the views that bind verified as non-null.
 */
public final class ActivityDataRestoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final LinearLayout backMain;

  @NonNull
  public final LinearLayout noBackupFile;

  @NonNull
  public final RecyclerView recyclerViewFiles;

  @NonNull
  public final TextView toolbarText;

  private ActivityDataRestoreBinding(@NonNull RelativeLayout rootView,
      @NonNull Toolbar appToolbar, @NonNull LinearLayout backMain,
      @NonNull LinearLayout noBackupFile, @NonNull RecyclerView recyclerViewFiles,
      @NonNull TextView toolbarText) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.backMain = backMain;
    this.noBackupFile = noBackupFile;
    this.recyclerViewFiles = recyclerViewFiles;
    this.toolbarText = toolbarText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataRestoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept out of the inflate call and handled through addView below, which
    // needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_data_restore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataRestoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block checks the ids in the order app_toolbar, back_main, no_backup_file,
    // recyclerView_files, toolbarText. The first null breaks out with id unchanged, so a missing
    // no_backup_file leaves the last two views unsearched and is the id reported.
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

      id = R.id.no_backup_file;
      LinearLayout noBackupFile = ViewBindings.findChildViewById(rootView, id);
      if (noBackupFile == null) {
        break missingId;
      }

      id = R.id.recyclerView_files;
      RecyclerView recyclerViewFiles = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFiles == null) {
        break missingId;
      }

      id = R.id.toolbarText;
      TextView toolbarText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarText == null) {
        break missingId;
      }

      // All five views exist at this point. A root that is not a RelativeLayout fails the cast
      // with ClassCastException.
      return new ActivityDataRestoreBinding((RelativeLayout) rootView, appToolbar, backMain,
          noBackupFile, recyclerViewFiles, toolbarText);
    }
    // Reached only through a break. The name of the failing id is looked up in the root's
    // resources and put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
