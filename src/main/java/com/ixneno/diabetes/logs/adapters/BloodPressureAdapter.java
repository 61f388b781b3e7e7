/*
 * Feeds a RecyclerView with saved blood pressure readings and inserts one native ad slot at
 * adapter position 1, so every reading after the first sits one position past its list index. Each
 * row shows the systolic and diastolic pressure, pulse, measured arm, date, time, tags and notes,
 * and hides the pulse, tag and note rows when they hold no value. A long press opens a support
 * action mode that switches on multi-select, and taps then toggle list indices in a selection list
 * instead of opening the reading. The mode's DELETE item asks for confirmation, then removes the
 * selected readings from the database and the shared list, highest index first. Ending the mode by
 * any path clears the selection and turns multi-select off.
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
import com.ixneno.diabetes.logs.activities.Blood_Pressure_Activity;
import com.ixneno.diabetes.logs.databinding.RowPostAdsLayoutBinding;
import com.ixneno.diabetes.logs.db.DatabaseBloodSugar;
import com.ixneno.diabetes.logs.interfaces.DialogClick;
import com.ixneno.diabetes.logs.models.ModelBloodPressure;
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
 * Uses the raw adapter type so it can serve both reading holders and ad holders; each bind casts
 * the holder by its view type.
 */
public class BloodPressureAdapter extends RecyclerView.Adapter {
    /**
     * One helper per adapter, used here only to delete blood pressure rows by id after
     * confirmation.
     */
    DatabaseBloodSugar DB;
    Activity context;
    /**
     * Addressed by list index; an adapter position must go through getActualPos before it can read
     * this list.
     */
    private ArrayList<ModelBloodPressure> BloodPressureList;
    /**
     * Boxed list indices of the highlighted rows; holding Integers lets selectItem remove an entry
     * by value.
     */
    private ArrayList<Integer> BloodPressure_SelectedItemList = new ArrayList<>();

    private RecyclerItemClick itemClick;

    /**
     * Set when the action mode is created and cleared when it is destroyed; while it is true, taps
     * select rows instead of opening them.
     */
    private boolean multiSelect = false;

    /**
     * View-type ids shared by getItemViewType, onCreateViewHolder and onBindViewHolder.
     */
    private int SETS = 0;
    private int NATIVE_ADS = 1;

    /**
     * The live action mode, kept so that deselecting the last row can close it.
     */
    public ActionMode Amode;

    /**
     * Not assigned here; while it is null the ad row shows its placeholder, or zero height once
     * the activity reports a failed load.
     */
    public NativeAd nativeAd;

    public BloodPressureAdapter(Activity context, ArrayList<ModelBloodPressure> BloodPressureList, RecyclerItemClick itemClick) {
        this.context = context;
        // Kept by reference, so rows deleted here disappear from the caller's list too.
        this.BloodPressureList = BloodPressureList;
        DB = new DatabaseBloodSugar(context);
        this.itemClick = itemClick;
    }

