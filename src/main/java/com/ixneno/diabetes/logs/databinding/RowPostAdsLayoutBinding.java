/*
 * Declares the abstract data-binding class for row_post_ads_layout, exposing a placeholder
 * FrameLayout and a nested AdNativeShimmerMediumBinding. Its inflate overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.row_post_ads_layout, and its bind overloads reach
 * ViewDataBinding.bind. The versions without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixneno.diabetes.logs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixneno.diabetes.logs.R;

public abstract class RowPostAdsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAdplaceholder;

  /**
   * A binding rather than a view, built by the subclass from the view found for R.id.relShimmer.
   */
  @NonNull
  public final AdNativeShimmerMediumBinding relShimmer;

  /**
   * Protected so only a subclass can supply the views; the library creates that subclass during
   * inflate or bind.
   */
  protected RowPostAdsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAdplaceholder, AdNativeShimmerMediumBinding relShimmer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAdplaceholder = flAdplaceholder;
    this.relShimmer = relShimmer;
  }

  @NonNull
  public static RowPostAdsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowPostAdsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPostAdsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowPostAdsLayoutBinding>inflateInternal(inflater, R.layout.row_post_ads_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowPostAdsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attach false, the inflated view is returned detached.
    return ViewDataBinding.<RowPostAdsLayoutBinding>inflateInternal(inflater, R.layout.row_post_ads_layout, null, false, component);
  }

  public static RowPostAdsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowPostAdsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowPostAdsLayoutBinding)bind(component, view, R.layout.row_post_ads_layout);
  }
}
