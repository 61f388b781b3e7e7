/*
 * Binds DirectoryModel rows and drives folder navigation through a stack of paths. The activity
 * refills the rows through setListContent. A folder tap pushes the path and asks the activity to
 * list it. goBack pops the stack and relists either the new top path or the activity's first
 * screen.
 */
package com.ixneno.diabetes.logs.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixneno.diabetes.logs.R;
import com.ixneno.diabetes.logs.activities.BackupRestoreActivity;
import com.ixneno.diabetes.logs.databinding.FileadapterItemBinding;
import com.ixneno.diabetes.logs.interfaces.RecycleItemClick;
import com.ixneno.diabetes.logs.models.DirectoryModel;
import com.ixneno.diabetes.logs.models.FolderHistory;

import java.io.File;
import java.util.ArrayList;
import java.util.Stack;

/**
 * Folder browser of the file picker: a folder tap opens it, a file tap goes to itemClick.
 */
public class FileAdapter extends RecyclerView.Adapter<FileAdapter.ViewHolder> {
    Context context;
    BackupRestoreActivity activity;
    private RecycleItemClick itemClick;
    private ArrayList<DirectoryModel> list = new ArrayList<>();
    private Stack<String> history = new FolderHistory().getHistory();

    public FileAdapter(Context context, BackupRestoreActivity activity, RecycleItemClick itemClick) {
        this.context = context;
        this.activity = activity;
        this.itemClick = itemClick;
    }

    public void setListContent(ArrayList<DirectoryModel> list) {
        // Keeps the caller's list itself, not a copy, so later changes to it show after the next
        // notify.
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Opens the previous folder. Returns true when already at the first screen.
     */
    public boolean goBack() {
        // Fewer than two entries counts as the first screen. For example, [A, B] pops to [A] and
        // reloads the first screen, while [A, B, C] pops to [A, B] and lists B.
        if (history.size() < 2) {
            return true;
        }
        history.pop();
        if (history.size() < 2) {
            activity.populateRecyclerViewValuesFirstTime();
        } else {
            activity.populateRecyclerViewValues(history.peek());
        }
        return false;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(FileadapterItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DirectoryModel item = list.get(position);
        // Checked on each bind, and the lambda uses this bind-time value when the row is tapped.
        boolean isDirectory = new File(item.getPath()).isDirectory();
        holder.binding.filename.setText(item.getFilename());
        holder.binding.imagetype.setImageResource(isDirectory ? R.drawable.drawer_folder : R.drawable.music);
        holder.itemView.setOnClickListener(v -> {
            if (isDirectory) {
                history.push(item.getPath());
                activity.populateRecyclerViewValues(item.getPath());
            } else {
                // Passes the holder's current adapter position, read at tap time, rather than the
                // position it was bound with.
                itemClick.onClick(holder.getAdapterPosition());
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        FileadapterItemBinding binding;

        ViewHolder(FileadapterItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
