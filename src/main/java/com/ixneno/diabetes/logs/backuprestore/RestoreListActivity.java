/*
 * Built in BaseActivity's order. setBinding creates the binding, model, restore helper and
 * progress dialog. setToolbar hooks the back and sort buttons. init fills and sorts the rows. The
 * rows live in the model's list, which is also passed to the RestoreAdapter. Every change to that
 * list is followed by notifyAdapter, which switches between the list and the empty state and
 * refreshes the rows. Restores run through BackupRestore with a callback whose only working method
 * reports the outcome.
 */
package com.ixneno.diabetes.logs.backuprestore;

import android.content.Context;
import android.view.View;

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
import com.google.api.client.http.FileContent;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Lists the local backup zips (Android 9 and below) newest first and lets the user restore
 * (replace or merge) or delete them.
 */
public class RestoreListActivity extends BaseActivity {

    private ActivityRestoreListBinding binding;
    private RestoreListModel model;
    Context context;
    private BackupRestore backupRestore;
    private BackupRestoreProgress progressDialog;
    /**
     * Toggled by imgAdd. When true, rows are ordered oldest first. When false, newest first.
     */
    private boolean isDesc;

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(RestoreListActivity.this, R.layout.activity_restore_list);

        model = new RestoreListModel();
        model.setArrayList(new ArrayList<>());
        model.setNoDataIcon(R.drawable.no_data);
        model.setNoDataText(getString(R.string.no_backup_files));
        model.setNoDataDetail(getString(R.string.noDataDescBackup));
        binding.setModel(model);
        backupRestore = new BackupRestore(RestoreListActivity.this);
        progressDialog = new BackupRestoreProgress(this);
    }

    @Override
    public void init() {
        // context is first set here, after setBinding, and the adapter and dialog callbacks read
        // it later.
        context = this;
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        binding.recycler.setAdapter(new RestoreAdapter(context, model.getArrayList(), (position, click) -> {
            // A click code of 2 means delete. Any other code restores that row.
            if (click == Constants.CLICK_TYPE_BTN) {
                deleteItem(position);
            } else {
                restoreItem(position);
            }
        }));
        // Scans the folder that holds the local zip path. listFiles gives null when that folder is
        // missing or unreadable, which leaves the list empty.
        File[] files = new File(AppConstants.getLocalZipFilePath()).getParentFile().listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.getName().endsWith(".zip")) {
                    // The size uses integer division, so 1500 bytes shows "1KB" and anything under
                    // 1024 bytes shows "0KB". The raw lastModified is kept for sorting, while the
                    // formatted date is only for display.
                    model.getArrayList().add(new RestoreRowModel(file.getName(), file.getPath(), Constants.FILE_DATE_FORMAT.format(file.lastModified()), file.length() / 1024 + "KB", file.lastModified()));
                }
            }
        }
        sortList();
    }

    @Override
    public void setToolbar() {
        ToolbarModel toolbarModel = new ToolbarModel();
        toolbarModel.setTitle(getString(R.string.local_backups));
        binding.includedToolbar.setModel(toolbarModel);
        binding.includedToolbar.imgBack.setOnClickListener(this);
        binding.includedToolbar.imgAdd.setOnClickListener(this);
    }

    private void sortList() {
        // The icon is set from isDesc on every sort, so it always matches the current order.
        binding.includedToolbar.imgAdd.setImageResource((isDesc) ? R.drawable.sort_down : R.drawable.sort_up);
        // For timestamps 100 and 300, isDesc false gives 300 then 100, and true gives 100 then
        // 300.
        Collections.sort(model.getArrayList(), (o1, o2) -> isDesc ? Long.compare(o1.getTimestamp(), o2.getTimestamp()) : Long.compare(o2.getTimestamp(), o1.getTimestamp()));
        notifyAdapter();
    }

    private void notifyAdapter() {
        binding.linData.setVisibility(model.isListData() ? View.VISIBLE : View.GONE);
        binding.linNoData.setVisibility(!model.isListData() ? View.VISIBLE : View.GONE);
        binding.recycler.getAdapter().notifyDataSetChanged();
    }

    public void deleteItem(final int position) {
        new AllDialog().callDialog(getString(R.string.app_name), "Are you sure want to delete?", "Yes", "No", this, new DialogClick() {
            @Override
            public void onPositiveClick() {
                // The row is removed only after the file delete succeeds, so the list and the
                // folder stay in step. The position is the one captured when the dialog opened.
                if (new File(model.getArrayList().get(position).getPath()).delete()) {
                    model.getArrayList().remove(position);
                    AppConstants.toastShort(context, "File delete");
                    notifyAdapter();
                } else {
                    AppConstants.toastShort(context, "Unable to delete");
                }
            }

            @Override
            public void onNegetiveClick() {

            }
        });
    }

    public void restoreItem(int position) {
        String dialogText = "<b>" + getString(R.string.restore_msg) + "</b>";
        String path = model.getArrayList().get(position).getPath();
        // OK replaces the data, the other choice merges it (same as the Drive screen).
        AppConstants.showRestoreDialog(context, getString(R.string.local_restore), dialogText, true, true, getString(R.string.ok), getString(R.string.cancel), new OnTwoButtonDialogClick() {
            @Override
            public void onCancel() {
                restore(path, true);
            }

            @Override
            public void onOk() {
                restore(path, false);
            }
        });
    }

    private void restore(String path, boolean isMerge) {
        // Only onSuccess acts here, and the other four callback methods do nothing.
        backupRestore.backupRestore(progressDialog, true, false, path, isMerge, new OnBackupRestore() {
            @Override
            public void onSuccess(boolean result) {
                // result picks which of the two messages the toast shows.
                AppConstants.toastShort(context, context.getString(result ? R.string.import_successfully : R.string.failed_to_import));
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
        }, true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                finish();
                break;

            case R.id.imgAdd:
                // Each tap flips the order and sorts again, and sortList swaps the icon.
                isDesc = !isDesc;
                sortList();
                break;
        }
    }
}
