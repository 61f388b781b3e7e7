/*
 * Shows each event as a row with its name and a switch, and saves switch changes. Binding sets the
 * switch from getEventStatus. A click stores the new state as 1 or 0 through
 * DatabaseBloodSugar.updateData_Event, copies it into the in-memory ModelEvent and sets
 * MainActivity.tabchanged.
 */
package com.ixneno.diabetes.logs.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixneno.diabetes.logs.R;
import com.ixneno.diabetes.logs.activities.MainActivity;
import com.ixneno.diabetes.logs.db.DatabaseBloodSugar;
import com.ixneno.diabetes.logs.models.ModelEvent;

import java.util.ArrayList;

public class ImportantEventAdapter extends RecyclerView.Adapter<ImportantEventAdapter.MyviewHolder> {
    /**
     * List supplied by the caller; clicks update its entries in place, so rebinding shows the
     * saved status without a reload.
     */
    private ArrayList<ModelEvent> EventList;
    Context context;
    DatabaseBloodSugar DB;

    public ImportantEventAdapter(Context context, ArrayList<ModelEvent> eventList) {
        this.context = context;
        EventList = eventList;
        DB= new DatabaseBloodSugar(context);

    }

    @Override
    public int getItemCount() {
        return EventList.size();
    }

    public class MyviewHolder extends RecyclerView.ViewHolder
    {
        public MyviewHolder(View itemView) {
            super(itemView);

            EventName = itemView.findViewById(R.id.ev_data);
            EventSwitch = itemView.findViewById(R.id.ev_switch);
            EventSwitch.setOnClickListener(new View.OnClickListener() {
                String statusSwitch;
                @Override
                public void onClick(View v) {
                    MainActivity.tabchanged=true;
                    // getAdapterPosition is read on each click because holders are recycled across
                    // rows. isChecked already holds the toggled value, so turning a switch on
                    // writes 1 for that event's id.
                    DB.updateData_Event(EventList.get(getAdapterPosition()).getId(),EventSwitch.isChecked()?1:0);
                    EventList.get(getAdapterPosition()).setEventStatus(EventSwitch.isChecked()?1:0);
                    if (EventSwitch.isChecked())
                        statusSwitch = EventSwitch.getTextOn().toString();
                    else
                        statusSwitch =EventSwitch.getTextOff().toString();
                }
            });

        }

        TextView EventName;
        Switch EventSwitch;
    }

    @Override
    public void onBindViewHolder(@NonNull MyviewHolder holder, int position) {


        ModelEvent modelEvent = EventList.get(position);
        holder.EventName.setText(modelEvent.getEventname());
        // Any status other than 1 shows as off. Both branches set the switch so a reused holder
        // never keeps another event's state.
        if (modelEvent.getEventStatus()==1){
            holder.EventSwitch.setChecked(true);
        }
        else {
            holder.EventSwitch.setChecked(false);
        }

    }

    @NonNull
    @Override
    public MyviewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.important_event_item, parent, false);
        return new MyviewHolder(v);
    }
}
