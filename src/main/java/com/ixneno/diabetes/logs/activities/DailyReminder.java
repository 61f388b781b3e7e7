/*
 * Lets the user view stored reminders and add new ones through two dialogs. onCreate loads the
 * saved reminders from DatabaseBloodSugar into RDList for the list. It also wires the add button
 * to a chooser dialog with five reminder types. Picking a type calls setDialogData, which closes
 * the chooser and opens a detail dialog for the time, an optional event and a link. Saving checks
 * exact-alarm permission on Android versions above TIRAMISU, validates the time, inserts the row,
 * appends it to RDList and calls Console.setAllAlarm. The views of the latest detail dialog are
 * kept in fields that the save handler and verifyData read.
 */
package com.ixneno.diabetes.logs.activities;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixneno.diabetes.logs.Input_validation;
import com.ixneno.diabetes.logs.R;
import com.ixneno.diabetes.logs.adapters.CustomAdapterEvent;
import com.ixneno.diabetes.logs.adapters.DailyReminderAdapter;
import com.ixneno.diabetes.logs.adapters.DataTotrackAdapter;
import com.ixneno.diabetes.logs.db.DatabaseBloodSugar;
import com.ixneno.diabetes.logs.interfaces.EditRecordDialogListner;
import com.ixneno.diabetes.logs.models.ModelEvent;
import com.ixneno.diabetes.logs.models.ModelReminder;
import com.ixneno.diabetes.logs.models.ModelTab;
import com.ixneno.diabetes.logs.receivers.Console;
import com.ixneno.diabetes.logs.utils.AdConstants;
import com.ixneno.diabetes.logs.utils.AppConstants;

import java.util.ArrayList;
import java.util.Calendar;

public class DailyReminder extends AppCompatActivity {

