/*
 * Runs the settings screen. It loads a banner and wires rows that open other screens. A spinner
 * saves the chosen date pattern to AppPref, and a confirmation dialog wipes all log tables. A
 * storage-permission flow also runs here: askForPermission requests both storage permissions under
 * REQUEST, and onRequestPermissionsResult then asks again, shows show_alert (whose OK opens the
 * app's system details screen and calls askForPermission again on return), or creates the app
 * folder once nothing is denied. Signdata runs from onCreate, onResume, the sign-out row and
 * result code 1101.
 */
package com.ixneno.diabetes.logs.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import com.ixneno.diabetes.logs.ProgressDialogUtils;
import com.ixneno.diabetes.logs.R;
import com.ixneno.diabetes.logs.adapters.CustomDateSpinnerAdapter;
import com.ixneno.diabetes.logs.db.DatabaseBloodSugar;
import com.ixneno.diabetes.logs.interfaces.DialogClick;
import com.ixneno.diabetes.logs.utils.AdConstants;
import com.ixneno.diabetes.logs.utils.AllDialog;
import com.ixneno.diabetes.logs.utils.AppConstants;
import com.ixneno.diabetes.logs.utils.AppPref;
import com.ixneno.diabetes.logs.utils.BetterActivityResult;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.LinkedHashMap;

public class Settings extends AppCompatActivity {
    /**
     * These views are found in onCreate after setContentView, so they are null before that point.
     */
    LinearLayout DataToTrack, Backup, Restore, Genreal, back_main, DailyReminder, ImpEvent, LSignout, ln_ClearAll;
    Toolbar toolbar;
    Context context;
    FrameLayout frmMainBannerView, bannerView, frmShimmer;
    Spinner spinnerDateFormat;
    /**
     * Keyed by date pattern, with sample text as the value; the key order is the order the spinner
     * positions follow.
     */
    LinkedHashMap<String, String> mapDateFormat = new LinkedHashMap<>();

    /**
     * Formats the same fixed instant with every pattern, so the entries differ only by pattern.
     * LinkedHashMap keeps the 29 entries in insertion order, which sets their spinner positions. A
     * repeated key would overwrite the earlier entry and drop one row.
     */
    private LinkedHashMap<String, String> getDateFormatList() {
        LinkedHashMap<String, String> dateFormats = new LinkedHashMap<>();
        // The trailing numbers count from one, so entry n sits at spinner position n - 1.
        dateFormats.put("MM.dd.yy", AppConstants.getFormattedDate(1540146600000L, new SimpleDateFormat("MM.dd.yy")));//1
        dateFormats.put("MM/dd/yyyy", AppConstants.getFormattedDate(1540146600000L, new SimpleDateFormat("MM/dd/yyyy")));//2
        dateFormats.put("dd.MM.yy", AppConstants.getFormattedDate(1540146600000L, new SimpleDateFormat("dd.MM.yy")));//3
        dateFormats.put("yy.MM.dd", AppConstants.getFormattedDate(1540146600000L, new SimpleDateFormat("yy.MM.dd")));//4
        dateFormats.put("MM.dd.yyyy", AppConstants.getFormattedDate(1540146600000L, new SimpleDateFormat("MM.dd.yyyy")));//5
        dateFormats.put("dd.MM.yyyy", AppConstants.getFormattedDate(1540146600000L, new SimpleDateFormat("dd.MM.yyyy")));//6
        dateFormats.put("yyyy.MM.dd", AppConstants.getFormattedDate(1540146600000L, new SimpleDateFormat("yyyy.MM.dd")));//7
        dateFormats.put("MM-dd-yy", AppConstants.getFormattedDate(1540146600000L, new SimpleDateFormat("MM-dd-yy")));//8
        dateFormats.put("dd-MM-yy", AppConstants.getFormattedDate(1540146600000L, new SimpleDateFormat("dd-MM-yy")));//9
        dateFormats.put("yy-MM-dd", AppConstants.getFormattedDate(1540146600000L, new SimpleDateFormat("yy-MM-dd")));//10
        dateFormats.put("MM-dd-yyyy", AppConstants.getFormattedDate(1540146600000L, new SimpleDateFormat("MM-dd-yyyy")));//11
        dateFormats.put("dd-MM-yyyy", AppConstants.getFormattedDate(1540146600000L, new SimpleDateFormat("dd-MM-yyyy")));//12
        dateFormats.put("yyyy-MM-dd", AppConstants.getFormattedDate(1540146600000L, new SimpleDateFormat("yyyy-MM-dd")));//13
        dateFormats.put("MM/dd/yy", AppConstants.getFormattedDate(1540146600000L, new SimpleDateFormat("MM/dd/yy")));//14
        dateFormats.put("dd/MM/yy", AppConstants.getFormattedDate(1540146600000L, new SimpleDateFormat("dd/MM/yy")));//15
        dateFormats.put("yy/MM/dd", AppConstants.getFormattedDate(1540146600000L, new SimpleDateFormat("yy/MM/dd")));//16
        dateFormats.put("dd/MM/yyyy", AppConstants.getFormattedDate(1540146600000L, new SimpleDateFormat("dd/MM/yyyy")));//17
        dateFormats.put("yyyy/MM/dd", AppConstants.getFormattedDate(1540146600000L, new SimpleDateFormat("yyyy/MM/dd")));//18
        // SimpleDateFormat built from a pattern alone uses the default locale, so month and
        // weekday names in these samples follow the device language.
        dateFormats.put("MMM dd yyyy", AppConstants.getFormattedDate(1540146600000L, new SimpleDateFormat("MMM dd yyyy")));//19
        dateFormats.put("dd MMM yyyy", AppConstants.getFormattedDate(1540146600000L, new SimpleDateFormat("dd MMM yyyy")));//20
        dateFormats.put("yyyy MMM dd", AppConstants.getFormattedDate(1540146600000L, new SimpleDateFormat("yyyy MMM dd")));//21
        dateFormats.put("MMMM dd yyyy", AppConstants.getFormattedDate(1540146600000L, new SimpleDateFormat("MMMM dd yyyy")));//22
        dateFormats.put("dd MMMM yyyy", AppConstants.getFormattedDate(1540146600000L, new SimpleDateFormat("dd MMMM yyyy")));//23
        dateFormats.put("yyyy MMMM dd", AppConstants.getFormattedDate(1540146600000L, new SimpleDateFormat("yyyy MMMM dd")));//24
        dateFormats.put("MMM dd, yyyy", AppConstants.getFormattedDate(1540146600000L, new SimpleDateFormat("MMM dd, yyyy")));//25
        dateFormats.put("dd MMM, yyyy", AppConstants.getFormattedDate(1540146600000L, new SimpleDateFormat("dd MMM, yyyy")));//26
        dateFormats.put("MMMM dd, yyyy", AppConstants.getFormattedDate(1540146600000L, new SimpleDateFormat("MMMM dd, yyyy")));//27
        dateFormats.put("dd MMMM, yyyy", AppConstants.getFormattedDate(1540146600000L, new SimpleDateFormat("dd MMMM, yyyy")));//28
        dateFormats.put("EEEE, d MMM yyyy", AppConstants.getFormattedDate(1540146600000L, new SimpleDateFormat("EEEE, d MMM yyyy")));//29
        return dateFormats;
    }

