/*
 * Runs the backup screen: it saves the app's data either to local storage or to the Google Drive
 * app-data folder, and it opens the local and Drive restore lists. On Android Q and later, tapping
 * backup goes straight to Drive authorization. On older versions, the tap first checks storage
 * permissions and then shows a dialog to choose local or Drive. For Drive, the flow gets an OAuth
 * token from the Identity authorization client, looks up the account email from the userinfo
 * endpoint on an IO thread, and builds a Drive service for that account. It then runs
 * BackupRestore, whose backupInDrive callback uploads the file. The email lookups, the upload and
 * the file copy share one CompositeDisposable, which onDestroy disposes. A second part is a
 * file-browser dialog that lists folders and .mp3 files and copies the chosen file into
 * app-private storage.
 */
package com.ixneno.diabetes.logs.activities;

import android.accounts.Account;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixneno.diabetes.logs.ProgressDialogUtils;
import com.ixneno.diabetes.logs.R;
import com.ixneno.diabetes.logs.adapters.FileAdapter;
import com.ixneno.diabetes.logs.backuprestore.BackupRestore;
import com.ixneno.diabetes.logs.backuprestore.BackupRestoreProgress;
import com.ixneno.diabetes.logs.backuprestore.OnBackupRestore;
import com.ixneno.diabetes.logs.backuprestore.RestoreDriveListActivity;
import com.ixneno.diabetes.logs.backuprestore.RestoreListActivity;
import com.ixneno.diabetes.logs.backuprestore.RestoreRowModel;
import com.ixneno.diabetes.logs.databinding.AlertDialogBackupBinding;
import com.ixneno.diabetes.logs.interfaces.RecycleItemClick;
import com.ixneno.diabetes.logs.models.DirectoryModel;
import com.ixneno.diabetes.logs.utils.AppConstants;
import com.ixneno.diabetes.logs.utils.BetterActivityResult;
import com.ixneno.diabetes.logs.utils.Constants;
import com.google.android.gms.auth.api.identity.AuthorizationRequest;
import com.google.android.gms.auth.api.identity.AuthorizationResult;
import com.google.android.gms.auth.api.identity.Identity;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException;
import com.google.api.client.http.FileContent;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class BackupRestoreActivity extends AppCompatActivity implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {

    LinearLayout linDriveBackUp, linTakeBackUp, linLocalBackUp;
    Context context;
    DirectoryModel directoryModel;
    ArrayList<DirectoryModel> directoryModelArrayList;
    FileAdapter fileAdapter;
    ProgressDialogUtils progressD;
    LinearLayout backlayout;
    ImageView back;
    /**
     * Read once when the class loads; it becomes the first row of the file browser in
     * populateRecyclerViewValuesFirstTime.
     */
    public static String FILEPATH = Environment.getExternalStorageDirectory().getPath();
    Dialog dialog;
    RecyclerView lview1;
    /**
     * Holds every Rx subscription started here (email lookups, the Drive upload, the file copy) so
     * that onDestroy can cancel them together.
     */
    CompositeDisposable disposable = new CompositeDisposable();
    public static ArrayList<String> absolutepath;
    /**
     * Assigned in backupData(false, email) before BackupRestore runs, and read later inside
     * backupInDrive; it stays null for local backups.
     */
    Drive driveService;
    private BackupRestoreProgress progressDialog;
    private Dialog dialogBackup;
    private AlertDialogBackupBinding dialogBackupBinding;
    private BackupRestore backupRestore;
    /**
     * Registered while the field is initialised, so the launcher exists before the activity
     * starts; launching the two restore lists depends on it.
     */
    public BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result for request code 1002 is passed on to whoever started this screen.
        if (resultCode == RESULT_OK && requestCode == 1002) {
            setResult(RESULT_OK);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_backup_restore);
        // context must be set before setBackupDialog below, because that method inflates its
        // layout and builds its Dialog from context.
        context = this;
        progressD = new ProgressDialogUtils(BackupRestoreActivity.this);
        linDriveBackUp = findViewById(R.id.linDriveBackUp);
        linTakeBackUp = findViewById(R.id.linTakeBackUp);
        linLocalBackUp = findViewById(R.id.linLocalBackUp);
        backupRestore = new BackupRestore(this);
        progressDialog = new BackupRestoreProgress(this);
        setBackupDialog();
        // On Q and later, local storage is not offered. This row is hidden here, and
        // setBackupDialog also hides the local radio button, so only Drive remains.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            linLocalBackUp.setVisibility(View.GONE);
        }
        linTakeBackUp.setOnClickListener(view -> {
            // On Q and later, the storage permission check and the choice dialog are skipped, and
            // the Drive backup starts directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                authorizePermission();
            } else {
                checkPermAndBackup();
            }
        });
        linLocalBackUp.setOnClickListener(view -> {
            // The callback ignores the child's result code, so returning from the restore list
            // marks this screen RESULT_OK even if nothing was restored.
            activityLauncher.launch(new Intent(context, RestoreListActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP), result -> {
                setResult(RESULT_OK);
            });
        });
        linDriveBackUp.setOnClickListener(view -> {
            activityLauncher.launch(new Intent(context, RestoreDriveListActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP), result -> {
                setResult(RESULT_OK);
            });
        });
    }

    /**
     * Shows the local-or-Drive choice dialog; the real work starts from that dialog's OK button,
     * which calls the two-argument overload or authorizePermission.
     */
    private void backupData() {
        showBackupDialog();
    }

    /**
     * For Drive, it first builds a credential limited to the drive.appdata scope for the account
     * named by email, with account type "com.google". BackupRestore then reports back through the
     * callback object below. Of its methods, only backupInDrive and onSuccess have bodies here.
     * For a local backup, email is passed as an empty string and is not read.
     */
    private void backupData(boolean isLocal, String email) {
        if (!isLocal) {
            GoogleAccountCredential credential =
                    GoogleAccountCredential.usingOAuth2(context, Collections.singleton("https://www.googleapis.com/auth/drive.appdata"));
            credential.setSelectedAccount(new Account(email, "com.google"));
            driveService = new Drive.Builder(new NetHttpTransport(), GsonFactory.getDefaultInstance(), credential)
                    .setApplicationName(context.getString(R.string.app_name))
                    .build();
        }
        backupRestore.backupRestore(progressDialog, isLocal, true, null, false, new OnBackupRestore() {
            @Override
            public void fetchDriveList(BackupRestoreProgress backupRestoreProgress, OnBackupRestore onBackupRestore) {

            }

            @Override
            public void getList(ArrayList<RestoreRowModel> arrayList) {

            }

            @Override
            public void backupInDrive(File metadata, FileContent mediaContent) {
                if (!isLocal) {
                    // Shared between the IO-thread callable and the main-thread subscriber. It
                    // tells the subscriber not to show a result toast while a consent screen has
                    // been launched.
                    AtomicBoolean authorizationRequired = new AtomicBoolean(false);
                    disposable.add(Observable.fromCallable(() -> {
                                try {
                                    Drive.Files.Create create = driveService.files().create(metadata, mediaContent);
                                    // Turning direct upload off makes the Google API client upload
                                    // the media in resumable chunks instead of sending it in a
                                    // single request.
                                    create.getMediaHttpUploader().setDirectUploadEnabled(false);
                                    create.execute();
                                    authorizationRequired.set(false);
                                    return true;
                                } catch (UserRecoverableAuthIOException e) {
                                    Log.d("TAG", "Requesting user authorization");
                                    Intent authIntent = e.getIntent();
                                    if (authIntent != null) {
                                        try {
                                            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, authIntent,
                                                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                                            IntentSenderRequest request = new IntentSenderRequest.Builder(pendingIntent.getIntentSender())
                                                    .build();
                                            authorizationLauncher.launch(request);
                                        } catch (Exception error) {
                                            Log.e("TAG", "Error creating IntentSenderRequest: " + error.getMessage());
                                        }
                                    }
                                    // Set even when no intent could be launched, so the subscriber
                                    // shows no toast for this attempt.
                                    authorizationRequired.set(true);
                                } catch (IOException e) {
                                    Log.d("TAG", "backupUserData: " + e.getMessage());
                                    authorizationRequired.set(false);
                                }
                                // Reached by both catch paths; a successful upload has already
                                // returned true.
                                return false;
                            }).
                            subscribeOn(Schedulers.io()).
                            observeOn(AndroidSchedulers.mainThread()).
                            subscribe(aBoolean -> {
                                progressDialog.dismissDialog();
                                // Examples: a completed upload gives true and the success toast;
                                // an IOException gives false and the failure toast; a recoverable
                                // auth error gives false with the flag set, so no toast appears.
                                if (!authorizationRequired.get()) {
                                    Toast.makeText(context, aBoolean ? getString(R.string.export_successfully) : getString(R.string.failed_to_export), Toast.LENGTH_SHORT).show();
                                }
                            }));
                }
            }

            @Override
            public void restoreData(BackupRestoreProgress backupRestoreProgress, String path, boolean isFromDrive, OnBackupRestore onBackupRestore) {

            }

            @Override
            public void onSuccess(boolean success) {
                if (success) {
                    AppConstants.toastShort(context, context.getString(R.string.export_successfully));
                } else {
                    AppConstants.toastShort(context, context.getString(R.string.failed_to_export));
                }
            }
        }, true);
    }

    /**
     * Used only below Q. If the permissions are already granted, the choice dialog opens at once.
     * Otherwise EasyPermissions asks for them under REQUEST_PERM_BACKUPFILE, and a grant reaches
     * onPermissionsGranted, which opens the same dialog.
     */
    private void checkPermAndBackup() {
        if (isHasPermissions(BackupRestoreActivity.this, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            backupData();
        } else {
            requestPermissions(context, getString(R.string.rationale_export), Constants.REQUEST_PERM_BACKUPFILE,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * Callers run this off the main thread through Observable.fromCallable on Schedulers.io,
     * because it blocks on the network. It sends the token as a Bearer header. On HTTP 200 it
     * reads the whole body and returns its "email" field. Any other status, a missing field
     * (getString throws JSONException) or an IOException gives an empty string, which callers
     * check with TextUtils.isEmpty and treat as failure.
     */
    private String fetchUserEmail(String accessToken) {
        HttpURLConnection urlConnection = null;
        try {
            URL url = new URL("https://www.googleapis.com/oauth2/v3/userinfo");
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod("GET");
            urlConnection.setRequestProperty("Authorization", "Bearer " + accessToken);
            int responseCode = urlConnection.getResponseCode();
            String email = "";
            if (responseCode == HttpURLConnection.HTTP_OK) {
                InputStream inputStream = urlConnection.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                StringBuilder result = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    result.append(line);
                }
                reader.close();
                JSONObject jsonObject = new JSONObject(result.toString());
                email = jsonObject.getString("email");
            } else {
                // On an error status the error body is read to the end and discarded, and the
                // method returns an empty email.
                InputStream errorStream = urlConnection.getErrorStream();
                BufferedReader errorReader = new BufferedReader(new InputStreamReader(errorStream));
                String errorLine;
                while ((errorLine = errorReader.readLine()) != null) {
                }
                errorReader.close();
            }
            return email;
        } catch (IOException | JSONException e) {
        } finally {
            // Runs on success and failure alike, so the connection is released before either
            // return.
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        return "";
    }

    /**
     * Looks for a second storage volume. Only the first non-empty segment of the primary path is
     * kept: "/storage/emulated/0" splits into "", "storage", "emulated", "0", which gives
     * "/storage". Each child of that folder other than the primary path itself is checked. The
     * first whose path contains "sdcard" (any case), or which Environment reports as removable, is
     * returned. If the folder is missing or nothing matches, it returns null.
     */
    public static String getExternalStoragePath() {
        String rootSDK = Environment.getExternalStorageDirectory().getAbsolutePath();
        String root = "/";
        String[] underSDK = rootSDK.split("/");
        for (String path : underSDK) {
            if (path.trim().length() > 0) {
                root += (path);
                break;
            }
        }
        java.io.File rootDir = new java.io.File(root);
        if (rootDir.exists()) {
            java.io.File[] aFile = rootDir.listFiles();

            for (java.io.File outerPath : aFile) {
                String path = outerPath.getAbsolutePath();
                if (!path.equals(rootSDK)) {
                    if (path.toLowerCase().contains("sdcard")) {
                        return path;
                    } else {
                        try {
                            // Environment.isExternalStorageRemovable throws
                            // IllegalArgumentException for a path that is not a storage volume.
                            // That exception is caught, so such a child is simply skipped.
                            if (Environment.isExternalStorageRemovable(outerPath)) {
                                return path;
                            }
                        } catch (Exception e) {

                        }
                    }
                }
            }
        }
        return null;
    }

    private boolean isHasPermissions(Context context, String... permissions) {
        return EasyPermissions.hasPermissions(context, permissions);
    }

    /**
     * Builds the file-browser dialog. Tapping a row closes the dialog and copies the file at that
     * position into the private path from AppConstants.getPrivatePathBGMusic.
     */
    private void openFiles() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            View dialogView = getLayoutInflater().inflate(R.layout.dialog_open_file, null);
            builder.setView(dialogView);
            backlayout = dialogView.findViewById(R.id.backlayout);
            lview1 = dialogView.findViewById(R.id.lview1);
            back = dialogView.findViewById(R.id.back);
            LinearLayoutManager mManager = new LinearLayoutManager(context);
            mManager.setOrientation(RecyclerView.VERTICAL);
            lview1.setLayoutManager(mManager);
            fileAdapter = new FileAdapter(context, BackupRestoreActivity.this, new RecycleItemClick() {
                @Override
                public void onClick(int position) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // directoryModelArrayList is indexed by the adapter position, so it must hold
                    // the same list the adapter was last given.
                    sameFileCopy(new java.io.File(directoryModelArrayList.get(position).getPath()), new java.io.File(AppConstants.getPrivatePathBGMusic(context, "Affirmation_background_song")));
                }
            });
            // This must come after the findViewById calls above, because it uses backlayout and,
            // through setAdapter, lview1 and fileAdapter.
            populateRecyclerViewValuesFirstTime();
            dialog = builder.create();
            dialog.show();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int deviceWidth = displayMetrics.widthPixels;
            int deviceHeight = displayMetrics.heightPixels;
            /* view parameters */
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            // The dialog's current attributes are copied first so that only the height changes.
            // The height is 80% of the display height: for a 2000 px tall display that is
            // (int)(2000 * 0.80f) = 1600 px.
            layoutParams.copyFrom(dialog.getWindow().getAttributes());
            layoutParams.height = (int) (deviceHeight * 0.80f);
            dialog.getWindow().setAttributes(layoutParams);

            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setupBackView();
                }
            });
        } catch (Exception e)
        {

        }
    }

    /**
     * EasyPermissions shows the rationale if needed and reports the outcome to
     * onPermissionsGranted or onPermissionsDenied under the request code req.
     */
    private void requestPermissions(Context ctx, String rationale, int req, String... perms) {
        EasyPermissions.requestPermissions(BackupRestoreActivity.this, rationale, req, perms);
    }

    /**
     * Does nothing while the list is null. Otherwise it hands the adapter the current list and
     * attaches it to lview1 again, so each folder change shows the new contents.
     */
    private void setAdapter() {
        if (directoryModelArrayList != null) {
            fileAdapter.setListContent(directoryModelArrayList);
            lview1.setAdapter(fileAdapter);
        }
    }

    private void showBackupDialog() {
        try {
            // Guards against a second show() when the backup row is tapped again while the dialog
            // is open.
            if (dialogBackup != null && !dialogBackup.isShowing()) {
                dialogBackup.show();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] perms, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, perms, grantResults);
        // Passing the result to EasyPermissions is what makes it call onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, perms, grantResults, BackupRestoreActivity.this);
    }

    /**
     * Asks for the drive.appdata, openid and email scopes. If the user still has to consent, the
     * returned PendingIntent is launched through authorizationLauncher. Otherwise the token is
     * already usable, and the email lookup and Drive backup run right away. A failed request is
     * only logged.
     */
    public void authorizePermission() {
        List<Scope> requestedScopes = Arrays.asList(
                new Scope("https://www.googleapis.com/auth/drive.appdata"),
                new Scope("openid"),
                new Scope("email")
        );

        AuthorizationRequest authorizationRequest = AuthorizationRequest.builder()
                .setRequestedScopes(requestedScopes)
                .build();

        Identity.getAuthorizationClient(context)
                .authorize(authorizationRequest)
                .addOnSuccessListener(authorizationResult -> {
                    if (authorizationResult.hasResolution()) {
                        PendingIntent pendingIntent = authorizationResult.getPendingIntent();
                        if (pendingIntent != null) {
                            IntentSenderRequest request = new IntentSenderRequest.Builder(pendingIntent.getIntentSender()).build();
                            authorizationLauncher.launch(request);
                        }
                    } else {
                        String accessToken = authorizationResult.getAccessToken();
                        disposable.add(Observable.fromCallable(() -> {
                                    String email = fetchUserEmail(accessToken);
                                    // An empty email means the lookup failed, so the result's
                                    // PendingIntent is launched if one is present, to let the user
                                    // authorise again.
                                    if (TextUtils.isEmpty(email)) {
                                        PendingIntent pendingIntent = authorizationResult.getPendingIntent();
                                        if (pendingIntent != null) {
                                            IntentSenderRequest request = new IntentSenderRequest.Builder(pendingIntent.getIntentSender()).build();
                                            authorizationLauncher.launch(request);
                                        }
                                    }
                                    return email;
                                }).
                                subscribeOn(Schedulers.io()).
                                observeOn(AndroidSchedulers.mainThread()).subscribe(email -> {
                                    // An empty email stops the chain here, so no Drive backup is
                                    // attempted.
                                    if (!TextUtils.isEmpty(email)) {
                                        backupData(false, email);
                                    }
                                }));
                    }
                })
                .addOnFailureListener(e -> Log.d("TAG", "Authorization failed: " + e.getMessage()));
    }

    /**
     * Registered while the field is initialised, which happens before onCreate and so before the
     * activity starts, as registerForActivityResult requires. On an OK result it reads the
     * AuthorizationResult from the returned intent and runs the same email lookup then Drive
     * backup. A cancelled flow, or one without data, is only logged.
     */
    private final ActivityResultLauncher<IntentSenderRequest> authorizationLauncher = registerForActivityResult(
            new ActivityResultContracts.StartIntentSenderForResult(),
            result -> {
                if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                    try {
                        AuthorizationResult authorizationResult = Identity.getAuthorizationClient(this)
                                .getAuthorizationResultFromIntent(result.getData());
                        // A null token leaves the backup not started, and nothing is shown to the
                        // user.
                        if (authorizationResult.getAccessToken() != null) {
                            String accessToken = authorizationResult.getAccessToken();
                            disposable.add(Observable.fromCallable(() -> fetchUserEmail(accessToken)).
                                    subscribeOn(Schedulers.io()).
                                    observeOn(AndroidSchedulers.mainThread()).
                                    subscribe(email -> {
                                        if (!TextUtils.isEmpty(email)) {
                                            backupData(false, email);
                                        }
                                    }));
                        }
                    } catch (ApiException e) {
                        Log.e("TAG", "Authorization error: " + e.getMessage());
                    }
                } else {
                    Log.d("TAG", "Authorization dismissed");
                }
            }
    );

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Sends each granted request code to its action. Other codes are ignored.
        switch (requestCode) {
            case Constants.REQUEST_PERM_FILE:
                openFiles();
                break;
            case Constants.REQUEST_PERM_BACKUPFILE:
                backupData();
                break;
            default:
                break;
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // If a permission was denied with "don't ask again", the app settings screen is offered. A
        // plain denial does nothing, so the user can tap backup again.
        if (EasyPermissions.somePermissionPermanentlyDenied(BackupRestoreActivity.this, perms)) {
            new AppSettingsDialog.Builder(BackupRestoreActivity.this).build().show();
        }
    }

    @Override
    public void onRationaleAccepted(int requestCode) {

    }

    @Override
    public void onRationaleDenied(int requestCode) {

    }

    /**
     * Posts its work to the UI thread, so it may be called from any thread. The path "root" hides
     * the back row. The listing keeps directories and files whose name ends in ".mp3",
     * case-sensitively, so "SONG.MP3" is left out. When listFiles returns null, as for an
     * unreadable path or one that is not a folder, the list stays empty. The list is replaced
     * before setAdapter runs, so click positions match what is shown.
     */
    public void populateRecyclerViewValues(String path) {
        runOnUiThread(() -> {
            if (path.equals("root")) {
                backlayout.setVisibility(View.GONE);
            } else {
                backlayout.setVisibility(View.VISIBLE);
            }
            directoryModelArrayList = new ArrayList<>();
            java.io.File f = new java.io.File(path);
            java.io.File[] files = f.listFiles();
            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    if (files[i].isDirectory()) {
                        directoryModel = new DirectoryModel(files[i].getPath(), files[i].getName());
                        directoryModelArrayList.add(directoryModel);
                    }
                    if (files[i].isFile()) {
                        if (files[i].getName().endsWith(".mp3")) {
                            directoryModel = new DirectoryModel(files[i].getPath(), files[i].getName());
                            directoryModelArrayList.add(directoryModel);
                        }
                    }
                }
            }
            setAdapter();
        });
    }

    /**
     * The first screen lists the primary storage root and, if getExternalStoragePath finds one,
     * the secondary volume, with the path as both the path and the label. The back row is hidden
     * because there is no level above this one.
     */
    public void populateRecyclerViewValuesFirstTime() {
        directoryModelArrayList = new ArrayList<>();
        directoryModel = new DirectoryModel(FILEPATH, FILEPATH);
        directoryModelArrayList.add(directoryModel);
        String externalStoragePath = getExternalStoragePath();
        if (externalStoragePath != null) {
            directoryModel = new DirectoryModel(externalStoragePath, externalStoragePath);
            directoryModelArrayList.add(directoryModel);
        }
        backlayout.setVisibility(View.GONE);
        setAdapter();
    }

    @SuppressWarnings("ResultOfMethodCallIgnored")
    void sameFileCopy(java.io.File sourceLocation, java.io.File targetLocation) {
        try {
            progressD.showDialog();
        } catch (Exception e) {
        }
        disposable.add(Observable.fromCallable(() -> {
                    try (InputStream in = new FileInputStream(sourceLocation);
                         OutputStream out = new FileOutputStream(targetLocation)) {

                        // Copy the bits from input stream to output stream
                        byte[] buf = new byte[1024];
                        int len;
                        // read returns -1 at end of stream, and the last chunk may be short. For
                        // example, a 2500-byte file is written as 1024, 1024 and 452 bytes,
                        // because only len bytes are written each time.
                        while ((len = in.read(buf)) != -1) {
                            try {
                                out.write(buf, 0, len);
                            } catch (IOException e) {
                                e.printStackTrace();
                                // Rethrowing sends the failure to the outer IOException catch,
                                // which ends the copy loop.
                                throw e;
                            }
                        }
                        out.flush();
                    } catch (
                            FileNotFoundException fileNotFoundException) {
                        fileNotFoundException.printStackTrace();
                    } catch (
                            IOException ioException) {
                        ioException.printStackTrace();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    return false;
                }).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(aBoolean -> {
                    progressD.dismissDialog();
                }));
    }

    /**
     * Builds the choice dialog once, from onCreate. It uses a transparent window background and
     * full width. On Q and later, the local option is hidden and Drive is pre-selected. OK closes
     * the dialog, then runs a local backup directly or starts Drive authorization. Cancel only
     * closes the dialog.
     */
    public void setBackupDialog() {
        dialogBackupBinding = DataBindingUtil.inflate(LayoutInflater.from(context)
                , R.layout.alert_dialog_backup, null
                , false);
        dialogBackup = new Dialog(context);
        dialogBackup.setContentView(dialogBackupBinding.getRoot());
        dialogBackup.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialogBackup.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            dialogBackupBinding.radioLocal.setVisibility(View.GONE);
            dialogBackupBinding.radioDrive.setChecked(true);
        }
        dialogBackupBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    dialogBackup.dismiss();
                    if (dialogBackupBinding.radioLocal.isChecked()) {
                        backupData(true, "");
                    } else {
                        authorizePermission();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        dialogBackupBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    dialogBackup.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy stops pending subscribers from touching dialogs or
        // views once the activity is destroyed.
        disposable.dispose();
        super.onDestroy();
    }

    /**
     * Asks the adapter to move up one level. If goBack returns true, the whole task is moved to
     * the background.
     */
    void setupBackView() {
        if (fileAdapter != null) {
            if (fileAdapter.goBack()) {
                moveTaskToBack(true);
            }
        }
    }
}
