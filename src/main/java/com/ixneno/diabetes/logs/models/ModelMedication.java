/*
 * Holds one medication entry with a name, unit, dosage, time, notes, tags and id, and lets Android
 * pass it as a Parcel. It can be built empty and filled with setters, or filled at once by the
 * seven-argument constructor. The Parcel layout is id, Dosage, then the four Strings, then
 * DateTime, on both write and read.
 */
package com.ixneno.diabetes.logs.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *
 * This model class create a object of Medication and handle or store data in it
 */

public class ModelMedication implements Parcelable {
    String Medication,UnitMeasured,Notes,Tags;
    /**
     * Dosage is a plain float, so an unset dose is 0.
     */
    float Dosage;
    long DateTime;
    int id;

    public ModelMedication() {
    }

    /**
     * Parameter names differ from the fields: medicationDosage goes to Dosage,
     * eventCurrentTimeStamp to DateTime, medicationNotes to Notes and medicationTags to Tags; the
     * argument order puts the time before notes and tags.
     */
    public ModelMedication(int id, String medication, String unitMeasured, float medicationDosage, long eventCurrentTimeStamp,
                              String medicationNotes, String medicationTags)
    {
        this.id= id;
        this.Medication = medication;
        this.UnitMeasured = unitMeasured;
        this.Dosage = medicationDosage;
        this.DateTime = eventCurrentTimeStamp;
        this.Notes = medicationNotes;
        this.Tags =medicationTags;
    }

    /**
     * Reads Medication, UnitMeasured, Notes and Tags in that order; any change to the String order
     * must be made in writeToParcel too, since mismatched Strings load without error.
     */
    protected ModelMedication(Parcel in) {
        id = in.readInt();
        Dosage = in.readFloat();
        Medication = in.readString();
        UnitMeasured = in.readString();
        Notes = in.readString();
        Tags = in.readString();
        DateTime = in.readLong();
    }

    public static final Creator<ModelMedication> CREATOR = new Creator<ModelMedication>() {
        @Override
        public ModelMedication createFromParcel(Parcel in) {
            return new ModelMedication(in);
        }

        @Override
        public ModelMedication[] newArray(int size) {
            return new ModelMedication[size];
        }
    };

    public long getDateTime() {
        return DateTime;
    }

    public float getDosage() {
        return Dosage;
    }

    public int getId() {
        return id;
    }

    public String getMedication() {
        return Medication;
    }

    public String getNotes() {
        return Notes;
    }

    public String getTags() {
        return Tags;
    }

    public String getUnitMeasured() {
        return UnitMeasured;
    }

    public void setDateTime(long dateTime) {
        DateTime = dateTime;
    }

    public void setDosage(float dosage) {
        Dosage = dosage;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMedication(String medication) {
        Medication = medication;
    }

    public void setNotes(String notes) {
        Notes = notes;
    }

    public void setTags(String tags) {
        Tags = tags;
    }

    public void setUnitMeasured(String unitMeasured) {
        UnitMeasured = unitMeasured;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeFloat(Dosage);
        parcel.writeString(Medication);
        parcel.writeString(UnitMeasured);
        parcel.writeString(Notes);
        parcel.writeString(Tags);
        parcel.writeLong(DateTime);
    }
}