    /**
     * Rows shown by AdapterBSR. They are loaded from the database in onCreate, and one is appended
     * after each successful save.
     */
    ArrayList<ModelReminder> RDList;
    /**
     * Reloaded from the database each time a detail dialog opens. The spinner's selected position
     * indexes into this list when a Blood Sugar reminder is saved.
     */
    ArrayList<ModelEvent> EventList=new ArrayList<>();
    final ArrayList<String> TabName = new ArrayList<>();
    ArrayList<ModelTab> TabList=new ArrayList<>();
    LinearLayout back_main;
    Toolbar toolbar;
    RecyclerView recyclerView;
    DatabaseBloodSugar BloodSugarDB;
    DailyReminderAdapter AdapterBSR;
    DataTotrackAdapter AdapterDT;
    Context context;
    public boolean isOnCreateView = false;
    TextView Reminder;
    /**
     * The chooser dialog. setDialogData dismisses it first, so it must be assigned before that
     * method runs.
     */
    Dialog dialog;
    LinearLayout eventspinner;
    /**
     * These point to the views of the most recently opened detail dialog, and verifyData and the
     * save handler read them from here.
     */
    EditText Time,Url;
    Switch sound;
    Spinner bgspineer;
    CustomAdapterEvent customAdapter;
    /**
     * mHour and mMinute hold the starting hour and minute passed to the time picker.
     */
    private int mHour, mMinute,mDay,mYear,mMonth;
    /**
     * calendar takes the picked time and supplies the saved millisecond value. calendarupdate
     * keeps the moment the detail dialog opened and seeds the picker.
     */
    Calendar calendar,calendarupdate;
    Input_validation inputValidation;
    FrameLayout frmMainBannerView, frmShimmer,bannerView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dailyreminder_activity);
        context = this;
        frmMainBannerView = findViewById(R.id.frmMainBannerView);
        frmShimmer = findViewById(R.id.frmShimmer);
        bannerView  = findViewById(R.id.bannerView);
        AdConstants.loadBanner(this, frmMainBannerView, frmShimmer,bannerView);

        back_main = findViewById(R.id.back_main);
        back_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getOnBackPressedDispatcher().onBackPressed();
            }
        });
        RDList=new ArrayList<>();
        inputValidation=new Input_validation(this);
        BloodSugarDB=new DatabaseBloodSugar(context);
        recyclerView = findViewById(R.id.recyclerViewreminder);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        AdapterBSR = new DailyReminderAdapter(context, RDList);
        // RDList is filled after the adapter is built, so notifyDataSetChanged follows to refresh
        // the list.
        RDList.addAll(BloodSugarDB.getReminderDetails());
        recyclerView.setAdapter(AdapterBSR);
        AdapterBSR.notifyDataSetChanged();

        Reminder = findViewById(R.id.DR_addreminder);
        // Opens the chooser. Each of its five rows passes its reminder name to setDialogData, and
        // only Blood Sugar passes 1, so the event spinner appears for that type alone.
        Reminder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog = new Dialog(DailyReminder.this);
                dialog.setContentView(R.layout.select_reminder_dialog);
                // Full width with wrapped height, and a transparent window background so only the
                // layout's own background shows.
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                LinearLayout dr_BP = dialog.findViewById(R.id.blood_pressure_main);
                LinearLayout dr_BS = dialog.findViewById(R.id.blood_sugar_main);
                LinearLayout dr_M= dialog.findViewById(R.id.medication_main);
                LinearLayout dr_W = dialog.findViewById(R.id.weight_main);
                LinearLayout dr_A = dialog.findViewById(R.id.a1c_main);

                dr_BS.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setDialogData("Blood Sugar",1);
                    }
                });
                dr_BP.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setDialogData("Blood Pressure",0);
                    }
                });
                dr_M.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setDialogData("Medication",0);
                    }
                });
                dr_W.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setDialogData("Weight",0);
                    }
                });
                dr_A.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setDialogData("A1c",0);
                    }
                });
                dialog.show();
            }
        });

    }

    @Override
    public void onPause() {
        super.onPause();
        isOnCreateView = false;
    }

    @Override
    public void onResume(){
        super.onResume();
        // isOnCreateView is cleared in onPause, so this check passes on every return to the
        // screen. The refresh itself runs only when AdapterDT is set.
        if(!isOnCreateView) {
            if(AdapterDT != null) {
                AdapterDT.notifyDataSetChanged();
            }
        }
    }

    /**
     * name is stored as the reminder's notify name and decides whether an event name is saved.
     * Checkbox 1 shows the event spinner and any other value hides it. dialog must already be set,
     * since it is dismissed first.
     */
    public void setDialogData(String name,int Checkbox){
        dialog.dismiss();
        Dialog detailDialog = new Dialog(context);
        detailDialog.setContentView(R.layout.bloodsugar_reminder);
        detailDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        detailDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        eventspinner = detailDialog.findViewById(R.id.eventSpinner);
        bgspineer  = detailDialog.findViewById(R.id.bgspinner);
        Time= detailDialog.findViewById(R.id.bgtime);
        LinearLayout soundLL= detailDialog.findViewById(R.id.DR_sound);
        // The sound row is hidden, so the switch keeps its state from the layout, and that state
        // is what gets saved as statusSwitch.
        soundLL.setVisibility(View.GONE);
        sound = detailDialog.findViewById(R.id.bgswitch);
        Url = detailDialog.findViewById(R.id.bglink);
        TextView save= detailDialog.findViewById(R.id.bgsave);
        TextView cancle= detailDialog.findViewById(R.id.bgcancle);
        EventList.clear();
        // Re-read on every opening so the spinner lists the current events.
        EventList.addAll(BloodSugarDB.getEventDetails());

        if(Checkbox==1){
            eventspinner.setVisibility(View.VISIBLE);
            // The spinner only gets an adapter for Blood Sugar; for other types it stays hidden
            // and is not read on save.
            customAdapter = new CustomAdapterEvent(context,R.layout.spinner_item_event,EventList);
            Log.e("event", "onClick: "+EventList.size());
            bgspineer.setAdapter(customAdapter);
        }else{
            eventspinner.setVisibility(View.GONE);
        }

        // Both calendars start at the current date and time. Only calendar changes when a time is
        // picked, so the saved value is today's date with the chosen hour and minute.
        calendar = Calendar.getInstance();
        calendarupdate = Calendar.getInstance();
        Time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens at the time the detail dialog was opened, not at an earlier
                // pick, because calendarupdate is never changed. The false argument below puts the
                // picker in 12-hour mode.
                mHour = calendarupdate.get(Calendar.HOUR_OF_DAY);
                mMinute = calendarupdate.get(Calendar.MINUTE);
                TimePickerDialog timePickerDialog = new TimePickerDialog(DailyReminder.this,
                        new TimePickerDialog.OnTimeSetListener() {
                            @Override
                            public void onTimeSet(TimePicker view, int hourOfDay,
                                                  int minute) {

                                calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                                calendar.set(Calendar.MINUTE, minute);
                                calendar.set(Calendar.SECOND, 0);
                                // Calendar.HOUR runs 0 to 11, so 0 is shown as 12, and minutes
                                // below 10 get a leading zero. For example, hourOfDay 0 and minute
                                // 30 give "12:30 AM", while hourOfDay 13 and minute 5 give HOUR 1
                                // and "1:05 PM".
                                if (hourOfDay >= 12) {
                                    Time.setText((calendar.get(Calendar.HOUR) == 0 ? 12 : calendar.get(Calendar.HOUR)) + ":"
                                            + (calendar.get(Calendar.MINUTE) >= 10 ? "" : "0") + calendar.get(Calendar.MINUTE)
                                            + " " + "PM");
                                } else {
                                    Time.setText((calendar.get(Calendar.HOUR) == 0 ? 12 : calendar.get(Calendar.HOUR)) + ":"
                                            + (calendar.get(Calendar.MINUTE) >= 10 ? "" : "0") + calendar.get(Calendar.MINUTE)
                                            + " " + "AM");
                                }

                            }
                        }, mHour, mMinute, false);
                timePickerDialog.show();
            }
        });

        save.setOnClickListener(new View.OnClickListener() {

            // Set again from the switch on every click: 1 when checked, 0 otherwise.
            int statusSwitch;
            @Override
            public void onClick(View v) {
                // The comparison is strictly greater than TIRAMISU, so only API level 34 and above
                // check exact-alarm permission. Lower levels save straight away in the else
                // branch.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                    AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
                    if (alarmManager.canScheduleExactAlarms()) {
                        // All three save paths follow the same steps: take the millis, read the
                        // switch, validate, insert, and for an id other than -1 add a matching
                        // ModelReminder and call Console.setAllAlarm.
                        long timeInMillis = calendar.getTimeInMillis();

                        if (sound.isChecked())
                            statusSwitch = 1;
                        else
                            statusSwitch = 0;

                        if (verifyData()) {
                            // The event name is taken only for Blood Sugar, and other types store
                            // an empty string. The link is stored as typed.
                            long reminderId = BloodSugarDB.insertData_Reminder(name,timeInMillis ,statusSwitch ,name.equalsIgnoreCase("Blood Sugar") ? EventList.get(bgspineer.getSelectedItemPosition()).getEventname() : "",Url.getText().toString());
                            // -1 is treated as a failed insert. The detail dialog closes after any
                            // save that passed validation, whether or not the insert worked.
                            if (reminderId != -1){
                                // The list entry carries the stored id, name, time and event name.
                                // Sound and link are not set on it.
                                ModelReminder reminderdata = new ModelReminder();
                                // The long row id is narrowed to int for the model.
                                reminderdata.setId((int) reminderId);
                                reminderdata.setNotifyname(name);
                                reminderdata.setTime(timeInMillis);
                                reminderdata.setRemindername(name.equalsIgnoreCase("Blood Sugar") ? EventList.get(bgspineer.getSelectedItemPosition()).getEventname() : "");
                                RDList.add(reminderdata);
                                AdapterBSR.notifyDataSetChanged();
                                Console.setAllAlarm(context);
                            }detailDialog.dismiss();
                        }
                    } else {
                        // Without permission, the user chooses what happens. The negative button
                        // saves the reminder anyway. The positive button opens system settings and
                        // saves nothing, so save must be pressed again.
                        AppConstants.openPermissionDialog(context, new EditRecordDialogListner() {
                            @Override
                            public void setNegetiveClick() {
                                long timeInMillis = calendar.getTimeInMillis();

                                if (sound.isChecked())
                                    statusSwitch = 1;
                                else
                                    statusSwitch = 0;

                                if (verifyData()) {
                                    long reminderId = BloodSugarDB.insertData_Reminder(name,timeInMillis ,statusSwitch ,name.equalsIgnoreCase("Blood Sugar") ? EventList.get(bgspineer.getSelectedItemPosition()).getEventname() : "",Url.getText().toString());
                                    if (reminderId != -1){
                                        ModelReminder reminderdata = new ModelReminder();
                                        reminderdata.setId((int) reminderId);
                                        reminderdata.setNotifyname(name);
                                        reminderdata.setTime(timeInMillis);
                                        reminderdata.setRemindername(name.equalsIgnoreCase("Blood Sugar") ? EventList.get(bgspineer.getSelectedItemPosition()).getEventname() : "");
                                        RDList.add(reminderdata);
                                        AdapterBSR.notifyDataSetChanged();
                                        Console.setAllAlarm(context);
                                    }detailDialog.dismiss();
                                }
                            }

                            @Override
                            public void setPositiveClick() {
                                setExactAlarmPermission();
                            }
                        });
                    }
                } else {
                    // Below API level 34 no permission check is made before saving.
                    long timeInMillis = calendar.getTimeInMillis();
                    if (sound.isChecked())
                        statusSwitch = 1;
                    else
                        statusSwitch = 0;

                    if (verifyData()) {
                        long reminderId = BloodSugarDB.insertData_Reminder(name,timeInMillis ,statusSwitch ,name.equalsIgnoreCase("Blood Sugar") ? EventList.get(bgspineer.getSelectedItemPosition()).getEventname() : "",Url.getText().toString());
                        if (reminderId != -1){
                            ModelReminder reminderdata = new ModelReminder();
                            reminderdata.setId((int) reminderId);
                            reminderdata.setNotifyname(name);
                            reminderdata.setTime(timeInMillis);
                            reminderdata.setRemindername(name.equalsIgnoreCase("Blood Sugar") ? EventList.get(bgspineer.getSelectedItemPosition()).getEventname() : "");
                            RDList.add(reminderdata);
                            AdapterBSR.notifyDataSetChanged();
                            Console.setAllAlarm(context);
                        }detailDialog.dismiss();
                    }
                }
            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detailDialog.dismiss();
            }
        });
        detailDialog.show();
    }


    /**
     * Fails when isEmptytime returns false for the time field; in that case it focuses the field,
     * shows a toast and sets an error on it. Only the time is checked, so an empty link passes.
     */
    private boolean verifyData() {

        if (!inputValidation.isEmptytime(Time, "Please add time")) {
            Time.requestFocus();
            Toast.makeText(context, "Please Add time", Toast.LENGTH_SHORT).show();
            Time.setError("Please add time ");
            return false;
        }
        return true;
    }

    /**
     * Opens the system screen where this app's exact-alarm permission can be granted, with the
     * package URI naming this app. InlinedApi is suppressed because the action constant comes from
     * a newer API level.
     */
    void setExactAlarmPermission() {
        @SuppressLint("InlinedApi")
        Intent intent = new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM);
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivity(intent);
    }
}
