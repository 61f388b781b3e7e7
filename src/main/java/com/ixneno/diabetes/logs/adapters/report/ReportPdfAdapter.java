/*
 * Lists saved PDF reports in a RecyclerView and lets the user open, share or delete each one.
 * Tapping a row opens its file. The options icon opens a popup menu whose actions use the same
 * openFile and shareFile paths, or show a confirm dialog that deletes the file. On versions above
 * Q each PDFModel is reached by its content Uri and deleted through the ContentResolver. On older
 * versions it is reached by its file path, which becomes a FileProvider or file Uri. After a
 * successful delete the row is removed in place and the ReportsListActivity is told, so the
 * adapter's context must be that activity.
 */
package com.ixneno.diabetes.logs.adapters.report;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.ixneno.diabetes.logs.R;
import com.ixneno.diabetes.logs.activities.report.ReportsListActivity;
import com.ixneno.diabetes.logs.interfaces.DialogClick;
import com.ixneno.diabetes.logs.models.PDFModel;
import com.ixneno.diabetes.logs.utils.AllDialog;
import com.ixneno.diabetes.logs.utils.AppConstants;
import com.ixneno.diabetes.logs.utils.RecyclerItemClick;

import java.io.File;
import java.util.List;

/**
 * Declared with the raw Adapter type, so onBindViewHolder receives a plain ViewHolder and has to
 * check for RowHolder before binding.
 */
public class ReportPdfAdapter extends RecyclerView.Adapter {
    private List<PDFModel> list;
    private Context context;
    private RecyclerItemClick itemClick;
    /**
     * Holds the outcome of the latest delete attempt. It is written by delete() or by
     * File.delete(), then read right after in the confirm handler to decide whether the row is
     * removed.
     */
    boolean isDeleted = false;

    public ReportPdfAdapter(Context context, List<PDFModel> list, RecyclerItemClick itemClick) {
        this.context = context;
        this.list = list;
        this.itemClick = itemClick;
    }

    /**
     * pos is the adapter position at the moment the icon was tapped. Every menu action reads
     * list.get(pos), so the list must not shift between the tap and the user's choice.
     */
    private void showMenu(ImageView v, final int pos) {
        PopupMenu popup = new PopupMenu(context, v);
        popup.inflate(R.menu.report_options_menu);
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menuOpen:
                        // Above Q (API 30 and up) the model's Uri is passed as text, and openFile
                        // parses it back. Older versions pass the file path instead.
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                            Uri fileUri = list.get(pos).getUri();
                            openFile(String.valueOf(fileUri));
                        } else {
                            String fileName = list.get(pos).getFile();
                            openFile(fileName);
                        }
                        return true;
                    case R.id.menuShare:
                        // The whole model is passed so shareFile can pick the Uri or the path for
                        // the running version.
                        shareFile(list.get(pos), context);
                        return true;

