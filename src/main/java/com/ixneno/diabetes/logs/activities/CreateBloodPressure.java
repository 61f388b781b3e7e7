/*
 * Screen for entering a new blood pressure reading or editing a stored one, with systolic and
 * diastolic values, an optional pulse, the measured arm, date, time, notes and tags. onCreate
 * binds the views and sets up the banner. When the "Edit" extra is true, it fills the form from
 * the "BP" parcelable extra, and it wires date and time pickers that write into the shared
 * calendar field. The save button runs verifyData, then inserts or updates through
 * DatabaseBloodSugar with the tags joined by commas; success sets isDataSaved and triggers back
 * navigation. The registered back callback then either shows the back-pressed ad and returns a
 * result, or just finishes.
 */
package com.ixneno.diabetes.logs.activities;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.ixneno.diabetes.logs.Input_validation;
import com.ixneno.diabetes.logs.R;
import com.ixneno.diabetes.logs.Utils;
import com.ixneno.diabetes.logs.db.DatabaseBloodSugar;
import com.ixneno.diabetes.logs.models.ModelBloodPressure;
import com.ixneno.diabetes.logs.tags.EditTag;
import com.ixneno.diabetes.logs.utils.AdConstants;
import com.ixneno.diabetes.logs.utils.AfterAdActionListener;
import com.ixneno.diabetes.logs.utils.AppConstants;
import com.ixneno.diabetes.logs.utils.AppPref;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;

import mabbas007.tagsedittext.TagsEditText;

public class CreateBloodPressure extends AppCompatActivity implements TagsEditText.TagsEditListener, View.OnClickListener {
    /**
     * Replaced in onCreate by the "BP" intent extra; in edit mode its fields prefill the form, its
     * id picks the row to update, and it is put into the result intent.
     */
    ModelBloodPressure modelBloodPressure = new ModelBloodPressure();
    Spinner MeasuredArm;
    EditText SystolicPressure, DiastolicPressure, PulseRate;
    EditText Date, Time, Notes;
    LinearLayout bp_save,back_main;

    CheckBox BPcheckbox;
    Context context;
    DatabaseBloodSugar BloodSugarDB;

    Toolbar toolbar;
    Calendar calendar;
    Calendar calendarupdate;
    /**
     * Read from the "Edit" intent extra; selects prefilling plus update, versus a blank form plus
     * insert.
     */
    boolean Edit = false;
    EditTag editTagView;

    /**
     * Mirrors the tags in the EditTag view through its add and delete callbacks and is joined with
     * commas on save; remove drops only the first matching entry if a tag appears twice.
     */
    ArrayList<String> tagStrings = new ArrayList<>();
    /**
     * These five are copied from calendarupdate just before a picker dialog opens, to give the
     * dialog its starting value.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    private int mHour;
    private int mMinute;
    View view;
    /**
     * Spinner entries in this order; in edit mode the stored arm string is matched back to its
     * position through the adapter.
     */
    String MeasuredType[] = {Utils.right, Utils.left};
    private Input_validation inputValidation;

    FrameLayout frmMainBannerView,frmShimmer;
    FrameLayout bannerView;

