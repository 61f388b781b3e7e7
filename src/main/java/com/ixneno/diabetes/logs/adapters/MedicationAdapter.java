/*
 * Shows medication entries in a list with one native ad row at position 1, and supports
 * multi-select deletion through a contextual action mode. List indexes and adapter positions
 * differ by the ad row, so getActualPos turns a position into a list index and
 * getForActivityResult turns an index back into a position. A tap either opens an entry through
 * the RecyclerItemClick callback or, while selecting, toggles its index in
 * Medication_SelectedItemList; a long press starts the action mode first. Confirming DELETE
 * removes the selected entries from the database and the list, reports each removal, and shows
 * MedicationActivity.MDimage once the list is empty.
 */
package com.ixneno.diabetes.logs.adapters;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixneno.diabetes.logs.R;
import com.ixneno.diabetes.logs.Utils;
import com.ixneno.diabetes.logs.activities.MedicationActivity;
import com.ixneno.diabetes.logs.databinding.RowPostAdsLayoutBinding;
import com.ixneno.diabetes.logs.db.DatabaseBloodSugar;
import com.ixneno.diabetes.logs.interfaces.DialogClick;
import com.ixneno.diabetes.logs.models.ModelMedication;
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

public class MedicationAdapter extends RecyclerView.Adapter {
    /**
     * Must be a MedicationActivity, because the ad row casts it to read isFailed; it is also used
     * for the date format preference and colors.
     */
    Activity context;
    /**
     * Action mode currently running, stored by onCreateActionMode; selectItem finishes it when the
     * last selection is removed.
     */
    public ActionMode Amode;
    /**
     * Read on every bind of the ad row. While it is null, no ad is placed and the row collapses
     * only if the activity's isFailed is set. Once it is set, the ad row must be rebound to show
     * the ad.
     */
    public NativeAd nativeAd;
    private ArrayList<ModelMedication> MedicationList;
    DatabaseBloodSugar DB;
    private RecyclerItemClick itemClick;

    /**
     * Holds list indexes, not adapter positions, so deletion can use them directly on
     * MedicationList.
     */
    private ArrayList<Integer> Medication_SelectedItemList;
    private boolean multiSelect;
    /**
     * View type codes: SETS for medication rows and NATIVE_ADS for the single ad row.
     */
    private int SETS, NATIVE_ADS;

    public MedicationAdapter(Activity context, ArrayList<ModelMedication> medicationList, RecyclerItemClick itemClick) {
        Medication_SelectedItemList=new ArrayList<>();
        multiSelect=false;
        SETS=0;
        NATIVE_ADS=1;

        this.context = context;
        MedicationList = medicationList;
        DB= new DatabaseBloodSugar(context);
        this.itemClick=itemClick;

    }

    // Maps an adapter position to a list index, skipping the ad row at position 1
    public int getActualPos(int pos) {

        // For example, position 0 gives index 0, position 2 gives index 1 and position 3 gives
        // index 2, because the ad sits between the first and second entries.
        if (getItemViewType(pos) == SETS) {
            if (pos == 0)
                return 0;
            else
                return pos-1;
        } else {
            return 1;
        }
    }

    /**
     * Maps a list index to its adapter position. Index 0 stays at 0 and index 1 becomes position 2
     * because the ad takes position 1; getActualPos(2) gives 1 back.
     */
    public int getForActivityResult(int pos) {
        if (pos==0)
            return 0;
        else
            return pos + 1;
    }

    @Override
    public int getItemCount() {
        int NUMBER_OF_POST=0;
        // A non-empty list gets one extra row for the ad, so 3 medications give 4 rows. An empty
        // list gives 0 rows and no ad.
        if (MedicationList.size()>0) {
            NUMBER_OF_POST=1;
            return MedicationList.size() + NUMBER_OF_POST;
        }else{
            return MedicationList.size() + NUMBER_OF_POST;
        }

    }


