package com.ixneno.diabetes.logs.models;

/**
 * One chart point: the period label and the averaged value for it.
 */
public class data_model {
    String date;
    float value;

    public String getDate() {
        return date;
    }

    public float getValue() {
        return value;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setValue(float value) {
        this.value = value;
    }
}
