/*
 * Holds one weight entry with WeightKg and WeightLb values, notes, tags, time and id, and lets
 * Android pass it as a Parcel. The two weights are stored independently; nothing here converts one
 * to the other, so callers keep them consistent. The Parcel order is id, WeightKg, WeightLb,
 * Notes, Tags, DateTime on both write and read.
 */
package com.ixneno.diabetes.logs.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *
 * This model class create a object of weight and handle or store data in it
 */

public class ModelWeight implements Parcelable {
    int id;
    /**
     * Plain floats, so an unset weight is 0 and is written to the Parcel as 0, not as missing.
     */
    float WeightKg,WeightLb;
    String Notes,Tags;
    long DateTime;

    public ModelWeight() {
    }

    protected ModelWeight(Parcel in) {
        id = in.readInt();
        WeightKg = in.readFloat();
        WeightLb = in.readFloat();
        Notes = in.readString();
        Tags = in.readString();
        DateTime = in.readLong();
    }

    public static final Creator<ModelWeight> CREATOR = new Creator<ModelWeight>() {
        @Override
        public ModelWeight createFromParcel(Parcel in) {
            return new ModelWeight(in);
        }

        @Override
        public ModelWeight[] newArray(int size) {
            return new ModelWeight[size];
        }
    };

    public long getDateTime() {
        return DateTime;
    }

    public int getId() {
        return id;
    }

    public String getNotes() {
        return Notes;
    }

    public String getTags() {
        return Tags;
    }

    public float getWeightKg() {
        return WeightKg;
    }

    public float getWeightLb() {
        return WeightLb;
    }

    public void setDateTime(long dateTime) {
        DateTime = dateTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNotes(String notes) {
        Notes = notes;
    }

    public void setTags(String tags) {
        Tags = tags;
    }

    public void setWeightKg(float weightKg) {
        WeightKg = weightKg;
    }

    public void setWeightLb(float weightLb) {
        WeightLb = weightLb;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        // WeightKg must come before WeightLb here, as in the reader; both are floats, so swapping
        // them gives no error, only exchanged values.
        parcel.writeFloat(WeightKg);
        parcel.writeFloat(WeightLb);
        parcel.writeString(Notes);
        parcel.writeString(Tags);
        parcel.writeLong(DateTime);
    }
}
