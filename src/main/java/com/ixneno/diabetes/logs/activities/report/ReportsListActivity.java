/*
 * Lists the report files saved under a DiabetesLogs folder, lets the user flip their order by
 * date, and shows a no-data view when there are none. On API 30 and later it queries MediaStore
 * for entries whose relative path contains Download/DiabetesLogs. On older versions it first asks
 * for storage permissions through EasyPermissions and then lists that folder on external storage
 * directly. Both paths fill fileList, the list the ReportPdfAdapter is built on, and then call
 * notifyAdapter to refresh the rows and the visibility. Leaving the screen, by system back or by
 * the toolbar arrow, goes through MainActivity.BackPressedAd and finishes once it calls back.
 */
package com.ixneno.diabetes.logs.activities.report;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixneno.diabetes.logs.R;
import com.ixneno.diabetes.logs.activities.MainActivity;
import com.ixneno.diabetes.logs.adapters.report.ReportPdfAdapter;
import com.ixneno.diabetes.logs.models.PDFModel;
import com.ixneno.diabetes.logs.utils.AdConstants;
import com.ixneno.diabetes.logs.utils.AfterAdActionListener;
import com.ixneno.diabetes.logs.utils.Constants;
import com.ixneno.diabetes.logs.utils.RecyclerItemClick;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class ReportsListActivity extends AppCompatActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {

    FrameLayout bannerView;
    /**
     * Holds the last directory listing made on the pre-API-30 path.
     */
    File[] files;
    /**
     * Shared with the adapter and filled in place, so a refresh only needs notifyDataSetChanged.
     */
    List<PDFModel> fileList;
    FrameLayout frmMainBannerView;
    FrameLayout frmShimmer;
    private LinearLayout linData;
    private LinearLayout linNoData;
    private ArrayList<File> list;
    private RecyclerView recycler;
    private MenuItem sortDown;
    private MenuItem sortUp;
    private String path;
    private Toolbar toolbar;
    /**
     * Flipped by both menu items. It starts false, so the menu first shows sortUp and the list is
     * ordered newest first.
     */
    private boolean isDesc;

    /**
     * Runs the back-press ad flow and finishes the activity only once afterAdAction is called.
     */
    OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            MainActivity.BackPressedAd(ReportsListActivity.this, new AfterAdActionListener() {
                @Override
                public void afterAdAction() {
                    finish();
                }
            });
        }
    };

    /**
     * Creates fileList before anything fills it, wires the toolbar arrow to the same
     * ad-then-finish flow as system back, and starts the banner load.
     */
    private void bindView() {
        fileList = new ArrayList<>();
        recycler = findViewById(R.id.recycler);
        linData = findViewById(R.id.linData);
        linNoData = findViewById(R.id.linNoData);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back2);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.BackPressedAd(ReportsListActivity.this, new AfterAdActionListener() {
                    @Override
                    public void afterAdAction() {
                        finish();
                    }
                });
            }
        });

        frmMainBannerView = findViewById(R.id.frmMainBannerView);
        frmShimmer = findViewById(R.id.frmShimmer);
        bannerView = findViewById(R.id.bannerView);
        AdConstants.loadBanner(this, frmMainBannerView, frmShimmer, bannerView);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    private void setOnClicks() {
    }

    private void initMethods() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reports_list);
        // Registering it with this activity as owner ties the callback to the activity's
        // lifecycle.
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
        // Order matters here. bindView creates fileList and the views, and checkPermAndFill may
        // fill the list before setRecycler runs. notifyAdapter skips the adapter while none is
        // set, so setRecycler then binds the list that is already filled. Below API 30, if a
        // permission request is pending, the list is filled later in onPermissionsGranted.
        bindView();
        checkPermAndFill();
        setRecycler();
        isAvailable();
        setOnClicks();
        initMethods();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.report_toolbar, menu);
        sortUp = menu.findItem(R.id.sortUp);
        // Only one of the two items is visible at a time: sortUp while isDesc is false, sortDown
        // while it is true.
        sortUp.setVisible(!isDesc);
        sortDown = menu.findItem(R.id.sortDown);
        sortDown.setVisible(isDesc);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.sortUp:
                // Both items flip isDesc, re-sort the list, then hide the tapped item and show the
                // other one.
                isDesc = !isDesc;
                sortList();
                if (sortDown != null) {
                    sortDown.setVisible(true);
                    sortUp.setVisible(false);
                }
                return true;
            case R.id.sortDown:
                isDesc = !isDesc;
                sortList();
                if (sortUp != null) {
                    sortDown.setVisible(false);
                    sortUp.setVisible(true);
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void sortList() {
        // Sorts fileList in place by timestamp. With isDesc true, 1000 comes before 5000; with
        // isDesc false, 5000 comes before 1000. The adapter is refreshed afterwards.
        Collections.sort(fileList, new Comparator<PDFModel>() {
            @Override
            public int compare(PDFModel o1, PDFModel o2) {
                if (isDesc)
                    return Long.compare(o1.getLongDateAndTime(), o2.getLongDateAndTime());
                return Long.compare(o2.getLongDateAndTime(), o1.getLongDateAndTime());
            }
        });
        notifyAdapter();
    }

    private void checkPermAndFill() {
        // From API 30 the list is filled directly without any permission request; below that, read
        // and write external storage must both be granted first.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            FileModalList();
        } else {
            if (!isHasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                requestPermissions(this, getString(R.string.rationale_save), Constants.REQUEST_PERM_FILE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            } else {
                FileModalList();
            }
        }
    }

    private boolean isHasPermissions(Context context, String... perms) {
        return EasyPermissions.hasPermissions(context, perms);
    }

    private void requestPermissions(Context context, String rationale, int requestCode, String... perms) {
        EasyPermissions.requestPermissions((Activity) context, rationale, requestCode, perms);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so EasyPermissions can call onPermissionsGranted or
        // onPermissionsDenied with the matching permissions.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Only the file request code leads to filling the list.
        if (requestCode == Constants.REQUEST_PERM_FILE) {
            FileModalList();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A permanently denied permission can only be granted from system settings, so the
        // settings dialog is shown; any other denial leaves the no-data view in place.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms))
            new AppSettingsDialog.Builder(this).build().show();
    }

    @Override
    public void onRationaleAccepted(int requestCode) {
    }

    @Override
    public void onRationaleDenied(int requestCode) {
    }

    public void FileModalList() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            // Wrapped in % below, so the LIKE selection matches any relative path that contains
            // Download/DiabetesLogs, including subfolders.
            path = Environment.DIRECTORY_DOWNLOADS + File.separator + "DiabetesLogs";
            String[] selectionArgs = new String[]{"%" + path + "%"};
            String selection = MediaStore.Files.FileColumns.RELATIVE_PATH + " like ? ";
            String[] projection = {MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.DATE_ADDED, MediaStore.Files.FileColumns.DISPLAY_NAME, MediaStore.Files.FileColumns.SIZE};
            // A null sort order leaves the row order to the provider; sortList reorders the rows
            // when the user asks.
            Cursor cursor = getContentResolver().query(MediaStore.Files.getContentUri("external"), projection, selection, selectionArgs, null);
            Log.d("getcount", "Permission: " + (cursor != null ? cursor.getCount() : 0));
            if (cursor != null && cursor.getCount() > 0) {
                boolean hasRow = cursor.moveToFirst();
                if (hasRow) {
                    // Reads one row per pass and stops when moveToNext returns false, so each row
                    // is read exactly once.
                    while (true) {
                        String id = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID));
                        Uri baseUri = Uri.withAppendedPath(MediaStore.Files.getContentUri("external"), id);
                        PDFModel file = new PDFModel();
                        file.setUri(baseUri);
                        file.setName(cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME)));
                        file.setSize(cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE)));
                        // DATE_ADDED is in seconds and is multiplied by 1000 to give milliseconds,
                        // like lastModified on the older path; for example, 5 becomes 5000.
                        file.setDateAndTime(cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_ADDED)) * 1000);
                        fileList.add(file);
                        hasRow = cursor.moveToNext();
                        if (!hasRow) break;
                    }
                    // Refreshes only when at least one row was read; an empty result keeps the
                    // visibility that isAvailable set in onCreate.
                    notifyAdapter();
                }
            }
            // The cursor is closed whether or not any rows were found.
            if (cursor != null) {
                cursor.close();
            }
        } else {
            // Cleared first, so a second fill after a permission grant does not duplicate entries.
            fileList.clear();
            String ePath = Environment.getExternalStorageDirectory().getAbsolutePath();
            String directory_path = ePath + File.separator + "DiabetesLogs";
            File file = new File(directory_path);
            // listFiles returns null when the folder is missing or cannot be read; nothing is
            // added then and no refresh happens. Every entry in the folder is listed, whatever its
            // type.
            files = file.listFiles();
            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    fileList.add(new PDFModel(files[i].getName(), directory_path + "/" + files[i].getName(), files[i].lastModified(), files[i].length()));
                }
                notifyAdapter();
            }
        }
    }

    /**
     * The adapter is null until setRecycler runs; the visibility is updated either way.
     */
    private void notifyAdapter() {
        if (recycler.getAdapter() != null) {
            recycler.getAdapter().notifyDataSetChanged();
        }
        isAvailable();
    }

    private void setRecycler() {
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(new ReportPdfAdapter(this, fileList, new RecyclerItemClick() {
            @Override
            public void onClick(int pos, int status) {
            }
        }));
        isAvailable();
    }

    private void setViewVisibility() {
        linData.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);
        linNoData.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Switches between the recycler and the no-data view based only on fileList; linData is not
     * touched here.
     */
    public void isAvailable() {
        if (fileList.size() > 0) {
            recycler.setVisibility(View.VISIBLE);
            linNoData.setVisibility(View.GONE);
        } else {
            recycler.setVisibility(View.GONE);
            linNoData.setVisibility(View.VISIBLE);
        }
    }
}
