/*
 * Spinner adapter over a LinkedHashMap that shows each key beside its value in a spinner_date_item
 * row.
 */
package com.ixneno.diabetes.logs.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixneno.diabetes.logs.R;

import java.util.LinkedHashMap;

public class CustomDateSpinnerAdapter extends BaseAdapter {
    private Context mContext;
    private LinkedHashMap<String, String> mItems = new LinkedHashMap<>();
    private String[] mKeys;
    public CustomDateSpinnerAdapter(Context context, LinkedHashMap<String, String> items){
        this.mContext = context;
        this.mItems = items;
        // Keys are copied into an array once, in the map's insertion order, so position n refers
        // to the n-th inserted key. getItem returns the value at that key and getItemKey returns
        // the key itself.
        this.mKeys = mItems.keySet().toArray(new String[mItems.size()]);
    }

    @Override
    public int getCount() {
        // The count is read from the live map, while the key array is fixed at construction.
        return mItems.size();
    }

    @Override
    public Object getItem(int position) {
        return mItems.get(mKeys[position]);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        String currentKey = mKeys[position];
        String currentValue = getItem(position).toString();

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // convertView is replaced by a fresh inflation on every call, so no row view is reused.
        convertView = inflater.inflate(R.layout.spinner_date_item, parent, false);

        TextView txtKey = convertView.findViewById(R.id.txtKey);
        TextView txtValue = convertView.findViewById(R.id.txtValue);

        txtKey.setText(currentKey);
        txtValue.setText(currentValue);

        return convertView;
    }

    public Object getItemKey(int position) {
        return mKeys[position];
    }
}
