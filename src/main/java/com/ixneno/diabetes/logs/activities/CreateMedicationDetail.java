/*
 * Runs the screen for creating or editing one medication log entry: medicine name, dosage with a
 * unit, date and time, notes and tags. onCreate wires the views and reads the "Edit" flag and the
 * "MED" parcel; in edit mode it fills the fields and both calendars from that parcel. The date and
 * time pickers update both calendars, and the tag callbacks keep tagStrings in step with the tag
 * view. Save runs verifyData, then inserts or updates a row through DatabaseBloodSugar with the
 * tags joined by commas. It then fires a back press, and the back callback returns RESULT_OK after
 * the ad callback if a save succeeded, or RESULT_CANCELED otherwise.
 */
package com.ixneno.diabetes.logs.activities;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;
import android.widget.Toolbar;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.ixneno.diabetes.logs.Input_validation;
import com.ixneno.diabetes.logs.R;
import com.ixneno.diabetes.logs.Utils;
import com.ixneno.diabetes.logs.db.DatabaseBloodSugar;
import com.ixneno.diabetes.logs.models.ModelMedication;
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

/**
 * The TagsEditListener and OnClickListener methods have empty bodies; tags are tracked through the
 * EditTag callbacks set in onCreate.
 */
public class CreateMedicationDetail extends AppCompatActivity implements TagsEditText.TagsEditListener, View.OnClickListener {
    DatabaseBloodSugar BloodSugarDB;
    EditText Medication;
    EditText Dosage;
    EditText Date;
    EditText Time;
    EditText Notes;
    Spinner UnitMeasure;
    TextView Unit;
    EditTag editTagView;
    /**
     * Replaced in onCreate by the "MED" parcel from the intent; only the edit branch and the
     * returned result read it.
     */
    ModelMedication modelMedication = new ModelMedication();
    Button save;
    /**
     * Scratch values that seed the date and time picker dialogs each time one opens.
     */
    private int mYear, mMonth, mDay, mHour, mMinute;
    /**
     * calendar holds the moment that gets saved; calendarupdate mirrors it after every change so
     * the pickers open on the current choice.
     */
    Calendar calendar, calendarupdate;
    Context context;
    /**
     * Order of the spinner entries; in edit mode the stored unit string is matched against this
     * array to find its position.
     */
    String[] MeasuredType = {Utils.mg, Utils.unit, Utils.mL, Utils.tablet};
    boolean Edit = false;
    private Input_validation inputValidation;
    Toolbar toolbar;
    /**
     * Live tag list, filled from the stored comma-separated tags in edit mode and changed by the
     * add and delete callbacks; it is joined with commas on save.
     */
    ArrayList<String> tagStrings = new ArrayList<>();
    /**
     * Set only after a successful insert or update; the back callback reads it to pick RESULT_OK
     * or RESULT_CANCELED.
     */
    boolean isDataSaved = false;
    View view;
    FrameLayout frmMainBannerView, frmShimmer, bannerView;
    LinearLayout back_main,md_save;
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

    }


    @Override
    public void onTagsChanged(Collection<String> tags) {
    }

    /**
     * Each comma-separated piece gets quote marks around it, then the first and last characters of
     * the joined text are dropped, e.g. "ab,cd" gives ab","cd.
     */
    public String wrap(String string) {

        String[] colArray = string.split(",");

        StringBuilder stringBuilder = new StringBuilder();

        for (String colName : colArray) {
            if (stringBuilder.length() > 0) {
                stringBuilder.append(",");
            }
            stringBuilder.append("\"");
            stringBuilder.append(colName);// Append current tag followed by a quotation mark
            stringBuilder.append("\"");

        }
        // Dropping the first and last characters removes the outer quotes only, e.g. "ab" builds
        // "ab" in quotes and returns ab; an empty string splits into one empty piece and returns
        // "".
        return stringBuilder.toString().substring(1, stringBuilder.toString().length() - 1);


    }

    @Override
    public void onEditingFinished() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.create_medication_activity_log);
        context = this;
        // A non-null "taskid" extra sets AdConstants.isAdShown before the banner loads.
        if(getIntent().getExtras()!=null&&getIntent().getExtras().get("taskid")!=null)
            AdConstants.isAdShown=true;
        back_main = findViewById(R.id.back_main);
        md_save = findViewById(R.id.md_save);
        frmMainBannerView = findViewById(R.id.frmMainBannerView);
        frmShimmer = findViewById(R.id.frmShimmer);
        bannerView = findViewById(R.id.bannerView);
        AdConstants.loadBanner(CreateMedicationDetail.this, frmMainBannerView, frmShimmer, bannerView);
        back_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes through the dispatcher so the callback registered at the end of onCreate
                // sets the result.
                getOnBackPressedDispatcher().onBackPressed();

            }
        });
        BloodSugarDB = new DatabaseBloodSugar(context);
        inputValidation = new Input_validation(this);
        Unit = findViewById(R.id.unit);
        Medication = findViewById(R.id.Med_medication);
        UnitMeasure = findViewById(R.id.Med_spinner);
        Dosage = findViewById(R.id.Med_dosage);
        Date = findViewById(R.id.Med_date);
        Time = findViewById(R.id.Med_time);
        Notes = findViewById(R.id.Med_notes);

        editTagView = findViewById(R.id.edit_tag_view);
        editTagView.setContext(CreateMedicationDetail.this);
        editTagView.setTagAddCallBack(new EditTag.TagAddCallback() {
            @Override
            public boolean onTagAdd(String tag) {
                // Every tag is accepted by returning true, but only non-empty ones are recorded.
                if (!TextUtils.isEmpty(tag))
                    tagStrings.add(tag);
                return true;

            }
        });
        editTagView.setTagDeletedCallback(new EditTag.TagDeletedCallback() {
            @Override
            public void onTagDelete(String tag) {
                // List.remove(Object) drops only the first equal entry, so a tag added twice still
                // leaves one copy.
                if (!TextUtils.isEmpty(tag))
                    tagStrings.remove(tag);
            }
        });
        editTagView.setEditable(true);


        ArrayAdapter<String> unitAdapter = new ArrayAdapter<String>
                (this, R.layout.spinner_item_event, R.id.spinnerArray,MeasuredType);
        UnitMeasure.setAdapter(unitAdapter);
        UnitMeasure.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Copies the chosen label into the unit text; a label matching none of the four
                // literals leaves the previous text in place.
                if (UnitMeasure.getSelectedItem().toString().equals("mg")) {
                    CreateMedicationDetail.this.Unit.setText("mg");
                } else if (UnitMeasure.getSelectedItem().toString().equals("unit")) {
                    CreateMedicationDetail.this.Unit.setText("unit");
                } else if (UnitMeasure.getSelectedItem().toString().equals("mL")) {
                    CreateMedicationDetail.this.Unit.setText("mL");
                } else if (UnitMeasure.getSelectedItem().toString().equals("tablet")) {
                    CreateMedicationDetail.this.Unit.setText("tablet");
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        Edit = getIntent().getBooleanExtra("Edit", false);
        // The edit branch below reads this parcel without a null check, so edit mode needs "MED"
        // to be present.
        modelMedication = getIntent().getParcelableExtra("MED");

        calendar = Calendar.getInstance();
        calendarupdate = Calendar.getInstance();

        if (Edit) {
            Medication.setText(String.valueOf(modelMedication.getMedication()));
            UnitMeasure.setSelection(unitAdapter.getPosition(modelMedication.getUnitMeasured()));
            Dosage.setText(Utils.DispalyNumberFormat(modelMedication.getDosage()));
            Notes.setText(modelMedication.getNotes());
            // Stored tags are comma-separated; empty pieces are skipped, so "a,,b" yields a and b.
            if (modelMedication.getTags() != null && !modelMedication.getTags().isEmpty()) {
                String[] tags = modelMedication.getTags().split(",");
                for (int i = 0; i < tags.length; i++) {
                    if (!tags[i].isEmpty())
                        tagStrings.add(tags[i]);
                }
            }
            // Both calendars start at the stored time so the saved value and the picker defaults
            // agree.
            calendar.setTimeInMillis(modelMedication.getDateTime());
            calendarupdate.setTimeInMillis(modelMedication.getDateTime());
            setTimeInTextView();
            setDateInTextView(calendarupdate.getTimeInMillis());

        } else {
            setTimeInTextView();
            setDateInTextView(calendar.getTimeInMillis());


        }
        // Called after tagStrings is filled so existing tags show when editing.
        editTagView.setTagList(tagStrings);
        Date.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Calendar.MONTH is zero-based, which is the form DatePickerDialog takes.
                mYear = calendarupdate.get(Calendar.YEAR);
                mMonth = calendarupdate.get(Calendar.MONTH);
                mDay = calendarupdate.get(Calendar.DATE);

                new DatePickerDialog(CreateMedicationDetail.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // Only year, month and day change here; the chosen time of day is kept.
                        calendar.set(Calendar.DATE, dayOfMonth);
                        calendar.set(Calendar.MONTH, monthOfYear);
                        calendar.set(Calendar.YEAR, year);
                        calendarupdate.setTimeInMillis(calendar.getTimeInMillis());
                        setDateInTextView(calendar.getTimeInMillis());
                    }
                }, mYear, mMonth, mDay).show();
            }
        });

        Time.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mHour = calendarupdate.get(Calendar.HOUR_OF_DAY);
                mMinute = calendarupdate.get(Calendar.MINUTE);
                new TimePickerDialog(CreateMedicationDetail.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        calendar.set(Calendar.MINUTE, minute);
                        // Seconds are zeroed so a new entry does not keep the seconds of the
                        // moment the screen opened; milliseconds are left as they are.
                        calendar.set(Calendar.SECOND, 0);
                        calendarupdate.setTimeInMillis(calendar.getTimeInMillis());
                        // HOUR is the 12-hour field, so 13:05 shows "1:05 PM" and 00:07 has HOUR
                        // 0, which is shown as 12, giving "12:07 AM".
                        if (hourOfDay >= 12) {
                            Time.setText((calendar.get(Calendar.HOUR) == 0 ? 12 : calendar.get(Calendar.HOUR)) + ":" + (calendar.get(Calendar.MINUTE) >= 10 ? "" : "0") + calendar.get(Calendar.MINUTE) + " PM");
                        } else {
                            Time.setText((calendar.get(Calendar.HOUR) == 0 ? 12 : calendar.get(Calendar.HOUR)) + ":" + (calendar.get(Calendar.MINUTE) >= 10 ? "" : "0") + calendar.get(Calendar.MINUTE) + " AM");
                        }
                    }
                }, mHour, mMinute, false).show();
            }
        });

        md_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Joined before validation; an empty tag list gives an empty string.
                String tags = TextUtils.join(",", tagStrings);
                if (verifyData()) {
                    if (!Edit) {
                        // Reads calendar, which equals calendarupdate after any picker change.
                        long datetime = calendar.getTimeInMillis();
                        // The dosage text is parsed as a float only after verifyData has passed.
                        if (BloodSugarDB.insertData_Medication(Medication.getText().toString(), UnitMeasure.getSelectedItem().toString(), Float.parseFloat(Dosage.getText().toString()), datetime, Notes.getText().toString(),tags)) {
                            isDataSaved = true;
                            Toast.makeText(CreateMedicationDetail.this, "Data Inserted", Toast.LENGTH_LONG).show();
                            // Triggers the back callback, which now sees isDataSaved true and
                            // returns RESULT_OK.
                            getOnBackPressedDispatcher().onBackPressed();
                        } else {
                            Toast.makeText(CreateMedicationDetail.this, "Data not Inserted", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        long datetime = calendar.getTimeInMillis();
                        // The update is keyed by the id from the incoming parcel.
                        if (BloodSugarDB.updateData_Medication(modelMedication.getId(), Medication.getText().toString(), UnitMeasure.getSelectedItem().toString(), Float.parseFloat(Dosage.getText().toString()), datetime, Notes.getText().toString(),tags)) {
                            isDataSaved = true;
                            Toast.makeText(CreateMedicationDetail.this, "Data updated", Toast.LENGTH_LONG).show();
                            getOnBackPressedDispatcher().onBackPressed();
                        } else {
                            Toast.makeText(CreateMedicationDetail.this, "Data not updated", Toast.LENGTH_LONG).show();
                        }
                    }
                }
            }
        });
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (isDataSaved) {
                    // setResult and finish run only inside afterAdAction, so the screen stays open
                    // until the ad flow calls back.
                    Splash_Activity.isRated = true;
                    MainActivity.BackPressedAd(CreateMedicationDetail.this, new AfterAdActionListener() {
                        @Override
                        public void afterAdAction() {
                            Intent data = new Intent();
                            // "BloodS" carries the parcel received at start, not the values just
                            // saved; "dfd" carries the edit flag.
                            data.putExtra("BloodS", modelMedication);
                            data.putExtra("dfd", Edit);
                            setResult(RESULT_OK, data);
                            finish();
                        }
                    });

                } else {
                    // Returned when nothing was saved, whether the user left early or every save
                    // attempt failed.
                    setResult(RESULT_CANCELED);
                    finish();
                }
            }
        });

    }

    /**
     * Checks run in order and stop at the first failure, which focuses that field and sets its
     * error; dosage is tested for emptiness before its minimum.
     */
    private boolean verifyData() {

        if (!inputValidation.isEmptyMedication(Medication, "Enter valid Medicaton")) {
            Medication.requestFocus();
            Medication.setError("Enter valid Medication ");
            return false;
        }

        if (!inputValidation.isEmptyDoage(Dosage, "Enter valid Dosage")) {
            Dosage.requestFocus();
            Dosage.setError("Enter valid Dosage ");
            return false;
        }

        if (!inputValidation.isMinDosage(Dosage, "Enter valid Dosage")) {
            Dosage.requestFocus();
            Dosage.setError("Enter valid Dosage");
            return false;
        }

        return true;
    }

    /**
     * Has no body; onActivityResult calls it for request code 1013, so that result has no effect
     * here.
     */
    public void Datachanged() {


    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("Called", "Called out" + requestCode + " " + resultCode);
        // Every result is logged with its codes before the request code is checked.
        if (requestCode == 1013) {
            Datachanged();
        }
    }

    @Override
    public void onClick(View v) {

    }

    void setDateInTextView(long selectedDate) {

        // The date pattern is read from AppPref on each call, so a changed preference shows the
        // next time the date is set.
        Date.setText(AppConstants.getFormattedDate(selectedDate, new SimpleDateFormat(AppPref.getDateFormat(CreateMedicationDetail.this))));
    }

    void setTimeInTextView() {
        // Uses the same 12-hour format as the time picker listener, so the text looks the same
        // whether it came from the stored time or a new pick.
        if (calendar.get(Calendar.HOUR_OF_DAY) >= 12) {
            Time.setText((calendar.get(Calendar.HOUR) == 0 ? 12 : calendar.get(Calendar.HOUR)) + ":" + (calendar.get(Calendar.MINUTE) >= 10 ? "" : "0") + calendar.get(Calendar.MINUTE) + " PM");
        } else {
            Time.setText((calendar.get(Calendar.HOUR) == 0 ? 12 : calendar.get(Calendar.HOUR)) + ":" + (calendar.get(Calendar.MINUTE) >= 10 ? "" : "0") + calendar.get(Calendar.MINUTE) + " AM");
        }
    }

}
