/*
 * Declares the abstract data-binding class for the restore_item layout, with seven final view
 * fields that a concrete subclass fills through the protected constructor. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.restore_item, and both bind overloads end
 * in ViewDataBinding.bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The returned instance is whatever binding the
 * data-binding library maps to that layout.
 */
package com.ixneno.diabetes.logs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixneno.diabetes.logs.R;

public abstract class RestoreItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgRestore;

  @NonNull
  public final LinearLayout rl;

  @NonNull
  public final TextView txtfiledate;

  @NonNull
  public final TextView txtfilesize;

  @NonNull
  public final TextView txtfiletitle;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
   * passes 0.
   */
  protected RestoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ImageView imgDelete, ImageView imgRestore, LinearLayout rl,
      TextView txtfiledate, TextView txtfilesize, TextView txtfiletitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.imgDelete = imgDelete;
    this.imgRestore = imgRestore;
    this.rl = rl;
    this.txtfiledate = txtfiledate;
    this.txtfilesize = txtfilesize;
    this.txtfiletitle = txtfiletitle;
  }

  @NonNull
  public static RestoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so the view is inflated with no parent and left
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RestoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type, and the layout id tells the library which binding
    // to create.
    return ViewDataBinding.<RestoreItemBinding>inflateInternal(inflater, R.layout.restore_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RestoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RestoreItemBinding>inflateInternal(inflater, R.layout.restore_item, null, false, component);
  }

  public static RestoreItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RestoreItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a RestoreItemBinding for restore_item.
    return (RestoreItemBinding)bind(component, view, R.layout.restore_item);
  }
}
