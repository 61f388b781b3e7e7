/*
 * Drives a statistics screen that charts one kind of health log over time, lists summary
 * statistics under the chart, shows a native ad, and can share a card as an image. Two spinners
 * fill TabFilter (the log category) and TimeFilter (the grouping), and the filter dialog fills
 * filterSelectedItem, startTime1 and endTime1. Once both spinner values are non-empty, setReports
 * sends control to one per-category report method. That method resets the chart, asks
 * BloodSugarDB.monthlyReport for x-keyed values, builds line data sets, and then calls
 * CommonReportData to size the axes. The monthList fields and the blood pressure data sets are
 * shared state, because the axis formatter and the checkbox listeners read them after a report has
 * built them. isOnCreateView and isAdShow carry lifecycle and back-navigation state between
 * callbacks.
 */
package com.ixneno.diabetes.logs.activities;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixneno.diabetes.logs.R;
import com.ixneno.diabetes.logs.Utils;
import com.ixneno.diabetes.logs.adapters.CustomAdapterTab;
import com.ixneno.diabetes.logs.adapters.StatisticsAdapter;
import com.ixneno.diabetes.logs.db.DatabaseBloodSugar;
import com.ixneno.diabetes.logs.models.ModelStatistics;
import com.ixneno.diabetes.logs.models.ModelTab;
import com.ixneno.diabetes.logs.models.data_model;
import com.ixneno.diabetes.logs.utils.AdConstants;
import com.ixneno.diabetes.logs.utils.AfterAdActionListener;
import com.ixneno.diabetes.logs.utils.AppConstants;
import com.ixneno.diabetes.logs.utils.AppPref;
import com.ixneno.diabetes.logs.utils.BetterActivityResult;
import com.ixneno.diabetes.logs.utils.Constants;
import com.ixneno.diabetes.logs.utils.MyAxisValueFormatter;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.LimitLine.LimitLabelPosition;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Locale;

/**
 * Implements View.OnClickListener so that filterButton can pass this activity's own onClick, which
 * always opens filterDialog.
 */
