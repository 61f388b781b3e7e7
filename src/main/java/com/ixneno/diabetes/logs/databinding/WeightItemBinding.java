package com.ixneno.diabetes.logs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixneno.diabetes.logs.R;

/**
 * Binding class for the weight item layout.
 */
public final class WeightItemBinding implements ViewBinding {

    /**
     * The root view of the binding.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The LinearLayout representing the data item.
     */
    @NonNull
    public final LinearLayout WTdataitem;

    /**
     * TextView representing the date of the weight entry.
     */
    @NonNull
    public final TextView WTdate;

    /**
     * TextView representing the note of the weight entry.
     */
    @NonNull
    public final TextView WTnote;

    /**
     * TableRow representing the note row.
     */
    @NonNull
    public final TableRow WTnoterow;

    /**
     * TextView representing the tag of the weight entry.
     */
    @NonNull
    public final TextView WTtag;

    /**
     * TableRow representing the tag row.
     */
    @NonNull
    public final TableRow WTtagrow;

    /**
     * TextView representing the time of the weight entry.
     */
    @NonNull
    public final TextView WTtime;

    /**
     * TextView representing the unit of the weight entry.
     */
    @NonNull
    public final TextView WTunit;

    /**
     * TextView representing the weight of the weight entry.
     */
    @NonNull
    public final TextView WTweight;

    /**
     * LinearLayout containing the weight measurement.
     */
    @NonNull
    public final LinearLayout WTweightmeasurelinear;

    /**
     * LinearLayout for the card view.
     */
    @NonNull
    public final LinearLayout cardView;

    /**
     * LinearLayout for the list item selection.
     */
    @NonNull
    public final LinearLayout listItemselection;

