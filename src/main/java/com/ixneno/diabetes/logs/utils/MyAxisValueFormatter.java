/*
 * Chart x-axis formatter that turns an axis position into a date label. It looks the position up
 * as an integer key in the supplied map.
 */
package com.ixneno.diabetes.logs.utils;

import com.ixneno.diabetes.logs.models.data_model;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;
import java.util.LinkedHashMap;

public  class MyAxisValueFormatter implements IAxisValueFormatter {

    private DecimalFormat mFormat;
    LinkedHashMap<Integer, data_model> monthList;

    public MyAxisValueFormatter(LinkedHashMap<Integer, data_model> monthList) {
        mFormat = new DecimalFormat("####");
        this.monthList = monthList;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        String date = "";

        // The float is cast to int, which truncates: 2.7 reads key 2. A null map or a missing key
        // gives an empty label.
        if (monthList != null && monthList.get((int)value) != null)
            return monthList.get((int) value).getDate();
        return date;
    }
}
