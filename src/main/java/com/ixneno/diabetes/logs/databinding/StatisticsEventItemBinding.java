package com.ixneno.diabetes.logs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixneno.diabetes.logs.R;

/**
 * Binding class for the statistics_event_item.xml layout.
 */
public final class StatisticsEventItemBinding implements ViewBinding {
    /**
     * The root view of this binding.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * LinearLayout representing a data item.
     */
    @NonNull
    public final LinearLayout FDdataitem;

    /**
     * TextView representing the event name.
     */
    @NonNull
    public final TextView STEventname;

    /**
     * TextView representing the unit for 3-month statistics.
     */
    @NonNull
    public final TextView STUnit3Month;

    /**
     * TextView representing the standard deviation of the 3-month statistics.
     */
    @NonNull
    public final TextView STUnit3Monthstd;

    /**
     * TextView representing the unit for monthly statistics.
     */
    @NonNull
    public final TextView STUnitMonth;

    /**
     * TextView representing the standard deviation of the monthly statistics.
     */
    @NonNull
    public final TextView STUnitMonthstd;

    /**
     * TextView representing the unit for weekly statistics.
     */
    @NonNull
    public final TextView STUnitWeek;

    /**
     * TextView representing the standard deviation of the weekly statistics.
     */
    @NonNull
    public final TextView STUnitWeekstd;

    /**
     * Private constructor to initialize the binding.
     *
     * @param rootView The root view of this binding.
     * @param FDdataitem The LinearLayout representing a data item.
     * @param STEventname The TextView representing the event name.
     * @param STUnit3Month The TextView representing the unit for 3-month statistics.
     * @param STUnit3Monthstd The TextView representing the standard deviation of the 3-month statistics.
     * @param STUnitMonth The TextView representing the unit for monthly statistics.
     * @param STUnitMonthstd The TextView representing the standard deviation of the monthly statistics.
     * @param STUnitWeek The TextView representing the unit for weekly statistics.
     * @param STUnitWeekstd The TextView representing the standard deviation of the weekly statistics.
     */
    private StatisticsEventItemBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout FDdataitem,
            @NonNull TextView STEventname,
            @NonNull TextView STUnit3Month,
            @NonNull TextView STUnit3Monthstd,
            @NonNull TextView STUnitMonth,
            @NonNull TextView STUnitMonthstd,
            @NonNull TextView STUnitWeek,
            @NonNull TextView STUnitWeekstd) {
        this.rootView = rootView;
        this.FDdataitem = FDdataitem;
        this.STEventname = STEventname;
        this.STUnit3Month = STUnit3Month;
        this.STUnit3Monthstd = STUnit3Monthstd;
        this.STUnitMonth = STUnitMonth;
        this.STUnitMonthstd = STUnitMonthstd;
        this.STUnitWeek = STUnitWeek;
        this.STUnitWeekstd = STUnitWeekstd;
    }

    /**
     * Returns the root view of this binding.
     *
     * @return The root view.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout associated with this binding.
     *
     * @param inflater The LayoutInflater to use for inflating the layout.
     * @return An instance of StatisticsEventItemBinding.
     */
    @NonNull
    public static StatisticsEventItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout associated with this binding and optionally attaches it to a parent ViewGroup.
     *
     * @param inflater The LayoutInflater to use for inflating the layout.
     * @param parent The parent ViewGroup to which the inflated layout may be attached.
     * @param attachToParent Whether to attach the inflated layout to the parent ViewGroup.
     * @return An instance of StatisticsEventItemBinding.
     */
    @NonNull
    public static StatisticsEventItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the new view itself is returned. The parent only supplies
        // layout parameters.
        View root = inflater.inflate(R.layout.statistics_event_item, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the views in the given root view to create an instance of StatisticsEventItemBinding.
     *
     * @param rootView The root view of this binding.
     * @return An instance of StatisticsEventItemBinding.
     */
    @NonNull
    public static StatisticsEventItemBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block. Any lookup that fails records its ID and falls out to the exception after
        // the block.
        missingId: {
            // Views are checked in this order: FDdataitem, ST_eventname, ST_unit3Month,
            // ST_unit3Monthstd, ST_unitMonth, ST_unitMonthstd, ST_unitWeek, ST_unitWeekstd. The
            // chain stops at the first one absent, so a layout missing several views reports only
            // the earliest.
            LinearLayout FDdataitem = ViewBindings.findChildViewById(rootView, R.id.FDdataitem);
            if (FDdataitem != null) {
                // Layout IDs use underscores that the fields drop, e.g. ST_eventname is held in
                // STEventname.
                TextView STEventname = ViewBindings.findChildViewById(rootView, R.id.ST_eventname);
                if (STEventname != null) {
                    TextView STUnit3Month = ViewBindings.findChildViewById(rootView, R.id.ST_unit3Month);
                    if (STUnit3Month != null) {
                        TextView STUnit3Monthstd = ViewBindings.findChildViewById(rootView, R.id.ST_unit3Monthstd);
                        if (STUnit3Monthstd != null) {
                            TextView STUnitMonth = ViewBindings.findChildViewById(rootView, R.id.ST_unitMonth);
                            if (STUnitMonth != null) {
                                TextView STUnitMonthstd = ViewBindings.findChildViewById(rootView, R.id.ST_unitMonthstd);
                                if (STUnitMonthstd != null) {
                                    TextView STUnitWeek = ViewBindings.findChildViewById(rootView, R.id.ST_unitWeek);
                                    if (STUnitWeek != null) {
                                        TextView STUnitWeekstd = ViewBindings.findChildViewById(rootView, R.id.ST_unitWeekstd);
                                        if (STUnitWeekstd != null) {
                                            // Reached only when all eight lookups succeeded, so
                                            // every public field is non-null. Throws
                                            // ClassCastException if the root is not a
                                            // LinearLayout.
                                            return new StatisticsEventItemBinding((LinearLayout) rootView,
                                                    FDdataitem, STEventname, STUnit3Month, STUnit3Monthstd, STUnitMonth,
                                                    STUnitMonthstd, STUnitWeek, STUnitWeekstd);
                                        }
                                        else {
                                            // Each else branch stores the ID that failed so the
                                            // exception below names it.
                                            id = R.id.ST_unitWeekstd;
                                        }
                                    }
                                    else {
                                        id = R.id.ST_unitWeek;
                                    }
                                }
                                else {
                                    id = R.id.ST_unitMonthstd;
                                }
                            }
                            else {
                                id = R.id.ST_unitMonth;
                            }
                        }
                        else {
                            id = R.id.ST_unit3Monthstd;
                        }
                    }
                    else {
                        id = R.id.ST_unit3Month;
                    }
                }
                else {
                    id = R.id.ST_eventname;
                }
            }
            else {
                // FDdataitem is checked first, so it is the ID reported when a view from an
                // unrelated layout is passed in.
                id = R.id.FDdataitem;
            }
        }
        // Reports the missing view by resource name, of the form package:id/name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
