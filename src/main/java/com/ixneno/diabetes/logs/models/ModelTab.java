/*
 * Holds one tab entry with an id, a status, a name and an int image value; it is a plain holder
 * with no Parcel support.
 */
package com.ixneno.diabetes.logs.models;

/**
 *
 * This model class create a object of tab and handle or store data in it
 */

public class ModelTab {
    int id,tabStatus;
    String TabName;
    int Tabimage;

    public ModelTab() {
    }

    /**
     * Arguments come as status, name, image; id is left 0 until setId is called.
     */
    public ModelTab(int tabStatus,String tabName,int image) {
        this.tabStatus = tabStatus;
        this.TabName = tabName;
        this.Tabimage = image;
    }

    public int getId() {
        return id;
    }

    public String getTabName() {
        return TabName;
    }

    public int getTabStatus() {
        return tabStatus;
    }

    public int getTabimage() {
        return Tabimage;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTabName(String tabName) {
        TabName = tabName;
    }

    public void setTabStatus(int tabStatus) {
        this.tabStatus = tabStatus;
    }

    public void setTabimage(int tabimage) {
        Tabimage = tabimage;
    }
}
