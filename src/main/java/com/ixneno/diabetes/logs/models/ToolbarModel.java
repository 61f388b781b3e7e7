package com.ixneno.diabetes.logs.models;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.ixneno.diabetes.logs.BR;

/**
 * Model of toolbar_binding. The back and add icons are shown by default; the progress bar and
 * spinner menu are off.
 */
public class ToolbarModel extends BaseObservable {
    private boolean back = true;
    private boolean add = true;
    private boolean progressMenu;
    private boolean spinnerMenu;
    private String title;

    @Bindable
    public boolean isBack() {
        return back;
    }

    @Bindable
    public boolean isAdd() {
        return add;
    }

    @Bindable
    public boolean isProgressMenu() {
        return progressMenu;
    }

    @Bindable
    public boolean isSpinnerMenu() {
        return spinnerMenu;
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }
}
