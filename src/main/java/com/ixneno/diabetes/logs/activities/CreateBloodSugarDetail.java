/*
 * Fills a form from the intent (edit) or from the current time (add), checks it with verifyData,
 * and saves it through DatabaseBloodSugar. An add inserts a new row, and an edit updates the row
 * with the model's id. Two calendars work together: each picker writes into calendar and then
 * copies it into calendarupdate, which seeds the next picker. The tag view's callbacks keep
 * tagStrings in step. Every back press, from the arrow or the system, goes through one dispatcher
 * callback. After a save it runs MainActivity.BackPressedAd, and only then sets the result and
 * finishes.
 */
package com.ixneno.diabetes.logs.activities;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.ixneno.diabetes.logs.Input_validation;
import com.ixneno.diabetes.logs.R;
import com.ixneno.diabetes.logs.Utils;
import com.ixneno.diabetes.logs.adapters.CustomAdapterEvent;
import com.ixneno.diabetes.logs.db.DatabaseBloodSugar;
import com.ixneno.diabetes.logs.models.ModelBloodSugar;
import com.ixneno.diabetes.logs.models.ModelEvent;
import com.ixneno.diabetes.logs.tags.EditTag;
import com.ixneno.diabetes.logs.utils.AdConstants;
import com.ixneno.diabetes.logs.utils.AfterAdActionListener;
import com.ixneno.diabetes.logs.utils.AppConstants;
import com.ixneno.diabetes.logs.utils.AppPref;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Screen for adding a blood sugar entry, or editing one when started with the "Edit" extra set to
 * true and the entry in "BS". The value is typed in the unit chosen in General and stored in both
 * mg/dL and mmol/L; the chosen event's ID is stored as text in Measured.
 */
public class CreateBloodSugarDetail extends AppCompatActivity {
    /**
     * Replaced in onCreate by the "BS" extra. This same object is what the caller gets back under
     * "BloodS", and the values typed on this screen are never copied into it.
     */
    ModelBloodSugar modelBloodSugar = new ModelBloodSugar();

    DatabaseBloodSugar BloodSugarDB;
    private Input_validation inputValidation;
    EditText SugarConcentration, Date, Time, Notes;
    TextView Standard;
    Spinner Measured;
    /**
     * Backs the spinner. The save handler indexes this list with the spinner's selected position,
     * so its order must match the adapter's.
     */
    ArrayList<ModelEvent> EventList = new ArrayList<>();

    EditTag editTagView;
    /**
     * Chooses update over insert on save, and is handed back to the caller as "dfd".
     */
    boolean Edit = false;
    /**
     * May hold duplicates, because onTagAdd does not check for an existing equal tag.
     */
    ArrayList<String> tagStrings = new ArrayList<>();
    LinearLayout back_main, bg_save;

    Calendar calendar;
    Calendar calendarupdate;
    /**
     * Set only after a successful insert or update. The back callback reads it to choose between
     * the ad-then-result path and a plain finish.
     */
    boolean isDataSaved = false;
    Context context;

    FrameLayout frmMainBannerView, frmShimmer, bannerView;

    /**
     * Seeds for the pickers, read from calendarupdate each time a dialog opens.
     */
    private int mYear, mMonth, mDay, mHour, mMinute;

    /**
     * Runs the empty check first, then the minimum check. The first failure focuses the field,
     * shows the error and returns false.
     */
    private boolean verifyData() {
        if (!inputValidation.isEmptySugarConcentration(SugarConcentration, "Enter valid Sugar Concentration")) {
            SugarConcentration.requestFocus();
            SugarConcentration.setError("Enter valid Sugar Concentration ");
            return false;
        } else if (!inputValidation.isMinSugarConcentration(SugarConcentration, "Enter valid Sugar Concentration")) {
            SugarConcentration.requestFocus();
            SugarConcentration.setError("Enter valid Sugar Concentration");
            return false;
        }
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.create_blood_sugar_activity_log);
        context = CreateBloodSugarDetail.this;
        // Any non-null "taskid" extra (a reminder notification) sets the shared ad flag.
        if (getIntent().getExtras() != null && getIntent().getExtras().get("taskid") != null) {
            AdConstants.isAdShown = true;
        }
        back_main = findViewById(R.id.back_main);
        bg_save = findViewById(R.id.bg_save);

        frmMainBannerView = findViewById(R.id.frmMainBannerView);
        frmShimmer = findViewById(R.id.frmShimmer);
        bannerView = findViewById(R.id.bannerView);
        AdConstants.loadBanner(this, frmMainBannerView, frmShimmer, bannerView);

