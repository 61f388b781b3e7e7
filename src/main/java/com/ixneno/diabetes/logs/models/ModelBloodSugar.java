/*
 * Holds one blood sugar reading, with its event name, tags, notes and Measured text, and lets
 * Android pass it as a Parcel. The two concentration fields are stored independently; nothing here
 * derives one from the other, so callers that show both must set both. Primitive fields default to
 * 0 and Strings to null after the no-argument constructor.
 */
package com.ixneno.diabetes.logs.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *
 * This model class create a object of blood sugar and handle or store data in it
 */

public class ModelBloodSugar implements Parcelable {
    int id;
    String EventName,Tags,Notes,Measured;
    /**
     * Plain floats, so an unset concentration reads as 0 rather than null, and a Parcel round trip
     * cannot tell 0 from missing.
     */
    float SugarConcentrationMgdl,SugarConcentrationMmol;
    long DateTime;

    public ModelBloodSugar() {
    }

    /**
     * Reads id, both concentrations, Measured, Notes, Tags, EventName, DateTime; EventName comes
     * last among the Strings on both sides, unlike its place in the field list.
     */
    protected ModelBloodSugar(Parcel in) {
        id = in.readInt();
        SugarConcentrationMgdl = in.readFloat();
        SugarConcentrationMmol = in.readFloat();
        Measured = in.readString();
        Notes = in.readString();
        Tags = in.readString();
        EventName = in.readString();
        DateTime = in.readLong();
    }

    public static final Creator<ModelBloodSugar> CREATOR = new Creator<ModelBloodSugar>() {
        @Override
        public ModelBloodSugar createFromParcel(Parcel in) {
            return new ModelBloodSugar(in);
        }

        @Override
        public ModelBloodSugar[] newArray(int size) {
            return new ModelBloodSugar[size];
        }
    };

    public long getDateTime() {
        return DateTime;
    }

    public String getEventName() {
        return EventName;
    }

    public int getId() {
        return id;
    }

    public String getMeasured() {
        return Measured;
    }

    public String getNotes() {
        return Notes;
    }

    public float getSugarConcentrationMgdl() {
        return SugarConcentrationMgdl;
    }

    public float getSugarConcentrationMmol() {
        return SugarConcentrationMmol;
    }

    public String getTags() {
        return Tags;
    }

    public void setDateTime(long dateTime) {
        DateTime = dateTime;
    }

    public void setEventName(String eventName) {
        EventName = eventName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMeasured(String measured) {
        Measured = measured;
    }

    public void setNotes(String notes) {
        Notes = notes;
    }

    public void setSugarConcentrationMgdl(float sugarConcentrationMgdl) {
        SugarConcentrationMgdl = sugarConcentrationMgdl;
    }

    public void setSugarConcentrationMmol(float sugarConcentrationMmol) {
        SugarConcentrationMmol = sugarConcentrationMmol;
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
        // Each write here must match the read at the same position in the Parcel constructor; four
        // Strings in a row mean a reordering gives no error, only swapped values.
        parcel.writeInt(id);
        parcel.writeFloat(SugarConcentrationMgdl);
        parcel.writeFloat(SugarConcentrationMmol);
        parcel.writeString(Measured);
        parcel.writeString(Notes);
        parcel.writeString(Tags);
        parcel.writeString(EventName);
        parcel.writeLong(DateTime);
    }
}
