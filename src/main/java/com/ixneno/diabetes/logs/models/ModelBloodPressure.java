/*
 * Holds one blood pressure record and lets Android pass it as a Parcel. All numeric fields are
 * primitives, so they default to 0 and are written without null flags; the three Strings may be
 * null, which Parcel string writing carries through. writeToParcel and the Parcel constructor must
 * keep the same field order.
 */
package com.ixneno.diabetes.logs.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *
 * This model class create a object of Blood Pressure and handle or store data in it
 */

public class ModelBloodPressure implements Parcelable {
    /**
     * Pulserate is an int while both pressures are floats; the Parcel writes and reads them with
     * matching int and float calls, so changing a type means changing both sides.
     */
    int id,Pulserate;
    float SystolicPressure,DiastolicPressure;
    String Notes,Tags,MeasuredArm;
    long DateTime;

    public ModelBloodPressure() {
    }

    /**
     * Order: id, Pulserate, SystolicPressure, DiastolicPressure, MeasuredArm, Notes, Tags,
     * DateTime; swapping two Strings here would exchange their values without any error, since
     * both sides read strings.
     */
    protected ModelBloodPressure(Parcel in) {
        id = in.readInt();
        Pulserate = in.readInt();
        SystolicPressure = in.readFloat();
        DiastolicPressure = in.readFloat();
        MeasuredArm = in.readString();
        Notes = in.readString();
        Tags = in.readString();
        DateTime = in.readLong();
    }

    /**
     * Android calls createFromParcel to rebuild a record and newArray to make a typed array of the
     * given size.
     */
    public static final Creator<ModelBloodPressure> CREATOR = new Creator<ModelBloodPressure>() {
        @Override
        public ModelBloodPressure createFromParcel(Parcel in) {
            return new ModelBloodPressure(in);
        }

        @Override
        public ModelBloodPressure[] newArray(int size) {
            return new ModelBloodPressure[size];
        }
    };

    public long getDateTime() {
        return DateTime;
    }

    public float getDiastolicPressure() {
        return DiastolicPressure;
    }

    public int getId() {
        return id;
    }

    public String getMeasuredArm() {
        return MeasuredArm;
    }

    public String getNotes() {
        return Notes;
    }

    public int getPulserate() {
        return Pulserate;
    }

    public float getSystolicPressure() {
        return SystolicPressure;
    }

    public String getTags() {
        return Tags;
    }

    public void setDateTime(long dateTime) {
        DateTime = dateTime;
    }

    public void setDiastolicPressure(float diastolicPressure) {
        DiastolicPressure = diastolicPressure;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMeasuredArm(String measuredArm) {
        MeasuredArm = measuredArm;
    }

    public void setNotes(String notes) {
        Notes = notes;
    }

    public void setPulserate(int pulserate) {
        Pulserate = pulserate;
    }

    public void setSystolicPressure(float systolicPressure) {
        SystolicPressure = systolicPressure;
    }

    public void setTags(String tags) {
        Tags = tags;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeInt(Pulserate);
        parcel.writeFloat(SystolicPressure);
        parcel.writeFloat(DiastolicPressure);
        parcel.writeString(MeasuredArm);
        parcel.writeString(Notes);
        parcel.writeString(Tags);
        parcel.writeLong(DateTime);
    }
}
