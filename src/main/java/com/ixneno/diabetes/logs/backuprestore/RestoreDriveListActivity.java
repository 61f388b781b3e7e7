/*
 * Lists the zip backups kept in the app's Google Drive appDataFolder and lets the user restore or
 * delete one. On start, init sets up the list and calls authorizeUser. That method gets an access
 * token through the Identity authorization client, showing the consent screen through
 * authorizationLauncher when needed. On a background thread the token is turned into the account
 * email via the userinfo endpoint, and getDriveBackupList then builds the Drive client for that
 * account and fills the shared list model. A row tap runs restoreItem and restoreBackup, which
 * download the file to a local zip and hand it to BackupRestore for the local restore; the row
 * button runs deleteItem and deleteFile. driveService stays null until an email has been fetched,
 * every async subscription is added to disposable, and that is disposed in onDestroy.
 */
package com.ixneno.diabetes.logs.backuprestore;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixneno.diabetes.logs.BaseActivity;
import com.ixneno.diabetes.logs.R;
import com.ixneno.diabetes.logs.databinding.ActivityRestoreListBinding;
import com.ixneno.diabetes.logs.interfaces.DialogClick;
import com.ixneno.diabetes.logs.models.ToolbarModel;
import com.ixneno.diabetes.logs.utils.AllDialog;
import com.ixneno.diabetes.logs.utils.AppConstants;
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
import com.google.api.services.drive.DriveScopes;
import com.google.api.services.drive.model.FileList;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

public class RestoreDriveListActivity extends BaseActivity {


    private ActivityRestoreListBinding binding;
    /**
     * Its array list is the same list handed to RestoreAdapter in setRecycler. Loading, sorting
     * and deleting all change that list in place and then notify the adapter.
     */
    private RestoreListModel model;
    Context context;
    /**
     * Set as soon as the user picks either restore option in restoreItem. The back callback then
     * finishes with RESULT_OK instead of leaving the result unset.
     */
    private boolean isResultOK;
    private ToolbarModel toolbarModel;
    private BackupRestore backupRestore;
    private BackupRestoreProgress progressDialog;
    /**
     * Null until getDriveBackupList has run with a non-empty email. The restore download in
     * restoreBackup and the delete call in deleteFile both use whatever instance is here when they
     * run.
     */
    Drive driveService;
    /**
     * Holds every subscription this activity starts, so onDestroy can cancel pending network work
     * and its main-thread callbacks in one call.
     */
    public CompositeDisposable disposable = new CompositeDisposable();

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(RestoreDriveListActivity.this, R.layout.activity_restore_list);