    /**
     * Checks run in order and stop at the first failure, focusing that field and showing an error
     * on it. Pulse is checked only while the pulse box is ticked, so with it unticked save goes
     * ahead and stores 0. Returns true only when every applicable check passes, which is what lets
     * the save handler parse the fields as numbers.
     */
    private boolean verifyData() {
        if (!inputValidation.isEmptySystolicPressure(SystolicPressure, "Enter valid Systolic Pressure")) {
            SystolicPressure.requestFocus();
            SystolicPressure.setError("Enter valid Systolic Pressure ");
            return false;
        }
        if (!inputValidation.isMinSystolicPressure(SystolicPressure, "Enter valid Systolic Pressure")) {
            SystolicPressure.requestFocus();
            SystolicPressure.setError("Enter valid Systolic Pressure");
            return false;
        }

        if (!inputValidation.isEmptyDiastolicPressure(DiastolicPressure, "Enter valid Diastolic Pressure")) {
            DiastolicPressure.requestFocus();
            DiastolicPressure.setError("Enter valid Diastolic Pressure ");
            return false;
        }
        if (!inputValidation.isMinDiastolicPressure(DiastolicPressure, "Enter valid Diastolic Pressure")) {
            DiastolicPressure.requestFocus();
            DiastolicPressure.setError("Enter valid Diastolic Pressure");
            return false;
        }


        if (BPcheckbox.isChecked()) {
            if (!inputValidation.isEmptyPulse(PulseRate, "Please Enter PulseRate")) {
                PulseRate.requestFocus();
                PulseRate.setError("Please enter PulseRate");
                return false;
            }
        }
        return true;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    public void Datachanged(){

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent dataIntent) {
        super.onActivityResult(requestCode, resultCode, dataIntent);

        // Every result is logged; only request code 1014 goes on to Datachanged.
        Log.d("Called","Called out"+requestCode+" "+resultCode);
        if(requestCode==1014)
        Datachanged();
    }

    @Override
    public void onTagsChanged(Collection<String> tags) {

    }

    @Override
    public void onEditingFinished() {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.create_blood_pressure_activity_log);
        context = this;
        // A non-null "taskid" extra sets the shared AdConstants.isAdShown flag before the banner
        // is loaded.
        if (getIntent().getExtras()!=null&&getIntent().getExtras().get("taskid")!=null)
        { AdConstants.isAdShown=true;
        }

        back_main = findViewById(R.id.back_main);
        bp_save = findViewById(R.id.bp_save);
        frmMainBannerView = findViewById(R.id.frmMainBannerView);
        frmShimmer = findViewById(R.id.frmShimmer);
        bannerView = findViewById(R.id.bannerView);
        AdConstants.loadBanner(this, frmMainBannerView, frmShimmer, bannerView);

        back_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Going through the dispatcher makes the on-screen back button use the same
                // callback, registered at the end of onCreate, as system back.
                getOnBackPressedDispatcher().onBackPressed();
            }
        });




        BPcheckbox = findViewById(R.id.BP_pulse);
        PulseRate = findViewById(R.id.BP_pulerate);
        // The pulse field starts hidden; the checkbox listener shows it when ticked, and hides it
        // and resets it to "0" when unticked.
        PulseRate.setVisibility(View.GONE);
        BPcheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (BPcheckbox.isChecked()) {

                    PulseRate.setVisibility(View.VISIBLE);

                } else if (!BPcheckbox.isChecked()) {
                    PulseRate.setVisibility(View.GONE);
                    // Because of this reset, re-ticking the box shows 0 rather than the earlier
                    // entry.
                    PulseRate.setText("0");
                }
            }
        });


        BloodSugarDB = new DatabaseBloodSugar(context);
        inputValidation = new Input_validation(this);
        SystolicPressure = findViewById(R.id.BP_SystolicPressure);
        DiastolicPressure = findViewById(R.id.BP_DiastolicPressure);
        MeasuredArm = findViewById(R.id.BP_spinner);

        Date = findViewById(R.id.BP_date);
        Time = findViewById(R.id.BP_time);
        Notes = findViewById(R.id.BP_notes);

        editTagView = findViewById(R.id.edit_tag_view);
        editTagView.setContext((Activity) context);
        editTagView.setTagAddCallBack(new EditTag.TagAddCallback() {
            @Override
            public boolean onTagAdd(String tag) {
                // Empty tags are ignored; returning true lets the view accept the tag.
                if (!TextUtils.isEmpty(tag))
                    tagStrings.add(tag);
                return true;
            }
        });
        editTagView.setTagDeletedCallback(new EditTag.TagDeletedCallback() {
            @Override
            public void onTagDelete(String tag) {
                if (!TextUtils.isEmpty(tag))
                    tagStrings.remove(tag);
            }
        });
        editTagView.setEditable(true);


        ArrayAdapter<String> MeasuredArmAdaptor = new ArrayAdapter<String>(this, R.layout.spinner_item_event, R.id.spinnerArray, MeasuredType);
        MeasuredArm.setAdapter(MeasuredArmAdaptor);


        Edit = getIntent().getBooleanExtra("Edit", false);
        // In edit mode this model must be present, since every prefilled field is read from it.
        modelBloodPressure = getIntent().getParcelableExtra("BP");

        // calendar holds the timestamp that gets saved. calendarupdate only seeds the picker
        // dialogs and is refreshed when a date or time is set.
        calendar = Calendar.getInstance();
        calendarupdate = Calendar.getInstance();



        if (Edit) {

            SystolicPressure.setText(Utils.DispalyNumberFormat(modelBloodPressure.getSystolicPressure()));
            DiastolicPressure.setText(Utils.DispalyNumberFormat(modelBloodPressure.getDiastolicPressure()));

            MeasuredArm.setSelection(MeasuredArmAdaptor.getPosition(modelBloodPressure.getMeasuredArm()));
            Notes.setText(modelBloodPressure.getNotes());

            // A stored pulse of 0 stands for no pulse: the box stays unticked and the field
            // hidden. Any other value, e.g. 72, ticks the box, shows the field and puts "72" in
            // it.
            if (modelBloodPressure.getPulserate() == 0) {
                BPcheckbox.setChecked(false);
            } else {
                BPcheckbox.setChecked(true);
                PulseRate.setVisibility(View.VISIBLE);
                PulseRate.setText(String.valueOf(modelBloodPressure.getPulserate()));
            }

            // Tags are stored as one comma-joined string; splitting "a,,b" gives "a", "", "b", and
            // the empty part is skipped.
            if (!(modelBloodPressure.getTags() ==null) && !(modelBloodPressure.getTags().isEmpty()))

            { String[] tags = modelBloodPressure.getTags().split(",");
                for (int i = 0; i < tags.length; i++) {
                    if (!tags[i].isEmpty())
                    tagStrings.add(tags[i]);
                }
            }



            // Both calendars take the stored timestamp, so the text fields and the pickers start
            // from the saved reading rather than now.
            calendar.setTimeInMillis(modelBloodPressure.getDateTime());
            calendarupdate.setTimeInMillis(modelBloodPressure.getDateTime());
            setTimeInTextView();
            setDateInTextView(calendarupdate.getTimeInMillis());

        } else {

            // A new entry shows the time from Calendar.getInstance, i.e. when the screen opened.
            setTimeInTextView();
            setDateInTextView(calendar.getTimeInMillis());

        }



        // Handed to the view after prefilling; in add mode the list is still empty here.
        editTagView.setTagList(tagStrings);


        Date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                mYear = calendarupdate.get(Calendar.YEAR);
                mMonth = calendarupdate.get(Calendar.MONTH);
                mDay = calendarupdate.get(Calendar.DAY_OF_MONTH);


                DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {

                        // Only the date fields of calendar change, so an hour and minute picked
                        // earlier are kept; calendarupdate then copies it so the next dialog opens
                        // on this date.
                        calendar.set(Calendar.DATE, dayOfMonth);
                        calendar.set(Calendar.MONTH, monthOfYear);
                        calendar.set(Calendar.YEAR, year);


                        calendarupdate.setTimeInMillis(calendar.getTimeInMillis());
                        setDateInTextView(calendar.getTimeInMillis());
                    }

                };


                DatePickerDialog datePickerDialog = new DatePickerDialog(CreateBloodPressure.this,
                        dateSetListener, mYear, mMonth, mDay);

                datePickerDialog.show();
            }
        });

        Time.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                mHour = calendarupdate.get(Calendar.HOUR_OF_DAY);

                mMinute = calendarupdate.get(Calendar.MINUTE);
                TimePickerDialog timePickerDialog = new TimePickerDialog(CreateBloodPressure.this,
                        new TimePickerDialog.OnTimeSetListener() {

                            @Override
                            public void onTimeSet(TimePicker view, int hourOfDay,
                                                  int minute) {
                                // Seconds are zeroed so the saved time is a whole minute. Display
                                // example: 13:05 gives HOUR 1 and minute 5, which is below 10 and
                                // gets a "0" prefix, so "1:05 PM"; 00:30 has HOUR 0, shown as
                                // "12", so "12:30 AM".
                                calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                                calendar.set(Calendar.MINUTE, minute);
                                calendar.set(Calendar.SECOND, 0);
                                calendarupdate.setTimeInMillis(calendar.getTimeInMillis());

                                if (hourOfDay >= 12) {
                                    Time.setText((calendar.get(Calendar.HOUR) == 0 ? "12" : String.valueOf(calendar.get(Calendar.HOUR))) + ":" + (calendar.get(Calendar.MINUTE) >= 10 ? "" : "0") + calendar.get(Calendar.MINUTE) + " PM");
                                } else {
                                    Time.setText((calendar.get(Calendar.HOUR) == 0 ? "12" : String.valueOf(calendar.get(Calendar.HOUR))) + ":" + (calendar.get(Calendar.MINUTE) >= 10 ? "" : "0") + calendar.get(Calendar.MINUTE) + " AM");
                                }

                            }
                        }, mHour, mMinute, false);
                timePickerDialog.show();


            }
        });


        bp_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tags are joined before validation; an empty list gives an empty string.
                String join = TextUtils.join(",", tagStrings);

                if (verifyData()) {

                    if (!Edit) {
                        // Taken from calendar, so if no picker was used the reading is saved with
                        // the time the screen opened.
                        long Time_Is = calendar.getTimeInMillis();

                        if (BloodSugarDB.insertData_BloodPressure(
                                Float.parseFloat(SystolicPressure.getText().toString()),
                                Float.parseFloat(DiastolicPressure.getText().toString()),
                                (!BPcheckbox.isChecked()) ? 0 : Integer.parseInt(PulseRate.getText().toString()),
                                MeasuredArm.getSelectedItem().toString(), Time_Is,
                                Notes.getText().toString(), join)) {

                            // Set before going back so the back callback takes the ad-and-result
                            // path instead of a plain finish.
                            isDataSaved = true;
                            Toast.makeText(CreateBloodPressure.this, "Data Inserted", Toast.LENGTH_LONG ).show();
                            getOnBackPressedDispatcher().onBackPressed();
                        } else {
                            Toast.makeText(CreateBloodPressure.this, "Data not Inserted", Toast.LENGTH_LONG ).show();

                        }

                    } else {

                        long Time_Is = calendar.getTimeInMillis();

                        // The row to change is chosen by the id of the model received in the
                        // intent.
                        if (BloodSugarDB.updateData_BloodPressure(modelBloodPressure.getId(),
                                Float.parseFloat(SystolicPressure.getText().toString()),
                                Float.parseFloat(DiastolicPressure.getText().toString()),
                                (!BPcheckbox.isChecked()) ? 0 : Integer.parseInt(PulseRate.getText().toString()),
                                MeasuredArm.getSelectedItem().toString(), Time_Is,
                                Notes.getText().toString(), join)) {
                            isDataSaved = true;
                            Toast.makeText(CreateBloodPressure.this, "Data updated", Toast.LENGTH_LONG ).show();
                            getOnBackPressedDispatcher().onBackPressed();
                        } else {
                            Toast.makeText(CreateBloodPressure.this, "Data not updated", Toast.LENGTH_LONG ).show();

                        }


                    }

                }

            }
        });

        // After a save it sets Splash_Activity.isRated and runs MainActivity.BackPressedAd; once
        // that reports back, it returns RESULT_OK with the model under "BloodS" and the edit flag
        // under "dfd". The model is the object loaded from the intent, and the form values are not
        // copied into it.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (isDataSaved){
                    Splash_Activity.isRated=true;
                    MainActivity.BackPressedAd(CreateBloodPressure.this, new AfterAdActionListener() {
                        @Override
                        public void afterAdAction() {
                            Intent intent =new Intent();
                            intent.putExtra("BloodS",modelBloodPressure);
                            intent.putExtra("dfd",Edit);
                            setResult(RESULT_OK,intent);
                            finish();
                        }
                    });
                }else {
                    // Without a save the activity finishes with no result set.
                    finish();
                }
            }
        });
    }


    void setDateInTextView(long mdate) {
        // The pattern is read from AppPref on each call, so a changed date format setting shows up
        // the next time the date is displayed.
        SimpleDateFormat format = new SimpleDateFormat(AppPref.getDateFormat(this));
        Date.setText(AppConstants.getFormattedDate(mdate, format));
    }

    void setTimeInTextView() {
        // Same 12-hour text as the time picker listener, but read from calendar: 12:00 has HOUR 0
        // and HOUR_OF_DAY 12, so it shows "12:00 PM".
        if (calendar.get(Calendar.HOUR_OF_DAY) >= 12) {
            Time.setText((calendar.get(Calendar.HOUR) == 0 ? "12" : String.valueOf(calendar.get(Calendar.HOUR))) + ":" + (calendar.get(Calendar.MINUTE) >= 10 ? "" : "0") + calendar.get(Calendar.MINUTE) + " PM");
        } else {
            Time.setText((calendar.get(Calendar.HOUR) == 0 ? "12" : String.valueOf(calendar.get(Calendar.HOUR))) + ":" + (calendar.get(Calendar.MINUTE) >= 10 ? "" : "0") + calendar.get(Calendar.MINUTE) + " AM");
        }
    }






    // Puts quotes around each comma-separated part, then drops the first and last quote.
    public String wrap(String s) {
        // For an empty input the split gives one empty part, sb holds two quote marks, and the
        // trim returns an empty string; a single part "a" comes back as "a".
        String[] parts = s.split(",");
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            if (sb.length() > 0)
                sb.append(",");
            sb.append("\"").append(part).append("\"");
        }
        // Worked example: "a,b" builds `"a","b"`, and trimming the first and last characters
        // returns `a","b`.
        sb = new StringBuilder(sb.substring(1, sb.toString().length() - 1));
        return sb.toString();
    }








    /**
     * Starts false and becomes true only after a successful insert or update; only the back
     * callback reads it.
     */
    boolean isDataSaved;




}
