/*
 * Shows weight entries in a RecyclerView with one native ad row inserted at adapter position 1, so
 * adapter positions and WeightList indices differ; getActualPos and getForActivityResult translate
 * between them. Outside multi-select, a tap reports the entry index through RecyclerItemClick with
 * code 1; inside it, a tap toggles the entry in a selection list. A long-press starts an action
 * mode. Confirming its delete item removes the selected entries from the database and the list and
 * reports each removal with code 10. Finishing the mode clears the selection and leaves
 * multi-select.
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
import com.ixneno.diabetes.logs.activities.WeightActivity;
import com.ixneno.diabetes.logs.databinding.RowPostAdsLayoutBinding;
import com.ixneno.diabetes.logs.db.DatabaseBloodSugar;
import com.ixneno.diabetes.logs.interfaces.DialogClick;
import com.ixneno.diabetes.logs.models.ModelWeight;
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

public class WeightAdapter extends RecyclerView.Adapter {
    /**
     * The current action mode, kept so selectItem can finish it once the last selected entry is
     * removed.
     */
    public ActionMode Amode;
    Activity context;
    DatabaseBloodSugar DB;
    public NativeAd nativeAd;
    private RecyclerItemClick itemClick;
    private ArrayList<ModelWeight> WeightList;
    /**
     * Holds WeightList indices, not adapter positions, so the ad row never shifts the stored
     * values.
     */
    private ArrayList<Integer> Weight_SelectedItemList = new ArrayList<>();
    private boolean multiSelect = false;
    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder.
     */
    private int SETS = 0;
    private int NATIVE_ADS = 1;
    private ActionMode.Callback actionModeCallBacks = new ActionMode.Callback() {

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            // Setting multiSelect here is what lets selectItem record the row that started the
            // mode.
            Amode = mode;
            multiSelect = true;
            menu.add("DELETE");
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false leaves the menu built in onCreateActionMode unchanged.
            return false;
        }

        @Override
        public boolean onActionItemClicked(final ActionMode mode, MenuItem item) {

            // Any menu item opens the confirmation dialog; only the positive answer deletes
            // anything.
            new AllDialog().callDialog("Delete Confirmation", "Are you sure want to delete?", "Yes", "No", context, new DialogClick() {
                @Override
                public void onPositiveClick() {
                    // delete from the highest index down so earlier removals don't shift later ones
                    Collections.sort(Weight_SelectedItemList);
                    // Sorting and then reversing gives descending indices, e.g. [0, 3, 1] becomes
                    // [3, 1, 0]. Removing index 3 first leaves indices 1 and 0 still pointing at
                    // the chosen entries.
                    Collections.reverse(Weight_SelectedItemList);
                    for (Integer x : Weight_SelectedItemList) {
                        DB.deleteData_Weight(WeightList.get(x).getId());
                        // intValue selects ArrayList.remove(int index). Passing the Integer itself
                        // would call remove(Object) and search for an equal element instead.
                        WeightList.remove(x.intValue());
                        // Called once per deleted entry, each time with position 0 and code 10.
                        itemClick.onClick(0, 10);
                    }
                    Weight_SelectedItemList.clear();
                    notifyDataSetChanged();
                    // The static WTimage view of WeightActivity is shown once the list is empty
                    // and hidden otherwise.
                    WeightActivity.WTimage.setVisibility(WeightList.size() > 0 ? View.GONE : View.VISIBLE);
                    // Finishing the mode runs onDestroyActionMode, which resets multiSelect.
                    mode.finish();
                }

                @Override
                public void onNegetiveClick() {
                    // Cancelling keeps the data and only drops the selection.
                    mode.finish();
                    Weight_SelectedItemList.clear();
                    notifyDataSetChanged();
                }
            });

            return true;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // This runs however the mode ends, so the selection and multi-select flag are reset
            // together with it.
            multiSelect = false;
            Weight_SelectedItemList.clear();
            notifyDataSetChanged();
        }
    };

    public WeightAdapter(Activity context, ArrayList<ModelWeight> list, RecyclerItemClick itemClick) {
        this.context = context;
        this.WeightList = list;
        // Each adapter opens its own DatabaseBloodSugar on the given activity, and uses it for
        // deletions.
        this.DB = new DatabaseBloodSugar(context);
        this.itemClick = itemClick;
    }

    public int getActualPos(int pos) {
        // Maps an adapter position to a list index. Position 0 stays 0, and positions 2 and up
        // drop by one for the ad row, e.g. position 3 gives index 2. The ad position itself
        // returns 1, which is not an entry index.
        return getItemViewType(pos) == SETS ? pos == 0 ? 0 : pos - 1 : 1;
    }

    public int getForActivityResult(int selectedItemId) {
        // Inverse of getActualPos for entry rows: index 0 stays 0 and index n becomes position n +
        // 1, e.g. index 2 gives position 3.
        return selectedItemId == 0 ? selectedItemId : selectedItemId + 1;
    }

    @Override
    public int getItemCount() {
        // Adds one row for the ad whenever there is at least one entry. For example, 3 entries
        // give 4 rows (entry, ad, entry, entry), 1 entry gives 2 rows, and an empty list gives 0
        // rows, so no ad shows.
        return WeightList.size() > 0 ? WeightList.size() + 1 : WeightList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 1 is always the ad; every other position is an entry.
        if (position == 1) {
            return NATIVE_ADS;
        } else {
            return SETS;
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        if (getItemViewType(position) == SETS) {
            ModelWeight listItem = WeightList.get(getActualPos(position));
            // The model carries both weights; the preference only picks which one is shown and its
            // unit label.
            if (AppPref.isKglb_calculation(context)) {
                float kgw = listItem.getWeightKg();
                ((MyViewHolder) holder).Weight.setText(Utils.DispalyNumberFormat1(kgw));
                ((MyViewHolder) holder).WeightUnit.setText("kg");
            } else {
                float lbw = listItem.getWeightLb();
                ((MyViewHolder) holder).Weight.setText(Utils.DispalyNumberFormat1(lbw));
                ((MyViewHolder) holder).WeightUnit.setText("lb");
            }
            ((MyViewHolder) holder).Date.setText(AppConstants.getFormattedDate(listItem.getDateTime(), new SimpleDateFormat(AppPref.getDateFormat(context))));
            ((MyViewHolder) holder).Time.setText(AppConstants.getFormattedDate(listItem.getDateTime(), Constants.SIMPLE_DATE_FORMAT_TIME));
            ((MyViewHolder) holder).Notes.setText(listItem.getNotes());
            ((MyViewHolder) holder).Tags.setText(listItem.getTags());
            // Visibility is set in both branches because recycled holders keep the previous row's
            // state. Empty notes hide the whole notes row.
            if (listItem.getNotes().isEmpty()) {
                ((MyViewHolder) holder).NoteRow.setVisibility(View.GONE);
            } else {
                ((MyViewHolder) holder).NoteRow.setVisibility(View.VISIBLE);
            }
            // Same rule as for notes: empty tags hide the tag row, and the row is made visible
            // again explicitly for recycled holders.
            if (listItem.getTags().isEmpty()) {
                ((MyViewHolder) holder).TagRow.setVisibility(View.GONE);
            } else {
                ((MyViewHolder) holder).TagRow.setVisibility(View.VISIBLE);
            }
            // Selection is checked by entry index, matching what selectItem stores. Unselected
            // rows get the highlight cleared explicitly because holders are reused.
            if (Weight_SelectedItemList.contains(getActualPos(position))) {

                ((MyViewHolder) holder).linearLayout.setBackgroundColor(context.getResources().getColor(R.color.tagaddentry));

            } else {
                ((MyViewHolder) holder).linearLayout.setBackgroundColor(Color.TRANSPARENT);

            }
        } else if (getItemViewType(position) == NATIVE_ADS) {
            // While nativeAd is null, the row keeps its inflated layout, or collapses to zero
            // height when the activity reports isFailed. That check casts context, so it must be a
            // WeightActivity.
            if (nativeAd != null) {
                try {
                    ((AdViewHolder) holder).binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    // A fresh NativeAdView is inflated on each bind and replaces the placeholder's
                    // children, so rebinding does not stack ad views.
                    NativeAdView nativeAdView = (NativeAdView) LayoutInflater.from(context).inflate(R.layout.ad_admob_native_medium_new, null);
                    AdConstants.populateMedium(nativeAd, nativeAdView);
                    ((AdViewHolder) holder).binding.relShimmer.main.setVisibility(View.GONE);
                    ((AdViewHolder) holder).binding.flAdplaceholder.removeAllViews();
                    ((AdViewHolder) holder).binding.flAdplaceholder.addView(nativeAdView);

                } catch (Exception e) {
                    // A failure here is printed and not rethrown, so binding of the list
                    // continues.
                    e.printStackTrace();
                }
            } else if (((WeightActivity) context).isFailed) {
                ((AdViewHolder) holder).binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType only returns SETS or NATIVE_ADS, so one of these first two branches is
        // taken.
        if (viewType == SETS) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.weight_item, parent, false);
            return new MyViewHolder(view);
        } else if (viewType == NATIVE_ADS) {
            return new AdViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_post_ads_layout, parent, false));
        } else {
            return null;
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout linearLayout;
        LinearLayout WeightLinear, WTdataitem;
        TextView WeightUnit, Weight;
        TextView Date, Time, Notes, Tags;
        TableRow NoteRow, TagRow, MeasureRow;

        public MyViewHolder(View view) {
            super(view);
            linearLayout = view.findViewById(R.id.list_itemselection);
            WeightLinear = view.findViewById(R.id.WTweightmeasurelinear);
            WTdataitem = view.findViewById(R.id.WTdataitem);
            WeightUnit = view.findViewById(R.id.WTunit);
            Weight = view.findViewById(R.id.WTweight);
            Date = view.findViewById(R.id.WTdate);
            Time = view.findViewById(R.id.WTtime);
            Notes = view.findViewById(R.id.WTnote);
            Tags = view.findViewById(R.id.WTtag);
            NoteRow = view.findViewById(R.id.WTnoterow);
            TagRow = view.findViewById(R.id.WTtagrow);

            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Only the first long-press starts the action mode; later long-presses in the
                    // same mode just toggle the row.
                    if (!multiSelect)
                        ((AppCompatActivity) v.getContext()).startSupportActionMode(actionModeCallBacks);

                    // selectItem records the row only once multiSelect is true, which
                    // onCreateActionMode sets when the mode starts.
                    selectItem(getActualPos(getAdapterPosition()));
                    return true;
                }
            });
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Outside multi-select, a tap reports the entry index, already adjusted for
                    // the ad row, with code 1.
                    if (multiSelect) {
                        selectItem(getActualPos(getAdapterPosition()));
                    } else {
                        itemClick.onClick(getActualPos(getAdapterPosition()), 1);
                    }
                }

            });
        }

        /**
         * Toggles only while multiSelect is on. If the selection is empty afterwards, the action
         * mode is finished. The full redraw then updates every row's highlight.
         */
        public void selectItem(Integer pos) {
            if (multiSelect) {
                if (Weight_SelectedItemList.contains(pos)) {
                    // pos is an Integer, so this is remove(Object) and deletes the matching value,
                    // not the element at that index.
                    Weight_SelectedItemList.remove(pos);
                } else {
                    Weight_SelectedItemList.add(pos);
                }
            }
            if (Weight_SelectedItemList.size() <= 0) {
                if (Amode != null) {
                    Amode.finish();
                }
            }
            notifyDataSetChanged();
        }
    }

    private class AdViewHolder extends RecyclerView.ViewHolder {
        private RowPostAdsLayoutBinding binding;

        public AdViewHolder(View pItemView) {
            super(pItemView);
            // DataBindingUtil.bind returns the generated binding for row_post_ads_layout, giving
            // typed access to the shimmer and ad placeholder views used in onBindViewHolder.
            binding = DataBindingUtil.bind(pItemView);
        }
    }
}
