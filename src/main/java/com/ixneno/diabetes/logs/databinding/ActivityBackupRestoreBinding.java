/*
 * Binds the activity_backup_restore layout: a LinearLayout root holding three LinearLayout
 * children and an ImageView. Inflation always goes through bind, which checks the four ids in
 * order and returns an instance only when every one is present. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.ixneno.diabetes.logs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixneno.diabetes.logs.R;

public final class ActivityBackupRestoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linDriveBackUp;

  @NonNull
  public final LinearLayout linLocalBackUp;

  @NonNull
  public final LinearLayout linTakeBackUp;

  @NonNull
  public final ImageView logo;

  private ActivityBackupRestoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linDriveBackUp, @NonNull LinearLayout linLocalBackUp,
      @NonNull LinearLayout linTakeBackUp, @NonNull ImageView logo) {
    // Only bind calls this constructor, so every stored reference was checked for null beforehand.
    this.rootView = rootView;
    this.linDriveBackUp = linDriveBackUp;
    this.linLocalBackUp = linLocalBackUp;
    this.linTakeBackUp = linTakeBackUp;
    this.logo = logo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackupRestoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackupRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. When attachToParent is true the root is added by addView
    // instead, so the parent must be non-null then.
    View root = inflater.inflate(R.layout.activity_backup_restore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackupRestoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so a break leaves it holding the first id not found. If
    // linTakeBackUp is missing, logo is never looked up and the message names linTakeBackUp.
    missingId: {
      id = R.id.linDriveBackUp;
      LinearLayout linDriveBackUp = ViewBindings.findChildViewById(rootView, id);
      if (linDriveBackUp == null) {
        break missingId;
      }

      id = R.id.linLocalBackUp;
      LinearLayout linLocalBackUp = ViewBindings.findChildViewById(rootView, id);
      if (linLocalBackUp == null) {
        break missingId;
      }

      id = R.id.linTakeBackUp;
      LinearLayout linTakeBackUp = ViewBindings.findChildViewById(rootView, id);
      if (linTakeBackUp == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityBackupRestoreBinding((LinearLayout) rootView, linDriveBackUp,
          linLocalBackUp, linTakeBackUp, logo);
    }
    // Converts the failed id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
