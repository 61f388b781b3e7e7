/*
 * Lists saved reminders in a RecyclerView and lets the user select several with a long press and
 * delete them after a confirmation. Adapter positions equal list indices here. A long press starts
 * an action mode whose callback sets multiSelect and keeps the mode in Amode, and selectItem
 * toggles indices in Reminder_SelectedItemList. Confirming DELETE removes those rows from the
 * database and the list, then cancels and sets alarms again through Console.
 */
package com.ixneno.diabetes.logs.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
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
import androidx.recyclerview.widget.RecyclerView;

import com.ixneno.diabetes.logs.R;
import com.ixneno.diabetes.logs.db.DatabaseBloodSugar;
import com.ixneno.diabetes.logs.interfaces.DialogClick;
import com.ixneno.diabetes.logs.models.ModelReminder;
import com.ixneno.diabetes.logs.receivers.Console;
import com.ixneno.diabetes.logs.utils.AllDialog;
import com.ixneno.diabetes.logs.utils.AppConstants;
import com.ixneno.diabetes.logs.utils.Constants;

import java.util.ArrayList;
import java.util.Collections;

public class DailyReminderAdapter extends RecyclerView.Adapter<DailyReminderAdapter.MyviewHolder> {
    DatabaseBloodSugar DB;
    Context context;
    private ArrayList<ModelReminder> ReminderList;
    public ActionMode Amode;
    /**
     * Adapter positions of the selected reminders, which equal list indices because this list has
     * no extra rows.
     */
    private ArrayList<Integer> Reminder_SelectedItemList = new ArrayList<Integer>();
    private boolean multiSelect = false;
    public DailyReminderAdapter(Context context, ArrayList<ModelReminder> reminderList) {
        this.context = context;
        ReminderList = reminderList;
        DB = new DatabaseBloodSugar(context);
    }

    @Override
    public int getItemCount() {
        return ReminderList.size();
    }

    @Override
    public void onBindViewHolder(MyviewHolder holder, int position) {
        final ModelReminder model = ReminderList.get(position);
        holder.ReminderName.setText(model.getNotifyname());
        String date = AppConstants.getFormattedDate(model.getTime(), Constants.SIMPLE_DATE_FORMAT_TIME);
        holder.ReminderTime.setText(date);
        // Only reminders whose notify name is exactly "Blood Sugar" show their reminder name in
        // the event field. Visibility is set both ways because row views are recycled.
        if (model.getNotifyname().equals("Blood Sugar")){
            Log.d("TAG", "onBindViewHolder: "+model.getRemindername());
            holder.EventName.setVisibility(View.VISIBLE);
            holder.EventName.setText(model.getRemindername());
        }else{
            holder.EventName.setVisibility(View.GONE);
        }
        // Selected rows get the highlight color, and every other row is reset to transparent so
        // recycled views drop old highlights.
        if (Reminder_SelectedItemList.contains(position)){
            holder.linearLayout.setBackgroundColor(context.getResources().getColor(R.color.tagaddentry));
        }else{
            holder.linearLayout.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    @Override
    public MyviewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.reminder_item, parent, false);
        return new MyviewHolder(v);
    }


    public class MyviewHolder extends RecyclerView.ViewHolder {
        TextView ReminderName;
        TextView EventName;
        TextView ReminderTime;
        LinearLayout linearLayout;
        TableRow EventNameBloodsugar;

        public MyviewHolder(View itemView) {
            super(itemView);
            linearLayout = itemView.findViewById(R.id.list_itemselection);
            ReminderName = itemView.findViewById(R.id.remindername);
            EventName = itemView.findViewById(R.id.selecteventremindername);
            ReminderTime = itemView.findViewById(R.id.remindertime);
            EventNameBloodsugar = itemView.findViewById(R.id.eventnamereminder);

            // The action mode is opened before selectItem so that onCreateActionMode has already
            // set multiSelect and the long-pressed row gets selected.
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (!multiSelect) {
                        ((AppCompatActivity) view.getContext()).startSupportActionMode(actionModeCallBacks);
                    }
                    selectItem(getAdapterPosition());
                    return true;
                }
            });
            // A tap only calls selectItem. In selection mode it toggles the row; outside it
            // nothing is selected and the list is just rebound.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectItem(getAdapterPosition());
                }
            });
        }
    }

    /**
     * The Integer parameter makes remove(pos) remove the value, not the element at that index.
     * When no row is left selected the stored mode is finished, and onDestroyActionMode then
     * clears multiSelect.
     */
    public void selectItem(Integer pos) {
        if (multiSelect) {
            if (Reminder_SelectedItemList.contains(pos)) {
                Reminder_SelectedItemList.remove(pos);
            } else {
                Reminder_SelectedItemList.add(pos);
            }
        }
        if (Reminder_SelectedItemList.size() <= 0) {
            if (Amode != null) {
                Amode.finish();

            }
        }
        notifyDataSetChanged();
    }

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
            // Returns false because the menu built in onCreateActionMode is left unchanged.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            AllDialog allDialog = new AllDialog();
            // context is cast to Activity for the dialog, so the adapter must be created with an
            // Activity.
            allDialog.callDialog("Delete Confirmation", "Are you sure want to delete?", "Yes", "No", (Activity) context, new DialogClick() {
                @Override
                public void onPositiveClick() {
                    // Delete from the highest index down so earlier removals don't shift later ones
                    Collections.sort(Reminder_SelectedItemList);
                    Collections.reverse(Reminder_SelectedItemList);
                    // remove(i.intValue()) removes by index. Going from the highest index keeps
                    // the remaining indices valid: selected [1, 3] are removed as 3, then 1.
                    for (Integer i : Reminder_SelectedItemList) {
                        DB.deleteData_Reminder(ReminderList.get(i).getId());
                        ReminderList.remove(i.intValue());
                    }
                    Reminder_SelectedItemList.clear();
                    notifyDataSetChanged();
                    mode.finish();
                    // Alarms are cancelled and set again only after the database rows are deleted,
                    // so setAllAlarm runs after the deletions.
                    Console.cancelAlarm(context);
                    Console.setAllAlarm(context);
                }

                @Override
                public void onNegetiveClick() {
                    // Declining keeps every reminder and only leaves selection mode.
                    mode.finish();
                    Reminder_SelectedItemList.clear();
                    notifyDataSetChanged();
                }
            });
            return true;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Runs whenever the mode ends, so the selection and highlights are reset even when it
            // is dismissed without choosing DELETE.
            multiSelect = false;
            Reminder_SelectedItemList.clear();
            notifyDataSetChanged();
        }
    };
}
