/*
 * Feeds a RecyclerView with saved A1c readings and puts one native ad slot at adapter position 1,
 * so every reading after the first sits one position past its list index. Each row shows the A1c
 * value, the average glucose in the unit picked by a preference, the date, the time and an
 * optional note. A long press starts a support action mode that turns on multi-select, and taps
 * then toggle list indices in a selection list instead of opening the reading. The mode's DELETE
 * item asks for confirmation, then removes the selected readings from the database and from the
 * shared list. However the mode ends, multi-select is switched off and the selection is cleared.
 */
package com.ixneno.diabetes.logs.adapters;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixneno.diabetes.logs.R;
import com.ixneno.diabetes.logs.Utils;
import com.ixneno.diabetes.logs.activities.A1cActivity;
import com.ixneno.diabetes.logs.databinding.RowPostAdsLayoutBinding;
import com.ixneno.diabetes.logs.db.DatabaseBloodSugar;
import com.ixneno.diabetes.logs.interfaces.DialogClick;
import com.ixneno.diabetes.logs.models.ModelA1c;
import com.ixneno.diabetes.logs.utils.AdConstants;
import com.ixneno.diabetes.logs.utils.AllDialog;
import com.ixneno.diabetes.logs.utils.AppConstants;
import com.ixneno.diabetes.logs.utils.AppPref;
import com.ixneno.diabetes.logs.utils.Constants;
import com.ixneno.diabetes.logs.utils.RecyclerItemClick;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Extends the raw adapter type so it can return two holder classes; onBindViewHolder casts each
 * holder according to getItemViewType.
 */
public class A1cAdapter extends RecyclerView.Adapter {

    /**
     * Opened per adapter instance and used only to delete A1c rows by id in the confirm handler.
     */
    DatabaseBloodSugar DB;
    Activity context;
    /**
     * Indexed by list index, not adapter position; from index 1 up, the adapter position is the
     * index plus one.
     */
    private ArrayList<ModelA1c> ACList;
    /**
     * List indices of highlighted rows, kept as boxed Integers so selectItem removes them by
     * value; emptied whenever the action mode ends.
     */
    private ArrayList<Integer> AC_SelectedItemList = new ArrayList<>();
    private RecyclerItemClick itemClick;

    /**
     * True only between onCreateActionMode and onDestroyActionMode; it decides whether a tap
     * toggles selection or opens the row through itemClick.
     */
    private boolean multiSelect = false;
    /**
     * View-type ids returned by getItemViewType and matched in onCreateViewHolder.
     */
    private int SETS = 0;
    private int NATIVE_ADS = 1;
    /**
     * Current action mode, kept so selectItem can end it when the last selection is removed.
     */
    public ActionMode Amode;

    /**
     * Not assigned in this class; while it is null the ad slot keeps its placeholder, or collapses
     * once the activity's isFailed flag is set.
     */
    public NativeAd nativeAd;

    public A1cAdapter(Activity context, ArrayList<ModelA1c> ACList, RecyclerItemClick itemClick) {
        this.context = context;
        // The list is stored by reference, so deletions made here also change the caller's list.
        this.ACList = ACList;
        DB = new DatabaseBloodSugar(context);
        this.itemClick = itemClick;
    }

