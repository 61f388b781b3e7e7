/*
 * Lets the user create or edit one weight log entry and writes it through DatabaseBloodSugar.
 * onCreate wires the views, fills them from a ModelWeight passed in the intent when the "Edit"
 * extra is true, and attaches the date, time, tag and save handlers. The pickers write into the
 * shared calendar, and the save handler reads its time, converts the typed weight into both kg and
 * lb, and inserts or updates a row. A successful save sets isDataSaved and then starts a back
 * press, which the registered back callback turns into an ad followed by a RESULT_OK finish.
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
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.ixneno.diabetes.logs.Input_validation;
import com.ixneno.diabetes.logs.R;
import com.ixneno.diabetes.logs.Utils;
import com.ixneno.diabetes.logs.db.DatabaseBloodSugar;
import com.ixneno.diabetes.logs.models.ModelWeight;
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

public class CreateWeightDetail extends AppCompatActivity implements TagsEditText.TagsEditListener, View.OnClickListener {
    /**
     * Replaced in onCreate by the "WT" parcelable extra, so in edit mode its id picks the row to
     * update and its fields prefill the form.
     */
    ModelWeight modelWeight = new ModelWeight();

    DatabaseBloodSugar BloodSugarDB;
    private Input_validation inputValidation;
    EditText Weight;
    EditText Date;
    EditText Time;
    EditText Notes;

    EditTag editTagView;
    boolean Edit = false;
    /**
     * Shared tag list: seeded from the stored comma-separated tags in edit mode, changed by the
     * tag add and delete callbacks, and joined with commas on save.
     */
    ArrayList<String> tagStrings = new ArrayList<>();
    TextView weights;
    LinearLayout back_main;
    LinearLayout wt_save;

    Toolbar toolbar;
    /**
     * Holds the date and time that gets saved; both picker callbacks write into it.
     */
    Calendar calendar;
    /**
     * Kept equal to calendar after each picker change and used only to seed the pickers' starting
     * values.
     */
    Calendar calendarupdate;
    /**
     * Set only after a successful insert or update; the back callback checks it to choose between
     * the ad-and-result path and a plain finish.
     */
    boolean isDataSaved = false;
    Context context;
    View view;


    FrameLayout frmMainBannerView;
    FrameLayout frmShimmer;
    FrameLayout bannerView;


    Button save;

    /**
     * Runs the empty check first, then the minimum check; the first failure focuses the weight
     * field, shows an error on it and returns false, so save does nothing.
     */
    private boolean verifyData() {
        if (!inputValidation.isEmptyWeight(Weight, "Enter valid Weight")) {
            Weight.requestFocus();
            Weight.setError("Enter valid Weight ");
            return false;
        } else if (!inputValidation.isMinWeight(Weight, "Enter valid Weight")) {
            Weight.requestFocus();
            Weight.setError("Enter valid Weight");
            return false;

        }
        return true;
    }


    /**
     * Reformats a comma-separated tag string for use as a string parameter
     *
     * @param stringValue comma-separated tags
     * @return the reformatted string
     */
    public String wrap(String stringValue) {

        // Splits on every comma and wraps each piece in quotes, then the substring drops the very
        // first and last quote. For example "a,b" becomes "a","b" in the builder and a","b on
        // return. An empty input gives a builder of two quotes and returns an empty string.
        String[] arrOfStr = stringValue.split(",");

        StringBuilder builder = new StringBuilder();

        for (String s : arrOfStr) {

            if (builder.length() > 0) builder.append(",");
            builder.append("\"").append(s).append("\"");
        }

        return builder.toString().substring(1, builder.toString().length() - 1);


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("Called", "Called out" + requestCode + " " + resultCode);

        // Only request code 1015 is routed to Datachanged; other results are just logged.
        if (requestCode == 1015) {

            Datachanged();

        }


    }

    @Override
    public void onTagsChanged(Collection<String> collection) {

    }

    @Override
    public void onEditingFinished() {

    }

    @Override
    public void onClick(View view) {


    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);


    }

    private int mYear, mMonth, mDay, mHour, mMinute;

    /**
     * Order matters here: the views must be looked up before the edit branch fills them, and
     * calendar must exist before setTimeInTextView reads it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.create_weight_activity_log);
        context = CreateWeightDetail.this;
        // A "taskid" extra sets the shared AdConstants.isAdShown flag to true.
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().get("taskid") != null) {
                AdConstants.isAdShown = true;
            }
        }
        back_main = findViewById(R.id.back_main);
        wt_save = findViewById(R.id.wt_save);

        frmMainBannerView = findViewById(R.id.frmMainBannerView);
        frmShimmer = findViewById(R.id.frmShimmer);
        bannerView = findViewById(R.id.bannerView);
        AdConstants.loadBanner(this, frmMainBannerView, frmShimmer, bannerView);

        back_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getOnBackPressedDispatcher().onBackPressed();


            }
        });


        BloodSugarDB = new DatabaseBloodSugar(context);
        inputValidation = new Input_validation(this);
        weights = findViewById(R.id.typeW);
        Weight = findViewById(R.id.WT_Weight);
        Date = findViewById(R.id.WT_date);
        Time = findViewById(R.id.WT_time);
        Notes = findViewById(R.id.WT_notes);


        editTagView = findViewById(R.id.edit_tag_view);
        editTagView.setContext((Activity) context);

        // Blank tags are ignored, and returning true lets the tag view accept the tag either way.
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
                    tagStrings.remove(tag);
                }


            }
        });
        editTagView.setEditable(true);
        String UnitName = "";
        // The unit preference decides both the label and how the typed number is read on save:
        // true means kilograms, false means pounds.
        if (AppPref.isKglb_calculation(context)) {
            UnitName = "kg";

        } else {
            UnitName = "lb";
        }
        weights.setText(UnitName);

        Edit = getIntent().getBooleanExtra("Edit", false);

        // In edit mode the code below dereferences this model, so callers passing Edit=true must
        // also pass "WT".
        modelWeight = getIntent().getParcelableExtra("WT");


        calendar = Calendar.getInstance();
        calendarupdate = Calendar.getInstance();
        // Edit mode shows the stored weight in the preferred unit and moves both calendars to the
        // stored time; new entries keep the current time.
        if (Edit) {

            if (AppPref.isKglb_calculation(this)) {
                Weight.setText(Utils.DispalyNumberFormat(modelWeight.getWeightKg()));

            } else {
                Weight.setText(Utils.DispalyNumberFormat(modelWeight.getWeightLb()));

            }

            Notes.setText(modelWeight.getNotes());

            if (modelWeight.getTags() != null) {

                if (!modelWeight.getTags().isEmpty()) {
                    // Empty pieces, such as those from ",a,,b", are skipped so no blank tags
                    // appear.
                    String[] arrOfStr = modelWeight.getTags().split(",");

                    for (int i = 0; i < arrOfStr.length; i++) {
                        if (!arrOfStr[i].isEmpty()) {
                            tagStrings.add(arrOfStr[i]);
                        }
                    }


                }


            }
            calendar.setTimeInMillis(modelWeight.getDateTime());
            calendarupdate.setTimeInMillis(modelWeight.getDateTime());
            setTimeInTextView();
            setDateInTextView(calendarupdate.getTimeInMillis());

        } else {

            setTimeInTextView();
            setDateInTextView(calendar.getTimeInMillis());
        }

        // Called after tagStrings is fully seeded so the view shows any stored tags.
        editTagView.setTagList(tagStrings);


        Date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                mYear = calendarupdate.get(Calendar.YEAR);
                mMonth = calendarupdate.get(Calendar.MONTH);
                mDay = calendarupdate.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int day) {
                        // Only the date fields change; the hour and minute already in calendar are
                        // kept.
                        calendar.set(Calendar.DAY_OF_MONTH, day);
                        calendar.set(Calendar.MONTH, month);
                        calendar.set(Calendar.YEAR, year);

                        calendarupdate.setTimeInMillis(calendar.getTimeInMillis());
                        setDateInTextView(calendar.getTimeInMillis());
                    }
                };
                DatePickerDialog datePickerDialog = new DatePickerDialog(
                        CreateWeightDetail.this, mDateSetListener, mYear, mMonth, mDay);
                datePickerDialog.show();


            }
        });

        Time.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Get the selected time
                mHour = calendarupdate.get(Calendar.HOUR_OF_DAY);
                mMinute = calendarupdate.get(Calendar.MINUTE);

                // Launch Time Picker Dialog
                TimePickerDialog timePickerDialog = new TimePickerDialog(CreateWeightDetail.this,
                        new TimePickerDialog.OnTimeSetListener() {

                            @Override
                            public void onTimeSet(TimePicker view, int hourOfDay,
                                                  int minute) {

                                calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                                calendar.set(Calendar.MINUTE, minute);
                                // Seconds are zeroed so a picked time saves on an exact minute;
                                // milliseconds are not touched here.
                                calendar.set(Calendar.SECOND, 0);
                                calendarupdate.setTimeInMillis(calendar.getTimeInMillis());

                                // Same 12-hour text as setTimeInTextView, shown at once for the
                                // picked time.
                                if (hourOfDay >= 12) {
                                    Time.setText(((calendar.get(Calendar.HOUR) == 0) ?
                                            12 : calendar.get(Calendar.HOUR)) + ":" +
                                            ((calendar.get(Calendar.MINUTE) >= 10) ? "" : "0") +
                                            calendar.get(Calendar.MINUTE) + " PM");
                                } else {
                                    Time.setText(((calendar.get(Calendar.HOUR) == 0) ?
                                            12 : calendar.get(Calendar.HOUR)) + ":" +
                                            ((calendar.get(Calendar.MINUTE) >= 10) ? "" : "0") +
                                            calendar.get(Calendar.MINUTE) + " AM");
                                }
                            }
                        }, mHour, mMinute, false);
                timePickerDialog.show();
            }
        });

        wt_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Joined before validation; an empty list yields an empty string.
                String Tag = TextUtils.join(",", tagStrings);

                if (verifyData()) {


                    float kg_data, lb_data;
                    // Both units are always stored. The typed value is kept as is for its own unit
                    // and converted for the other through Utils.
                    if (AppPref.isKglb_calculation(context)) {
                        kg_data = Float.parseFloat(Weight.getText().toString());
                        lb_data = (float) Utils.convertKgToLb(kg_data);

                    } else {
                        kg_data = (float) Utils.convertLbToKg(Double.parseDouble(Weight.getText().toString()));
                        lb_data = Float.parseFloat(Weight.getText().toString());
                    }

                    if (!Edit) {
                        // Insert and update both save the calendar's time, which is the current
                        // time for a new entry unless a picker changed it.
                        long date = calendar.getTimeInMillis();

                        if (BloodSugarDB.insertData_Weight(kg_data, lb_data, date, Notes.getText().toString(), Tag)) {
                            isDataSaved = true;


                            Toast.makeText(CreateWeightDetail.this, "Data Inserted", Toast.LENGTH_LONG).show();
                            // This back press reaches the callback below, which now sees
                            // isDataSaved as true and shows the ad before finishing.
                            getOnBackPressedDispatcher().onBackPressed();
                        } else {
                            Toast.makeText(CreateWeightDetail.this, "Data not Inserted", Toast.LENGTH_LONG).show();
                        }

                    } else {
                        long date = calendar.getTimeInMillis();
                        // The row is found by the id of the model received in the intent.
                        if (BloodSugarDB.updateData_Weight(modelWeight.getId(), kg_data, lb_data, date, Notes.getText().toString(), Tag)) {
                            isDataSaved = true;


                            Toast.makeText(CreateWeightDetail.this, "Data updated", Toast.LENGTH_LONG).show();
                            getOnBackPressedDispatcher().onBackPressed();
                        } else {
                            Toast.makeText(CreateWeightDetail.this, "Data not updated", Toast.LENGTH_LONG).show();
                        }
                    }

                }
            }
        });


        /*
         * Intercepts back press; after a save, shows an ad and returns the result
         */
        OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
            // The callback is always enabled, so it handles the toolbar back button, the post-save
            // back presses and the system back.
            @Override
            public void handleOnBackPressed() {
                if (isDataSaved) {
                    // Sets the static Splash_Activity.isRated flag before the ad is shown.
                    Splash_Activity.isRated = true;
                    MainActivity.BackPressedAd(CreateWeightDetail.this, new AfterAdActionListener() {
                        @Override
                        public void afterAdAction() {
                            // The result carries the model as received in the intent under
                            // "BloodS" and the edit flag under "dfd"; it is set only after the ad
                            // action finishes.
                            Intent res = new Intent();
                            res.putExtra("BloodS", modelWeight);
                            res.putExtra("dfd", Edit);
                            setResult(Activity.RESULT_OK, res);
                            finish();

                        }
                    });


                } else {
                    // When nothing was saved the activity closes with no result set.
                    finish();

                }
            }
        };

        // Registered during onCreate, so it is in place before any click handler can start a back
        // press.
        getOnBackPressedDispatcher().addCallback(onBackPressedCallback);

    }

    public void Datachanged() {

    }

    void setDateInTextView(long milliSec) {
        // The pattern is read from preferences on each call, so a changed date format takes effect
        // the next time this runs.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(AppPref.getDateFormat(CreateWeightDetail.this));
        Date.setText(AppConstants.getFormattedDate(milliSec, simpleDateFormat));
    }

    void setTimeInTextView() {
        // Builds 12-hour text from calendar. Calendar.HOUR is 0 at midnight and noon, so it is
        // shown as 12, and minutes under 10 get a leading zero. For example 13:05 gives "1:05 PM"
        // and 00:07 gives "12:07 AM".
        if (calendar.get(Calendar.HOUR_OF_DAY) >= 12) {
            Time.setText(((calendar.get(Calendar.HOUR) == 0) ?
                    12 : calendar.get(Calendar.HOUR)) + ":" +
                    ((calendar.get(Calendar.MINUTE) >= 10) ? "" : "0") +
                    calendar.get(Calendar.MINUTE) + " PM");
        } else {
            Time.setText(((calendar.get(Calendar.HOUR) == 0) ?
                    12 : calendar.get(Calendar.HOUR)) + ":" +
                    ((calendar.get(Calendar.MINUTE) >= 10) ? "" : "0") +
                    calendar.get(Calendar.MINUTE) + " AM");
        }
    }

}