    CustomDateSpinnerAdapter customDateSpinnerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings);
        context = this;

        frmMainBannerView = findViewById(R.id.frmMainBannerView);
        frmShimmer = findViewById(R.id.frmShimmer);
        bannerView = findViewById(R.id.bannerView);
        // The banner loader gets the container, the shimmer frame and the ad frame together.
        AdConstants.loadBanner(this, frmMainBannerView, frmShimmer, bannerView);

        back_main = findViewById(R.id.back_main);
        back_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Going through the dispatcher runs any registered back callbacks, as the system
                // back key would.
                getOnBackPressedDispatcher().onBackPressed();
            }
        });

        progressD = new ProgressDialogUtils(this);

        DataToTrack = findViewById(R.id.ST_datatotrack);
        ImpEvent = findViewById(R.id.ST_impevent);
        DailyReminder = findViewById(R.id.ST_dailyreminder);
        Genreal = findViewById(R.id.ST_general);
        Backup = findViewById(R.id.ST_backup);
        Restore = findViewById(R.id.ST_restore);
        ln_ClearAll = findViewById(R.id.ln_ClearAll);
        LSignout = findViewById(R.id.ST_signout);

        spinnerDateFormat = findViewById(R.id.spinnerDateFormat);

        // The adapter is built from this same map, so the adapter positions and the key array
        // below line up.
        mapDateFormat = getDateFormatList();
        customDateSpinnerAdapter = new CustomDateSpinnerAdapter(this, mapDateFormat);
        spinnerDateFormat.setAdapter(customDateSpinnerAdapter);
        Object[] objects = mapDateFormat.keySet().toArray(new String[mapDateFormat.size()]);
        int pos = 0;
        // Linear search for the stored pattern. If nothing matches, pos stays 0 and "MM.dd.yy" is
        // selected. For example, a stored "dd-MM-yyyy" is entry 12, so pos becomes 11.
        for (int i = 0; i < objects.length; i++) {
            // equals(null) is false, so a null stored format also leaves pos at 0.
            if (objects[i].equals(AppPref.getDateFormat(Settings.this))) {
                pos = i;
                break;
            }
        }
        // The selection is set before the listener is attached below.
        spinnerDateFormat.setSelection(pos);

        spinnerDateFormat.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Saves the pattern key, not the sample text, on every selection.
                AppPref.setDateFormat(Settings.this, customDateSpinnerAdapter.getItemKey(position).toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        DataToTrack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // DataToTrack.class names the activity class, not the field of the same name; the
                // same holds for DailyReminder.class below.
                Intent intent = new Intent(context, DataToTrack.class);
                startActivity(intent);
            }
        });
        ImpEvent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ImportantEvents.class);
                startActivity(intent);
            }
        });
        DailyReminder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DailyReminder.class);
                startActivity(intent);
            }
        });
        Genreal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, General.class);
                startActivity(intent);
            }

        });
        Backup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Settings.this, BackupRestoreActivity.class));
            }
        });
        ln_ClearAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The database helper is created on the click, before the user answers the dialog.
                DatabaseBloodSugar db = new DatabaseBloodSugar(context);
                new AllDialog().callDialog("Delete All Records Confirmation", "Are you sure want to delete all logs?", "Yes", "No", Settings.this, new DialogClick() {
                    @Override
                    public void onPositiveClick() {
                        try {
                            // A failure only prints a stack trace; the user gets no message.
                            db.delete_all_table_data();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNegetiveClick() {

                    }
                });
            }
        });
        LSignout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Signdata();
            }
        });
        Signdata();
    }

    /**
     * Holds the alert last shown by show_alert.
     */
    AlertDialog dialog;

    public void Signdata() {


    }

    /**
     * The alert cannot be cancelled, so only OK closes it. OK opens this app's system details
     * screen, and askForPermission runs again when that screen returns, whatever its result.
     */
    public void show_alert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(Settings.this);
        builder.setMessage("This application requires permission. Please ensure that this is enabled in settings, then press the back button to continue ");
        builder.setCancelable(false);
        builder.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                        // The package scheme plus this app's package name picks the app's own
                        // details page.
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        intent.setData(uri);
                        activityLauncher.launch(intent, result -> askForPermission());
                        dialog.dismiss();
                    }
                });
        dialog = builder.show();
    }

    /**
     * Created in a field initializer, so the launcher is registered during construction, ahead of
     * onCreate.
     */
    public BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);
    /**
     * Both storage permissions are checked and requested together as one array.
     */
    String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * Returns false at the first permission not granted. It returns true when all are granted,
     * when the array is empty, or when context or permissions is null.
     */
    private static boolean hasPermissions(Context context, String... permissions) {
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    public void askForPermission() {
        if (!hasPermissions(this, PERMISSIONS)) {
            Log.d("TAG", "@@@ IN IF hasPermissions");
            // The answer comes back through onRequestPermissionsResult with code REQUEST.
            ActivityCompat.requestPermissions(this, PERMISSIONS, REQUEST);
        } else {
            Log.d("TAG", "@@@ IN ELSE hasPermissions");
        }
    }

    /**
     * Creates a single BloodSugar_Tracker folder at the external storage root. An existing folder
     * is left as is, and the mkdir result is not checked.
     */
    public void makedire() {
        File folder = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "BloodSugar_Tracker");
        if (!folder.exists()) {
            folder.mkdir();
        }
    }

    /**
     * Shared by the permission request and the REQUEST branch of onActivityResult.
     */
    private static final int REQUEST = 112;
    ProgressDialogUtils progressD;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1001 shows a toast on RESULT_OK; code 1101 calls Signdata on RESULT_OK.
        switch (requestCode) {
            case REQUEST:
                if (requestCode == REQUEST) {
                    askForPermission();
                    Log.d("Settingg", "return");
                }
                break;
            case 1001:
                if (resultCode == RESULT_OK) {
                    Toast.makeText(this, "Backup successufly loaded!", Toast.LENGTH_SHORT).show();
                }
                break;
            case 1101:
                if (resultCode == RESULT_OK) {
                    Signdata();
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST:
                boolean someDenied = false;
                // set when a denied permission may still be asked for again
                boolean askAgain = false;
                // Stops at the first denied permission whose rationale flag is false and shows the
                // settings alert. A denial that still allows a rationale only sets askAgain and
                // the loop goes on. For example, if both are denied with the rationale flag true,
                // they are requested again. If write is granted but read is denied with the flag
                // false, the alert is shown.
                for (int i = 0; i < permissions.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        if (!shouldShowRequestPermissionRationale(permissions[i])) {
                            someDenied = true;
                            show_alert();
                            break;
                        }
                        askAgain = true;
                    }
                }
                // When nothing is denied, the folder is created. When some were denied but may be
                // asked again, the same permissions array is requested once more.
                if (!someDenied) {
                    if (askAgain) {
                        ActivityCompat.requestPermissions(this, permissions, REQUEST);
                    } else {
                        makedire();
                    }
                }
                return;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, not only the first start.
        Signdata();
    }
}