    @Override
    public int getItemViewType(int position) {
        // Only position 1 is the ad; with a single medication the count is 2, so the ad becomes
        // the last row.
        if (position == 1) {
            return NATIVE_ADS;
        } else {
            return SETS;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == SETS) {
            // Medication rows look up their entry by list index, so position 2 shows
            // MedicationList index 1.
            final ModelMedication medication = MedicationList.get(getActualPos(position));
        ((MyViewHolder)holder).Medication.setText(medication.getMedication());
            ((MyViewHolder)holder).Dosage.setText(Utils.DispalyNumberFormat1(medication.getDosage()));
            ((MyViewHolder)holder).Date.setText(AppConstants.getFormattedDate(medication.getDateTime(), new SimpleDateFormat(AppPref.getDateFormat(context))));
            ((MyViewHolder)holder).Time.setText(AppConstants.getFormattedDate(medication.getDateTime(), Constants.SIMPLE_DATE_FORMAT_TIME));

            ((MyViewHolder)holder).Notes.setText(medication.getNotes());
            ((MyViewHolder)holder).Tags.setText(medication.getTags());
            ((MyViewHolder)holder).DosageUnit.setText(medication.getUnitMeasured());


            // Empty notes or tags hide their row. Both visibility states are set so recycled
            // holders do not carry over another entry's layout; getNotes and getTags must not
            // return null.
            if (medication.getNotes().isEmpty())
                ((MyViewHolder)holder).NoteRow.setVisibility(View.GONE);
            else
                ((MyViewHolder)holder).NoteRow.setVisibility(View.VISIBLE);


            if (medication.getTags().isEmpty())
                ((MyViewHolder)holder).TagRow.setVisibility(View.GONE);
            else
                ((MyViewHolder)holder).TagRow.setVisibility(View.VISIBLE);



            // Selection is checked by list index, matching what selectItem stores, so the
            // highlight follows the entry.
            if (Medication_SelectedItemList.contains(getActualPos(position))) {
                ((MyViewHolder)holder).linearLayout.setBackgroundColor(context.getResources().getColor(R.color.tagaddentry));
            } else {
                ((MyViewHolder)holder).linearLayout.setBackgroundColor(Color.TRANSPARENT);
            }
        } else if (getItemViewType(position) == NATIVE_ADS) {

            // A loaded ad is inflated into a new NativeAdView, filled by
            // AdConstants.populateMedium, and placed in the placeholder after any earlier child is
            // removed, so rebinding does not stack ad views. The shimmer is hidden once the ad is
            // in place. Any exception here is only printed, and the row stays as it was.
            if (nativeAd != null) {
                try {
                    ((AdViewHolder) holder).binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                    NativeAdView adView = (NativeAdView) LayoutInflater.from(context).inflate(R.layout.ad_admob_native_medium_new, null);
                    AdConstants.populateMedium(nativeAd, adView);

                    ((AdViewHolder) holder).binding.relShimmer.main.setVisibility(View.GONE);
                    ((AdViewHolder) holder).binding.flAdplaceholder.removeAllViews();
                    ((AdViewHolder) holder).binding.flAdplaceholder.addView(adView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // With no ad and the activity reporting a failed load, the row gets zero height so
                // no empty gap remains.
                if (((MedicationActivity) context).isFailed) {
                    ((AdViewHolder) holder).binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, 0));
                }
            }

        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // getItemViewType yields only these two codes, so each position gets one of these two
        // holders.
        if (viewType == SETS) {
            return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.medication_item, parent, false));
        } else if (viewType == NATIVE_ADS) {
            return new AdViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_post_ads_layout, parent, false));
        }

        return null;
    }



    public class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout linearLayout;
        LinearLayout MedicationLinear;
        TextView Medication;
        TextView Dosage;
        TextView DosageUnit;
        TableRow MeasureRow;
        TextView Date;
        TextView Time;
        TextView Notes;
        TextView Tags;
        TableRow NoteRow;
        TableRow TagRow;
        TextView UnitMeasured;


        public MyViewHolder(View itemView) {
            super(itemView);

            linearLayout = itemView.findViewById(R.id.list_itemselection);
            MedicationLinear             =   itemView.findViewById(R.id.MDmedlinear);
            Medication             =   itemView.findViewById(R.id.MDmedication);
            Dosage                 =   itemView.findViewById(R.id.MDdosage);
            DosageUnit             =   itemView.findViewById(R.id.MDdosageunit);
            Date                    =   itemView.findViewById(R.id.MDdate);
            Time                    =   itemView.findViewById(R.id.MDtime);
            Notes                   =   itemView.findViewById(R.id.MDnote);
           Tags                    =   itemView.findViewById(R.id.MDtag);

            NoteRow             =   itemView.findViewById(R.id.MDnoterow);
            TagRow             =   itemView.findViewById(R.id.MDtagrow);
            MeasureRow             =   itemView.findViewById(R.id.MDmeasurerow);

            // A long press starts the action mode only when not already selecting. The callback's
            // onCreateActionMode sets multiSelect, which selectItem needs before it records the
            // pressed entry. Returning true consumes the press, so the click listener does not
            // also fire.
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (!multiSelect) {
                        AppCompatActivity appCompatActivity = (AppCompatActivity) view.getContext();
                        appCompatActivity.startSupportActionMode(actionModeCallBacks);
                    }
                    selectItem(getActualPos(getAdapterPosition()));
                    return true;
                }
            });
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Outside selection mode, the tap goes to the caller with the entry's list
                    // index and the code 1.
                    if (multiSelect) {
                        selectItem(getActualPos(getAdapterPosition()));
                    } else {
                        itemClick.onClick(getActualPos(getAdapterPosition()), 1);
                    }
                }
            });

        }
        /**
         * Because the parameter is an Integer, remove calls remove(Object) and deletes the value
         * pos rather than the element at that index. Outside selection mode nothing is toggled;
         * the list is only refreshed.
         */
        public void selectItem(Integer pos) {
            if (multiSelect) {
                if (Medication_SelectedItemList.contains(pos)) {
                    //remove pos from the list of selected item
                    Medication_SelectedItemList.remove(pos);
                } else {
                    //add pos to the list of selected item
                    Medication_SelectedItemList.add(pos);
                }
            }
            // Deselecting the last entry ends the action mode, and its onDestroyActionMode then
            // clears multiSelect.
            if (Medication_SelectedItemList.size() <= 0 && Amode != null) {
                Amode.finish();
            }
            // A full refresh redraws every highlight, since the changed positions are not tracked.
            notifyDataSetChanged();
        }

    }

    private ActionMode.Callback actionModeCallBacks = new ActionMode.Callback() {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            // Keeps the mode so selectItem can finish it; DELETE is the only action added to the
            // menu.
            Amode = mode;
            multiSelect = true;
            menu.add("DELETE");
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false tells the framework the menu was not changed.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem menuItem) {

            DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    switch (which){
                        case DialogInterface.BUTTON_POSITIVE:

                            Collections.sort(Medication_SelectedItemList);
                            Collections.reverse(Medication_SelectedItemList);
                            for (Integer pos : Medication_SelectedItemList) {
                                DB.deleteData_Medication(MedicationList.get(pos).getId());
                                MedicationList.remove(pos.intValue());
                                itemClick.onClick(0,10);
                            }

                            Medication_SelectedItemList.clear();
                            MedicationAdapter.this.notifyDataSetChanged();
                            MedicationActivity.MDimage.setVisibility(MedicationList.size() > 0 ? View.GONE : View.VISIBLE);
                            mode.finish();

                            break;
                        case DialogInterface.BUTTON_NEGATIVE:

                            break;
                    }
                }
            };

            // Deletion waits for the user's answer in AllDialog, while onActionItemClicked returns
            // true at once, before either button is pressed.
            AllDialog deleteCheckDialog = new AllDialog();
            deleteCheckDialog.callDialog("Delete Confirmation", "Are you sure want to delete?", "Yes", "No", context, new DialogClick() {
                @Override
                public void onNegetiveClick() {
                    // Cancelling ends the action mode and drops the selection, so no rows stay
                    // highlighted.
                    mode.finish();
                    Medication_SelectedItemList.clear();
                    MedicationAdapter.this.notifyDataSetChanged();
                }

                @Override
                public void onPositiveClick() {
                    // Indexes are removed from highest to lowest so each removal leaves the
                    // smaller pending indexes valid. For example, selections [1, 3] become [3, 1],
                    // and removing index 3 first keeps index 1 on the same entry. Each entry is
                    // deleted from the database by id before it leaves the list, and the caller is
                    // told once per removal with code 10.
                    Collections.sort(Medication_SelectedItemList);
                    Collections.reverse(Medication_SelectedItemList);
                    for (Integer pos : Medication_SelectedItemList) {
                        DB.deleteData_Medication(MedicationList.get(pos).getId());
                        MedicationList.remove(pos.intValue());
                        itemClick.onClick(0, 10);
                    }
                    Medication_SelectedItemList.clear();
                    MedicationAdapter.this.notifyDataSetChanged();
                    // MDimage is a static view of MedicationActivity, shown only when no entries
                    // remain.
                    MedicationActivity.MDimage.setVisibility(MedicationList.size() > 0 ? View.GONE : View.VISIBLE);
                    // Finishing the mode runs onDestroyActionMode, which resets multiSelect.
                    mode.finish();
                }
            });



            return true;

        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Runs whenever the mode ends, whether through finish or because the user dismissed
            // it, so selection state is reset here.
            multiSelect = false;
            Medication_SelectedItemList.clear();
            MedicationAdapter.this.notifyDataSetChanged();

        }
    };

    private class AdViewHolder extends RecyclerView.ViewHolder {
        private RowPostAdsLayoutBinding binding;

        public AdViewHolder(View itemView) {
            super(itemView);
            // Binds the inflated row_post_ads_layout to its generated binding class, giving typed
            // access to the shimmer and placeholder views.
            binding = DataBindingUtil.bind(itemView);

        }
    }
}
