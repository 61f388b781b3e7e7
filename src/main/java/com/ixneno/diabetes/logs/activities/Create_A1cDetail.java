/*
 * Lets the user enter one average-sugar reading, either as an A1C percentage or as an eAG value,
 * and saves it as a new row or updates an existing one through DatabaseBloodSugar. onCreate wires
 * the views, reads the "Edit" flag and the "A1c" parcelable, and fills the date and time fields
 * from a calendar. The date and time pickers write into that calendar, and saving reads from it.
 * The save handler converts the input into all three stored quantities (A1C, eAG in mg/dL and eAG
 * in mmol/L). It then fires a back press, and the back callback shows an ad before returning the
 * result.
 */
package com.ixneno.diabetes.logs.activities;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.ixneno.diabetes.logs.Input_validation;
import com.ixneno.diabetes.logs.R;
import com.ixneno.diabetes.logs.Utils;
import com.ixneno.diabetes.logs.db.DatabaseBloodSugar;
import com.ixneno.diabetes.logs.models.ModelA1c;
import com.ixneno.diabetes.logs.utils.AdConstants;
import com.ixneno.diabetes.logs.utils.AfterAdActionListener;
import com.ixneno.diabetes.logs.utils.AppConstants;
import com.ixneno.diabetes.logs.utils.AppPref;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;

import mabbas007.tagsedittext.TagsEditText;

public class Create_A1cDetail extends AppCompatActivity implements TagsEditText.TagsEditListener, View.OnClickListener {
    /**
     * Date, Time, Avgsugcon and Notes are the form's input fields; Date and Time are filled by
     * code and open pickers when clicked.
     */
    EditText Date,Time,Avgsugcon,Notes;
    DatabaseBloodSugar BloodSugarDB ;
    /**
     * True when the launching intent carries "Edit"=true; it chooses updateData_A1c over
     * insertData_A1c and prefills the form from modelA1c.
     */
    boolean Edit;
    LinearLayout ac_save;
    Button save;
    Toolbar toolbar;
    LinearLayout back_main;
    /**
     * Replaced in onCreate by the "A1c" parcelable extra, which may be null when not editing.
     */
    ModelA1c modelA1c = new ModelA1c();
    Context context;
    Spinner Measure;
    TextView Standard;
    /**
     * Holds the date and time that will be saved; each picker callback writes into it, and save
     * reads getTimeInMillis from it.
     */
    Calendar calendar;
    View view;
    /**
     * Seeds the initial values of both pickers and is copied from calendar after every pick, so
     * reopening a picker shows the last chosen value.
     */
    Calendar calendarupdate;

    private Input_validation inputValidation;

    /*Contain Measurement type values*/
    String[] MeasuredType = { Utils.A1C, Utils.eAG};

