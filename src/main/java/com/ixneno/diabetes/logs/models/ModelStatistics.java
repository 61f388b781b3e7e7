/*
 * Holds statistics for one event name: weekly, monthly and three-month values, each of which may
 * be null, and lets Android pass them as a Parcel. Each Float is written as a flag byte, 0 for
 * null or 1 followed by the float, and the public Parcel constructor reads flags and floats back
 * in the same order. Monthly is written and read before Weekly, so the Parcel order differs from
 * the field declaration order.
 */
package com.ixneno.diabetes.logs.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *
 * This model class create a object of statistics and handle or store data in it
 */

public class ModelStatistics implements Parcelable {
    int id;
    String EventName;
    /**
     * Boxed Floats so a period with no value can stay null rather than read as 0.
     */
    Float Weekly,Monthly,ThreeMonths;


    public ModelStatistics() {
    }

    /**
     * Reads id, EventName, then Monthly, Weekly and ThreeMonths as flag-plus-value pairs; the order
     * must match writeToParcel.
     */
    public ModelStatistics(Parcel in) {
        id = in.readInt();
        EventName = in.readString();
        if (in.readByte() == 0) {
            Monthly = null;
        } else {
            Monthly = in.readFloat();
        }
        if (in.readByte() == 0){
            Weekly = null;
        } else {
            Weekly = in.readFloat();
        }
        if (in.readByte() == 0) {
            ThreeMonths = null;
        } else {
            ThreeMonths = in.readFloat();
        }
    }

    /**
     * createFromParcel delegates to the public Parcel constructor; newArray makes a typed array of
     * the given size.
     */
    public static final Creator<ModelStatistics> CREATOR = new Creator<ModelStatistics>() {
        @Override
        public ModelStatistics createFromParcel(Parcel in) {
            return new ModelStatistics(in);
        }

        @Override
        public ModelStatistics[] newArray(int size) {
            return new ModelStatistics[size];
        }
    };

    public String getEventName() {
        return EventName;
    }

    public int getId() {
        return id;
    }

    public Float getMonthly() {
        return Monthly;
    }

    public Float getThreeMonths() {
        return ThreeMonths;
    }

    public Float getWeekly() {
        return Weekly;
    }

    public void setEventName(String eventName) {
        EventName = eventName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMonthly(Float monthly) {
        Monthly = monthly;
    }

    public void setThreeMonths(Float threeMonths) {
        ThreeMonths = threeMonths;
    }

    public void setWeekly(Float weekly) {
        Weekly = weekly;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeString(EventName);
        // Example: Monthly 6.1, Weekly null, ThreeMonths 7.0 write byte 1, 6.1, byte 0, byte 1,
        // 7.0 after id and EventName; the reader then sets Weekly to null without reading a float.
        if (Monthly == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeFloat(Monthly);
        }
        if (Weekly == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeFloat(Weekly);
        }
        if (ThreeMonths == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeFloat(ThreeMonths);
        }
    }
}
