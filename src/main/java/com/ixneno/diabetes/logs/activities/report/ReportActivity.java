/*
 * Builds a PDF report of one kind of logged health data (blood sugar, blood pressure, A1C,
 * medication or weight) over a user-chosen date range, and opens the saved-reports list. The
 * export path runs savePdf, then fillTypeData, fillData and one report method that queries
 * DatabaseBloodSugar into a header row plus data rows. createTable then fills the report.html
 * asset template on an RxJava io thread, loads the result into an off-screen WebView, and prints
 * it to PDF once the page has loaded. fromDate, toDate and typeRepo are shared state set by the
 * date pickers and spinner and read by every report step. On SDK Q and below, export and opening
 * the list first need storage permissions granted through EasyPermissions.
 */
package com.ixneno.diabetes.logs.activities.report;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.print.PdfPrint;
import android.print.PrintAttributes;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.HttpAuthHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.ixneno.diabetes.logs.ProgressDialogUtils;
import com.ixneno.diabetes.logs.R;
import com.ixneno.diabetes.logs.Utils;
import com.ixneno.diabetes.logs.db.DatabaseBloodSugar;
import com.ixneno.diabetes.logs.models.ModelA1c;
import com.ixneno.diabetes.logs.models.ModelBloodPressure;
import com.ixneno.diabetes.logs.models.ModelBloodSugar;
import com.ixneno.diabetes.logs.models.ModelMedication;
import com.ixneno.diabetes.logs.models.ModelWeight;
import com.ixneno.diabetes.logs.models.report.ReportRowModel;
import com.ixneno.diabetes.logs.utils.AdConstants;
import com.ixneno.diabetes.logs.utils.AppConstants;
import com.ixneno.diabetes.logs.utils.AppPref;
import com.ixneno.diabetes.logs.utils.BackgroundAsync;
import com.ixneno.diabetes.logs.utils.Constants;
import com.ixneno.diabetes.logs.utils.OnAsyncBackground;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.itextpdf.text.Anchor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.ColumnText;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfPageEventHelper;
import com.itextpdf.text.pdf.PdfWriter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Also acts as the click listener for the four cards and as the EasyPermissions callback target;
 * the request code in a grant decides which action resumes.
 */
public class ReportActivity extends AppCompatActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {

    /**
     * Rows for the report being built: index 0 is the column-header row and each later entry is
     * one record, in the order the database method returned them.
     */
    private ArrayList<ReportRowModel> arrayList;
    private Spinner spinnerType;
    private LinearLayout cardDateFrom;
    private LinearLayout cardDateTo;
    private TextView cardExport;
    private TextView cardReports;
    private TextView txtDateFrom;
    private TextView txtDateTo;
    /**
     * Range bounds in epoch milliseconds. Both are passed unchanged to every database report query
     * and to the "(From ... to ...)" caption.
     */
    private long fromDate;
    private long toDate;
    private DatabaseBloodSugar bloodSugarDB;
    private Toolbar toolbar;

    CardView cardNative;
    public NativeAd nativeAd;
    View shimmerView;
    FrameLayout fl_adplaceholder;
    Context context;

    /**
     * Holds the spinner's current entry text. fillData matches it against fixed literals, and it
     * also becomes the report title. It stays empty until the spinner reports a selection.
     */
    private String typeRepo = "";

    PdfPTable table;

    String fileName;
    ProgressDialogUtils progressD;
    CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Written by the io-thread callable in createTable and read by the main-thread subscriber, so
     * it carries the finished page between the two threads.
     */
    String html = "";

    /**
     * Setup order matters: bindView must run first because every later step uses the views it
     * finds. setDates fills both date labels before the user can open a picker. The storage
     * request here uses code 1011, which onPermissionsGranted does not act on, so granting it only
     * prepares later exports.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report);
        arrayList = new ArrayList<>();
        bloodSugarDB = new DatabaseBloodSugar(this);
        context = this;
        bindView();
        refreshAd();
        setOnClicks();
        setDates();
        setupSpinner();
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            if (!isHasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                requestPermissions(this, getString(R.string.rationale_save), 1011, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        }
    }

    /**
     * Always returns an empty string; setDetails passes it as the detail tag to the three-argument
     * getHideTag.
     */
    public static String getDetailTag() {
        return "";
    }

    private boolean isHasPermissions(Context context, String... strArr) {
        return EasyPermissions.hasPermissions(context, strArr);
    }

