package com.ixneno.diabetes.logs.models.report;

import java.util.ArrayList;

/**
 * One row of a report table: its cell texts in column order.
 */
public class ReportRowModel {
    ArrayList<String> valueList;

    public ArrayList<String> getValueList() {
        return valueList;
    }

    public void setValueList(ArrayList<String> valueList) {
        this.valueList = valueList;
    }
}