public class Chart_StatisticsActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Set true at the end of setup in onCreate and cleared in onPause. onResume reloads only while
     * it is false, so the first resume after creation leaves the loading to the spinner listeners.
     */
    public boolean isOnCreateView = false;

    TextView EventName, Week, Month, List, TMonth;
    CardView statesBloodSugar, adLayout;
    LinearLayout statesChart;
    private DatabaseBloodSugar BloodSugarDB;
    /**
     * Created as a field initializer so that the launcher already exists when the add-entry dialog
     * starts a screen and waits for its result.
     */
    public BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);

    /**
     * Backing list handed to AdapterST. It is refreshed in place with clear and addAll, so the
     * adapter keeps the same list object and only needs notifyDataSetChanged.
     */
    private ArrayList<ModelStatistics> STList;
    RecyclerView recyclerView;
    StatisticsAdapter AdapterST;

    Spinner TabName;
    Spinner FilterSpinner;
    CheckBox chksysPressure, chkdylPressure, chkpulse;
    ImageView share, shareBloodSugar, filterButton;
    private LineChart mChart;
    /**
     * Assigned only by BloodPressureReport and read by setLegend from the three checkbox
     * listeners. They stay null until the first blood pressure report. The other report methods
     * declare locals with the same name, so these fields keep the last blood pressure sets.
     */
    LineDataSet lDataSet1, lDataSet2, lDataSet3;
    LinearLayout back_main;
    LinearLayout floating, add_main;
    /**
     * Replaced in onCreate by the database tab list with its first entry removed. Spinner
     * positions then index this list directly in the tab listener.
     */
    ArrayList<ModelTab> TBList = new ArrayList<>();
    CustomAdapterTab CustomTab;
    NestedScrollView nestedScrollView;
    /**
     * Choices for FilterSpinner. The selected string becomes TimeFilter and is passed unchanged to
     * every monthlyReport query.
     */
    String[] RecordType = {Utils.AllRecords, Utils.AveragePerDay, Utils.AveragePerWeek, Utils.AveragePerMonth};
    String[] data = {"BG", "MD", "BP"};
    /**
     * Maps each integer x position to its data_model value. Insertion order is kept, so points are
     * added in the order the query returns them. CommonReportData also hands this map to the
     * x-axis formatter for labels.
     */
    LinkedHashMap<Integer, data_model> monthList;
    /**
     * Diastolic series for blood pressure, filled by BloodPressureReport and setData.
     */
    LinkedHashMap<Integer, data_model> monthList_2;
    /**
     * Pulse series for blood pressure, filled only by BloodPressureReport.
     */
    LinkedHashMap<Integer, data_model> monthList_3;
    /**
     * Both values start empty. The spinner listeners call setReports only once both are non-empty,
     * so whichever spinner reports second triggers the first chart. An empty TabFilter matches no
     * branch in setReports, so calling it early does nothing.
     */
    String TabFilter = "";
    String TimeFilter = "";
    Context context;
    public NativeAd nativeAd;
    View view;
    FrameLayout fl_adplaceholder;
    View shimmerView;
    /**
     * Starts true. It turns false once any add screen returns RESULT_OK, and from then on the back
     * callback finishes directly without calling MainActivity.BackPressedAd.
     */
    boolean isAdShow = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statistics);
        context = getApplicationContext();
        adLayout = findViewById(R.id.adLayout);
        shimmerView = findViewById(R.id.shimmerView);
        fl_adplaceholder = findViewById(R.id.fl_adplaceholder);

        // refreshAd uses adLayout, shimmerView and fl_adplaceholder, so the ad load has to start
        // after those three views are found above.
        refreshAd();

        // Built with the application context stored just above, so the database helper does not
        // hold a reference to this activity.
        BloodSugarDB = new DatabaseBloodSugar(context);
        isOnCreateView = true;
        filterButton = findViewById(R.id.filterButton);
        share = findViewById(R.id.share);
        shareBloodSugar = findViewById(R.id.shareBloodSugar);
        // Sends taps to this activity's onClick, which opens the filter dialog.
        filterButton.setOnClickListener(this::onClick);

        EventName = findViewById(R.id.ST_eventname);
        TabName = findViewById(R.id.ST_spinnertab);
        FilterSpinner = findViewById(R.id.ST_spinnerrecords);
        mChart = findViewById(R.id.ST_chart1);
        chksysPressure = findViewById(R.id.chksysPressure);
        chkdylPressure = findViewById(R.id.chkdylPressure);
        chkpulse = findViewById(R.id.chkpulse);

        floating = findViewById(R.id.ST_floatings);
        statesChart = findViewById(R.id.statesChart);
        statesBloodSugar = findViewById(R.id.statesBloodSugar);

        back_main = findViewById(R.id.back_main);

        // Goes through the dispatcher rather than calling finish, so the on-screen back button
        // takes the same ad decision as the callback registered at the end of onCreate.
        back_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getOnBackPressedDispatcher().onBackPressed();
            }
        });

        TBList = BloodSugarDB.getChartTabDetails();
        // The guard avoids an IndexOutOfBoundsException when the database returns no tabs. With
        // exactly one tab, the spinner ends up empty.
        if (TBList.size() > 0) {
            TBList.remove(0);
        }
        CustomTab = new CustomAdapterTab(context, R.layout.spinner_item_tab, TBList);
        TabName.setAdapter(CustomTab);
        TabName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                // pos is valid for TBList because CustomTab was built on this same list.
                TabFilter = TBList.get(pos).getTabName();
                try {
                    // The try/catch keeps a failing query or chart update from crashing the
                    // selection callback. The exception is printed and the toast below still
                    // shows.
                    if (TabFilter.length() > 0 && TimeFilter.length() > 0) {
                        setReports(TabFilter);
                    }
                    // The string must match the one setReports tests. Only the blood pressure
                    // chart has three series, so only it shows the checkboxes that toggle them.
                    if (TabFilter.equalsIgnoreCase("Blood Pressure")) {
                        chksysPressure.setVisibility(View.VISIBLE);
                        chkdylPressure.setVisibility(View.VISIBLE);
                        chkpulse.setVisibility(View.VISIBLE);
                    } else {
                        chksysPressure.setVisibility(View.GONE);
                        chkdylPressure.setVisibility(View.GONE);
                        chkpulse.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Toast.makeText(view.getContext(), TabFilter, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        nestedScrollView = findViewById(R.id.nsv);
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            }
        });

        // The boolean argument is ignored. setLegend reads checkBox.isChecked itself. Before any
        // blood pressure report the data set is null and setLegend does nothing.
        chksysPressure.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                setLegend(lDataSet1, chksysPressure, "Systolic Pressure");
            }
        });
        chkdylPressure.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                setLegend(lDataSet2, chkdylPressure, "Diastolic Pressure");
            }
        });
        chkpulse.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                setLegend(lDataSet3, chkpulse, "Pulse");
            }
        });
        // Shares the whole chart card. The other share button below captures only the statistics
        // card.
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareGraph(statesChart);
            }
        });
        shareBloodSugar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareGraph(statesBloodSugar);
            }
        });
        // Opens a dialog with one row per entry type. Each row launches its create screen and
        // closes the dialog.
        floating.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Dialog dialog = new Dialog(Chart_StatisticsActivity.this);
                dialog.setContentView(R.layout.dialog);

                // The size and background are set after setContentView so they apply to the window
                // the dialog will use. The transparent drawable lets the layout's own background
                // show.
                dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                LinearLayout blood_sugar_main = dialog.findViewById(R.id.blood_sugar_main);
                LinearLayout medication_main = dialog.findViewById(R.id.medication_main);
                LinearLayout blood_pressure_main = dialog.findViewById(R.id.blood_pressure_main);
                LinearLayout weight_main = dialog.findViewById(R.id.weight_main);
                LinearLayout a1c_main = dialog.findViewById(R.id.a1c_main);


                blood_sugar_main.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(Chart_StatisticsActivity.this, CreateBloodSugarDetail.class);
                        // The result is checked in this lambda, not through onActivityResult. A
                        // saved entry only clears isAdShow here, and the chart itself is reloaded
                        // by onResume when this activity comes back.
                        activityLauncher.launch(intent, result -> {
                            if (result.getResultCode() == Activity.RESULT_OK) {
                                isAdShow = false;
                            }
                        });
                        // The dialog is cancelled right after launch. The result callback does not
                        // use the dialog, so closing it early is harmless.
                        dialog.cancel();
                    }
                });

                medication_main.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(Chart_StatisticsActivity.this, CreateMedicationDetail.class);
                        activityLauncher.launch(intent, result -> {
                            if (result.getResultCode() == Activity.RESULT_OK) {
                                isAdShow = false;
                            }
                        });
                        dialog.cancel();
                    }
                });

                blood_pressure_main.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Intent intent = new Intent(Chart_StatisticsActivity.this, CreateBloodPressure.class);
                        activityLauncher.launch(intent, result -> {
                            if (result.getResultCode() == Activity.RESULT_OK) {
                                isAdShow = false;
                            }
                        });
                        dialog.cancel();
                    }
                });

                weight_main.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(Chart_StatisticsActivity.this, CreateWeightDetail.class);
                        activityLauncher.launch(intent, result -> {
                            if (result.getResultCode() == Activity.RESULT_OK) {
                                isAdShow = false;
                            }
                        });
                        dialog.cancel();
                    }
                });

                a1c_main.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Intent intent = new Intent(Chart_StatisticsActivity.this, Create_A1cDetail.class);
                        activityLauncher.launch(intent, result -> {
                            if (result.getResultCode() == Activity.RESULT_OK) {
                                isAdShow = false;
                            }
                        });
                        dialog.cancel();
                    }
                });

                dialog.show();
            }
        });

        // The list has to exist before the adapter is built around it. The rows are added after
        // setAdapter but still inside onCreate, before the first layout pass, so they appear
        // without a notify call.
        STList = new ArrayList<>();
        recyclerView = findViewById(R.id.ST_recyclerViewStatistics);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        AdapterST = new StatisticsAdapter(context, STList);
        recyclerView.setAdapter(AdapterST);
        STList.addAll(BloodSugarDB.getStatisticsDetails(context));

        // Each row uses the spinner_item_tab layout, and the string is written into the TextView
        // with id spinnerArrayTab.
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(context, R.layout.spinner_item_tab, R.id.spinnerArrayTab, RecordType);
        FilterSpinner.setAdapter(dataAdapter);
        FilterSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // FilterSpinner has no custom item class, so the selected object is one of the
                // RecordType strings.
                TimeFilter = FilterSpinner.getSelectedItem().toString();
                try {
                    if (TabFilter.length() > 0 && TimeFilter.length() > 0) {
                        setReports(TabFilter);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Toast.makeText(context, FilterSpinner.getSelectedItem().toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // The callback is registered as enabled, so it takes over every back press for this
        // screen.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (isAdShow) {
                    // finish runs inside afterAdAction, so the activity closes only after
                    // BackPressedAd signals it is done.
                    MainActivity.BackPressedAd(Chart_StatisticsActivity.this, new AfterAdActionListener() {
                        @Override
                        public void afterAdAction() {
                            finish();
                        }
                    });
                } else {
                    finish();
                }
            }
        });
    }


    /**
     * The context parameter hides the context field, so everything here uses the Activity passed
     * in. That is needed because AlertDialog and the spinner adapter need an activity context
     * rather than the application context. The dialog lets the user pick a period from
     * R.array.filterTimePeriod. The date row appears only for the select_period choice. Save
     * stores the choice and reloads the chart.
     */
    public void filterDialog(Activity context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.filter_dialog, null, false);
        // The inflated view has no parent yet, so getRootView returns the view itself.
        View rootView = view.getRootView();
        builder.setView(rootView);
        AlertDialog dialog = builder.create();
        // The window feature is requested before show, while the dialog window can still accept
        // it.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Outside taps and the back key do not close the dialog. Only Cancel or Save close it.
        dialog.setCancelable(false);


        String[] period_array = context.getResources().getStringArray(R.array.filterTimePeriod);
        ArrayAdapter<String> mAdapter = new ArrayAdapter<String>(context, R.layout.simple_spinner_item, period_array);

        Spinner timePeriodSpinner = view.findViewById(R.id.timePeriodSpinner);

        TextView startTime = view.findViewById(R.id.startTime);
        TextView endTime = view.findViewById(R.id.endTime);

        TextView cancelTV = view.findViewById(R.id.cancel);
        TextView saveTV = view.findViewById(R.id.save);
        LinearLayout periodTV = view.findViewById(R.id.periodTV);

        // The labels show the current range fields. Before any pick, both hold the time the
        // activity instance was created.
        startTime.setText(AppConstants.getFormattedDate(startTime1, Constants.showDatePatternDDMMMMYYYY));
        endTime.setText(AppConstants.getFormattedDate(endTime1, Constants.showDatePatternDDMMMMYYYY));

        // Drop down layout style - list view with radio button
        mAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        timePeriodSpinner.setAdapter(mAdapter);
        // Restores the last saved choice, because selectedPos is written only by Save.
        timePeriodSpinner.setSelection(selectedPos);

        timePeriodSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Compared against the localized string, not a position, so the date row is shown
                // only when the visible item text equals R.string.select_period.
                if (timePeriodSpinner.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.select_period)))
                    periodTV.setVisibility(View.VISIBLE);
                else periodTV.setVisibility(View.GONE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The picker writes startTime1 or endTime1 as soon as a date is set. A date picked here
        // stays in those fields even if the dialog is then cancelled.
        startTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callDatePickerDialog(context, startTime1, startTime, true);
            }
        });
        endTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callDatePickerDialog(context, endTime1, endTime, false);
            }
        });

        // The dialog is shown before its buttons are wired. That is fine because no click can
        // arrive before this method returns.
        dialog.show();

        cancelTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        saveTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The choice is read by position from period_array, the same array the spinner
                // shows, so the string and the index always agree.
                filterSelectedItem = period_array[timePeriodSpinner.getSelectedItemPosition()];
                selectedPos = timePeriodSpinner.getSelectedItemPosition();
                dialog.dismiss();
                // The reload runs before the all-records branch below resets the dates, so this
                // query sees the start and end times that were in place when Save was pressed.
                setReports(TabFilter);

                // For all records, both range ends are moved back to now, so the next dialog opens
                // on today's date, and the icon switches to filter2. Any other choice shows the
                // filter icon.
                if (filterSelectedItem.equalsIgnoreCase(getString(R.string.all_record))) {
                    startTime1 = System.currentTimeMillis();
                    endTime1 = System.currentTimeMillis();
                    filterButton.setImageDrawable(getResources().getDrawable(R.drawable.filter2));
                } else {
                    filterButton.setImageDrawable(getResources().getDrawable(R.drawable.filter));
                }
                Log.e("filterSelectedItem", filterSelectedItem);
            }
        });

    }


    /**
     * Last saved period string. It starts empty and is passed to every monthlyReport query.
     */
    String filterSelectedItem = "";
    int selectedPos = 0;
    /**
     * Holds the open picker so that a second tap can dismiss it before a new one is created,
     * leaving at most one picker on screen.
     */
    DatePickerDialog datePickerDialog;

    /**
     * Opens a date picker on the date of time. The picked year, month and day are combined with
     * the hour and minute of time, while seconds and milliseconds come from the current clock.
     * Example: time is 5 March 10:30 and 12 March is picked, giving 12 March 10:30. The result
     * goes to startTime1 when isstartTime is true and to endTime1 otherwise, and textView shows it
     * formatted.
     */
    public void callDatePickerDialog(Context context, long time, TextView textView, boolean isstartTime) {
        final Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                try {
                    Calendar cl = Calendar.getInstance();
                    cl.set(Calendar.YEAR, year);
                    // DatePicker reports months from zero, the same as Calendar.MONTH, so month is
                    // stored without adjustment.
                    cl.set(Calendar.MONTH, month);
                    cl.set(Calendar.DAY_OF_MONTH, day);
                    cl.set(Calendar.HOUR_OF_DAY, c.get(Calendar.HOUR_OF_DAY));
                    cl.set(Calendar.MINUTE, c.get(Calendar.MINUTE));
                    if (isstartTime)
                        startTime1 = cl.getTimeInMillis();
                    else endTime1 = cl.getTimeInMillis();
                    textView.setText(AppConstants.getFormattedDate(cl.getTimeInMillis(), Constants.showDatePatternDDMMMMYYYY));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        };
        if (datePickerDialog != null && datePickerDialog.isShowing()) {
            datePickerDialog.dismiss();
        }
        datePickerDialog = new DatePickerDialog(context, dateSetListener, mYear, mMonth, mDay);
        datePickerDialog.show();

    }

    /**
     * Both ends start at the moment the activity is constructed. They change only through the date
     * picker or the all-records reset in Save.
     */
    long startTime1 = System.currentTimeMillis();
    long endTime1 = System.currentTimeMillis();


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode && requestCode == Constants.ADDED_FROM_STATES) {
            isAdShow = false;
        }
    }

    /**
     * Shows or hides one series and its legend entry to match the checkbox. A hidden set gets an
     * empty label and form NONE so the legend drops it. notifyDataSetChanged then recomputes the
     * legend and bounds. A null set is skipped, which covers taps before any blood pressure
     * report.
     */
    public void setLegend(LineDataSet lineDataSet, CheckBox checkBox, String label) {
        if (lineDataSet != null) {
            if (checkBox.isChecked()) {
                lineDataSet.setVisible(true);
                lineDataSet.setLabel(label);
                lineDataSet.setForm(Legend.LegendForm.DEFAULT);
            } else {
                lineDataSet.setVisible(false);
                lineDataSet.setLabel("");
                lineDataSet.setForm(Legend.LegendForm.NONE);
            }
            mChart.invalidate();
            mChart.notifyDataSetChanged();
        }

    }

    @Override
    public void onClick(View view) {
        filterDialog(Chart_StatisticsActivity.this);
    }

    /**
     * Label formatter for blood pressure points. Values are truncated to whole numbers, so 120.7
     * shows as 120. Values of zero or below get no label.
     */
    public class MyValueFormatter implements IValueFormatter {
        @Override
        public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {

            if (value <= 0) return "";
            else return "" + ((int) value);
        }
    }

    /**
     * Label formatter for single-series charts. It shows up to two decimals with a dot separator
     * under any locale, for example 5.678 as 5.68 and 6.0 as 6. Values of zero or below get no
     * label.
     */
    public class MyValueFormatterDec implements IValueFormatter {
        @Override
        public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {

            if (value <= 0) return "";
            else {
                // The symbols are fixed to Locale.US so the decimal separator does not follow the
                // device locale.
                DecimalFormatSymbols otherSymbols = DecimalFormatSymbols.getInstance(Locale.US);
                DecimalFormat decimalFormat = new DecimalFormat("######.##", otherSymbols);
                return decimalFormat.format(value);
            }
        }
    }

    /**
     * Picks the report by a case-insensitive match on the tab name. A name that matches none of
     * the five, including the empty string, leaves the chart as it is.
     */
    public void setReports(String tabFilter) {
        if (tabFilter.equalsIgnoreCase("Blood Sugar")) {
            BloodSugarReport();
        } else if (tabFilter.equalsIgnoreCase("Medication")) {
            MedicationReport();
        } else if (tabFilter.equalsIgnoreCase("Blood Pressure")) {
            BloodPressureReport();
        } else if (tabFilter.equalsIgnoreCase("Weight")) {
            WeightReport();
        } else if (tabFilter.equalsIgnoreCase("A1C")) {
            A1CReport();
        }
    }

    /**
     * Final axis and viewport setup shared by every report. It must run after the caller has
     * filled monthList and set chart data, and it does nothing if either is empty.
     */
    public void CommonReportData() {
        if (monthList.size() > 0) {
            if (mChart.getData() != null) {
                XAxis xAxisRight = mChart.getXAxis();
                xAxisRight.setPosition(XAxis.XAxisPosition.BOTTOM);
                // Labels come from the current monthList, so they line up only with x keys taken
                // from that same map.
                xAxisRight.setValueFormatter(new MyAxisValueFormatter(monthList));
                xAxisRight.setGranularityEnabled(true);

                // At most 10 x units are visible at a time, and the view is moved to the largest x
                // so the newest points show first. Both calls depend on data already being set.
                mChart.setVisibleXRangeMaximum(10);
                mChart.moveViewToX(mChart.getLineData().getXMax());

                float leftmin = 0, leftmax = 0;
                // If the data bounds cannot be read, the method returns before changing the
                // y-axis.
                try {
                    leftmin = mChart.getData().getYMin();
                    leftmax = mChart.getData().getYMax();
                } catch (Exception e) {
                    return;
                }
                YAxis leftAxis = mChart.getAxisLeft();
                leftAxis.setAxisMinimum(0);
                // The left axis runs from 0 to the data maximum plus 5. For example, a top value
                // of 142 gives an axis from 0 to 147, which leaves room for the point labels.
                leftAxis.setAxisMaximum(leftmax + 5);
                leftAxis.enableGridDashedLine(10f, 10f, 0f);
                leftAxis.setDrawZeroLine(false);     //set this to true to enable the zero line
                leftAxis.setDrawLimitLinesBehindData(true);


                Legend l = mChart.getLegend();
                l.setForm(Legend.LegendForm.DEFAULT);
            }
        }
    }

    /**
     * Charts one series for the blood sugar tab. The first block clears limit lines, data and any
     * fixed axis bounds left by the previous category so nothing carries over into the new chart.
     */
    public void BloodSugarReport() {
        mChart.getAxisRight().removeAllLimitLines();
        mChart.getAxisLeft().removeAllLimitLines();
        mChart.clear();
        mChart.getAxisLeft().resetAxisMaximum();
        mChart.getAxisLeft().resetAxisMinimum();

        mChart.getAxisRight().resetAxisMaximum();
        mChart.getAxisRight().resetAxisMinimum();

        // disable grid background and description text
        mChart.setDrawGridBackground(false);
        mChart.getDescription().setEnabled(false);

        // enable touch gestures
        mChart.setTouchEnabled(true);

        // enable scaling and dragging
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(true);

        mChart.setPinchZoom(true);

        LimitLine ll1 = new LimitLine(10, "Index 10");
        ll1.setLineWidth(4f);
        ll1.enableDashedLine(10f, 10f, 0f);
        ll1.setLabelPosition(LimitLabelPosition.RIGHT_BOTTOM);
        ll1.setTextSize(10f);

        mChart.getXAxis().enableGridDashedLine(10f, 10f, 0f);
        mChart.getAxisRight().setEnabled(false);

        // The query combines the tab, the grouping, the period choice and the date range, so any
        // change to the filters takes effect only when a report method runs again.
        monthList = BloodSugarDB.monthlyReport(TabFilter, TimeFilter, getApplicationContext(), "SystolicPressure", filterSelectedItem, startTime1, endTime1);

        // With no points, the chart is emptied and CommonReportData is skipped.
        if (monthList.size() == 0) {
            mChart.setData(null);
            return;
        }

        ArrayList<Entry> yVals2 = new ArrayList<>();

        // The map keys become x values and their values become y, in the map's iteration order.
        for (Integer key : monthList.keySet()) {
            float xa = key;
            float ya = monthList.get(key).getValue();
            yVals2.add(new Entry(xa, ya));
        }

        // This is a local variable, so the lDataSet1 field used by the checkboxes is not touched
        // here.
        LineDataSet lDataSet1 = new LineDataSet(yVals2, TabFilter);
        lDataSet1.setDrawIcons(false);
        // Zero dash lengths draw the line solid, while the highlight line stays dashed.
        lDataSet1.enableDashedLine(0f, 0f, 0f);
        lDataSet1.enableDashedHighlightLine(10f, 5f, 0f);
        lDataSet1.setColor(Color.RED);
        lDataSet1.setCircleColor(Color.RED);
        lDataSet1.setLineWidth(2f);
        lDataSet1.setCircleRadius(3f);
        lDataSet1.setDrawCircleHole(true);
        lDataSet1.setDrawFilled(true);

        lDataSet1.setFormLineWidth(1f);
        lDataSet1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
        lDataSet1.setFormSize(15.f);
        lDataSet1.setDrawValues(true);
        lDataSet1.setValueTextSize(11f);
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(lDataSet1);

        LineData data = new LineData(dataSets);
        data.setValueFormatter(new MyValueFormatterDec());
        // Zoom and pan are reset before the new data goes in, so the range of the previous chart
        // does not apply to it.
        mChart.fitScreen();
        mChart.setData(data);
        mChart.invalidate();
        CommonReportData();
    }

    /**
     * Same steps as BloodSugarReport, except that the query's fourth argument is the tab name
     * itself.
     */
    public void MedicationReport() {
        mChart.getAxisRight().removeAllLimitLines();
        mChart.getAxisLeft().removeAllLimitLines();
        mChart.clear();
        mChart.getAxisLeft().resetAxisMaximum();
        mChart.getAxisLeft().resetAxisMinimum();

        mChart.getAxisRight().resetAxisMaximum();
        mChart.getAxisRight().resetAxisMinimum();

        mChart.setData(null);

        // disable grid background and description text
        mChart.setDrawGridBackground(false);
        mChart.getDescription().setEnabled(false);

        // enable touch gestures
        mChart.setTouchEnabled(true);

        // enable scaling and dragging
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(true);

        mChart.setPinchZoom(true);

        LimitLine ll1 = new LimitLine(10, "Index 10");
        ll1.setLineWidth(4f);
        ll1.enableDashedLine(10f, 10f, 0f);
        ll1.setLabelPosition(LimitLabelPosition.RIGHT_BOTTOM);
        ll1.setTextSize(10f);

        mChart.getXAxis().enableGridDashedLine(10f, 10f, 0f);
        mChart.getAxisRight().setEnabled(false);

        // The tab name is passed both as the filter and as the fourth argument.
        monthList = BloodSugarDB.monthlyReport(TabFilter, TimeFilter, getApplicationContext(), TabFilter, filterSelectedItem, startTime1, endTime1);

        if (monthList.size() == 0) {
            mChart.setData(null);
            return;
        }
        ArrayList<Entry> yVals2 = new ArrayList<>();

        for (Integer key : monthList.keySet()) {
            float xa = key;
            float ya = monthList.get(key).getValue();
            yVals2.add(new Entry(xa, ya));
        }

        LineDataSet lDataSet1 = new LineDataSet(yVals2, TabFilter);
        lDataSet1.setDrawIcons(false);
        lDataSet1.enableDashedLine(0f, 0f, 0f);
        lDataSet1.enableDashedHighlightLine(10f, 5f, 0f);
        lDataSet1.setColor(Color.RED);
        lDataSet1.setCircleColor(Color.RED);
        lDataSet1.setLineWidth(2f);
        lDataSet1.setCircleRadius(3f);
        lDataSet1.setDrawCircleHole(true);
        lDataSet1.setDrawFilled(true);

        lDataSet1.setFormLineWidth(1f);
        lDataSet1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
        lDataSet1.setFormSize(15.f);
        lDataSet1.setDrawValues(true);
        lDataSet1.setValueTextSize(11f);
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(lDataSet1);

        LineData data = new LineData(dataSets);
        data.setValueFormatter(new MyValueFormatterDec());
        mChart.fitScreen();
        mChart.setData(data);
        mChart.invalidate();
        CommonReportData();
    }

    // Updates an existing chart's values in place, or builds the systolic/diastolic data sets for "bp"
    private void setData(String type) {
        // Reads monthList, so a report must have filled it first. The diastolic series is queried
        // again on every call.
        ArrayList<Entry> yVals1 = new ArrayList<>();
        ArrayList<Entry> yVals2 = new ArrayList<>();
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        for (Integer key : monthList.keySet()) {
            yVals1.add(new Entry(key, monthList.get(key).getValue()));
        }
        monthList_2 = BloodSugarDB.monthlyReport(TabFilter, TimeFilter, getApplicationContext(), "DiastolicPressure", filterSelectedItem, startTime1, endTime1);
        for (Integer key : monthList_2.keySet()) {
            yVals2.add(new Entry(key, monthList_2.get(key).getValue()));
        }

        // With existing data, the points of the first set are swapped in place, and for "bp" the
        // second set is swapped too. notifyDataChanged on the data and then on the chart
        // recomputes bounds and redraws. Without existing data, only "bp" builds new sets.
        if (mChart.getData() != null && mChart.getData().getDataSetCount() > 0) {
            if (type == "bp") {
                ((LineDataSet) mChart.getData().getDataSetByIndex(0)).setValues(yVals1);
                if (mChart.getData().getDataSetByIndex(1) == null) {
                    LineDataSet diastolicSet = new LineDataSet(yVals2, "Diastolic Pressure");
                    diastolicSet.setDrawFilled(true);
                    dataSets.add(diastolicSet);
                    diastolicSet.setDrawIcons(false);
                    diastolicSet.enableDashedLine(0f, 0f, 0f);
                    diastolicSet.enableDashedHighlightLine(10f, 5f, 0f);
                    diastolicSet.setColor(Color.RED);
                    diastolicSet.setCircleColor(Color.RED);
                    diastolicSet.setLineWidth(2f);
                    diastolicSet.setCircleRadius(3f);
                    diastolicSet.setDrawCircleHole(true);
                    diastolicSet.setDrawFilled(true);
                    diastolicSet.setFormLineWidth(1f);
                    diastolicSet.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
                    diastolicSet.setFormSize(15.f);
                    diastolicSet.setDrawValues(true);
                    diastolicSet.setValueTextSize(11f);
                } else {
                    ((LineDataSet) mChart.getData().getDataSetByIndex(1)).setValues(yVals2);
                }
            } else {
                ((LineDataSet) mChart.getData().getDataSetByIndex(0)).setValues(yVals1);
            }
            mChart.getData().notifyDataChanged();
            mChart.notifyDataSetChanged();
        } else if (type == "bp") {
            // Systolic is blue and diastolic is red, the same colors BloodPressureReport uses.
            mChart.getXAxis();
            LineDataSet systolicSet = new LineDataSet(yVals1, "Systolic Pressure");
            systolicSet.setDrawFilled(true);
            dataSets.add(systolicSet);
            systolicSet.setDrawIcons(false);
            systolicSet.enableDashedLine(0f, 0f, 0f);
            systolicSet.enableDashedHighlightLine(10f, 5f, 0f);
            systolicSet.setColor(Color.BLUE);
            systolicSet.setCircleColor(Color.BLUE);
            systolicSet.setLineWidth(2f);
            systolicSet.setCircleRadius(3f);
            systolicSet.setDrawCircleHole(true);
            systolicSet.setDrawFilled(true);
            systolicSet.setFormLineWidth(1f);
            systolicSet.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
            systolicSet.setFormSize(15.f);
            systolicSet.setDrawValues(true);
            systolicSet.setValueTextSize(11f);

            LineDataSet diastolicSet = new LineDataSet(yVals2, "Diastolic Pressure");
            diastolicSet.setDrawFilled(true);
            dataSets.add(diastolicSet);
            diastolicSet.setDrawIcons(false);
            diastolicSet.enableDashedLine(0f, 0f, 0f);
            diastolicSet.enableDashedHighlightLine(10f, 5f, 0f);
            diastolicSet.setColor(Color.RED);
            diastolicSet.setCircleColor(Color.RED);
            diastolicSet.setLineWidth(2f);
            diastolicSet.setCircleRadius(3f);
            diastolicSet.setDrawCircleHole(true);
            diastolicSet.setDrawFilled(true);
            diastolicSet.setFormLineWidth(1f);
            diastolicSet.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
            diastolicSet.setFormSize(15.f);
            diastolicSet.setDrawValues(true);
            diastolicSet.setValueTextSize(11f);
            mChart.setData(new LineData(dataSets));
        }
    }

    /**
     * Builds three series for blood pressure, each from its own query: systolic in blue, diastolic
     * in red and pulse in green. They are stored in the fields the checkboxes control. Only an
     * empty systolic result stops the report. The chart was already cleared by setData(null)
     * above, so it stays empty.
     */
    public void BloodPressureReport() {
        mChart.getAxisRight().removeAllLimitLines();
        mChart.getAxisLeft().removeAllLimitLines();
        mChart.clear();
        mChart.getAxisLeft().resetAxisMaximum();
        mChart.getAxisLeft().resetAxisMinimum();

        mChart.getAxisRight().resetAxisMaximum();
        mChart.getAxisRight().resetAxisMinimum();

        mChart.setData(null);

        // disable grid background and description text
        mChart.setDrawGridBackground(false);
        mChart.getDescription().setEnabled(false);

        // enable touch gestures
        mChart.setTouchEnabled(true);

        // enable scaling and dragging
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(true);

        mChart.setPinchZoom(true);

        LimitLine ll1 = new LimitLine(10, "Index 10");
        ll1.setLineWidth(4f);
        ll1.enableDashedLine(10f, 10f, 0f);
        ll1.setLabelPosition(LimitLabelPosition.RIGHT_BOTTOM);
        ll1.setTextSize(10f);

        mChart.getXAxis().enableGridDashedLine(10f, 10f, 0f);
        mChart.getAxisRight().setEnabled(false);

        monthList = BloodSugarDB.monthlyReport(TabFilter, TimeFilter, getApplicationContext(), "SystolicPressure", filterSelectedItem, startTime1, endTime1);

        if (monthList.size() == 0) {
            return;
        }

        ArrayList<Entry> yVals2 = new ArrayList<>();
        ArrayList<Entry> yVals3 = new ArrayList<>();
        ArrayList<Entry> yVals4 = new ArrayList<>();
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        //********************* Systolic *****************//
        for (Integer key : monthList.keySet()) {
            float xa = key;
            float ya = monthList.get(key).getValue();
            yVals2.add(new Entry(xa, ya));
        }

        // Stored in the field rather than a local so that setLegend can later show or hide this
        // series.
        lDataSet1 = new LineDataSet(yVals2, "Systolic Pressure");
        lDataSet1.setDrawFilled(true);
        dataSets.add(lDataSet1);
        lDataSet1.setDrawIcons(false);
        lDataSet1.enableDashedLine(0f, 0f, 0f);
        lDataSet1.enableDashedHighlightLine(10f, 5f, 0f);
        lDataSet1.setColor(Color.BLUE);
        lDataSet1.setCircleColor(Color.BLUE);
        lDataSet1.setLineWidth(2f);
        lDataSet1.setCircleRadius(3f);
        lDataSet1.setDrawCircleHole(true);
        lDataSet1.setDrawFilled(true);

        lDataSet1.setFormLineWidth(1f);
        lDataSet1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
        lDataSet1.setFormSize(15.f);
        lDataSet1.setDrawValues(true);
        lDataSet1.setValueTextSize(11f);

        //********************* Diastolic *****************//
        monthList_2 = BloodSugarDB.monthlyReport(TabFilter, TimeFilter, getApplicationContext(), "DiastolicPressure", filterSelectedItem, startTime1, endTime1);

        // Diastolic or pulse results may be empty. Their sets are still added and simply draw
        // nothing.
        for (Integer key : monthList_2.keySet()) {
            float xa = key;
            float ya = monthList_2.get(key).getValue();
            yVals3.add(new Entry(xa, ya));
        }

        lDataSet2 = new LineDataSet(yVals3, "Diastolic Pressure");
        lDataSet2.setDrawFilled(true);
        dataSets.add(lDataSet2);
        lDataSet2.setDrawIcons(false);
        lDataSet2.enableDashedLine(0f, 0f, 0f);
        lDataSet2.enableDashedHighlightLine(10f, 5f, 0f);
        lDataSet2.setColor(Color.RED);
        lDataSet2.setCircleColor(Color.RED);
        lDataSet2.setLineWidth(2f);
        lDataSet2.setCircleRadius(3f);
        lDataSet2.setDrawCircleHole(true);
        lDataSet2.setDrawFilled(true);

        lDataSet2.setFormLineWidth(1f);
        lDataSet2.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
        lDataSet2.setFormSize(15.f);
        lDataSet2.setDrawValues(true);
        lDataSet2.setValueTextSize(11f);

        //********************* Pulse *****************//
        monthList_3 = BloodSugarDB.monthlyReport(TabFilter, TimeFilter, getApplicationContext(), "Pulse", filterSelectedItem, startTime1, endTime1);

        for (Integer key : monthList_3.keySet()) {
            float xa = key;
            float ya = monthList_3.get(key).getValue();
            yVals4.add(new Entry(xa, ya));
        }

        lDataSet3 = new LineDataSet(yVals4, "Pulse");
        lDataSet3.setDrawFilled(true);
        dataSets.add(lDataSet3);
        lDataSet3.setDrawIcons(false);
        lDataSet3.enableDashedLine(0f, 0f, 0f);
        lDataSet3.enableDashedHighlightLine(10f, 5f, 0f);
        lDataSet3.setColor(Color.GREEN);
        lDataSet3.setCircleColor(Color.GREEN);
        lDataSet3.setLineWidth(2f);
        lDataSet3.setCircleRadius(3f);
        lDataSet3.setDrawCircleHole(true);
        lDataSet3.setDrawFilled(true);

        lDataSet3.setFormLineWidth(1f);
        lDataSet3.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
        lDataSet3.setFormSize(15.f);
        lDataSet3.setDrawValues(true);
        lDataSet3.setValueTextSize(11f);

        // Each set is matched to its checkbox before the data reaches the chart, so a series that
        // was unchecked earlier starts hidden.
        setLegend(lDataSet1, chksysPressure, "Systolic Pressure");
        setLegend(lDataSet2, chkdylPressure, "Diastolic Pressure");
        setLegend(lDataSet3, chkpulse, "Pulse");


        mChart.fitScreen();
        LineData data = new LineData(dataSets);
        // The whole-number formatter is used here, while the single-series reports use two
        // decimals.
        data.setValueFormatter(new MyValueFormatter());
        mChart.setData(data);
        mChart.invalidate();

        CommonReportData();
    }


    /**
     * Same steps as MedicationReport, for the weight tab.
     */
    public void WeightReport() {
        mChart.getAxisRight().removeAllLimitLines();
        mChart.getAxisLeft().removeAllLimitLines();
        mChart.clear();
        mChart.getAxisLeft().resetAxisMaximum();
        mChart.getAxisLeft().resetAxisMinimum();

        mChart.getAxisRight().resetAxisMaximum();
        mChart.getAxisRight().resetAxisMinimum();

        mChart.setData(null);

        // disable grid background and description text
        mChart.setDrawGridBackground(false);
        mChart.getDescription().setEnabled(false);

        // enable touch gestures
        mChart.setTouchEnabled(true);

        // enable scaling and dragging
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(true);

        mChart.setPinchZoom(true);

        LimitLine ll1 = new LimitLine(10, "Index 10");
        ll1.setLineWidth(4f);
        ll1.enableDashedLine(10f, 10f, 0f);
        ll1.setLabelPosition(LimitLabelPosition.RIGHT_BOTTOM);
        ll1.setTextSize(10f);

        mChart.getXAxis().enableGridDashedLine(10f, 10f, 0f);
        mChart.getAxisRight().setEnabled(false);

        monthList = BloodSugarDB.monthlyReport(TabFilter, TimeFilter, getApplicationContext(), TabFilter, filterSelectedItem, startTime1, endTime1);

        if (monthList.size() == 0) {
            mChart.setData(null);
            return;
        }
        ArrayList<Entry> yVals2 = new ArrayList<>();

        for (Integer key : monthList.keySet()) {
            float xa = key;
            float ya = monthList.get(key).getValue();
            yVals2.add(new Entry(xa, ya));
        }

        LineDataSet lDataSet1 = new LineDataSet(yVals2, TabFilter);
        lDataSet1.setDrawIcons(false);
        lDataSet1.enableDashedLine(0f, 0f, 0f);
        lDataSet1.enableDashedHighlightLine(10f, 5f, 0f);
        lDataSet1.setColor(Color.RED);
        lDataSet1.setCircleColor(Color.RED);
        lDataSet1.setLineWidth(2f);
        lDataSet1.setCircleRadius(3f);
        lDataSet1.setDrawCircleHole(true);
        lDataSet1.setDrawFilled(true);

        lDataSet1.setFormLineWidth(1f);
        lDataSet1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
        lDataSet1.setFormSize(15.f);
        lDataSet1.setDrawValues(true);
        lDataSet1.setValueTextSize(11f);
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(lDataSet1);

        LineData data = new LineData(dataSets);
        data.setValueFormatter(new MyValueFormatterDec());
        mChart.fitScreen();
        mChart.setData(data);
        mChart.invalidate();
        CommonReportData();
    }

    /**
     * Same steps as MedicationReport, for the A1C tab.
     */
    public void A1CReport() {
        mChart.getAxisRight().removeAllLimitLines();
        mChart.getAxisLeft().removeAllLimitLines();
        mChart.clear();
        mChart.getAxisLeft().resetAxisMaximum();
        mChart.getAxisLeft().resetAxisMinimum();

        mChart.getAxisRight().resetAxisMaximum();
        mChart.getAxisRight().resetAxisMinimum();

        mChart.setData(null);

        // disable grid background and description text
        mChart.setDrawGridBackground(false);
        mChart.getDescription().setEnabled(false);

        // enable touch gestures
        mChart.setTouchEnabled(true);

        // enable scaling and dragging
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(true);

        mChart.setPinchZoom(true);

        LimitLine ll1 = new LimitLine(10, "Index 10");
        ll1.setLineWidth(4f);
        ll1.enableDashedLine(10f, 10f, 0f);
        ll1.setLabelPosition(LimitLabelPosition.RIGHT_BOTTOM);
        ll1.setTextSize(10f);

        mChart.getXAxis().enableGridDashedLine(10f, 10f, 0f);
        mChart.getAxisRight().setEnabled(false);

        monthList = BloodSugarDB.monthlyReport(TabFilter, TimeFilter, getApplicationContext(), TabFilter, filterSelectedItem, startTime1, endTime1);

        if (monthList.size() == 0) {
            mChart.setData(null);
            return;
        }
        ArrayList<Entry> yVals2 = new ArrayList<>();

        for (Integer key : monthList.keySet()) {
            float xa = key;
            float ya = monthList.get(key).getValue();
            yVals2.add(new Entry(xa, ya));
        }

        LineDataSet lDataSet1 = new LineDataSet(yVals2, TabFilter);
        lDataSet1.setDrawIcons(false);
        lDataSet1.enableDashedLine(0f, 0f, 0f);
        lDataSet1.enableDashedHighlightLine(10f, 5f, 0f);
        lDataSet1.setColor(Color.RED);
        lDataSet1.setCircleColor(Color.RED);
        lDataSet1.setLineWidth(2f);
        lDataSet1.setCircleRadius(3f);
        lDataSet1.setDrawCircleHole(true);
        lDataSet1.setDrawFilled(true);

        lDataSet1.setFormLineWidth(1f);
        lDataSet1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
        lDataSet1.setFormSize(15.f);
        lDataSet1.setDrawValues(true);
        lDataSet1.setValueTextSize(11f);
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(lDataSet1);

        LineData data = new LineData(dataSets);
        data.setValueFormatter(new MyValueFormatterDec());
        mChart.fitScreen();
        mChart.setData(data);
        mChart.invalidate();
        CommonReportData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only after an onPause has cleared the flag, such as on return from an add
        // screen. On the very first resume the spinner listeners load the chart instead.
        if (!isOnCreateView) {

            if (mChart != null)
                setReports(TabFilter);

            if (AdapterST != null) {
                // The list is cleared and refilled rather than replaced, so AdapterST keeps its
                // reference and the notify call below refreshes the rows.
                if (STList != null)
                    STList.clear();
                STList.addAll(BloodSugarDB.getStatisticsDetails(context));
                AdapterST.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The ad is released before super.onDestroy, and the field is set to null so later code
        // sees no ad.
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing the flag lets the next onResume reload the chart and the list.
        isOnCreateView = false;
    }

    /**
     * Draws the view into a bitmap of its current laid-out size, writes it as PNG to a single
     * cache file that each share overwrites, and sends it through a share chooser. The view must
     * already be laid out, because createBitmap throws when the width or height is zero. If
     * writing fails, the error is printed and sharing continues with whatever the file holds.
     */
    public void shareGraph(View view) {

        Bitmap image = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(image);
        view.draw(canvas);
        File filePath = new File(getCacheDir() + "/share_chart.png");

        try (FileOutputStream fos = new FileOutputStream(filePath)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            image.compress(Bitmap.CompressFormat.PNG, 100, fos);

        } catch (IOException e) {
            e.printStackTrace();
        }

        // From Android N on, the file is exposed through a FileProvider content URI, and the
        // authority must equal the one the provider declares. Older versions use a plain file URI.
        Uri imageUri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? FileProvider.getUriForFile(Chart_StatisticsActivity.this, "com.ixneno.diabetes.logs.provider", filePath) : Uri.fromFile(filePath);

        Intent share = new Intent(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_TEXT, "");
        share.setType("*/*");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // These flags let the receiving app open the content URI. They are added only on the
            // versions that use FileProvider.
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            share.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        share.putExtra(Intent.EXTRA_STREAM, imageUri);
        startActivity(Intent.createChooser(share, getResources().getString(R.string.share_using)));
    }

    /**
     * Not called from anywhere in this class. When given true, it reloads the chart and the
     * statistics list the same way onResume does, but without checking isOnCreateView.
     */
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            if (mChart != null)
                setReports(TabFilter);
            if (AdapterST != null) {
                if (STList != null)
                    STList.clear();
                STList.addAll(BloodSugarDB.getStatisticsDetails(context));
                AdapterST.notifyDataSetChanged();
            }
        }
    }

    /**
     * Starts a native ad load unless the ad-free preference is set, in which case the ad card is
     * hidden right away. When the ad loads, it replaces any earlier ad, is drawn into a fresh view
     * that swaps out the shimmer placeholder, and a failed load hides the whole card. Exceptions
     * while setting up the load are printed, and the screen continues without an ad.
     */
    public void refreshAd() {
        try {
            if (AppPref.getIsAdfree()) {
                adLayout.setVisibility(View.GONE);
                return;
            }
            AdLoader.Builder builder = new AdLoader.Builder(this, AdConstants.AD_Native);
            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd1) {
                    // Show the ad.
                    if (isDestroyed()) {
                        nativeAd1.destroy();
                        return;
                    }
                    // The old ad is destroyed before the field is replaced, so only one loaded ad
                    // is held at a time.
                    if (nativeAd != null) {
                        nativeAd.destroy();
                    }
                    nativeAd = nativeAd1;
                    if (nativeAd != null) {
                        try {
                            NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_admob_native_rectangle, null);
                            AdConstants.populateLarge(nativeAd, adView);
                            shimmerView.setVisibility(View.GONE);
                            // The placeholder is cleared first, so repeated loads never stack ad
                            // views.
                            fl_adplaceholder.removeAllViews();
                            fl_adplaceholder.addView(adView);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });

            VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();

            // Video ads start muted, and the AdChoices icon sits in the top-right corner.
            NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).build();

            builder.withNativeAdOptions(adOptions);


            AdLoader adLoader = builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // On failure, the whole ad card is hidden, shimmer included, rather than left
                    // as an empty placeholder.
                    adLayout.setVisibility(View.GONE);
                }
            }).build();

            adLoader.loadAd(new AdRequest.Builder().build());

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