    /**
     * One reading row; both click handlers convert getAdapterPosition into a list index before
     * using it.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView SystolicPressure, DiastolicPressure, pulserate;
        TextView MeasuredArm;
        TextView Date, Time, Notes;
        TextView Tags;

        LinearLayout BloodPressurelinear;
        LinearLayout linearLayout;

        TableRow NoteRow, TagRow;
        TableRow MeasureRow, pulseRow;

        public MyViewHolder(View view) {
            super(view);

            linearLayout = view.findViewById(R.id.list_itemselection);

            BloodPressurelinear = view.findViewById(R.id.BPsugarpressurelinear);
            SystolicPressure = view.findViewById(R.id.BPsystolicpressure);
            DiastolicPressure = view.findViewById(R.id.BPdiastolicpressure);
            pulserate = view.findViewById(R.id.BPpulserate);
            MeasuredArm = view.findViewById(R.id.Bpmeasuredarm);

            Date = view.findViewById(R.id.BPdate);
            Time = view.findViewById(R.id.BPtime);
            Notes = view.findViewById(R.id.BPnote);
            Tags = view.findViewById(R.id.BPtag);

            NoteRow = view.findViewById(R.id.BPnoterow);
            TagRow = view.findViewById(R.id.BPtagrow);
            MeasureRow = view.findViewById(R.id.BPmeasurerow);
            pulseRow = view.findViewById(R.id.BPpulseraterow);

            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // Starting the action mode calls onCreateActionMode, which sets multiSelect,
                    // so the following selectItem adds this row; when the mode is already running,
                    // a long press only toggles.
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
                        // Without multi-select, a tap hands the list index and the value 1 to the
                        // caller's listener.
                        itemClick.onClick(getActualPos(getAdapterPosition()), 1);
                    }
                }
            });
        }

        /**
         * Toggles one index while multi-select is on, closes the action mode when the selection
         * becomes empty, and redraws all rows so the highlight colours follow.
         */
        public void selectItem(Integer position) {
            if (multiSelect) {
                if (BloodPressure_SelectedItemList.contains(position)) {
                    // Passing an Integer selects remove(Object), so the matching value is dropped
                    // rather than the element at that index.
                    BloodPressure_SelectedItemList.remove(position);
                } else {
                    BloodPressure_SelectedItemList.add(position);
                }
            }
            // Closing the mode leads to onDestroyActionMode, which clears the selection and
            // multiSelect.
            if (BloodPressure_SelectedItemList.size() <= 0) {
                if (Amode != null) {
                    Amode.finish();
                }
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 1 holds the ad; two readings give positions 0, 1 and 2 as reading, ad,
        // reading.
        if (position == 1) {
            return NATIVE_ADS;
        } else {
            return SETS;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType yields only these two types, so the closing null return is not reached
        // for them.
        if (viewType == SETS) {
            View Itemview = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.blood_pressure_item, parent, false);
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
            // Positions past the ad map back one step, so position 2 reads BloodPressureList index
            // 1.
            ModelBloodPressure data = BloodPressureList.get(getActualPos(position));
            MyViewHolder viewholder = ((MyViewHolder) holder);
            viewholder.SystolicPressure.setText(Utils.DispalyNumberFormat1(data.getSystolicPressure()));
            viewholder.DiastolicPressure.setText(Utils.DispalyNumberFormat1(data.getDiastolicPressure()));
            // String.valueOf is needed because setText with a bare int is read as a string
            // resource id.
            viewholder.pulserate.setText(String.valueOf(data.getPulserate()));
            viewholder.MeasuredArm.setText(data.getMeasuredArm());
            // Rebuilt on each bind from the date-format preference, so a changed format shows on
            // the next redraw.
            SimpleDateFormat sdf = new SimpleDateFormat(AppPref.getDateFormat(context));
            viewholder.Date.setText(AppConstants.getFormattedDate(data.getDateTime(), sdf));
            viewholder.Time.setText(AppConstants.getFormattedDate(data.getDateTime(), Constants.SIMPLE_DATE_FORMAT_TIME));
            viewholder.Notes.setText(data.getNotes());
            viewholder.Tags.setText(data.getTags());
            // getNotes() must not be null here; an empty note hides the note row.
            if (data.getNotes().isEmpty())
                viewholder.NoteRow.setVisibility(View.GONE);
            else
                viewholder.NoteRow.setVisibility(View.VISIBLE);

            // getTags() must not be null either; an empty tag string hides the tag row.
            if (data.getTags().isEmpty())
                viewholder.TagRow.setVisibility(View.GONE);
            else
                viewholder.TagRow.setVisibility(View.VISIBLE);

            // A zero pulse rate hides both the value and its row.
            final int pulserate = data.getPulserate();
            if (pulserate == 0) {
                viewholder.pulserate.setVisibility(View.GONE);
                viewholder.pulseRow.setVisibility(View.GONE);
            } else {
                viewholder.pulserate.setVisibility(View.VISIBLE);
                viewholder.pulseRow.setVisibility(View.VISIBLE);
            }

            // The selection holds list indices, so the mapped index is compared, not the raw
            // position.
            if (BloodPressure_SelectedItemList.contains(getActualPos(position))) {
                viewholder.linearLayout.setBackgroundColor(context.getResources().getColor(R.color.tagaddentry));
            } else {
                viewholder.linearLayout.setBackgroundColor(Color.TRANSPARENT);
            }
        } else if (getItemViewType(position) == NATIVE_ADS) {
            // Setting wrap_content restores the height a recycled holder may have lost to an
            // earlier collapse; the new ad view replaces the placeholder contents and hides the
            // shimmer. With no ad and isFailed set on the hosting Blood_Pressure_Activity, the row
            // is given zero height, and that cast requires this adapter's context to be that
            // activity.
            if (nativeAd != null) {
                try {
                    ((AdViewHolder) holder).binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    NativeAdView adView = (NativeAdView) LayoutInflater.from(context).inflate(R.layout.ad_admob_native_medium_new, null);
                    AdConstants.populateMedium(nativeAd, adView);
                    ((AdViewHolder) holder).binding.relShimmer.main.setVisibility(View.GONE);
                    ((AdViewHolder) holder).binding.flAdplaceholder.removeAllViews();
                    ((AdViewHolder) holder).binding.flAdplaceholder.addView(adView);
                } catch (Exception e) {
                    // Errors while filling the ad are logged only, and the row keeps its current
                    // contents.
                    e.printStackTrace();
                }
            } else if (((Blood_Pressure_Activity) context).isFailed) {
                ((AdViewHolder) holder).binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
            }
        }
    }

    @Override
    public int getItemCount() {
        // No ad row for an empty list; otherwise one extra, so 4 readings give a count of 5.
        return BloodPressureList.size() > 0 ? BloodPressureList.size() + 1 : BloodPressureList.size();
    }

    /**
     * Holds the data binding for the ad row, which exposes its shimmer and ad placeholder.
     */
    private class AdViewHolder extends RecyclerView.ViewHolder {
        private RowPostAdsLayoutBinding binding;

        public AdViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Turns a list index into an adapter position, the reverse of getActualPos: index 0 stays 0
     * and index 1 becomes 2.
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
     * Callbacks for the contextual bar opened by a long press; multi-select lasts exactly as long
     * as this mode.
     */
    private ActionMode.Callback actionModeCallBacks = new ActionMode.Callback() {
        @Override
        public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
            Amode = actionMode;
            multiSelect = true;
            // The single menu entry, which is why onActionItemClicked does not check which item
            // was tapped.
            menu.add("DELETE");
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
            // Returning false reports that the menu needs no update.
            return false;
        }

        @Override
        public boolean onActionItemClicked(final ActionMode actionMode, MenuItem menuItem) {
            // Nothing is deleted until the dialog's positive button is pressed; either button ends
            // the action mode.
            new AllDialog().callDialog("Delete Confirmation", "Are you sure want to delete?", "Yes", "No", context, new DialogClick() {
                @Override
                public void onPositiveClick() {
                    // Sorting and then reversing orders indices from high to low, so earlier
                    // removals never shift later ones: [1, 3] becomes [3, 1], and index 3 is
                    // removed first.
                    Collections.sort(BloodPressure_SelectedItemList);
                    Collections.reverse(BloodPressure_SelectedItemList);
                    for (Integer pos : BloodPressure_SelectedItemList) {

                        // The id is read while the object is still in the list.
                        DB.deleteData_BloodPressure(BloodPressureList.get(pos).getId());

                        // intValue() calls remove(int), which removes by index instead of by equal
                        // value.
                        BloodPressureList.remove(pos.intValue());
                        // Runs once for each deleted reading, passing position 0 and the value 10.
                        itemClick.onClick(0, 10);
                    }
                    BloodPressure_SelectedItemList.clear();
                    notifyDataSetChanged();

                    // The activity's static image is visible only while the list is empty.
                    if (BloodPressureList.size() > 0) {
                        Blood_Pressure_Activity.BPimage.setVisibility(View.GONE);
                    } else {
                        Blood_Pressure_Activity.BPimage.setVisibility(View.VISIBLE);
                    }

                    // Finishing triggers onDestroyActionMode, which turns multiSelect off.
                    actionMode.finish();
                }

                @Override
                public void onNegetiveClick() {
                    actionMode.finish();
                    BloodPressure_SelectedItemList.clear();
                    notifyDataSetChanged();
                }
            });
            return true;
        }

        @Override
        public void onDestroyActionMode(ActionMode actionMode) {
            // Called on every exit from the mode, including confirm, cancel, the back action and
            // deselecting the last row.
            multiSelect = false;
            BloodPressure_SelectedItemList.clear();
            notifyDataSetChanged();
        }
    };
}
