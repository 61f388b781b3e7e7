/*
 * Lists tracked tabs as rows, each with a name and an on/off switch, and saves switch changes.
 * onCreateViewHolder inflates a row, and its holder wires the switch. onBindViewHolder copies the
 * tab name and stored status into that row. A switch click writes 1 or 0 through
 * DatabaseBloodSugar.updateData_Tab, copies the same value into the in-memory ModelTab, and raises
 * MainActivity.tabchanged so other screens can tell that tab settings changed.
 */
package com.ixneno.diabetes.logs.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixneno.diabetes.logs.R;
import com.ixneno.diabetes.logs.activities.MainActivity;
import com.ixneno.diabetes.logs.db.DatabaseBloodSugar;
import com.ixneno.diabetes.logs.models.ModelTab;

import java.util.ArrayList;

public class DataTotrackAdapter extends RecyclerView.Adapter<DataTotrackAdapter.MyviewHolder> {
    /**
     * List supplied by the caller; click handlers edit its ModelTab entries in place, so later
     * binds and the caller see the saved status without reloading.
     */
    private ArrayList<ModelTab> TabList;
    Context context;
    DatabaseBloodSugar DB;

    public DataTotrackAdapter(Context context, ArrayList<ModelTab> tabList) {
        this.context = context;
        TabList = tabList;
        DB= new DatabaseBloodSugar(context);

    }

    @Override
    public int getItemCount() {
        return TabList.size();
    }

    public class MyviewHolder extends RecyclerView.ViewHolder
    {
        public MyviewHolder(View itemView) {
            super(itemView);
            DatalinearLayout = itemView.findViewById(R.id.list_itemselectionData);
            BloodSugarD = itemView.findViewById(R.id.bgdata);
            Track = itemView.findViewById(R.id.track);
            bgSwitch = itemView.findViewById(R.id.bg_switch);

            bgSwitch.setOnClickListener(new View.OnClickListener() {

                String statusSwitch;
                @Override
                public void onClick(View v) {

                    MainActivity.tabchanged=true;
                    // The position is read at click time rather than when the holder is created,
                    // because a holder is reused for different rows. The switch has already
                    // toggled, so isChecked gives the new state, stored as 1 for on and 0 for off.
                    DB.updateData_Tab(TabList.get(getAdapterPosition()).getId(),bgSwitch.isChecked()?1:0);
                    TabList.get(getAdapterPosition()).setTabStatus(bgSwitch.isChecked()?1:0);
                    ArrayList<ModelTab> list = new ArrayList<>();
                    list = DB.getTabDetails();
                    if (bgSwitch.isChecked())
                        statusSwitch = bgSwitch.getTextOn().toString();
                    else
                        statusSwitch =bgSwitch.getTextOff().toString();

                }
            });

        }

                LinearLayout DatalinearLayout;
                TextView Track;
                Switch bgSwitch;
                TextView BloodSugarD;


    }

    @Override
    public void onBindViewHolder(@NonNull MyviewHolder holder, int position) {


        ModelTab modelTab = TabList.get(position);
        // Only the row named exactly "Statistics" keeps its holder but hides its layout;
        // getTabName must not return null here.
        if(modelTab.getTabName().equals("Statistics"))
        {
            holder.DatalinearLayout.setVisibility(View.GONE);
        }
        else {
            holder.DatalinearLayout.setVisibility(View.VISIBLE);
        }
        holder.BloodSugarD.setText(modelTab.getTabName());
        // Only a status of 1 checks the switch. The else branch is needed so a recycled holder
        // does not keep the previous row's checked state.
        if (modelTab.getTabStatus()==1){
            holder.bgSwitch.setChecked(true);
        }
        else {
            holder.bgSwitch.setChecked(false);
        }

    }

    @NonNull
    @Override
    public MyviewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.datatotrack_row_item, parent, false);
        return new MyviewHolder(v);
    }
}
