/*
 * Binds each RestoreRowModel to a row by the same index, so a position handed to the click
 * callback can be used directly as a list index. Rows are inflated from restore_item and filled in
 * onBindViewHolder.
 */
package com.ixneno.diabetes.logs.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixneno.diabetes.logs.R;
import com.ixneno.diabetes.logs.backuprestore.RestoreRowModel;
import com.ixneno.diabetes.logs.utils.RecyclerItemClick;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows RestoreRowModel entries as rows of title, modified date and size. A tap is passed to
 * RecyclerItemClick with action code 1.
 */
public class SetListAdapter extends RecyclerView.Adapter<SetListAdapter.ViewHolder> {


    private LayoutInflater mInflater;
    private List<RestoreRowModel> mData;
    private RecyclerItemClick mClickListener;
    Context mcontext;
    private List<String> selectedIds = new ArrayList<>();
    private boolean multiSelect = false;


    private ArrayList<Integer> selectedItems = new ArrayList<>();


    // data is passed into the constructor
    public SetListAdapter(Context context, List<RestoreRowModel> data, RecyclerItemClick itemClick) {
        this.mInflater = LayoutInflater.from(context);
        // The list is kept by reference, not copied. Rows already on screen only reflect changes
        // to it after a notify call on this adapter.
        this.mData = data;
        this.mcontext = context;
        this.mClickListener = itemClick;

    }

    @Override
    public int getItemCount() {
        // Row count follows the list exactly, with no header or extra rows; an empty list gives
        // zero rows.
        return mData.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        RestoreRowModel item = mData.get(position);
        holder.txtfilename.setText(item.getTitle());
        holder.txtfiledate.setText(item.getDateModified());
        holder.txtfilesize.setText(item.getSize());

        selectedItems.contains(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing parent still
        // lets the layout's size attributes resolve against it.
        View view = LayoutInflater.from(mcontext)
                .inflate(R.layout.restore_item, parent, false);

        return new ViewHolder(view);
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtfilename, txtfiledate, txtfilesize;
        LinearLayout itemBackground;

        ViewHolder(View itemView) {
            super(itemView);
            txtfilename = itemView.findViewById(R.id.txtfiletitle);
            txtfiledate = itemView.findViewById(R.id.txtfiledate);
            txtfilesize = itemView.findViewById(R.id.txtfilesize);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition can return RecyclerView.NO_POSITION (-1) if the row is
                    // tapped while its data is changing, and that value is passed on as is.
                    mClickListener.onClick(getAdapterPosition(), 1);
                }
            });

        }

    }



}
