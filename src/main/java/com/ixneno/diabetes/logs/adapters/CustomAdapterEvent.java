/*
 * Spinner adapter that shows each ModelEvent's event name in the layout passed as resource. The
 * closed spinner and its drop-down list build their rows through the same createItemView path.
 */
package com.ixneno.diabetes.logs.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixneno.diabetes.logs.R;
import com.ixneno.diabetes.logs.models.ModelEvent;

import java.util.List;

public class CustomAdapterEvent extends ArrayAdapter<ModelEvent> {
    private final Context mContext;
    private final List<ModelEvent> items;
    private final int mResource;

    private final LayoutInflater mInflater;

    public CustomAdapterEvent(@NonNull Context context, int resource, @NonNull List<ModelEvent> objects) {
        super(context, resource, 0, objects);

        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.mResource = resource;
        this.items = objects;
    }

    @NonNull
    @Override
    public View getView(int position,  View convertView,  ViewGroup parent) {

        return createItemView(position, convertView, parent);
    }

    @NonNull
    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        return createItemView(position, convertView, parent);
    }

    @NonNull
    private View createItemView(int position, @Nullable View convertView, @NonNull ViewGroup parent){
        // A new view is inflated on every call and convertView is ignored, so rows are never
        // reused. The layout must contain a TextView with id spinnerArray.
        final View view = mInflater.inflate(mResource, parent, false);
        final TextView description =  view.findViewById(R.id.spinnerArray);
        // items is the same list handed to the superclass, so positions line up with the count
        // ArrayAdapter reports.
        ModelEvent modelEvent = items.get(position);

        description.setText(modelEvent.getEventname());


        return view;
    }
}
