/*
 * Holds the restore list screen's state for data binding: the backup rows, plus an icon and two
 * texts for the empty state. Only setArrayList notifies observers, through BR.arrayList. The three
 * empty-state setters store their values without notifying anyone.
 */
package com.ixneno.diabetes.logs.backuprestore;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.ixneno.diabetes.logs.BR;

import java.util.ArrayList;

/**
 * Model of activity_restore_list: the backup rows and the texts shown when there are none.
 */
public class RestoreListModel extends BaseObservable {
    private ArrayList<RestoreRowModel> arrayList;
    private int noDataIcon;
    private String noDataText;
    private String noDataDetail;

    @Bindable
    public ArrayList<RestoreRowModel> getArrayList() {
        return arrayList;
    }

    /**
     * Stores the given list reference without copying it, then notifies BR.arrayList so bound
     * views re-read the rows.
     */
    public void setArrayList(ArrayList<RestoreRowModel> arrayList) {
        this.arrayList = arrayList;
        notifyPropertyChanged(BR.arrayList);
    }

    /**
     * True only for a non-null, non-empty list, so a list never set and an empty list both count
     * as no data.
     */
    public boolean isListData() {
        return arrayList != null && !arrayList.isEmpty();
    }

    public int getNoDataIcon() {
        return noDataIcon;
    }

    public void setNoDataIcon(int noDataIcon) {
        this.noDataIcon = noDataIcon;
    }

    public String getNoDataText() {
        return noDataText;
    }

    public void setNoDataText(String noDataText) {
        this.noDataText = noDataText;
    }

    public String getNoDataDetail() {
        return noDataDetail;
    }

    public void setNoDataDetail(String noDataDetail) {
        this.noDataDetail = noDataDetail;
    }
}
