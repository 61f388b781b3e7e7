/*
 * Shows blood sugar log entries in a RecyclerView, with one native ad row inserted at adapter
 * position 1, so from position 2 onward adapter positions and list indices differ by one.
 * getItemViewType, getActualPos and getForActivityResult hold that mapping. Every bind, click and
 * selection converts positions through getActualPos before touching BloodSugarList. A long press
 * starts an action mode that sets multiSelect, after which taps toggle list indices in
 * BloodSugar_SelectedItemList. The DELETE action removes the chosen entries from the database and
 * the list after a confirmation dialog, and ending the mode clears the selection.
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
import com.ixneno.diabetes.logs.activities.BloodSugarActivity;
import com.ixneno.diabetes.logs.databinding.RowPostAdsLayoutBinding;
import com.ixneno.diabetes.logs.db.DatabaseBloodSugar;
import com.ixneno.diabetes.logs.interfaces.DialogClick;
import com.ixneno.diabetes.logs.models.ModelBloodSugar;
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

public class BloodSugarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Opened once in the constructor and used only to delete the entries of a confirmed selection.
     */
    DatabaseBloodSugar DB;
    Activity context;
    /**
     * Action mode stored by onCreateActionMode so that selectItem can finish it when the selection
     * becomes empty; it is not reset to null when the mode ends.
     */
    public ActionMode Amode;
    /**
     * Held by reference, not copied, so removals made here also change the caller's list.
     */
    private ArrayList<ModelBloodSugar> BloodSugarList;
    /**
     * Holds list indices, not adapter positions, which is why onBindViewHolder checks
     * getActualPos(position) against it.
     */
    private ArrayList<Integer> BloodSugar_SelectedItemList = new ArrayList<>();
    private boolean multiSelect = false;
    private RecyclerItemClick itemClick;
    /**
     * View type values returned by getItemViewType and checked in onCreateViewHolder and
     * onBindViewHolder.
     */
    private int SETS = 0;
    private int NATIVE_ADS = 1;
    /**
     * Assigned from outside the adapter. While it is null the ad row keeps its shimmer
     * placeholder, or collapses to zero height once the activity's isFailed flag is set.
     */
    public NativeAd nativeAd;

    public BloodSugarAdapter(Activity context, ArrayList<ModelBloodSugar> BloodSugarList, RecyclerItemClick itemClick) {
        this.context = context;
        this.BloodSugarList = BloodSugarList;
        DB = new DatabaseBloodSugar(context);
        this.itemClick = itemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType only ever returns SETS or NATIVE_ADS, so the null return below is not
        // reached.
        if (viewType == SETS) {
            return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.blood_sugar_item, parent, false));
        } else if (viewType == NATIVE_ADS) {
            return new AdViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_post_ads_layout, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holderr, int position) {
        if (getItemViewType(position) == SETS) {
            final ModelBloodSugar model = BloodSugarList.get(getActualPos(position));
            // With the standard-calculation preference off the stored mg/dL value is shown,
            // otherwise the stored mmol/L value; no unit conversion happens here.
            if (!AppPref.isStandard_calculation(context)) {
                final float concentration = model.getSugarConcentrationMgdl();
                ((MyViewHolder) holderr).SugarConcentration.setText(Utils.DispalyNumberFormat1(concentration));

                ((MyViewHolder) holderr).SugarUnit.setText("mg/dL");
            } else {
                float concentration = model.getSugarConcentrationMmol();
                ((MyViewHolder) holderr).SugarConcentration.setText(Utils.DispalyNumberFormat1(concentration));
                ((MyViewHolder) holderr).SugarUnit.setText("mmol/L");
            }

            ((MyViewHolder) holderr).Measured.setText(model.getEventName());

            // A new SimpleDateFormat is built on each bind from the saved date pattern, so a
            // changed preference appears on the next rebind.
            String date = AppConstants.getFormattedDate(model.getDateTime(), new SimpleDateFormat(AppPref.getDateFormat(context)));

            ((MyViewHolder) holderr).Date.setText(date);
            ((MyViewHolder) holderr).Time.setText(AppConstants.getFormattedDate(model.getDateTime(), Constants.SIMPLE_DATE_FORMAT_TIME));
            ((MyViewHolder) holderr).Notes.setText(model.getNotes());

            ((MyViewHolder) holderr).Tags.setText(model.getTags());

            // Row views are recycled, so visibility is set in both branches; setting it only one
            // way would leave a reused row hidden for an entry that has notes or tags.
            if (model.getNotes().isEmpty()) {
                ((MyViewHolder) holderr).NoteRow.setVisibility(View.GONE);
            } else {
                ((MyViewHolder) holderr).NoteRow.setVisibility(View.VISIBLE);
            }
            if (model.getTags().isEmpty()) {
                ((MyViewHolder) holderr).TagRow.setVisibility(View.GONE);
            } else {
                ((MyViewHolder) holderr).TagRow.setVisibility(View.VISIBLE);
            }

            // The highlight follows the list index, matching what the click handlers store in the
            // selection.
            if (BloodSugar_SelectedItemList.contains(getActualPos(position))) {
                ((MyViewHolder) holderr).linearLayout.setBackgroundColor(context.getResources().getColor(R.color.tagaddentry));
            } else {
                ((MyViewHolder) holderr).linearLayout.setBackgroundColor(Color.TRANSPARENT);
            }

        } else if (getItemViewType(position) == NATIVE_ADS) {
            // A fresh NativeAdView is inflated and populated on every bind of the ad row. The
            // placeholder is emptied first so rebinding does not stack ad views. The else branch
            // casts context and so assumes it is a BloodSugarActivity.
            if (nativeAd != null) {
                // Any exception while building the ad is only printed, and the row is left as it
                // was.
                try {
                    AdViewHolder viewholder = (AdViewHolder) holderr;

                    viewholder.binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    NativeAdView adView = (NativeAdView) LayoutInflater.from(context).inflate(R.layout.ad_admob_native_medium_new, null);

                    AdConstants.populateMedium(nativeAd, adView);
                    viewholder.binding.relShimmer.main.setVisibility(View.GONE);
                    viewholder.binding.flAdplaceholder.removeAllViews();
                    viewholder.binding.flAdplaceholder.addView(adView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (((BloodSugarActivity) context).isFailed) {
                ((AdViewHolder) holderr).binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
            }
        }
    }

    // Maps an adapter position to a list index, skipping the ad row at position 1
    public int getActualPos(int pos) {
        // Example with three entries (count 4): position 0 gives index 0, position 1 is the ad and
        // returns 1, and positions 2 and 3 give indices 1 and 2.
        if (getItemViewType(pos) == SETS) {
            if (pos == 0) {
                return 0; // return first pos of Sets
            }
            return pos - 1;
        } else {
            return 1;
        }
    }

    /**
     * Inverse of getActualPos for list indices: index 0 stays 0 and any index k above 0 becomes
     * position k+1, so index 2 maps to position 3, past the ad row.
     */
    public int getForActivityResult(int pos) {
        if (pos == 0) {
            return 0;
        } else {
            return pos + 1;
        }
    }

    @Override
    public int getItemCount() {
        // The ad row is added only when there is at least one entry, so an empty list shows no
        // rows. With a single entry the ad follows it at position 1.
        if (BloodSugarList.size() > 0) return BloodSugarList.size() + 1;
        return BloodSugarList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 1 is the ad row for every list size.
        if (position == 1) {
            return NATIVE_ADS;
        }
        return SETS;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView SugarConcentration, SugarUnit;
        TextView Measured;
        TextView Date;
        TextView Time;
        TextView Notes;
        TextView Tags;
        TableRow NoteRow, TagRow, MeasureRow;
        LinearLayout linearLayout, SuagrLinear;

        public MyViewHolder(View itemView) {
            super(itemView);

            linearLayout = itemView.findViewById(R.id.list_itemselection);

            SuagrLinear = itemView.findViewById(R.id.BSsugarlinear);

            SugarConcentration = itemView.findViewById(R.id.BSsugarCon);
            SugarUnit = itemView.findViewById(R.id.BSsugarConStandard);
            Measured = itemView.findViewById(R.id.BSmeasured);
            Date = itemView.findViewById(R.id.BSdate);
            Time = itemView.findViewById(R.id.BStime);
            Notes = itemView.findViewById(R.id.BSnote);
            Tags = itemView.findViewById(R.id.BStag);
            NoteRow = itemView.findViewById(R.id.BSnoterow);
            TagRow = itemView.findViewById(R.id.BStagrow);

            MeasureRow = itemView.findViewById(R.id.BSmeasurerow);

            // The action mode is opened before selectItem so that onCreateActionMode has already
            // set multiSelect and the long-pressed entry gets toggled into the selection.
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (!multiSelect) {
                        ((AppCompatActivity) view.getContext()).startSupportActionMode(actionModeCallBacks);
                    }
                    selectItem(getActualPos(getAdapterPosition()));
                    return true;
                }
            });
            // Outside selection mode a tap is passed to itemClick with the list index and code 1;
            // inside selection mode it toggles the entry instead.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (multiSelect) {
                        selectItem(getActualPos(getAdapterPosition()));
                    } else {
                        itemClick.onClick(getActualPos(getAdapterPosition()), 1);
                    }
                }
            });
        }

        /**
         * pos is an Integer, so remove(pos) drops that value rather than the element at that
         * index. Outside multiSelect nothing is toggled. When the selection ends up empty the
         * stored mode is finished, and the whole list is rebound to refresh highlights.
         */
        public void selectItem(Integer pos) {
            if (multiSelect) {
                if (BloodSugar_SelectedItemList.contains(pos)) {
                    BloodSugar_SelectedItemList.remove(pos);
                } else {
                    BloodSugar_SelectedItemList.add(pos);
                }
            }
            if (BloodSugar_SelectedItemList.size() <= 0) {
                if (Amode != null) {
                    Amode.finish();

                }
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Shared by all view holders; it ties multiSelect and Amode to the lifetime of the action
     * mode.
     */
    private ActionMode.Callback actionModeCallBacks = new ActionMode.Callback() {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            Amode = mode;
            multiSelect = true;
            menu.add("DELETE");
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
            // Returning false reports that the menu was not changed, since its only item is added
            // in onCreateActionMode.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            // Any action item opens the confirmation, and DELETE is the only item added.
            AllDialog allDialog = new AllDialog();
            allDialog.callDialog("Delete Confirmation", "Are you sure want to delete?", "Yes", "No", context, new DialogClick() {
                @Override
                public void onPositiveClick() {
                    // Delete from the highest index down so earlier removals don't shift later ones
                    Collections.sort(BloodSugar_SelectedItemList);
                    Collections.reverse(BloodSugar_SelectedItemList);
                    // Each Integer is unboxed for remove(int), so it removes by index, not by
                    // value. itemClick receives code 10 once for each deleted entry.
                    for (Integer i : BloodSugar_SelectedItemList) {
                        DB.deleteData_BloodSugar(BloodSugarList.get(i).getId());
                        BloodSugarList.remove(i.intValue());
                        itemClick.onClick(0, 10);
                    }
                    BloodSugar_SelectedItemList.clear();
                    notifyDataSetChanged();
                    // Shows the activity's empty-state image when no entries remain and hides it
                    // otherwise.
                    BloodSugarActivity.BSimage.setVisibility(BloodSugarList.size() > 0 ? View.GONE : View.VISIBLE);
                    // Finishing the mode runs onDestroyActionMode, which resets multiSelect.
                    mode.finish();

                }

                @Override
                public void onNegetiveClick() {
                    // Declining keeps every entry and only leaves selection mode.
                    mode.finish();
                    BloodSugar_SelectedItemList.clear();
                    notifyDataSetChanged();
                }
            });
            return true;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Runs however the mode ends, so the selection and highlights are reset even when it
            // is dismissed without choosing DELETE.
            multiSelect = false;
            BloodSugar_SelectedItemList.clear();
            notifyDataSetChanged();
        }
    };


    private class AdViewHolder extends RecyclerView.ViewHolder {

        private RowPostAdsLayoutBinding binding;

        public AdViewHolder(View adapterLayout) {
            super(adapterLayout);
            // Binds the inflated ad layout to its generated binding so that onBindViewHolder can
            // reach the shimmer and the placeholder.
            binding = DataBindingUtil.bind(adapterLayout);

        }
    }

    /**
     * Removes by list index only. It neither deletes from the database nor notifies the adapter,
     * so callers handle both.
     */
    public void remove(int position) {
        BloodSugarList.remove(position);
    }
}