    /**
     * Hides an HTML element by exact text match on a leading space followed by id="target". For
     * example, <div id="x"> becomes <div id="x" style="display: none;">. Any other spacing or
     * quoting around the id is left untouched.
     */
    private String getHideTag(String str, String targetStr) {
        return str.replace(" id=\"" + targetStr + "\"", " id=\"" + targetStr + "\" style=\"display: none;\"");
    }

    /**
     * The detailTag argument plays no part in the result, which is identical to the two-argument
     * overload.
     */
    private String getHideTag(String str, String detailTag, String targetStr) {
        return str.replace(" id=\"" + targetStr + "\"", " id=\"" + targetStr + "\" style=\"display: none;\"");
    }

    /**
     * Creates a WebView that is never added to a layout, so it exists only to render the report
     * page for printing. Any exception during setup is logged and no PDF is produced.
     */
    public void loadUrl(String str) {
        try {
            WebView webView = new WebView(context);
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setLoadWithOverviewMode(true);
            settings.setUseWideViewPort(true);
            settings.setBuiltInZoomControls(true);
            settings.setDisplayZoomControls(false);
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            webView.setOnKeyListener(new backInWB());
            // The client prints the page to PDF once it has finished loading
            webView.setWebViewClient(new MyCustomizedWebClient());
            webView.getSettings().setAllowFileAccess(true);
            // The file base URL with file access enabled lets relative references inside the
            // template resolve against the app's data directory.
            webView.loadDataWithBaseURL("file:////data/user/0/com.ixneno.diabetes.logs/", str, "text/html", "UTF-8", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Finds every view used later and installs the toolbar as the action bar; the progress dialog
     * created here is shown and dismissed around each export.
     */
    private void bindView() {
        spinnerType = findViewById(R.id.spinnerType);
        cardDateFrom = findViewById(R.id.cardDateFrom);
        cardDateTo = findViewById(R.id.cardDateTo);
        cardExport = findViewById(R.id.cardExport);
        cardReports = findViewById(R.id.cardReports);
        txtDateFrom = findViewById(R.id.txtDateFrom);
        txtDateTo = findViewById(R.id.txtDateTo);
        cardNative = findViewById(R.id.cardNative);
        shimmerView = findViewById(R.id.shimmerLayout);
        fl_adplaceholder = findViewById(R.id.fl_adplaceholder);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back2);

        progressD = new ProgressDialogUtils(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes the toolbar arrow through the back dispatcher so it behaves the same as
                // the system back action.
                getOnBackPressedDispatcher().onBackPressed();
            }
        });
    }

