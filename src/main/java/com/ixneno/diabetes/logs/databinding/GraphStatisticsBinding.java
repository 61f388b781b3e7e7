/*
 * Gives typed access to the chart, spinners, check boxes and image views of the graph_statistics
 * layout. inflate builds the layout and delegates to bind, which resolves all eight children by
 * id. bind stops at the first absent child with a NullPointerException naming it, and otherwise
 * stores them with the root in final fields.
 */
package com.ixneno.diabetes.logs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixneno.diabetes.logs.R;
import com.github.mikephil.charting.charts.LineChart;

public final class GraphStatisticsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view bind received, so its children are the same objects held
   * in the public fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineChart STChart1;

  @NonNull
  public final Spinner STSpinnerrecords;

  @NonNull
  public final Spinner STSpinnertab;

  @NonNull
  public final CheckBox chkdylPressure;

  @NonNull
  public final CheckBox chkpulse;

  @NonNull
  public final CheckBox chksysPressure;

  @NonNull
  public final ImageView filterButton;

  @NonNull
  public final ImageView share;

  /**
   * Private, so the only way to get an instance is bind, which has already checked every argument
   * for null.
   */
  private GraphStatisticsBinding(@NonNull LinearLayout rootView, @NonNull LineChart STChart1,
      @NonNull Spinner STSpinnerrecords, @NonNull Spinner STSpinnertab,
      @NonNull CheckBox chkdylPressure, @NonNull CheckBox chkpulse, @NonNull CheckBox chksysPressure,
      @NonNull ImageView filterButton, @NonNull ImageView share) {
    this.rootView = rootView;
    this.STChart1 = STChart1;
    this.STSpinnerrecords = STSpinnerrecords;
    this.STSpinnertab = STSpinnertab;
    this.chkdylPressure = chkdylPressure;
    this.chkpulse = chkpulse;
    this.chksysPressure = chksysPressure;
    this.filterButton = filterButton;
    this.share = share;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GraphStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GraphStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters. Adding happens below, because inflating with
    // attach true would return the parent instead of this layout's root.
    View root = inflater.inflate(R.layout.graph_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GraphStatisticsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed check jumps out of this block to the throw. The check order decides which id is
    // named when several are missing: ST_chart1 first and share last.
    missingId: {
      id = R.id.ST_chart1;
      // The found view is cast to LineChart on assignment, so a different widget under ST_chart1
      // throws ClassCastException, not the missing-id error.
      LineChart STChart1 = ViewBindings.findChildViewById(rootView, id);
      if (STChart1 == null) {
        break missingId;
      }

      id = R.id.ST_spinnerrecords;
      Spinner STSpinnerrecords = ViewBindings.findChildViewById(rootView, id);
      if (STSpinnerrecords == null) {
        break missingId;
      }

      id = R.id.ST_spinnertab;
      Spinner STSpinnertab = ViewBindings.findChildViewById(rootView, id);
      if (STSpinnertab == null) {
        break missingId;
      }

      id = R.id.chkdylPressure;
      CheckBox chkdylPressure = ViewBindings.findChildViewById(rootView, id);
      if (chkdylPressure == null) {
        break missingId;
      }

      id = R.id.chkpulse;
      CheckBox chkpulse = ViewBindings.findChildViewById(rootView, id);
      if (chkpulse == null) {
        break missingId;
      }

      id = R.id.chksysPressure;
      CheckBox chksysPressure = ViewBindings.findChildViewById(rootView, id);
      if (chksysPressure == null) {
        break missingId;
      }

      id = R.id.filterButton;
      ImageView filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      return new GraphStatisticsBinding((LinearLayout) rootView, STChart1, STSpinnerrecords,
          STSpinnertab, chkdylPressure, chkpulse, chksysPressure, filterButton, share);
    }
    // id still holds the id of the lookup that failed, because every break comes right after its
    // own assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