        back_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes through the dispatcher rather than finish(), so the arrow runs the same
                // callback that is registered at the end of onCreate.
                getOnBackPressedDispatcher().onBackPressed();
            }
        });

        BloodSugarDB = new DatabaseBloodSugar(context);
        inputValidation = new Input_validation(this);
        Standard = findViewById(R.id.BS_standard);
        SugarConcentration = findViewById(R.id.BS_sugarconcentration);
        Measured = findViewById(R.id.BS_spinner);
        Date = findViewById(R.id.BS_date);
        Time = findViewById(R.id.BS_time);
        Notes = findViewById(R.id.BS_notes);

        editTagView = findViewById(R.id.edit_tag_view);
        editTagView.setContext((Activity) context);
        // tagStrings mirrors the tag view and is what gets saved. Empty tags are ignored.
        editTagView.setTagAddCallBack(new EditTag.TagAddCallback() {
            @Override
            public boolean onTagAdd(String tag) {
                if (!TextUtils.isEmpty(tag)) {
                    tagStrings.add(tag);
                }
                return true;
            }
        });
        editTagView.setTagDeletedCallback(new EditTag.TagDeletedCallback() {
            @Override
            public void onTagDelete(String tag) {
                if (!TextUtils.isEmpty(tag)) {
                    // ArrayList.remove(Object) drops only the first equal entry. If the same tag
                    // was added twice, one copy stays.
                    tagStrings.remove(tag);
                }
            }
        });
        editTagView.setEditable(true);
        // The label is set once here. The save handler reads the same preference again when it
        // parses the typed value.
        Standard.setText(AppPref.isStandard_calculation(context) ? "mmol/L" : "mg/dL");

        // Events are loaded once per screen. Saving reads the spinner's selected event, so it
        // expects this list to hold at least one event.
        EventList.addAll(BloodSugarDB.getEventDetails());
        Measured.setAdapter(new CustomAdapterEvent(context, R.layout.spinner_item_event, EventList));

        Edit = getIntent().getBooleanExtra("Edit", false);
        // In edit mode this extra must be present, because its getters are called below.
        modelBloodSugar = getIntent().getParcelableExtra("BS");

        calendar = Calendar.getInstance();
        calendarupdate = Calendar.getInstance();
        // The stored value is shown in the unit currently chosen in preferences.
        if (Edit) {
            if (AppPref.isStandard_calculation(context)) {
                SugarConcentration.setText(Utils.DispalyNumberFormat(modelBloodSugar.getSugarConcentrationMmol()));
            } else {
                SugarConcentration.setText(Utils.DispalyNumberFormat(modelBloodSugar.getSugarConcentrationMgdl()));
            }
            for (int i = 0; i < EventList.size(); i++) {
                // Ids are compared as text because Measured stores the event id as a string. With
                // no break, the last match wins. With no match, the spinner keeps its default
                // position.
                if (String.valueOf(EventList.get(i).getId()).equals(modelBloodSugar.getMeasured())) {
                    Measured.setSelection(i);
                }
            }
            Notes.setText(modelBloodSugar.getNotes());

            // Tags are stored as one comma-joined string and split back here; empty pieces are
            // skipped.
            if (modelBloodSugar.getTags() != null && !modelBloodSugar.getTags().isEmpty()) {
                // String.split drops trailing empty pieces but keeps leading and inner ones, so
                // "a,,b" gives "a", "" and "b", and the check below leaves "a" and "b". A tag that
                // itself contained a comma comes back as two tags.
                String[] arrOfStr = modelBloodSugar.getTags().split(",");
                for (int i = 0; i < arrOfStr.length; i++) {
                    if (!arrOfStr[i].isEmpty()) {
                        tagStrings.add(arrOfStr[i]);
                    }
                }
            }
            // calendar is the value that gets saved, and calendarupdate seeds the pickers.
            calendar.setTimeInMillis(modelBloodSugar.getDateTime());
            calendarupdate.setTimeInMillis(modelBloodSugar.getDateTime());
            setTimeInTextView();
            setDateInTextView(calendarupdate.getTimeInMillis());
        } else {
            // In add mode both calendars hold the moment they were created, which sets the
            // defaults to now.
            setTimeInTextView();
            setDateInTextView(calendar.getTimeInMillis());
        }

        // Runs after tagStrings is filled from the stored entry, so the view opens with those
        // tags.
        editTagView.setTagList(tagStrings);

        Date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens at the last picked value, or at the loaded or current time if
                // nothing was picked yet.
                mYear = calendarupdate.get(Calendar.YEAR);
                mMonth = calendarupdate.get(Calendar.MONTH);
                mDay = calendarupdate.get(Calendar.DAY_OF_MONTH);
                new DatePickerDialog(CreateBloodSugarDetail.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int day) {
                        // Only the date fields change, so the chosen hour and minute are kept.
                        calendar.set(Calendar.DAY_OF_MONTH, day);
                        calendar.set(Calendar.MONTH, month);
                        calendar.set(Calendar.YEAR, year);
                        // Copying back keeps the seed in step, so reopening the date picker shows
                        // the date just chosen.
                        calendarupdate.setTimeInMillis(calendar.getTimeInMillis());
                        setDateInTextView(calendar.getTimeInMillis());
                    }
                }, mYear, mMonth, mDay).show();
            }
        });

        Time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mHour = calendarupdate.get(Calendar.HOUR_OF_DAY);
                mMinute = calendarupdate.get(Calendar.MINUTE);
                // The false argument asks for a 12-hour picker, which matches the AM/PM text set
                // by setTimeInTextView.
                new TimePickerDialog(CreateBloodSugarDetail.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        // Seconds are zeroed so the saved time matches the picked minute.
                        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        calendar.set(Calendar.MINUTE, minute);
                        // MILLISECOND is not reset. For example, an entry created at 10:15:42.318
                        // and then given 9:30 is saved as 9:30:00.318. Picking only a date keeps
                        // the seconds as well.
                        calendar.set(Calendar.SECOND, 0);
                        calendarupdate.setTimeInMillis(calendar.getTimeInMillis());
                        setTimeInTextView();
                    }
                }, mHour, mMinute, false).show();
            }
        });

        bg_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Joined with "," to match the split used when an entry is loaded for editing.
                String Tag = TextUtils.join(",", tagStrings);

                if (verifyData()) {
                    // The value is parsed in the preferred unit, and the other unit is derived.
                    float mgdl, mmol;
                    // The preference is read at save time. Under mmol/L the typed 5.5 is stored as
                    // mmol and its mg/dL value is derived, and under mg/dL the reverse happens.
                    if (AppPref.isStandard_calculation(context)) {
                        mmol = Float.parseFloat(SugarConcentration.getText().toString());
                        mgdl = (float) Utils.convertMmolToMgdl(mmol);
                    } else {
                        mgdl = Float.parseFloat(SugarConcentration.getText().toString());
                        mmol = (float) Utils.convertMgdlToMmol(mgdl);
                    }
                    // Both this and date are read at save time, so the last spinner choice and
                    // last picker values win.
                    String measured = String.valueOf(EventList.get(Measured.getSelectedItemPosition()).getId());
                    long date = calendar.getTimeInMillis();

                    if (!Edit) {
                        // isDataSaved must be set before the back press is dispatched, or the
                        // callback would take the plain finish path and return no result.
                        if (BloodSugarDB.insertData_BloodSugar(mgdl, mmol, measured, date, Notes.getText().toString(), Tag)) {
                            isDataSaved = true;
                            Toast.makeText(CreateBloodSugarDetail.this, "Data Inserted", Toast.LENGTH_LONG).show();
                            getOnBackPressedDispatcher().onBackPressed();
                        } else {
                            Toast.makeText(CreateBloodSugarDetail.this, "Data not Inserted", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // The update targets the id of the entry passed in, so an edit never
                        // creates a new row.
                        if (BloodSugarDB.updateData_BloodSugar(modelBloodSugar.getId(), mgdl, mmol, measured, date, Notes.getText().toString(), Tag)) {
                            isDataSaved = true;
                            Toast.makeText(CreateBloodSugarDetail.this, "Data updated", Toast.LENGTH_LONG).show();
                            getOnBackPressedDispatcher().onBackPressed();
                        } else {
                            Toast.makeText(CreateBloodSugarDetail.this, "Data not updated", Toast.LENGTH_LONG).show();
                        }
                    }
                }
            }
        });

        // After a save, the ad flow runs first and then RESULT_OK is returned; any other back
        // press finishes without a result.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (isDataSaved) {
                    Splash_Activity.isRated = true;
                    MainActivity.BackPressedAd(CreateBloodSugarDetail.this, new AfterAdActionListener() {
                        @Override
                        public void afterAdAction() {
                            // setResult and finish run inside the ad listener, so the caller gets
                            // RESULT_OK only once BackPressedAd calls afterAdAction.
                            Intent res = new Intent();
                            res.putExtra("BloodS", modelBloodSugar);
                            res.putExtra("dfd", Edit);
                            setResult(Activity.RESULT_OK, res);
                            finish();
                        }
                    });
                } else {
                    // Finishing without setResult leaves the caller with RESULT_CANCELED and no
                    // data.
                    finish();
                }
            }
        });
    }

    void setDateInTextView(long milliSec) {
        // Uses the date pattern stored in preferences, read again on every call, so a changed
        // pattern shows on the next update.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(AppPref.getDateFormat(CreateBloodSugarDetail.this));
        Date.setText(AppConstants.getFormattedDate(milliSec, simpleDateFormat));
    }

    /**
     * 12-hour time: HOUR 0 shows as 12 and minutes below 10 get a leading zero, so 13:07 shows
     * "1:07 PM".
     */
    void setTimeInTextView() {
        Time.setText(((calendar.get(Calendar.HOUR) == 0) ? 12 : calendar.get(Calendar.HOUR)) + ":"
                + ((calendar.get(Calendar.MINUTE) >= 10) ? "" : "0") + calendar.get(Calendar.MINUTE)
                + (calendar.get(Calendar.HOUR_OF_DAY) >= 12 ? " PM" : " AM"));
    }
}