    /**
     * Scratch values passed to the picker dialogs as their starting date and time.
     */
    private int mYear, mMonth, mDay , mHour, mMinute ;
    /**
     * Set only after a successful insert or update; the back callback reads it to decide between
     * returning a result and just finishing.
     */
    boolean isDataSaved = false;
    FrameLayout frmMainBannerView;
    FrameLayout frmShimmer;
    FrameLayout bannerView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.create_a1c_activity_log);
        context=this;
        // When the intent has a non-null "taskid" extra, AdConstants.isAdShown is set to true
        // before the banner is loaded.
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().get("taskid") != null) {
                AdConstants.isAdShown = true;
            }
        }
        back_main=findViewById(R.id.back_main);
        ac_save=findViewById(R.id.ac_save);

        frmMainBannerView = findViewById(R.id.frmMainBannerView);
        frmShimmer = findViewById(R.id.frmShimmer);
        bannerView = findViewById(R.id.bannerView);
        AdConstants.loadBanner(this,frmMainBannerView,frmShimmer,bannerView);


        back_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Routes the toolbar back button through the dispatcher, so it hits the same
                // callback as the system back key.
                getOnBackPressedDispatcher().onBackPressed();
            }
        });


        BloodSugarDB=new DatabaseBloodSugar(context);
        inputValidation = new Input_validation(this);
        Standard = findViewById(R.id.AC_avgsugstandrad);

        Avgsugcon =findViewById(R.id.AC_avgsugarconcentration);
        Measure =findViewById(R.id.AC_spinner);

        Date=findViewById(R.id.AC_date);
        Time=findViewById(R.id.AC_time);
        Notes=findViewById(R.id.AC_notes);


        // The initial unit label follows the preference: true means mmol/L, false means mg/dL.
        Standard.setText((AppPref.isStandard_calculation(context))? "mmol/L":"mg/dL");
        ArrayAdapter<String> measureAdapter = new ArrayAdapter<String>
                (Create_A1cDetail.this, R.layout.spinner_item_event, R.id.spinnerArray, MeasuredType);
        Measure.setAdapter(measureAdapter);

        Measure.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Compares against the literal "A1C", so "%" shows only when the chosen item's
                // text is exactly that; any other item shows the preferred eAG unit.
                if (Measure.getSelectedItem().toString().equals("A1C")){
                    Standard.setText("%");
                }
                else{
                    Standard.setText((AppPref.isStandard_calculation(context))? "mmol/L":"mg/dL");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // In edit mode modelA1c must be non-null, since its value, notes and time are read right
        // away.
        Edit = getIntent().getBooleanExtra("Edit",false);
        modelA1c = getIntent().getParcelableExtra("A1c");
        calendar= Calendar.getInstance();
        calendarupdate=Calendar.getInstance();
        // Editing loads the stored timestamp into both calendars so the pickers and the saved
        // value agree; a new entry keeps the current time.
        if (Edit){

            // The stored A1C value prefills the field whatever item the spinner shows, and the
            // spinner starts at its first entry.
            Avgsugcon.setText(Utils.DispalyNumberFormat(modelA1c.getA1c()));
            Notes.setText(modelA1c.getNotes());
            calendar.setTimeInMillis(modelA1c.getDateTime());
            calendarupdate.setTimeInMillis(modelA1c.getDateTime());
            setTimeInTextView();
            setDateInTextView(calendarupdate.getTimeInMillis());
        }
        else {
            setTimeInTextView();
            setDateInTextView(calendar.getTimeInMillis());
        }
        Date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Get selected date
                mYear = calendarupdate.get(Calendar.YEAR);
                mMonth = calendarupdate.get(Calendar.MONTH);
                mDay = calendarupdate.get(Calendar.DAY_OF_MONTH);


                DatePickerDialog datePickerDialog = new DatePickerDialog(Create_A1cDetail.this,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                // Only day, month and year change, so a time picked earlier is
                                // kept.
                                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                                calendar.set(Calendar.MONTH, monthOfYear);
                                calendar.set(Calendar.YEAR, year);
                                // calendarupdate, which seeds both pickers, is synced from
                                // calendar after a date or time is picked.
                                calendarupdate.setTimeInMillis(calendar.getTimeInMillis());

                                setDateInTextView(calendar.getTimeInMillis());
                            }
                        }, mYear, mMonth, mDay);
                datePickerDialog.show();


            }
        });
        Time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Get selected time
                mHour = calendarupdate.get(Calendar.HOUR_OF_DAY);
                mMinute = calendarupdate.get(Calendar.MINUTE);


                TimePickerDialog timePickerDialog = new TimePickerDialog(Create_A1cDetail.this,
                        new TimePickerDialog.OnTimeSetListener() {

                            @Override
                            public void onTimeSet(TimePicker view, int hourOfDay,
                                                  int minute) {
                                calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                                calendar.set(Calendar.MINUTE, minute);
                                // Seconds are zeroed so a saved time falls exactly on the chosen
                                // minute.
                                calendar.set(Calendar.SECOND, 0);
                                calendarupdate.setTimeInMillis(calendar.getTimeInMillis());

                                // Uses the 12-hour HOUR field with 0 shown as 12 and pads minutes
                                // under 10; e.g. 13:05 gives HOUR 1 and "1:05 PM", and 00:30 gives
                                // "12:30 AM".
                                if (hourOfDay >= 12) {
                                    Time.setText(""+(calendar.get(Calendar.HOUR)==0?12:calendar.get(Calendar.HOUR))+":"+
                                            (calendar.get(Calendar.MINUTE) >= 10 ? "" : "0") +  calendar.get(Calendar.MINUTE)+" PM");
                                } else {
                                    Time.setText(""+(calendar.get(Calendar.HOUR)==0?12:calendar.get(Calendar.HOUR))+":"+
                                            (calendar.get(Calendar.MINUTE) >= 10 ? "" : "0") + calendar.get(Calendar.MINUTE)+" AM");
                                }
                            }
                        }, mHour, mMinute, false);
                timePickerDialog.show();
            }
        });




        ac_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // The field is parsed only after verifyData passes.
                if(verifyData()) {
                    float A1c,eAgmmol,eAgmgdl;

                    // An A1C input derives both eAG units from it; an eAG input is read in the
                    // preferred unit, converted to the other unit, and then turned back into A1C.
                    if (Measure.getSelectedItem().toString().equalsIgnoreCase("a1c")){
                        A1c = (Float.parseFloat(Avgsugcon.getText().toString()));
                        // The double returned by the converter becomes a float by going through
                        // its string form.
                        eAgmmol = Float.parseFloat(String.valueOf(Utils.convertA1cToeAgMmol(Double.parseDouble(Avgsugcon.getText().toString()))));
                        eAgmgdl = Float.parseFloat(String.valueOf(Utils.convertA1cToeAgMgdl(Double.parseDouble(Avgsugcon.getText().toString()))));
                    }
                    else {
                        // True means the typed eAG is in mmol/L; otherwise it is taken as mg/dL.
                        if(AppPref.isStandard_calculation(context)){

                            eAgmmol = Float.parseFloat(Avgsugcon.getText().toString());
                            eAgmgdl  = Float.parseFloat(String.valueOf(Utils.convertMmolToMgdl(eAgmmol)));
                            A1c = Float.parseFloat(String.valueOf(Utils.converteAgToA1cMmol(eAgmmol)));
                        }
                        else {
                            eAgmgdl = Float.parseFloat(Avgsugcon.getText().toString());
                            eAgmmol = Float.parseFloat(String.valueOf(Utils.convertMgdlToMmol(eAgmgdl)));
                            A1c = Float.parseFloat(String.valueOf(Utils.converteAgToA1cMgdl(eAgmgdl)));
                        }
                    }

                    if (!Edit) {
                        long dateTime = calendar.getTimeInMillis();
                        // The spinner's text is stored next to the three values, which records
                        // which unit the user typed.
                        if (BloodSugarDB.insertData_A1c(A1c, eAgmgdl, eAgmmol, Measure.getSelectedItem().toString(),
                                dateTime , Notes.getText().toString())) {
                            isDataSaved = true;
                            Toast.makeText(Create_A1cDetail.this, "Data Inserted", Toast.LENGTH_LONG).show();
                            // Setting isDataSaved first makes this back press take the
                            // ad-and-result branch of the callback.
                            getOnBackPressedDispatcher().onBackPressed();
                        } else {
                            Toast.makeText(Create_A1cDetail.this, "Data not Inserted", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        long dateTime = calendar.getTimeInMillis();
                        // The existing row is found by modelA1c's id; every other column is
                        // overwritten with the new values.
                        if (BloodSugarDB.updateData_A1c(modelA1c.getId(),
                                A1c, eAgmgdl, eAgmmol, Measure.getSelectedItem().toString(),dateTime, Notes.getText().toString())) {
                            isDataSaved = true;
                            Toast.makeText(Create_A1cDetail.this, "Data updated", Toast.LENGTH_LONG).show();
                            getOnBackPressedDispatcher().onBackPressed();
                        } else {
                            Toast.makeText(Create_A1cDetail.this, "Data not updated", Toast.LENGTH_LONG).show();
                        }
                    }

                }
            }
        });

        // After a save, the result is sent only once BackPressedAd calls afterAdAction. Without a
        // save, the activity finishes without setting a result.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Both the back key and a successful save end up here, and a save is the only
                // thing that sets isDataSaved.
                if (isDataSaved) {
                    Splash_Activity.isRated = true;
                    MainActivity.BackPressedAd(Create_A1cDetail.this, new AfterAdActionListener() {
                        @Override
                        public void afterAdAction() {
                            Intent intent = new Intent();
                            // The returned extra is modelA1c as it arrived in the intent, together
                            // with the Edit flag under "dfd".
                            intent.putExtra("BloodS", modelA1c);
                            intent.putExtra("dfd", Edit);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    });

                } else {
                    finish();
                }
            }
        });


    }

    public void Datachanged(){

    }






    /**
     * Validates the average sugar concentration entered by user
     *
     * @return A boolean value which tells whether the data entered is valid or not
     */
    private boolean verifyData() {
        // The empty check runs first, so a blank field fails here before the value check runs;
        // both failures focus the field and show the same error.
        if(!inputValidation.isEmptyAvgsugCon(Avgsugcon, "Enter valid Sugar Concentration")) {
            Avgsugcon.requestFocus();
            Avgsugcon.setError("Enter valid Avg Sugar Concentration ");
            return false;
        }

        // The range or format rule is left to Input_validation.isValAvgsygcon; a false result
        // blocks saving.
        if(!inputValidation.isValAvgsygcon(Avgsugcon, "Enter valid Sugar Concentration")) {
            Avgsugcon.requestFocus();
            Avgsugcon.setError("Enter valid Avg Sugar Concentration ");
            return false;
        }

        return true;
    }





    @Override
    public void onEditingFinished() {

    }

    @Override
    public void onTagsChanged(Collection<String> collection) {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("Called","Called out"+requestCode+" "+resultCode);
        // Every result is logged, but only request code 1013 leads to a call to Datachanged.
        switch (requestCode){
            case 1013:
                Datachanged();
                break;
        }
    }

    void setDateInTextView(long dateInMillis) {
        // The pattern is read from the preferences on each call, so a change of date format
        // applies the next time this runs.
        String format = AppPref.getDateFormat(this);
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Date.setText(AppConstants.getFormattedDate(dateInMillis, sdf));
    }

    void setTimeInTextView() {
        // Same 12-hour formatting as the time picker callback, but for the current state of
        // calendar; e.g. 09:07 gives "9:07 AM".
        if (calendar.get(Calendar.HOUR_OF_DAY) >= 12) {
            Time.setText(""+(calendar.get(Calendar.HOUR)==0?12:calendar.get(Calendar.HOUR))+":"+
                    (calendar.get(Calendar.MINUTE) >= 10 ? "" : "0") +  calendar.get(Calendar.MINUTE)+" PM");

        } else {
            Time.setText(""+(calendar.get(Calendar.HOUR)==0?12:calendar.get(Calendar.HOUR))+":"+
                    (calendar.get(Calendar.MINUTE) >= 10 ? "" : "0") + calendar.get(Calendar.MINUTE)+" AM");
        }
    }





    /**
     * Splits on single spaces, quotes each word and joins the words with commas, then drops the
     * outer quotes. For example, "a b" builds "a","b" with its first and last characters removed,
     * giving a","b.
     */
    public String wrap(String text) {
        String words[] = text.split(" ");
        StringBuilder sb = new StringBuilder();
        for (String s : words) {
            if (sb.length() > 0){
                sb.append(",");
            }
            sb.append("\"");
            sb.append(s);
            sb.append("\"");
        }
        // Removing the first and last character strips the outer quote marks; an empty input
        // builds just two quote marks and returns an empty string.
        return sb.toString().substring(1,sb.toString().length()-1);
    }


}