    private void setupSpinner() {
        spinnerType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Looks up the text in the same string array the spinner presents, so typeRepo
                // gets the entry's text, not its position. fillData only recognises five exact
                // spellings.
                typeRepo = getResources().getStringArray(R.array.typeList)[position];
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Default range is the last 24 hours. For example, opening the screen at 10:00 sets toDate to
     * 10:00 today and fromDate to 10:00 yesterday.
     */
    private void setDates() {
        Calendar cal = Calendar.getInstance();
        toDate = cal.getTimeInMillis();
        setDateText(false);
        // toDate is read before this subtraction, so the calendar moves back a day only for
        // fromDate.
        cal.add(Calendar.DAY_OF_MONTH, -1);
        fromDate = cal.getTimeInMillis();
        setDateText(true);
    }

    private void setOnClicks() {
        cardDateFrom.setOnClickListener(this);
        cardDateTo.setOnClickListener(this);
        cardExport.setOnClickListener(this);
        cardReports.setOnClickListener(this);
    }

    /**
     * Reformats with the user's preferred date pattern on every call, so labels follow a changed
     * preference the next time a date is set.
     */
    private void setDateText(boolean isFrom) {
        if (isFrom)
            setTextValue(txtDateFrom, AppConstants.getFormattedDate(fromDate, new SimpleDateFormat(AppPref.getDateFormat(this))));
        else
            setTextValue(txtDateTo, AppConstants.getFormattedDate(toDate, new SimpleDateFormat(AppPref.getDateFormat(this))));
    }

    private void setTextValue(TextView textView, String value) {
        textView.setText(value);
    }

    /**
     * Export goes through savePdf, which checks permissions itself. The reports card checks them
     * here instead and uses code 1012, so onPermissionsGranted can reopen the list after a grant.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cardDateFrom:
                showDatePickerDialog(true);
                break;
            case R.id.cardDateTo:
                showDatePickerDialog(false);
                break;
            case R.id.cardExport:
                savePdf();
                break;
            case R.id.cardReports:
                // Storage permissions are only requested on Android Q and below; newer versions
                // open the list directly.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                    if (isHasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        openList();
                    } else
                        requestPermissions(this, getString(R.string.rationale_save), 1012, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                } else
                    openList();
                break;
        }
    }

    private void openList() {
        Intent intent = new Intent(this, ReportsListActivity.class);
        // With CLEAR_TOP, an existing ReportsListActivity in the task is brought forward and
        // activities above it are finished, so repeated exports do not stack list screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Same version rule as the reports card. A denied export request uses
     * Constants.REQUEST_PERM_FILE, and onPermissionsGranted maps that code back to fillTypeData.
     */
    private void savePdf() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q)
            fillTypeData();
        else {
            if (isHasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                fillTypeData();
            else
                requestPermissions(this, getString(R.string.rationale_save), Constants.REQUEST_PERM_FILE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    private void requestPermissions(Context context, String msg, int reqCode, String... permissions) {
        EasyPermissions.requestPermissions((Activity) context, msg, reqCode, permissions);
    }

    /**
     * The picker opens on the currently stored bound. Only year, month and day are replaced, so
     * the original time of day is kept: a "to" bound set at 10:00 stays at 10:00 on the new day.
     */
    private void showDatePickerDialog(boolean isFrom) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(isFrom ? fromDate : toDate);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // cal is the same instance created above and captured by the listener, which is
                // why the time fields survive the date change.
                cal.set(Calendar.YEAR, year);
                cal.set(Calendar.MONTH, month);
                cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                if (isFrom) {
                    fromDate = cal.getTimeInMillis();
                    setDateText(true);
                } else {
                    toDate = cal.getTimeInMillis();
                    setDateText(false);
                }
            }
        }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH));
        // Only the "from" picker is capped at toDate; the "to" picker has no lower bound, so a
        // "to" date earlier than "from" can still be chosen.
        if (isFrom) datePickerDialog.getDatePicker().setMaxDate(toDate);
        try {
            datePickerDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The progress dialog is shown before the async work and dismissed in onPostExecute. flag is
     * set by fillData in doInBackground and read in onPostExecute.
     */
    private void fillTypeData() {
        progressD.showDialog();
        new BackgroundAsync(this, true, "", new OnAsyncBackground() {

            boolean flag = false;

            @Override
            public void doInBackground() {
                flag = fillData();
            }

            @Override
            public void onPostExecute() {
                // flag is false when no type matched, the query threw, or it returned no rows, and
                // each case shows the same toast. True only means rows were found; the PDF itself
                // is still being produced asynchronously by createTable.
                if (!flag) {
                    AppConstants.toastShort(ReportActivity.this, " No data found");
                }
                progressD.dismissDialog();
            }

            @Override
            public void onPreExecute() {

            }
        });
    }

    /**
     * Dispatches on the spinner text; each report method returns whether it found rows and, if so,
     * has already started HTML and PDF generation.
     */
    private boolean fillData() {
        arrayList.clear();
        Log.i("fillTypeData", "typeStatistic: " + typeRepo);
        switch (typeRepo) {
            case "Blood Sugar":
                return bloodSugarRep();
            case "Blood Pressure":
                return bloodPressure();
            case "A1C":
                return ac1Repo();
            case "Medication":
                return medicationRepo();
            case "Weight":
                return weightRepo();
        }
        // Reached for an empty typeRepo or any spinner text that is not one of the five literals
        // above.
        return false;
    }

    /**
     * Like the other report methods, this queries rows whose dates fall between fromDate and
     * toDate, and a query exception counts as "no data". The header row fixes four columns, and
     * each record adds four cells in the same order, so header and data cells line up in the HTML
     * table.
     */
    private boolean ac1Repo() {
        ArrayList<ModelA1c> a1cList = new ArrayList<>();
        try {
            a1cList.addAll(bloodSugarDB.getA1cReportList(fromDate, toDate));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        if (a1cList.size() > 0) {
            arrayList.clear();

            ReportRowModel reportRowModel1 = new ReportRowModel();
            reportRowModel1.setValueList(new ArrayList<>());
            reportRowModel1.getValueList().add("Datetime");
            reportRowModel1.getValueList().add("A1c");
            reportRowModel1.getValueList().add("Avg Sugar Concentration");
            reportRowModel1.getValueList().add("Notes");
            arrayList.add(reportRowModel1);
            for (int i = 0; i < a1cList.size(); i++) {
                ReportRowModel reportRowModel = new ReportRowModel();
                reportRowModel.setValueList(new ArrayList<>());
                reportRowModel.getValueList().add(AppConstants.getFormattedDate(a1cList.get(i).getDateTime(),
                        new SimpleDateFormat(AppPref.getDateFormat(context) + " " + Constants.showTimePattern)));
                reportRowModel.getValueList().add(Utils.DispalyNumberFormat(a1cList.get(i).getA1c().floatValue()));
                // When isStandard_calculation returns false the mg/dL average is shown; otherwise
                // the mmol/L one is. Only the chosen unit appears in the report.
                if (!AppPref.isStandard_calculation(this))
                    reportRowModel.getValueList().add(Utils.DispalyNumberFormat(a1cList.get(i).getAvgsugconMgdl().floatValue()) + " mg/dL");
                else
                    reportRowModel.getValueList().add(Utils.DispalyNumberFormat(a1cList.get(i).getAvgsugconMmol().floatValue()) + " mmol/L");
                // String concatenation turns a null note into the text "null" rather than failing.
                reportRowModel.getValueList().add("" + a1cList.get(i).getNotes());
                arrayList.add(reportRowModel);
            }
            // Called with the header already at index 0, which createHtml relies on to emit th
            // cells.
            createTable(arrayList);
            return true;
        }
        return false;
    }

    /**
     * Four columns: date-time, weight, notes and tags. Date-times use the user's date pattern
     * followed by Constants.showTimePattern, as in every report.
     */
    private boolean weightRepo() {
        ArrayList<ModelWeight> weightList = new ArrayList<>();
        try {
            weightList.addAll(bloodSugarDB.getWeightReportList(fromDate, toDate));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        if (weightList.size() > 0) {
            arrayList.clear();

            ReportRowModel reportRowModel1 = new ReportRowModel();
            reportRowModel1.setValueList(new ArrayList<>());
            reportRowModel1.getValueList().add("Datetime");
            reportRowModel1.getValueList().add("Weight");
            reportRowModel1.getValueList().add("Notes");
            reportRowModel1.getValueList().add("Tags");
            arrayList.add(reportRowModel1);
            for (int i = 0; i < weightList.size(); i++) {
                ReportRowModel reportRowModel = new ReportRowModel();
                reportRowModel.setValueList(new ArrayList<>());
                reportRowModel.getValueList().add(AppConstants.getFormattedDate(weightList.get(i).getDateTime(),
                        new SimpleDateFormat(AppPref.getDateFormat(context) + " " + Constants.showTimePattern)));
                // isKglb_calculation true selects the kilogram value with a " kg" suffix; false
                // selects pounds with " lb".
                if (AppPref.isKglb_calculation(ReportActivity.this))
                    reportRowModel.getValueList().add(Utils.DispalyNumberFormat(weightList.get(i).getWeightKg()) + " kg");
                else
                    reportRowModel.getValueList().add(Utils.DispalyNumberFormat(weightList.get(i).getWeightLb()) + " lb");
                reportRowModel.getValueList().add("" + weightList.get(i).getNotes());
                reportRowModel.getValueList().add("" + weightList.get(i).getTags());
                arrayList.add(reportRowModel);
            }
            createTable(arrayList);
            return true;
        }
        return false;
    }

    /**
     * Five columns. Dosage is formatted as a number followed by the stored unit text, e.g. a
     * dosage of 2 with unit "mg" becomes "2 mg" if Utils.DispalyNumberFormat renders it that way.
     */
    private boolean medicationRepo() {
        ArrayList<ModelMedication> medicationList = new ArrayList<>();
        try {
            medicationList.addAll(bloodSugarDB.getMedicationReportList(fromDate, toDate));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        if (medicationList.size() > 0) {
            arrayList.clear();

            ReportRowModel reportRowModel1 = new ReportRowModel();
            reportRowModel1.setValueList(new ArrayList<>());
            reportRowModel1.getValueList().add("Datetime");
            reportRowModel1.getValueList().add("Medication");
            reportRowModel1.getValueList().add("Dosage");
            reportRowModel1.getValueList().add("Notes");
            reportRowModel1.getValueList().add("Tags");
            arrayList.add(reportRowModel1);
            for (int i = 0; i < medicationList.size(); i++) {
                ReportRowModel reportRowModel = new ReportRowModel();
                reportRowModel.setValueList(new ArrayList<>());
                reportRowModel.getValueList().add(AppConstants.getFormattedDate(medicationList.get(i).getDateTime(),
                        new SimpleDateFormat(AppPref.getDateFormat(context) + " " + Constants.showTimePattern)));
                reportRowModel.getValueList().add("" + medicationList.get(i).getMedication());
                reportRowModel.getValueList().add(Utils.DispalyNumberFormat(medicationList.get(i).getDosage()) + " " + medicationList.get(i).getUnitMeasured());
                reportRowModel.getValueList().add("" + medicationList.get(i).getNotes());
                reportRowModel.getValueList().add("" + medicationList.get(i).getTags());
                arrayList.add(reportRowModel);
            }
            createTable(arrayList);
            return true;
        }
        return false;
    }

    /**
     * Five columns. The concentration column uses the same isStandard_calculation switch as the
     * A1C report: false gives mg/dL, true gives mmol/L.
     */
    private boolean bloodSugarRep() {
        ArrayList<ModelBloodSugar> bloodSugarModelArrayList = new ArrayList<>();
        try {
            bloodSugarModelArrayList.addAll(bloodSugarDB.getBloodSugarReportList(fromDate, toDate));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        if (bloodSugarModelArrayList.size() > 0) {
            arrayList.clear();

            ReportRowModel reportRowModel1 = new ReportRowModel();
            reportRowModel1.setValueList(new ArrayList<>());
            reportRowModel1.getValueList().add("Datetime");
            reportRowModel1.getValueList().add("Sugar Concentration");
            reportRowModel1.getValueList().add("Event Name");
            reportRowModel1.getValueList().add("Notes");
            reportRowModel1.getValueList().add("Tags");
            arrayList.add(reportRowModel1);
            for (int i = 0; i < bloodSugarModelArrayList.size(); i++) {
                ReportRowModel reportRowModel = new ReportRowModel();
                reportRowModel.setValueList(new ArrayList<>());
                reportRowModel.getValueList().add(AppConstants.getFormattedDate(bloodSugarModelArrayList.get(i).getDateTime(),
                        new SimpleDateFormat(AppPref.getDateFormat(context) + " " + Constants.showTimePattern)));
                if (!AppPref.isStandard_calculation(ReportActivity.this))
                    reportRowModel.getValueList().add(Utils.DispalyNumberFormat(bloodSugarModelArrayList.get(i).getSugarConcentrationMgdl()) + " mg/dL");
                else
                    reportRowModel.getValueList().add(Utils.DispalyNumberFormat(bloodSugarModelArrayList.get(i).getSugarConcentrationMmol()) + " mmol/L");
                reportRowModel.getValueList().add("" + bloodSugarModelArrayList.get(i).getEventName());
                reportRowModel.getValueList().add("" + bloodSugarModelArrayList.get(i).getNotes());
                reportRowModel.getValueList().add("" + bloodSugarModelArrayList.get(i).getTags());
                arrayList.add(reportRowModel);
            }
            createTable(arrayList);
            return true;
        }
        return false;
    }

    /**
     * Seven columns, the widest report. Systolic and diastolic values go through
     * Utils.DispalyNumberFormat, while pulse rate and measured arm are concatenated as-is.
     */
    private boolean bloodPressure() {
        ArrayList<ModelBloodPressure> bloodPressureList = new ArrayList<>();
        try {
            bloodPressureList.addAll(bloodSugarDB.getBloodPressureReportList(fromDate, toDate));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        if (bloodPressureList.size() > 0) {
            arrayList.clear();

            ReportRowModel reportRowModel1 = new ReportRowModel();
            reportRowModel1.setValueList(new ArrayList<>());
            reportRowModel1.getValueList().add("Datetime");
            reportRowModel1.getValueList().add("Systolic Pressure");
            reportRowModel1.getValueList().add("Diastolic Pressure");
            reportRowModel1.getValueList().add("Pulse Rate");
            reportRowModel1.getValueList().add("Measured (Arm)");
            reportRowModel1.getValueList().add("Notes");
            reportRowModel1.getValueList().add("Tags");
            arrayList.add(reportRowModel1);
            for (int i = 0; i < bloodPressureList.size(); i++) {
                ReportRowModel reportRowModel = new ReportRowModel();
                reportRowModel.setValueList(new ArrayList<>());
                reportRowModel.getValueList().add(AppConstants.getFormattedDate(bloodPressureList.get(i).getDateTime(),
                        new SimpleDateFormat(AppPref.getDateFormat(context) + " " + Constants.showTimePattern)));
                reportRowModel.getValueList().add(Utils.DispalyNumberFormat(bloodPressureList.get(i).getSystolicPressure()));
                reportRowModel.getValueList().add(Utils.DispalyNumberFormat(bloodPressureList.get(i).getDiastolicPressure()));
                reportRowModel.getValueList().add("" + bloodPressureList.get(i).getPulserate());
                reportRowModel.getValueList().add("" + bloodPressureList.get(i).getMeasuredArm());
                reportRowModel.getValueList().add("" + bloodPressureList.get(i).getNotes());
                reportRowModel.getValueList().add("" + bloodPressureList.get(i).getTags());
                arrayList.add(reportRowModel);
            }
            createTable(arrayList);
            return true;
        }
        return false;
    }

    /**
     * Forwards the system result to EasyPermissions, which then calls onPermissionsGranted or
     * onPermissionsDenied on this activity.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * This switch only compiles because Constants.REQUEST_PERM_FILE differs from 1012. Code 1011
     * from onCreate has no case, so a grant there triggers nothing.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        switch (requestCode) {
            case 1012:
                openList();
                break;
            case Constants.REQUEST_PERM_FILE:
                fillTypeData();
                break;
        }
    }

    /**
     * A plain denial does nothing. Only a permanent ("don't ask again") denial sends the user to
     * the app's system settings screen.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    /**
     * Both rationale callbacks are empty; accepting the rationale leads to the system prompt, and
     * the outcome arrives through the grant or deny callbacks.
     */
    @Override
    public void onRationaleAccepted(int requestCode) {

    }

    @Override
    public void onRationaleDenied(int requestCode) {

    }

    /**
     * Writes an iText PDF from a PdfPTable into a DiabetesLogs folder at the external storage
     * root. Content goes in a fixed order: title, store link, date range with a blank line, then
     * the table. Each add logs its own failure and continues with the next.
     */
    private void saveDoc(PdfPTable table) {

        Document document = new Document(PageSize.A4, 16, 16, 16, 16);

        // mkdirs creates any missing parent directories; its result is not checked, so a failure
        // surfaces later as a FileNotFoundException.
        File pdfFolder = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "DiabetesLogs");
        if (!pdfFolder.exists()) {
            pdfFolder.mkdirs();
        }

        String pdfname = null;
        PdfWriter writer = null;
        try {
            // getCurrentDateTime has a one-second granularity, so two exports in the same second
            // target the same file name.
            pdfname = "Report_" + getCurrentDateTime() + ".pdf";
            writer = PdfWriter.getInstance(document, new FileOutputStream(new File(pdfFolder, pdfname)));

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (DocumentException e) {
            e.printStackTrace();
        }
        document.open();
        Paragraph p1 = new Paragraph((typeRepo + " Report").toUpperCase(), new Font(Font.FontFamily.TIMES_ROMAN, 18.0f, Font.BOLD));
        p1.setAlignment(Element.ALIGN_CENTER);
        try {
            document.add(p1);
        } catch (DocumentException e) {
            e.printStackTrace();
        }

        // Builds a clickable link to the app's store page from getPackageName(), so the link
        // follows whatever package the app is installed under.
        Anchor anchor = new Anchor("https://play.google.com/store/apps/details?id=" + getPackageName());
        anchor.setReference("https://play.google.com/store/apps/details?id=" + getPackageName());
        Paragraph p21 = new Paragraph(anchor);
        p21.setAlignment(Element.ALIGN_CENTER);
        try {
            document.add(p21);
        } catch (DocumentException e) {
            e.printStackTrace();
        }

        Paragraph p2 = new Paragraph("(From " + AppConstants.getFormattedDate(fromDate, new SimpleDateFormat(AppPref.getDateFormat(this))) + " to " + AppConstants.getFormattedDate(toDate, new SimpleDateFormat(AppPref.getDateFormat(this))) + ")", new Font(Font.FontFamily.TIMES_ROMAN, 18.0f, Font.BOLD));
        p2.setAlignment(Element.ALIGN_CENTER);
        // The nested blank paragraph adds an empty line between the date caption and the table.
        p2.add(new Paragraph(" "));
        try {
            document.add(p2);
        } catch (DocumentException e) {
            e.printStackTrace();
        }
        try {
            document.add(table);
        } catch (DocumentException e) {
            e.printStackTrace();
        }

        // The footer handler is called directly rather than registered on the writer, so the
        // footer is drawn once, on the page open at this point.
        FooterPageEvent event = new FooterPageEvent();
        event.onEndPage(writer, document);
        try {
            document.close();
            refreshPDFFiles(context, new File(pdfFolder, pdfname));
            openList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the media scanner to index the new file so it becomes visible to other apps that browse
     * storage.
     */
    public static void refreshPDFFiles(Context context, File file) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        mediaScanIntent.setData(Uri.fromFile(file));
        context.sendBroadcast(mediaScanIntent);
    }

    /**
     * Work is split in two: reading and filling the template runs on Schedulers.io, then loadUrl
     * runs on the main thread, as a WebView requires. The subscription is kept in disposable so
     * onDestroy can cancel it before the WebView step runs.
     */
    private void createTable(ArrayList<ReportRowModel> arrModel) {

        html = "";
        // The callable's boolean result is ignored; the page travels to the subscriber through the
        // html field instead.
        disposable.add(Observable.fromCallable(() -> {
                    html = createHtml(convertToHtmlString(), arrModel);
                    return false;
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe((result) -> {
                    loadUrl(html);
                })
        );

    }

    /**
     * Fills three placeholders in the template: #reportType with the upper-cased type, #filters
     * with the date caption, and #reportTable with the generated table. String.replace substitutes
     * every occurrence of each, not just the first.
     */
    private String createHtml(String body, ArrayList<ReportRowModel> arrModel) {
        // For example, typeRepo "Blood Sugar" becomes "BLOOD SUGAR" in the heading.
        String strValue = body.replace("#reportType", typeRepo.toUpperCase());
        strValue = strValue.replace("#filters", "(From " + AppConstants.getFormattedDate(fromDate, new SimpleDateFormat(AppPref.getDateFormat(this))) + " to " + AppConstants.getFormattedDate(toDate, new SimpleDateFormat(AppPref.getDateFormat(this))) + ")");

        String detail = "<table class=\"w3-table-all\"><thead><tr class=\"w3-red\">";

        // Row 0 is always the header row built by the report method and becomes th cells. Every
        // later row becomes a tr of td cells. Cell text is HTML-escaped, so angle brackets or
        // ampersands in notes or tags show as typed.
        for (int i = 0; i < arrModel.size(); i++) {
            if (i == 0) {
                for (int j = 0; j < arrModel.get(i).getValueList().size(); j++) {
                    detail += "<th>" + arrModel.get(i).getValueList().get(j) + "</th>";
                }
                detail += "</tr></thead>";
            } else {
                detail += " <tr>";
                for (int j = 0; j < arrModel.get(i).getValueList().size(); j++) {
                    detail += "<td>" + TextUtils.htmlEncode(arrModel.get(i).getValueList().get(j)) + "</td>";
                }
                detail += " </tr>";
            }
        }
        detail += "</table>";

        // #reportTable is replaced last, so placeholder text inside a record's cells is not itself
        // substituted again.
        return strValue.replace("#reportTable", detail);
    }

    /**
     * Reads the report.html asset as UTF-8 into one string. Lines are appended without their line
     * breaks, so the template's lines are joined end to end.
     */
    public String convertToHtmlString() {
        StringBuilder buffer = new StringBuilder();
        InputStream in = null;
        try {
            in = context.getAssets().open("report.html");
        } catch (IOException e) {
            e.printStackTrace();
        }
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(
                    new InputStreamReader(in, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // do reading, usually loop until end of file reading
        String mLine;
        try {
            while ((mLine = reader.readLine()) != null) {
                // readLine strips the terminator and nothing is added back, so markup split across
                // lines must not rely on whitespace between them.
                buffer.append(mLine);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return buffer.toString();
    }

    /**
     * Releases the native ad and cancels any pending HTML build before the activity goes away, so
     * loadUrl is not called afterwards.
     */
    @Override
    protected void onDestroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
        disposable.dispose();
        super.onDestroy();
    }

    /**
     * Skips loading entirely for ad-free users by hiding the card. Otherwise it requests one
     * native ad, muted by default with the AdChoices icon in the top-right corner. A load failure
     * hides the card so no empty placeholder is left on screen.
     */
    public void refreshAd() {

        try {
            if (AppPref.getIsAdfree()) {
                cardNative.setVisibility(View.GONE);
                return;
            }

            AdLoader.Builder builder = new AdLoader.Builder(this, AdConstants.AD_Native);

            builder.forNativeAd(this::onNativeAdLoaded);

            VideoOptions videoOptions = new VideoOptions.Builder()
                    .setStartMuted(true)
                    .build();

            NativeAdOptions adOptions = new NativeAdOptions.Builder()
                    .setVideoOptions(videoOptions)
                    .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                    .build();

            builder.withNativeAdOptions(adOptions);

            AdLoader adLoader = builder.withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            cardNative.setVisibility(View.GONE);
                        }
                    })
                    .build();
            adLoader.loadAd(new AdRequest.Builder().build());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onNativeAdLoaded(NativeAd unifiedNativeAd) {
        // The ad can arrive after the activity is destroyed; it is released at once instead of
        // being attached to dead views.
        if (isDestroyed()) {
            unifiedNativeAd.destroy();
            return;
        }
        // Destroys any previously shown ad before replacing it, so only one ad object is held at a
        // time.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        nativeAd = unifiedNativeAd;
        if (nativeAd != null) {
            try {
                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_admob_native_rectangle, null);
                AdConstants.populateLarge(nativeAd, adView);
                shimmerView.setVisibility(View.GONE);
                fl_adplaceholder.removeAllViews();
                fl_adplaceholder.addView(adView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Draws a centered bold line of text near the bottom margin of the page.
     */
    public class FooterPageEvent extends PdfPageEventHelper {

        @Override
        public void onEndPage(PdfWriter writer, Document document) {
            try {
                // On A4 (595 points wide) with 16-point margins, left() is 16 and right() is 579,
                // so x = (579 − 16) / 2 + 16 = 297.5, the page center. y = bottom() + 10 = 26.
                ColumnText.showTextAligned(writer.getDirectContent(),
                        Element.ALIGN_CENTER, new Phrase("Created by : Blood Sugar Log \u2013 Diabetes Tracker App",
                                new Font(Font.FontFamily.TIMES_ROMAN, 16.0f, Font.BOLD)),
                        (document.right() - document.left()) / 2 + document.leftMargin(),
                        document.bottom() + 10, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Prints the loaded page as A4 at 600 dpi with no margins. Above Android Q the target comes
     * from PdfPrint.getFileUri; on Q and below the DiabetesLogs folder is created under external
     * storage and passed directly. Both paths then pass the same path string to
     * AppConstants.refreshGallery. Any failure is only logged.
     */
    public void createWebPrintJob(WebView webView) {
        try {
            String jobName = context.getString(R.string.app_name) + " Document";
            PrintAttributes printAttrs = new PrintAttributes.Builder().
                    setMediaSize(PrintAttributes.MediaSize.ISO_A4).
                    setResolution(new PrintAttributes.Resolution("pdf", "pdf", 600, 600)).
                    setMinMargins(PrintAttributes.Margins.NO_MARGINS).
                    build();

            PdfPrint pdfPrint = new PdfPrint(printAttrs);
            String fileName = "Report_" + getCurrentDateTime() + ".pdf";
            // The version split matches the permission rule: storage permissions were only
            // required for the direct-folder branch.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                Uri file = PdfPrint.getFileUri(fileName);
                pdfPrint.print(context, webView.createPrintDocumentAdapter(jobName), file, webView);
            } else {
                File pdfFolder = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "DiabetesLogs");
                if (!pdfFolder.exists()) {
                    pdfFolder.mkdirs();
                }
                pdfPrint.print(context, webView.createPrintDocumentAdapter(jobName), pdfFolder, fileName);
            }
            // The path is built from AppConstants.getPublicPDFRootPath and the file name, not from
            // the folder used in the else branch.
            AppConstants.refreshGallery(AppConstants.getPublicPDFRootPath() + "/" + fileName, context);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Printing starts from onPageFinished because the print adapter needs the fully loaded page.
     */
    private class MyCustomizedWebClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            createWebPrintJob(view);
            super.onPageFinished(view, url);
        }

        /**
         * The body is empty and super is not called, so no credentials are given and the request
         * is neither continued nor cancelled here.
         */
        @Override
        public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {

        }
    }

    /**
     * Handles only key-down events. Back moves to the previous page in the WebView's history and
     * consumes the event; with no history, false lets the event continue normally.
     */
    class backInWB implements View.OnKeyListener {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                WebView webView = (WebView) v;
                switch (keyCode) {
                    case KeyEvent.KEYCODE_BACK:
                        if (webView.canGoBack()) {
                            webView.goBack();
                            return true;
                        }
                        break;
                }
            }
            return false;
        }
    }

    /**
     * A non-empty key replaces every occurrence of detailTag in html with the key. A null or empty
     * key instead hides the element whose id is hideTag. For example, key "" with hideTag "notes"
     * adds display: none to the element with id="notes".
     */
    public String setDetails(String key, String detailTag, String hideTag, String html) {
        if (key != null) {
            if (key.length() != 0) {
                html = html.replace(detailTag, key);
            } else {
                html = getHideTag(html, getDetailTag(), hideTag);
            }
        } else {
            html = getHideTag(html, getDetailTag(), hideTag);
        }
        return html;
    }

    /**
     * Uses a 12-hour clock followed by a space and the locale's AM/PM marker, so the resulting
     * file names contain a space and differ only by that marker for morning and evening times.
     */
    public String getCurrentDateTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("dd_MM_yyyy_hh_mm_ss a");
        Date mydate = new Date(Calendar.getInstance().getTimeInMillis());
        return sdf.format(mydate);
    }
}
