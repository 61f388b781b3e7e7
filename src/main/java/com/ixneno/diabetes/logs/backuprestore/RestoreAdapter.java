/*
 * Shows restore entries as rows of title, modified date and size. The row and its delete icon both
 * report to one OnRecyclerItemClick, with the position and CLICK_TYPE_ROW or CLICK_TYPE_BTN, so
 * the owner decides what each tap does. The adapter keeps the caller's list itself, so the owner
 * must notify the adapter after changing that list.
 */
package com.ixneno.diabetes.logs.backuprestore;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixneno.diabetes.logs.R;
import com.ixneno.diabetes.logs.utils.Constants;

import java.util.ArrayList;

public class RestoreAdapter extends RecyclerView.Adapter<RestoreAdapter.ViewHolder> {

    private ArrayList<RestoreRowModel> arrayList;
    Context context;
    private OnRecyclerItemClick itemClick;


    public RestoreAdapter(Context context, ArrayList<RestoreRowModel> arrayList, OnRecyclerItemClick itemClick) {
        this.arrayList = arrayList;
        this.context = context;
        this.itemClick = itemClick;
    }


    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final RestoreRowModel row = arrayList.get(position);
        Log.d("onBindViewHolder", "onBindViewHolder: " + arrayList.get(position));
        holder.txtFileName.setText(row.getTitle());
        holder.txtFileDate.setText(row.getDateModified());
        holder.txtFileSize.setText(row.getSize());

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtFileName, txtFileDate, txtFileSize;
        ImageView imgRestore, imgDelete;

        ViewHolder(View v) {
            super(v);
            txtFileName = v.findViewById(R.id.txtfiletitle);
            txtFileDate = v.findViewById(R.id.txtfiledate);
            txtFileSize = v.findViewById(R.id.txtfilesize);

            imgDelete = v.findViewById(R.id.imgDelete);

            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // itemView 的 Click 事件
                    itemClick.onClick(getLayoutPosition(), Constants.CLICK_TYPE_ROW);
                }
            });
            // The delete icon's own listener takes the tap, so the tap is reported as
            // CLICK_TYPE_BTN and not also as a row tap.
            imgDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClick.onClick(getLayoutPosition(), Constants.CLICK_TYPE_BTN);
                }
            });
        }
    }

    @Override
    public RestoreAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with the adapter's context and not attached, since RecyclerView
        // attaches rows itself.
        return new RestoreAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.restore_item, parent, false));
    }
}
