/*
 * Gathers stateless static helpers used across the app. Date formatting funnels through one
 * DateFormat overload, and getFileSize scales a byte count to a unit. Two dialog builders relay
 * button clicks to listener interfaces. The path getters compose storage locations and create
 * their folders through makeDir. Zip file names are stamped with the current time, so each call to
 * getRemoteZipFilePath or getLocalZipFilePath can yield a new name.
 */
package com.ixneno.diabetes.logs.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.ixneno.diabetes.logs.R;
import com.ixneno.diabetes.logs.backuprestore.OnTwoButtonDialogClick;
import com.ixneno.diabetes.logs.databinding.AlertDialogRestoreBinding;
import com.ixneno.diabetes.logs.interfaces.EditRecordDialogListner;

import java.io.File;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Static helpers: date and size text, toasts, dialogs and the file paths of reports and backups.
 */
public class AppConstants {

    public static String getFormattedDate(long milliSeconds, DateFormat dateFormat) {
        return dateFormat.format(new Date(milliSeconds));
    }

    public static String getFormattedDate(long milliSeconds, String pattern) {
        // Builds a new SimpleDateFormat on every call, using the default locale and time zone.
        return getFormattedDate(milliSeconds, new SimpleDateFormat(pattern));
    }

    public static String getDateAndTime(long milliSeconds) {
        return getFormattedDate(milliSeconds, Constants.FILE_DATE_FORMAT);
    }

    /**
     * For example 1536 gives "1.5 KB".
     */
    public static String getFileSize(long size) {
        // Zero and negative sizes return early, because log10 of them is not a finite number.
        if (size <= 0) return "0 B";
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        // group is the largest power of 1024 that does not exceed size. For 5000,
        // log10(5000)/log10(1024) ≈ 3.699/3.010 ≈ 1.23, which truncates to 1, and 5000/1024 ≈ 4.88
        // is printed as "4.9 KB".
        int group = (int) (Math.log10(size) / Math.log10(1024));
        // The pattern keeps at most one decimal and groups thousands, so 1023 stays in group 0 and
        // reads "1,023 B".
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, group)) + " " + units[group];
    }

    public static void toastShort(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Explains why reminders need the exact alarm permission before the settings page opens.
     */
    public static void openPermissionDialog(Context context, EditRecordDialogListner listner) {
        new AlertDialog.Builder(context)
                .setTitle("Alarms & reminders")
                .setMessage("Allow exact alarms so that your reminders ring on time.")
                .setPositiveButton(R.string.ok, (dialog, which) -> listner.setPositiveClick())
                .setNegativeButton(R.string.cancel, (dialog, which) -> listner.setNegetiveClick())
                .show();
    }

    /**
     * Layout alert_dialog_restore: okText replaces the data (onOk), Merge merges it (onCancel),
     * cancelText (shown when isShowCancel) only closes the dialog.
     */
    public static void showRestoreDialog(Context context, String title, String htmlMsg, boolean isCancelable, boolean isShowCancel, String okText, String cancelText, OnTwoButtonDialogClick onTwoButtonDialogClick) {
        AlertDialogRestoreBinding binding = AlertDialogRestoreBinding.inflate(LayoutInflater.from(context));
        AlertDialog dialog = new AlertDialog.Builder(context).setView(binding.getRoot()).setCancelable(isCancelable).create();
        binding.txtTitle.setText(title);
        // htmlMsg is parsed as HTML, so markup in it such as bold tags is rendered rather than
        // shown as text.
        binding.txtDec.setText(Html.fromHtml(htmlMsg));
        binding.btnOk.setText(okText);
        binding.btnCancel.setText(cancelText);
        // When isShowCancel and isCancelable are both false, only OK and Merge can close the
        // dialog.
        binding.btnCancel.setVisibility(isShowCancel ? View.VISIBLE : View.GONE);
        binding.btnOk.setOnClickListener(v -> {
            dialog.dismiss();
            onTwoButtonDialogClick.onOk();
        });
        binding.btnMerge.setOnClickListener(v -> {
            dialog.dismiss();
            onTwoButtonDialogClick.onCancel();
        });
        binding.btnCancel.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    public static void refreshGallery(String path, Context context) {
        // Asks the media scanner to index path so that a new file appears in gallery and file
        // apps. The two nulls mean no MIME type and no completion callback.
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }

    public static String getPublicPDFRootPath() {
        // Points to shared external storage, not to the app's private folders.
        return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + Constants.REPORT_DIRECTORY;
    }

    /**
     * Where a backup zip is unzipped before its CreateBloodSugarDetail.db is attached, and where
     * the Drive zip is kept.
     */
    public static String getTempFileDir(Context context) {
        // The folder lives under the cache dir, which the system may clear. makeDir recreates it
        // on every call.
        return makeDir(context.getCacheDir() + File.separator + "temp");
    }

    public static String getRemoteZipFilePath(Context context) {
        return getTempFileDir(context) + File.separator + getZipFileName();
    }

    public static String getLocalZipFilePath() {
        return makeDir(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + Constants.LOCAL_BACKUP_DIRECTORY) + File.separator + getZipFileName();
    }

    /**
     * The app's data folder, which holds databases/.
     */
    public static String getRootPath(Context context) {
        return context.getApplicationInfo().dataDir;
    }

    public static void deleteTempFile(Context context) {
        // listFiles returns null when the folder is missing or unreadable. Only direct children
        // are deleted, and a subfolder that is not empty stays.
        File[] files = new File(getTempFileDir(context)).listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    public static String getPrivatePathBGMusic(Context context, String name) {
        // PATH_BG_MUSIC is joined directly to the files dir, with no separator added here.
        return makeDir(context.getFilesDir() + Constants.PATH_BG_MUSIC) + File.separator + name;
    }

    private static String getZipFileName() {
        // The name comes from the current time, so two calls a moment apart can differ. Keep the
        // returned path instead of calling again.
        return Constants.DB_BACKUP_FILE_NAME_PRE + "_" + Constants.FILE_DATE_FORMAT_NEW.format(new Date()) + ".zip";
    }

    private static String makeDir(String path) {
        // The result of mkdirs is ignored: whether the folder already existed, was created or
        // could not be made, path is returned unchanged.
        new File(path).mkdirs();
        return path;
    }
}