        // The model starts with an empty list and the no-data icon and texts, so the empty state
        // is ready before any Drive result arrives.
        model = new RestoreListModel();
        model.setArrayList(new ArrayList<>());
        model.setNoDataIcon(R.drawable.no_data);
        model.setNoDataText(getString(R.string.noDataTitleBackup));
        model.setNoDataDetail(getString(R.string.noDataDescBackup));
        binding.setModel(model);
        backupRestore = new BackupRestore(RestoreDriveListActivity.this);
        progressDialog = new BackupRestoreProgress(this);
        // This callback handles both the system back gesture and the toolbar back icon, because
        // onClick forwards imgBack to this dispatcher.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (isResultOK) {
                    setResult(RESULT_OK);
                }
                finish();
            }
        });
    }

    /**
     * Starts false, so the first tap on the sort icon sets it to true. When true the comparator
     * sorts oldest first, and when false newest first. For example, timestamps 100 and 300 come
     * out as 300, 100 when false and as 100, 300 when true.
     */
    private boolean isDesc;


    private void sortList() {
        // The icon is swapped before sorting so it shows the order that is about to be applied.
        binding.includedToolbar.imgAdd.setImageResource((isDesc) ? R.drawable.sort_down : R.drawable.sort_up);
        Collections.sort(model.getArrayList(), new Comparator<RestoreRowModel>() {
            @Override
            public int compare(RestoreRowModel o1, RestoreRowModel o2) {
                if (isDesc) {
                    return Long.compare(o1.getTimestamp(), o2.getTimestamp());
                } else {
                    return Long.compare(o2.getTimestamp(), o1.getTimestamp());
                }
            }
        });
        // The sort moves rows in place, so a full refresh is needed; notifyAdapter also resets the
        // empty or data views.
        notifyAdapter();
    }


    @Override
    public void init() {
        // context must be set before setRecycler and authorizeUser, since both read it.
        context = this;
        setRecycler();
        authorizeUser();
        binding.txtPath.setVisibility(View.GONE);
    }

    @Override
    public void setToolbar() {
        toolbarModel = new ToolbarModel();
        toolbarModel.setTitle(getString(R.string.drive_backups));
        binding.includedToolbar.setModel(toolbarModel);
        setOnClicks();
    }

    public void setOnClicks() {
        binding.includedToolbar.imgBack.setOnClickListener(this);
        binding.includedToolbar.imgAdd.setOnClickListener(this);
    }

    protected void setRecycler() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        // Clicks of type CLICK_TYPE_BTN delete the row; any other click type starts a restore for
        // that row.
        RestoreAdapter adapter = new RestoreAdapter(context, model.getArrayList(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int click) {
                if (click == Constants.CLICK_TYPE_BTN) {
                    deleteItem(position);
                } else {
                    restoreItem(position);
                }
            }
        });
        binding.recycler.setAdapter(adapter);
    }

    /**
     * The position is captured when the dialog opens. Only the positive button calls deleteFile,
     * and the negative button does nothing.
     */
    public void deleteItem(final int position) {
        final AllDialog dialog = new AllDialog();
        dialog.callDialog(getString(R.string.app_name), "Are you sure want to delete?", "Yes", "No", this, new DialogClick() {
            @Override
            public void onPositiveClick() {
                deleteFile(position);
            }

            @Override
            public void onNegetiveClick() {

            }
        });

    }

    public void restoreItem(int position) {
        // The message is wrapped in bold tags, which suggests showRestoreDialog renders it as HTML
        // text.
        String dialogText = "<b>" + getString(R.string.restore_msg) + "</b>";
        // Cancel passes isMerge true and OK passes false. Either choice marks the result as OK
        // for the caller.
        AppConstants.showRestoreDialog(context, getString(R.string.drive_restore), dialogText, true, true, getString(R.string.ok), getString(R.string.cancel), new OnTwoButtonDialogClick() {

            @Override
            public void onCancel() {
                isResultOK = true;
                // The path is read from the row at click time, so it must still be the same row
                // when the button is pressed.
                restoreBackup(model.getArrayList().get(position).getPath(), true);
            }

            @Override
            public void onOk() {
                isResultOK = true;
                restoreBackup(model.getArrayList().get(position).getPath(), false);
            }
        });
    }

    /**
     * Visibility is updated first, so an empty list switches to the no-data view even if the
     * adapter is not yet attached.
     */
    private void notifyAdapter() {
        setViewVisibility();
        if (binding.recycler.getAdapter() != null) {
            binding.recycler.getAdapter().notifyDataSetChanged();
        }
    }

    private void setViewVisibility() {
        // Exactly one of the data and no-data containers is visible at any time, based on
        // model.isListData().
        binding.linData.setVisibility(model.isListData() ? View.VISIBLE : View.GONE);
        binding.linNoData.setVisibility(!model.isListData() ? View.VISIBLE : View.GONE);
    }

    /**
     * Registered as a field initializer so the launcher exists before the activity starts, as the
     * Activity Result API requires. After the user consents, the email is fetched on an io thread,
     * and the list loads on the main thread only when that email is not empty. A denial or
     * dismissal leaves the list empty and shows the no-data view.
     */
    private final ActivityResultLauncher<IntentSenderRequest> authorizationLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), result -> {
        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
            try {
                String accessToken;
                AuthorizationResult authorizationResult = Identity.getAuthorizationClient(RestoreDriveListActivity.this).getAuthorizationResultFromIntent(result.getData());
                // A result without an access token does nothing, and nothing is loaded.
                if (authorizationResult.getAccessToken() != null) {
                    accessToken = authorizationResult.getAccessToken();
                    disposable.add(Observable.fromCallable(() -> fetchUserEmail(accessToken))
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
                                if (!TextUtils.isEmpty(s)) {
                                    getDriveBackupList(s);
                                }
                            }));
                }

            } catch (ApiException e) {
                Log.e("TAG", "Authorization error: " + e.getMessage());
            }
            Log.d("TAG", "Authorization success");
        } else {
            // Handle the case where authorization was denied or dismissed
            Log.d("TAG", "Authorization dismissed");

        }
    });

    public void authorizeUser() {
        // Scopes required for authorization
        List<Scope> requestedScopes = Arrays.asList(new Scope(DriveScopes.DRIVE_APPDATA), new Scope("openid"),                // Scope for user ID (UID)
                new Scope("email"));  // Scope for user email

        AuthorizationRequest request = AuthorizationRequest.builder().setRequestedScopes(requestedScopes).build();

        // Initiate authorization process
        Identity.getAuthorizationClient(context).authorize(request).addOnSuccessListener(result -> {

            // A resolution means the user has not yet granted these scopes. The consent screen is
            // launched, and the list is then loaded from the launcher callback instead of here.
            if (result.hasResolution()) {
                PendingIntent pendingIntent = result.getPendingIntent();
                if (pendingIntent != null) {
                    IntentSenderRequest intentSenderRequest = new IntentSenderRequest.Builder(pendingIntent.getIntentSender()).build();
                    authorizationLauncher.launch(intentSenderRequest);
                }
            } else {

                // The scopes are already granted, so the token comes straight from the result.
                String accessToken = result.getAccessToken();
                disposable.add(Observable.fromCallable(() -> {
                    String email = fetchUserEmail(accessToken);
                    // An empty email means the userinfo lookup failed, so the result's pending
                    // intent, if it has one, is launched to ask the user again.
                    if (TextUtils.isEmpty(email)) {
                        PendingIntent pendingIntent = result.getPendingIntent();
                        if (pendingIntent != null) {
                            IntentSenderRequest intentSenderRequest = new IntentSenderRequest.Builder(pendingIntent.getIntentSender()).build();
                            authorizationLauncher.launch(intentSenderRequest);
                        }
                    }
                    return email;

                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(email -> {
                    // Only a non-empty email leads to a list load; otherwise the screen stays on
                    // the no-data view.
                    if (!TextUtils.isEmpty(email)) {
                        getDriveBackupList(email);
                    }
                }));


            }
        }).addOnFailureListener(e -> Log.d("TAG", "Authorization failed: " + e.getMessage()));
    }

    /**
     * Makes a blocking HTTP call, so it is only run inside Observable.fromCallable on the io
     * scheduler. It returns an empty string on a non-200 response, on an IOException, or on a
     * JSONException, which includes a response with no email field. Callers treat an empty string
     * as failure.
     */
    private String fetchUserEmail(String accessToken) {
        String userEmail = "";
        HttpURLConnection urlConnection = null;
        try {
            // Include the access token in the request header
            URL url = new URL("https://www.googleapis.com/oauth2/v3/userinfo");
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod("GET");
            urlConnection.setRequestProperty("Authorization", "Bearer " + accessToken);

            // getResponseCode sends the request. A 200 response body is parsed as JSON; any other
            // code takes the error-stream branch.
            int responseCode = urlConnection.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                // Read the response
                InputStream inputStream = urlConnection.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                StringBuilder response = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    response.append(line);
                }
                reader.close();

                JSONObject jsonResponse = new JSONObject(response.toString());
                userEmail = jsonResponse.getString("email");
            } else {
                // Drain the error response
                InputStream errorStream = urlConnection.getErrorStream();
                BufferedReader errorReader = new BufferedReader(new InputStreamReader(errorStream));
                while (errorReader.readLine() != null) {
                }
                errorReader.close();

            }
        } catch (IOException | JSONException ignored) {
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }

        return userEmail;
    }


    /**
     * Builds a Drive client whose credential is limited to the drive.appdata scope and bound to
     * the account named by the email, using the account type "com.google". The callbacks below do
     * real work only in fetchDriveList and getList.
     */
    private void getDriveBackupList(String email) {
        GoogleAccountCredential credential = GoogleAccountCredential.usingOAuth2(context, Collections.singleton("https://www.googleapis.com/auth/drive.appdata"));
        credential.setSelectedAccount(new Account(email, "com.google"));

        // Initialize the Drive API client
        driveService = new Drive.Builder(new NetHttpTransport(), GsonFactory.getDefaultInstance(), credential).setApplicationName(context.getString(R.string.app_name)).build();


        backupRestore.driveBackupRestore(progressDialog, false, "", false, new OnBackupRestore() {
            @Override
            public void onSuccess(boolean result) {

            }

            @Override
            public void fetchDriveList(BackupRestoreProgress dialog, OnBackupRestore onBackupRestore) {
                // The callable can only return the boolean, so the fetched FileList is passed out
                // through this reference for the subscriber to read.
                AtomicReference<FileList> fileList = new AtomicReference<>();
                disposable.add(Observable.fromCallable(() -> {
                    try {
                        // The query asks only for zip files in the appDataFolder space. It
                        // requests just the fields that getBackupList reads, plus createdTime.
                        fileList.set(driveService.files().list().setQ("mimeType ='application/zip'").setSpaces("appDataFolder").setFields("files(id, name,size,createdTime,modifiedTime)").execute());
                        return true;
                    } catch (UserRecoverableAuthIOException e) {

                        Log.d("TAG", "Requesting user authorization");
                        // Launch the authorization intent
                        Intent intent = e.getIntent();
                        if (intent != null) {
                            PendingIntent pendingIntent;
                            try {
                                pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                                IntentSenderRequest intentSenderRequest = new IntentSenderRequest.Builder(pendingIntent.getIntentSender()).build();
                                authorizationLauncher.launch(intentSenderRequest);
                            } catch (Exception exception) {
                                Log.e("TAG", "Error creating IntentSenderRequest: " + exception.getMessage());
                            }

                        }
                        return false;
                    } catch (IOException e) {
                        Log.d("TAG", "backupUserData: " + e.getMessage());
                        return false;

                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(aBoolean -> {
                    // The progress dialog is dismissed for both outcomes. getList is called only
                    // after a successful fetch.
                    dialog.dismissDialog();
                    if (aBoolean){
                        onBackupRestore.onSuccess(true);
                        onBackupRestore.getList(getBackupList(fileList.get()));
                    }

                }));
            }

            @Override
            public void getList(ArrayList<RestoreRowModel> list) {
                model.getArrayList().addAll(list);
                notifyAdapter();
            }

            @Override
            public void backupInDrive(com.google.api.services.drive.model.File file, FileContent fileContent) {

            }
            @Override
            public void restoreData(BackupRestoreProgress dialog, String id, boolean ignored, OnBackupRestore restoreHelper) {

            }
        },false);
    }

    /**
     * isMerge comes from the dialog choice in restoreItem. The actual Drive download happens in
     * the restoreData callback below.
     */
    private void restoreBackup(String path, boolean isMerge) {
        backupRestore.backupRestore(progressDialog, false, false, path, isMerge, new OnBackupRestore() {
            @Override
            public void onSuccess(boolean result) {
                if (result) {
                    AppConstants.toastShort(context, context.getString(R.string.import_successfully));

                } else {
                    AppConstants.toastShort(context, context.getString(R.string.failed_to_import));
                }
            }

            @Override
            public void fetchDriveList(BackupRestoreProgress dialog, OnBackupRestore onBackupRestore) {

            }

            @Override
            public void getList(ArrayList<RestoreRowModel> list) {

            }

            @Override
            public void backupInDrive(com.google.api.services.drive.model.File file, FileContent fileContent) {

            }

            @Override
            public void restoreData(BackupRestoreProgress dialog, String id, boolean isMerge, OnBackupRestore restoreHelper) {
                // Each download goes to the same local file, overwriting the previous one.
                String zipPath = AppConstants.getRemoteZipFilePath(context);

                disposable.add(Observable.fromCallable(() -> {
                    // try-with-resources closes the stream before the subscriber checks that the
                    // file exists.
                    try (FileOutputStream outputStream = new FileOutputStream(zipPath)) {
                        Drive.Files.Get fileDownload = driveService.files().get(id);
                        // The download is fetched in chunks of 1,000,000 bytes, with progress
                        // reported to BackupRestore.DownloadProgressListener.
                        fileDownload.getMediaHttpDownloader().setProgressListener(new BackupRestore.DownloadProgressListener()).setChunkSize(1000000); // 1 MB
                        fileDownload.executeMediaAndDownloadTo(outputStream);
                        return true;
                    } catch (UserRecoverableAuthIOException e) {

                        // Same recovery as in the list fetch: the consent screen is launched and
                        // the download counts as failed.
                        Log.d("TAG", "Requesting user authorization");
                        // Launch the authorization intent
                        Intent intent = e.getIntent();
                        if (intent != null) {
                            PendingIntent pendingIntent;
                            try {
                                pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                                IntentSenderRequest intentSenderRequest = new IntentSenderRequest.Builder(pendingIntent.getIntentSender()).build();
                                authorizationLauncher.launch(intentSenderRequest);
                            } catch (Exception exception) {
                                Log.e("TAG", "Error creating IntentSenderRequest: " + exception.getMessage());
                            }

                        }
                        return false;
                    } catch (IOException e) {
                        Log.d("TAG", "backupUserData: " + e.getMessage());
                        return false;

                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
                    // The local restore starts only after a successful download, and only if the
                    // zip is actually on disk. A failed download is reported as a failed import.
                    dialog.dismissDialog();
                    // A successful download whose file is missing from disk calls neither the
                    // restore nor onSuccess.
                    if (result) {
                        java.io.File zipFile = new java.io.File(zipPath);
                        if (zipFile.exists()) {
                            backupRestore.startLocalRestore(dialog, zipPath, isMerge, restoreHelper);
                        }
                    } else {
                        restoreHelper.onSuccess(false);
                    }
                }));
            }
        }, true);
    }

    /**
     * Deletes the Drive file for the given row through the shared driveService. pos is the
     * position captured when the confirmation dialog opened.
     */
    private void deleteFile(int pos) {
        backupRestore.deleteFromDrive(progressDialog, model.getArrayList().get(pos).getPath(), new OnBackupRestore() {
            @Override
            public void onSuccess(boolean result) {
                if (result) {
                    // The row is removed only after Drive reports success; on failure the list is
                    // left as it was.
                    model.getArrayList().remove(pos);
                    binding.recycler.getAdapter().notifyItemRemoved(pos);
                    AppConstants.toastShort(context, "File delete");
                    // Called after notifyItemRemoved so the no-data view appears when the last row
                    // is deleted.
                    notifyAdapter();
                } else {
                    AppConstants.toastShort(context, "Unable to delete");
                }
            }

            @Override
            public void fetchDriveList(BackupRestoreProgress dialog, OnBackupRestore onBackupRestore) {
            }

            @Override
            public void getList(ArrayList<RestoreRowModel> list) {
            }

            @Override
            public void backupInDrive(com.google.api.services.drive.model.File file, FileContent fileContent) {
            }

            @Override
            public void restoreData(BackupRestoreProgress dialog, String id, boolean isMerge, OnBackupRestore restoreHelper) {

            }
        }, driveService);
    }

    /**
     * Turns the Drive FileList into rows. A null list, which is what a failed fetch leaves, gives
     * an empty result.
     */
    private ArrayList<RestoreRowModel> getBackupList(FileList fileList) {
        ArrayList<RestoreRowModel> restoreList = new ArrayList<>();
        if (fileList != null) {

            RestoreRowModel model;
            for (int i = 0; i < fileList.getFiles().size(); i++) {

                com.google.api.services.drive.model.File file = fileList.getFiles().get(i);

                // Integer division rounds down to whole kilobytes. For example, 5,000 bytes gives
                // 4KB, and anything under 1,024 bytes shows as 0KB.
                long fileSizeInKB = file.getSize() / 1024;

                // The modified time in milliseconds is used both for the displayed date and as the
                // timestamp that sortList compares.
                model = new RestoreRowModel(file.getName(), file.getId(), Constants.FILE_DATE_FORMAT.format(file.getModifiedTime().getValue()), fileSizeInKB + "KB", file.getModifiedTime().getValue());
                restoreList.add(model);
            }


        }
        return restoreList;
    }

    @Override
    public void onClick(View v) {
        // imgBack goes through the back dispatcher so the RESULT_OK handling in setBinding
        // applies. imgAdd flips the sort direction and re-sorts the rows.
        switch (v.getId()) {
            case R.id.imgBack:
                getOnBackPressedDispatcher().onBackPressed();
                break;

            case R.id.imgAdd:
                isDesc = !isDesc;
                sortList();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Both this activity's and BackupRestore's subscriptions are disposed, so no pending
        // download or list callback touches the views after the activity is destroyed.
        disposable.dispose();
        backupRestore.disposable.dispose();
        super.onDestroy();
    }
}
