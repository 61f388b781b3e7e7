/*
 * Holds typed, non-null references to the views of the activity_statistics layout, whose root is a
 * RelativeLayout. Either inflate overload inflates that layout and hands its root to bind, and
 * bind can also be called on a view that was inflated elsewhere. bind resolves each required view
 * by id and wraps the shimmerView and statesChart subtrees in their own binding classes. It throws
 * a NullPointerException naming the first id it cannot find, so an instance exists only when every
 * view is present.
 */
package com.ixneno.diabetes.logs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixneno.diabetes.logs.R;

public final class ActivityStatisticsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout FDdataitem;

  @NonNull
  public final TextView ST3Month;

  @NonNull
  public final TextView STEventname;

  @NonNull
  public final LinearLayout STFloatings;

  @NonNull
  public final TextView STMonth;

  @NonNull
  public final RecyclerView STRecyclerViewStatistics;

  @NonNull
  public final TextView STWeek;

  @NonNull
  public final TableRow STevent;

  @NonNull
  public final CardView adLayout;

  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final LinearLayout backMain;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final ImageView shareBloodSugar;

  /**
   * This is not a view but the binding of an included layout, built by
   * AdAdmobShimmerRectangleBinding.bind from the view with id shimmerView.
   */
  @NonNull
  public final AdAdmobShimmerRectangleBinding shimmerView;

  @NonNull
  public final CardView statesBloodSugar;

  /**
   * Likewise a nested binding, built by GraphStatisticsBinding.bind from the statesChart view.
   */
  @NonNull
  public final GraphStatisticsBinding statesChart;

  @NonNull
  public final TextView toolbarText;

  /**
   * Private, so instances come only from bind, which has already found every argument.
   */
  private ActivityStatisticsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout FDdataitem, @NonNull TextView ST3Month,
      @NonNull TextView STEventname, @NonNull LinearLayout STFloatings, @NonNull TextView STMonth,
      @NonNull RecyclerView STRecyclerViewStatistics, @NonNull TextView STWeek,
      @NonNull TableRow STevent, @NonNull CardView adLayout, @NonNull Toolbar appToolbar,
      @NonNull LinearLayout backMain, @NonNull FrameLayout flAdplaceholder,
      @NonNull NestedScrollView nsv, @NonNull ImageView shareBloodSugar,
      @NonNull AdAdmobShimmerRectangleBinding shimmerView, @NonNull CardView statesBloodSugar,
      @NonNull GraphStatisticsBinding statesChart, @NonNull TextView toolbarText) {
    this.rootView = rootView;
    this.FDdataitem = FDdataitem;
    this.ST3Month = ST3Month;
    this.STEventname = STEventname;
    this.STFloatings = STFloatings;
    this.STMonth = STMonth;
    this.STRecyclerViewStatistics = STRecyclerViewStatistics;
    this.STWeek = STWeek;
    this.STevent = STevent;
    this.adLayout = adLayout;
    this.appToolbar = appToolbar;
    this.backMain = backMain;
    this.flAdplaceholder = flAdplaceholder;
    this.nsv = nsv;
    this.shareBloodSugar = shareBloodSugar;
    this.shimmerView = shimmerView;
    this.statesBloodSugar = statesBloodSugar;
    this.statesChart = statesChart;
    this.toolbarText = toolbarText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does no attaching; the caller adds getRoot to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters but attaching stays false, so bind receives the layout
    // root rather than the parent; with attachToParent true and a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatisticsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the search.
    int id;
    // id always holds the last id tried, so after a break it names the missing view.
    missingId: {
      id = R.id.FDdataitem;
      // findChildViewById searches the views below rootView, not rootView itself.
      LinearLayout FDdataitem = ViewBindings.findChildViewById(rootView, id);
      if (FDdataitem == null) {
        break missingId;
      }

      id = R.id.ST_3Month;
      TextView ST3Month = ViewBindings.findChildViewById(rootView, id);
      if (ST3Month == null) {
        break missingId;
      }

      id = R.id.ST_eventname;
      TextView STEventname = ViewBindings.findChildViewById(rootView, id);
      if (STEventname == null) {
        break missingId;
      }

      id = R.id.ST_floatings;
      LinearLayout STFloatings = ViewBindings.findChildViewById(rootView, id);
      if (STFloatings == null) {
        break missingId;
      }

      id = R.id.ST_Month;
      TextView STMonth = ViewBindings.findChildViewById(rootView, id);
      if (STMonth == null) {
        break missingId;
      }

      id = R.id.ST_recyclerViewStatistics;
      RecyclerView STRecyclerViewStatistics = ViewBindings.findChildViewById(rootView, id);
      if (STRecyclerViewStatistics == null) {
        break missingId;
      }

      id = R.id.ST_Week;
      TextView STWeek = ViewBindings.findChildViewById(rootView, id);
      if (STWeek == null) {
        break missingId;
      }

      id = R.id.STevent;
      TableRow STevent = ViewBindings.findChildViewById(rootView, id);
      if (STevent == null) {
        break missingId;
      }

      id = R.id.adLayout;
      CardView adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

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

      id = R.id.fl_adplaceholder;
      FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.shareBloodSugar;
      ImageView shareBloodSugar = ViewBindings.findChildViewById(rootView, id);
      if (shareBloodSugar == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      // Typed as a plain View because only its binding class needs it, and that class's bind
      // resolves the children.
      View shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }
      // The included layout is bound at this point, before the remaining lookups run.
      AdAdmobShimmerRectangleBinding binding_shimmerView = AdAdmobShimmerRectangleBinding.bind(shimmerView);

      id = R.id.statesBloodSugar;
      CardView statesBloodSugar = ViewBindings.findChildViewById(rootView, id);
      if (statesBloodSugar == null) {
        break missingId;
      }

      id = R.id.statesChart;
      View statesChart = ViewBindings.findChildViewById(rootView, id);
      if (statesChart == null) {
        break missingId;
      }
      GraphStatisticsBinding binding_statesChart = GraphStatisticsBinding.bind(statesChart);

      id = R.id.toolbarText;
      TextView toolbarText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarText == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityStatisticsBinding((RelativeLayout) rootView, FDdataitem, ST3Month,
          STEventname, STFloatings, STMonth, STRecyclerViewStatistics, STWeek, STevent, adLayout,
          appToolbar, backMain, flAdplaceholder, nsv, shareBloodSugar, binding_shimmerView,
          statesBloodSugar, binding_statesChart, toolbarText);
    }
    // For example, if nsv is absent, the twelve earlier lookups succeed, the break leaves id set
    // to R.id.nsv, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