    /**
     * Holds the views of one reading row and wires its click handlers; each handler turns the
     * position from getAdapterPosition into a list index before using it.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView Avgsugcon, AvgsugconeAg, Avgsugconunit, AvgsugconuniteAG;
        TextView Date, Time, Notes, MeasurementType;
        LinearLayout ACLinear, linearLayout;
        LinearLayout NoteRow;

        TableRow MeasureRow, TagRow;

        public MyViewHolder(View view) {
            super(view);

            linearLayout = view.findViewById(R.id.list_itemselection);

            NoteRow = view.findViewById(R.id.ACnoterow);

            Avgsugcon = view.findViewById(R.id.ACavgsugcon);
            Avgsugconunit = view.findViewById(R.id.ACavgsugconunit);
            AvgsugconeAg = view.findViewById(R.id.ACavgsugconeAg);
            AvgsugconuniteAG = view.findViewById(R.id.ACavgsugconuniteAg);

            Date = view.findViewById(R.id.ACdate);
            Time = view.findViewById(R.id.ACtime);
            Notes = view.findViewById(R.id.ACnote);

            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // Starting the action mode runs onCreateActionMode, which sets multiSelect, so
                    // the selectItem call below toggles this row; when multi-select is already on,
                    // a long press just toggles like a tap.
                    if (!multiSelect) {
                        AppCompatActivity activity = (AppCompatActivity) view.getContext();
                        activity.startSupportActionMode(actionModeCallBacks);
                    }
                    selectItem(getActualPos(getAdapterPosition()));
                    return true;
                }
            });

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (multiSelect) {
                        selectItem(getActualPos(getAdapterPosition()));
                    } else {
                        // Outside multi-select, a tap passes the list index and the value 1 to the
                        // caller's click listener.
                        itemClick.onClick(getActualPos(getAdapterPosition()), 1);
                    }
                }
            });
        }

        /**
         * Toggles one list index while multi-select is on, ends the action mode once nothing is
         * selected, then redraws every row so the highlight colours update.
         */
        public void selectItem(Integer position) {

            if (multiSelect) {
                if (AC_SelectedItemList.contains(position)) {
                    // position is an Integer, so this calls remove(Object) and drops the matching
                    // value; an int here would remove by index instead.
                    AC_SelectedItemList.remove(position);
                } else {
                    AC_SelectedItemList.add(position);
                }
            }

            // Finishing the mode triggers onDestroyActionMode, which resets multiSelect and clears
            // the list.
            if (AC_SelectedItemList.size() <= 0) {
                if (Amode != null) {
                    Amode.finish();
                }
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Only position 1 is the ad; with three readings, positions 0, 1, 2 and 3 are reading, ad,
     * reading, reading.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 1) {
            return NATIVE_ADS;
        } else {
            return SETS;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the two view types above are produced by getItemViewType, so the final null return
        // is not reached for them.
        if (viewType == SETS) {
            View Itemview = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.a1c_row_item, parent, false);
            return new MyViewHolder(Itemview);
        } else if (viewType == NATIVE_ADS) {
            View Itemview = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_post_ads_layout, parent, false);
            return new AdViewHolder(Itemview);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == SETS) {
            // getActualPos shifts positions past the ad back by one, so position 3 reads ACList
            // index 2.
            ModelA1c A1c = ACList.get(getActualPos(position));
            MyViewHolder Vholder = ((MyViewHolder) holder);
            Vholder.Avgsugcon.setText(Utils.DispalyNumberFormat(A1c.getA1c()));

            // When the standard-calculation preference is off, the average glucose is shown in
            // mg/dL, otherwise in mmol/L; the A1c value is shown the same way either way.
            if (!AppPref.isStandard_calculation(context)) {
                Vholder.AvgsugconeAg.setText(Utils.DispalyNumberFormat(A1c.getAvgsugconMgdl()));
                Vholder.AvgsugconuniteAG.setText("mg/dL");

            } else {
                Vholder.AvgsugconeAg.setText(Utils.DispalyNumberFormat(A1c.getAvgsugconMmol()));
                Vholder.AvgsugconuniteAG.setText("mmol/L");
            }

            // Built on each bind from the user's date-format preference, so a changed preference
            // shows on the next redraw.
            SimpleDateFormat sdf = new SimpleDateFormat(AppPref.getDateFormat(context));
            Vholder.Date.setText(AppConstants.getFormattedDate(A1c.getDateTime(), sdf));
            Vholder.Time.setText(AppConstants.getFormattedDate(A1c.getDateTime(), Constants.SIMPLE_DATE_FORMAT_TIME));
            Vholder.Notes.setText(A1c.getNotes());
            // getNotes() must not return null here; an empty note hides the whole note row.
            if (A1c.getNotes().isEmpty()) {
                Vholder.NoteRow.setVisibility(View.GONE);
            } else {
                Vholder.NoteRow.setVisibility(View.VISIBLE);
            }

            // The selection stores list indices, so it is checked against the mapped index, not
            // the raw position.
            if (AC_SelectedItemList.contains(getActualPos(position))) {
                Vholder.linearLayout.setBackgroundColor(context.getResources().getColor(R.color.tagaddentry));
            } else {
                Vholder.linearLayout.setBackgroundColor(Color.TRANSPARENT);
            }
        } else if (getItemViewType(position) == NATIVE_ADS) {
            // Resetting the height to wrap_content undoes a zero height that a recycled holder may
            // carry; the ad view replaces whatever the placeholder held, and the shimmer is
            // hidden. With no ad, if the hosting A1cActivity reports failure the slot collapses to
            // zero height, and that cast requires this adapter's context to be an A1cActivity.
            if (nativeAd != null) {
                try {
                    ((AdViewHolder) holder).binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    NativeAdView adView = (NativeAdView) LayoutInflater.from(context).inflate(R.layout.ad_admob_native_medium_new, null);
                    AdConstants.populateMedium(nativeAd, adView);
                    ((AdViewHolder) holder).binding.relShimmer.main.setVisibility(View.GONE);
                    ((AdViewHolder) holder).binding.flAdplaceholder.removeAllViews();
                    ((AdViewHolder) holder).binding.flAdplaceholder.addView(adView);
                } catch (Exception e) {
                    // A failure while building the ad is only logged, and the slot is left as it
                    // was.
                    e.printStackTrace();
                }
            } else if (((A1cActivity) context).isFailed) {
                ((AdViewHolder) holder).binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
            }
        }
    }

    @Override
    public int getItemCount() {
        // An empty list gets no ad slot; otherwise there is one extra row, so 3 readings give a
        // count of 4, and with a single reading the ad sits last at position 1.
        return ACList.size() > 0 ? ACList.size() + 1 : ACList.size();
    }

    /**
     * Wraps the data-binding object for the ad row layout, which gives access to its shimmer and
     * its ad placeholder.
     */
    private class AdViewHolder extends RecyclerView.ViewHolder {

        private RowPostAdsLayoutBinding binding;

        public AdViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Reverses getActualPos by turning a list index into an adapter position: index 0 stays 0 and
     * index 2 becomes 3.
     */
    public int getForActivityResult(int position) {
        if (position == 0) return 0;
        return position + 1;
    }

    // Maps an adapter position to a list index; position 1 holds the native ad.
    public int getActualPos(int position) {
        if (getItemViewType(position) == SETS) {
            return position == 0 ? position : position - 1;
        } else {
            return 1;
        }
    }

    /**
     * Callbacks for the contextual bar started by a long press; multiSelect is on exactly while
     * this mode is active.
     */
    private ActionMode.Callback actionModeCallBacks = new ActionMode.Callback() {
        @Override
        public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
            Amode = actionMode;
            multiSelect = true;
            // This is the only menu item, so onActionItemClicked does not check which item was
            // tapped.
            menu.add("DELETE");
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
            // Returning false tells the framework the menu was not changed.
            return false;
        }

        @Override
        public boolean onActionItemClicked(final ActionMode actionMode, MenuItem menuItem) {
            // Deletion waits for confirmation in the dialog; the action mode stays open until
            // either button is pressed.
            new AllDialog().callDialog("Delete Confirmation", "Are you sure want to delete?", "Yes", "No", context, new DialogClick() {
                @Override
                public void onPositiveClick() {
                    // Sorting and then reversing gives descending indices, so each removal leaves
                    // the lower indices valid: a selection of [0, 2] becomes [2, 0], and index 2
                    // is removed before index 0.
                    Collections.sort(AC_SelectedItemList);
                    Collections.reverse(AC_SelectedItemList);
                    for (Integer pos : AC_SelectedItemList) {

                        // The row's id is read before removal, because the object is gone from the
                        // list afterwards.
                        DB.deleteData_A1c(ACList.get(pos).getId());

                        // intValue() forces remove(int), which deletes by index instead of
                        // searching for an equal element.
                        ACList.remove(pos.intValue());
                        // Called once for each deleted reading, with position 0 and the value 10.
                        itemClick.onClick(0, 10);
                    }
                    AC_SelectedItemList.clear();
                    notifyDataSetChanged();

                    // The activity's static image is shown only when no readings remain.
                    if (ACList.size() > 0) {
                        A1cActivity.ACimage.setVisibility(View.GONE);
                    } else {
                        A1cActivity.ACimage.setVisibility(View.VISIBLE);
                    }

                    // Finishing runs onDestroyActionMode, which resets multiSelect.
                    actionMode.finish();
                }

                @Override
                public void onNegetiveClick() {
                    actionMode.finish();
                    AC_SelectedItemList.clear();
                    notifyDataSetChanged();
                }
            });
            return true;
        }

        @Override
        public void onDestroyActionMode(ActionMode actionMode) {
            // Runs however the mode ends: confirm, cancel, back, or the last row being deselected.
            multiSelect = false;
            AC_SelectedItemList.clear();
            notifyDataSetChanged();
        }
    };
}
