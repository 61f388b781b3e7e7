/*
 * Declares the typed view handles and the bindable toolbar model for the toolbar_binding layout,
 * and leaves applying the model to a subclass. The inflate and bind overloads without a component
 * argument forward to the overloads that take one, passing DataBindingUtil's default component.
 * Those overloads hand the layout id to ViewDataBinding, which builds the concrete binding.
 * Callers then pass a model through setModel, and the subclass pushes the model's state into the
 * views.
 */
package com.ixneno.diabetes.logs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixneno.diabetes.logs.R;
import com.ixneno.diabetes.logs.models.ToolbarModel;

public abstract class ToolbarBindingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgDrawer;

  @NonNull
  public final LinearLayout linBack;

  @NonNull
  public final FrameLayout linMainTool;

  @NonNull
  public final LinearLayout linMenu;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the last model given to setModel; getModel returns it as is, so it stays null until a
   * model is set.
   */
  @Bindable
  protected ToolbarModel mModel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve for change
   * listeners; each view argument is stored unchanged in its public final field.
   */
  protected ToolbarBindingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ImageView imgAdd, ImageView imgBack, ImageView imgDrawer,
      LinearLayout linBack, FrameLayout linMainTool, LinearLayout linMenu,
      ProgressBar progressbar, TextView textTitle, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.imgAdd = imgAdd;
    this.imgBack = imgBack;
    this.imgDrawer = imgDrawer;
    this.linBack = linBack;
    this.linMainTool = linMainTool;
    this.linMenu = linMenu;
    this.progressbar = progressbar;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
  }

  /**
   * Implementations must store the model, listen to it for changes and schedule a rebind; null is
   * accepted.
   */
  public abstract void setModel(@Nullable ToolbarModel model);

  @Nullable
  public ToolbarModel getModel() {
    return mModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static ToolbarBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarBindingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarBindingBinding>inflateInternal(inflater, R.layout.toolbar_binding, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ToolbarBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarBindingBinding>inflateInternal(inflater, R.layout.toolbar_binding, null, false, component);
  }

  /**
   * Asks ViewDataBinding for the binding of this view and layout id, then casts it to this type.
   */
  @Deprecated
  @NonNull
  public static ToolbarBindingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolbarBindingBinding)bind(component, view, R.layout.toolbar_binding);
  }
}
