/*
 * Declares the data-binding contract for the restore list screen: six views fixed at construction,
 * plus a bindable model slot. The class is abstract, and setModel is left to a concrete subclass.
 * Every inflate and bind overload funnels into ViewDataBinding and passes the default binding
 * component when the caller gives none.
 */
package com.ixneno.diabetes.logs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixneno.diabetes.logs.R;
import com.ixneno.diabetes.logs.backuprestore.RestoreListModel;

public abstract class ActivityRestoreListBinding extends ViewDataBinding {
  /**
   * Holds a nested binding object for an included toolbar layout, not a view.
   */
  @NonNull
  public final ToolbarBindingBinding includedToolbar;

  @NonNull
  public final LinearLayout linData;

  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final LinearLayout linNoData;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView txtPath;

  /**
   * Marked bindable so the data-binding machinery can observe changes to it; it stays null until
   * something assigns it.
   */
  @Bindable
  protected RestoreListModel mModel;

  protected ActivityRestoreListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBindingBinding includedToolbar, LinearLayout linData, LinearLayout linMain,
      LinearLayout linNoData, RecyclerView recycler, TextView txtPath) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedToolbar = includedToolbar;
    this.linData = linData;
    this.linMain = linMain;
    this.linNoData = linNoData;
    this.recycler = recycler;
    this.txtPath = txtPath;
  }

  public abstract void setModel(@Nullable RestoreListModel model);

  @Nullable
  public RestoreListModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityRestoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRestoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRestoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflating and attaching are both left to the base class, which returns the binding instance
    // mapped to this layout.
    return ViewDataBinding.<ActivityRestoreListBinding>inflateInternal(inflater, R.layout.activity_restore_list, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRestoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRestoreListBinding>inflateInternal(inflater, R.layout.activity_restore_list, null, false, component);
  }

  public static ActivityRestoreListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRestoreListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding, chosen for the
    // given view by layout id.
    return (ActivityRestoreListBinding)bind(component, view, R.layout.activity_restore_list);
  }
}