                    case R.id.menuDelete:
                        // The cast requires the adapter's context to be an Activity.
                        // onPositiveClick runs only on Yes, and No does nothing.
                        new AllDialog().callDialog("Delete Confirmation", "Are you sure want to delete report?", "Yes", "No", (Activity) context, new DialogClick() {
                            @Override
                            public void onNegetiveClick() {

                            }

                            @Override
                            public void onPositiveClick() {

                                // Above Q the Uri is deleted through the ContentResolver, which
                                // sets isDeleted. Below Q the file is deleted from disk and
                                // AppConstants.refreshGallery is called with its path.
                                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                                    delete(context, list.get(pos).getUri());
                                } else {
                                    String fileName = list.get(pos).getFile();
                                    File file = new File(fileName);
                                    try {
                                        if (file.exists()) {
                                            isDeleted = file.delete();
                                            AppConstants.refreshGallery(list.get(pos).getFile(), context);
                                            Toast.makeText(context, isDeleted ? "File deleted." : "File can't be deleted.", Toast.LENGTH_SHORT).show();
                                        } else {
                                            Toast.makeText(context, "File can't be deleted.", Toast.LENGTH_SHORT).show();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                // The row leaves the list only when the deletion succeeded. The
                                // activity is then told through isAvailable().
                                if (isDeleted) {
                                    list.remove(pos);
                                    notifyItemRemoved(pos);
                                }
                                ((ReportsListActivity) context).isAvailable();
                            }
                        });
                        // Returning true marks the click as handled, and any other menu id falls
                        // through to false.
                        return true;

                    default:
                        return false;
                }
            }
        });

        popup.show();
    }

    /**
     * ContentResolver.delete returns the number of rows removed, so any count above zero counts as
     * success and zero counts as failure.
     */
    public void delete(Context ctx, Uri uri) {
        if (ctx.getContentResolver().delete(uri, null, null) > 0) {
            isDeleted = true;
        } else {
            isDeleted = false;
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RowHolder) {
            RowHolder vh = (RowHolder) holder;
            vh.txtName.setText(list.get(position).getName());
            vh.txtDate.setText(list.get(position).getDateAndTime());
            vh.txtSize.setText(AppConstants.getFileSize(list.get(position).getSize()));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against the parent but not attached (false), since RecyclerView
        // attaches rows itself.
        return new ReportPdfAdapter.RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.report_pdf_item, parent, false));
    }

    /**
     * filePath is a content Uri string above Q and a file path below it. Any failure, including
     * startActivity finding no app for a PDF, is only printed, so the user sees nothing.
     */
    public void openFile(String filePath) {
        try {

            Uri fileURI;
            File file;
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                fileURI = Uri.parse(filePath);
            } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                file = new File(filePath);
                fileURI = FileProvider.getUriForFile(context,
                        context.getPackageName() + ".provider", file);
            } else {
                // On API 23 and below a plain file Uri is still accepted.
                file = new File(filePath);
                fileURI = Uri.fromFile(file);
            }

            Intent intent = new Intent(Intent.ACTION_VIEW);

            // The read grant lets the viewer open a content Uri, and NEW_TASK lets startActivity
            // work when the context is not an Activity.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(fileURI, "application/pdf");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            context.startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Above Q the stored Uri is sent through a chooser titled "Share pdf File". Below Q a
     * FileProvider Uri is built from the model's file path and sent straight to startActivity.
     */
    public void shareFile(PDFModel model, Context context) {
        Uri path;
        Intent share;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            share = new Intent(Intent.ACTION_SEND);
            share.setType("application/pdf");
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            share.putExtra(Intent.EXTRA_STREAM, model.getUri());
            share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(Intent.createChooser(share, "Share pdf File"));
        } else {
            path = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(model.getFile()));
            share = new Intent(Intent.ACTION_SEND);
            share.setType("application/pdf");

            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            share.putExtra(Intent.EXTRA_STREAM, path);
            share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            context.startActivity(share);
        }
    }

    /**
     * Binds one report row. The row and its options icon share this listener, and onClick tells
     * them apart by view id.
     */
    private class RowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView txtName, txtDate, txtSize;
        ImageView imgOptions;

        public RowHolder(View view) {
            super(view);
            txtName = view.findViewById(R.id.txtName);
            txtDate = view.findViewById(R.id.txtDate);
            txtSize = view.findViewById(R.id.txtSize);
            imgOptions = view.findViewById(R.id.imgOptions);
            view.setOnClickListener(this);
            imgOptions.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while a row is pending
            // removal, and such a tap is ignored.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            if (v.getId() == R.id.imgOptions) {
                // The options icon also serves as the popup's anchor.
                showMenu(imgOptions, getAdapterPosition());
            } else {
                // This uses the same version split as the Open menu item: a Uri string above Q, a
                // file path below.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    Uri fileUri = list.get(getAdapterPosition()).getUri();
                    openFile(String.valueOf(fileUri));
                } else {
                    String fileName = list.get(getAdapterPosition()).getFile();
                    openFile(fileName);
                }
            }
        }
    }

}