    /**
     * Constructor for the WeightItemBinding class.
     *
     * @param rootView The root view of the binding.
     * @param WTdataitem The LinearLayout representing the data item.
     * @param WTdate TextView representing the date of the weight entry.
     * @param WTnote TextView representing the note of the weight entry.
     * @param WTnoterow TableRow representing the note row.
     * @param WTtag TextView representing the tag of the weight entry.
     * @param WTtagrow TableRow representing the tag row.
     * @param WTtime TextView representing the time of the weight entry.
     * @param WTunit TextView representing the unit of the weight entry.
     * @param WTweight TextView representing the weight of the weight entry.
     * @param WTweightmeasurelinear LinearLayout containing the weight measurement.
     * @param cardView LinearLayout for the card view.
     * @param listItemselection LinearLayout for the list item selection.
     */
    private WeightItemBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout WTdataitem,
            @NonNull TextView WTdate,
            @NonNull TextView WTnote,
            @NonNull TableRow WTnoterow,
            @NonNull TextView WTtag,
            @NonNull TableRow WTtagrow,
            @NonNull TextView WTtime,
            @NonNull TextView WTunit,
            @NonNull TextView WTweight,
            @NonNull LinearLayout WTweightmeasurelinear,
            @NonNull LinearLayout cardView,
            @NonNull LinearLayout listItemselection
    ) {
        this.rootView = rootView;
        this.WTdataitem = WTdataitem;
        this.WTdate = WTdate;
        this.WTnote = WTnote;
        this.WTnoterow = WTnoterow;
        this.WTtag = WTtag;
        this.WTtagrow = WTtagrow;
        this.WTtime = WTtime;
        this.WTunit = WTunit;
        this.WTweight = WTweight;
        this.WTweightmeasurelinear = WTweightmeasurelinear;
        this.cardView = cardView;
        this.listItemselection = listItemselection;
    }

    /**
     * Method to get the root view of the binding.
     *
     * @return The root view of the binding.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Factory method to inflate the layout and bind it to the WeightItemBinding instance.
     *
     * @param inflater The LayoutInflater to use for inflating the layout.
     * @return The inflated and bound WeightItemBinding instance.
     */
    @NonNull
    public static WeightItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Factory method to inflate the layout and bind it to the WeightItemBinding instance with an option to attach it to a parent view group.
     *
     * @param inflater The LayoutInflater to use for inflating the layout.
     * @param parent The parent view group to attach the layout to.
     * @param attachToParent Whether to attach the layout to the parent view group.
     * @return The inflated and bound WeightItemBinding instance.
     */
    @NonNull
    public static WeightItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater is never asked to attach. With true, inflate() returns the parent instead
        // of the new view, and bind() could not use it.
        View root = inflater.inflate(R.layout.weight_item, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Method to bind the views in the layout to the WeightItemBinding instance.
     *
     * @param rootView The root view of the layout.
     * @return The bound WeightItemBinding instance.
     */
    @NonNull
    public static WeightItemBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block. Any failed lookup records its ID and falls out to the exception after the
        // block.
        missingId: {
            // Twelve views are required, checked in this order: WTdataitem, WTdate, WTnote,
            // WTnoterow, WTtag, WTtagrow, WTtime, WTunit, WTweight, WTweightmeasurelinear,
            // card_view, list_itemselection. Only the first missing one is reported.
            LinearLayout WTdataitem = ViewBindings.findChildViewById(rootView, R.id.WTdataitem);
            if (WTdataitem != null) {
                TextView WTdate = ViewBindings.findChildViewById(rootView, R.id.WTdate);
                if (WTdate != null) {
                    TextView WTnote = ViewBindings.findChildViewById(rootView, R.id.WTnote);
                    if (WTnote != null) {
                        // The generic lookup is cast on assignment, so a view of another type
                        // carrying this ID fails here with ClassCastException rather than with the
                        // missing-view error.
                        TableRow WTnoterow = ViewBindings.findChildViewById(rootView, R.id.WTnoterow);
                        if (WTnoterow != null) {
                            TextView WTtag = ViewBindings.findChildViewById(rootView, R.id.WTtag);
                            if (WTtag != null) {
                                TableRow WTtagrow = ViewBindings.findChildViewById(rootView, R.id.WTtagrow);
                                if (WTtagrow != null) {
                                    TextView WTtime = ViewBindings.findChildViewById(rootView, R.id.WTtime);
                                    if (WTtime != null) {
                                        TextView WTunit = ViewBindings.findChildViewById(rootView, R.id.WTunit);
                                        if (WTunit != null) {
                                            TextView WTweight = ViewBindings.findChildViewById(rootView, R.id.WTweight);
                                            if (WTweight != null) {
                                                LinearLayout WTweightmeasurelinear = ViewBindings.findChildViewById(rootView, R.id.WTweightmeasurelinear);
                                                if (WTweightmeasurelinear != null) {
                                                    // Layout IDs card_view and list_itemselection are
                                                    // held in the fields cardView and listItemselection.
                                                    LinearLayout cardView = ViewBindings.findChildViewById(rootView, R.id.card_view);
                                                    if (cardView != null) {
                                                        LinearLayout listItemselection = ViewBindings.findChildViewById(rootView, R.id.list_itemselection);
                                                        if (listItemselection != null) {
                                                            // Reached only when all twelve lookups succeeded, so
                                                            // every public field is non-null. The root itself
                                                            // must be a LinearLayout.
                                                            return new WeightItemBinding((LinearLayout) rootView, WTdataitem, WTdate, WTnote, WTnoterow, WTtag, WTtagrow, WTtime, WTunit, WTweight, WTweightmeasurelinear, cardView, listItemselection);
                                                        }
                                                        else {
                                                            // Each else branch stores the failing ID so the
                                                            // exception below can name it.
                                                            id = R.id.list_itemselection;
                                                        }
                                                    }
                                                    else {
                                                        id = R.id.card_view;
                                                    }
                                                }
                                                else {
                                                    id = R.id.WTweightmeasurelinear;
                                                }
                                            }
                                            else {
                                                id = R.id.WTweight;
                                            }
                                        }
                                        else {
                                            id = R.id.WTunit;
                                        }
                                    }
                                    else {
                                        id = R.id.WTtime;
                                    }
                                }
                                else {
                                    id = R.id.WTtagrow;
                                }
                            }
                            else {
                                id = R.id.WTtag;
                            }
                        }
                        else {
                            id = R.id.WTnoterow;
                        }
                    }
                    else {
                        id = R.id.WTnote;
                    }
                }
                else {
                    id = R.id.WTdate;
                }
            }
            else {
                // WTdataitem is checked first, so it is the ID reported when a view from an
                // unrelated layout is passed in.
                id = R.id.WTdataitem;
            }
        }
        // Reports the missing view by resource name, of the form package:id/name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
