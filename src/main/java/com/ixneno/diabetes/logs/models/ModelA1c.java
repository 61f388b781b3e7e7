/*
 * Holds one A1c record and lets Android pass it between components as a Parcel. The three Float
 * values may be null; each is written as a presence byte, followed by the float only when it is
 * present, and the Parcel constructor reads them back in the same order. writeToParcel and the
 * Parcel constructor must stay in step field by field, or later fields are read from the wrong
 * bytes.
 */
package com.ixneno.diabetes.logs.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *
 * This model class create a object of A1c and handle or store data in it
 */

public class ModelA1c implements Parcelable {
    int id;
    /**
     * Boxed Float rather than float, so an absent value can be held as null and survive a Parcel
     * round trip.
     */
    Float A1c,AvgsugconMgdl,AvgsugconMmol;
    String MeasurementType,Notes;
    long DateTime;

    public ModelA1c() {
    }

    /**
     * Reads id, AvgsugconMgdl, AvgsugconMmol, A1c, Notes, MeasurementType, DateTime; this order,
     * not the field declaration order, is the one writeToParcel uses.
     */
    protected ModelA1c(Parcel in) {
        id = in.readInt();
        // A flag byte of 0 means null and no float follows; any other byte means one float
        // follows.
        if (in.readByte() == 0) {
            AvgsugconMgdl = null;
        } else {
            AvgsugconMgdl = in.readFloat();
        }
        if (in.readByte() == 0) {
            AvgsugconMmol = null;
        } else {
            AvgsugconMmol = in.readFloat();
        }
        if (in.readByte() == 0) {
            A1c = null;
        } else {
            A1c = in.readFloat();
        }
        Notes = in.readString();
        MeasurementType = in.readString();
        DateTime = in.readLong();
    }

    public static final Creator<ModelA1c> CREATOR = new Creator<ModelA1c>() {
        @Override
        public ModelA1c createFromParcel(Parcel in) {
            return new ModelA1c(in);
        }

        @Override
        public ModelA1c[] newArray(int size) {
            return new ModelA1c[size];
        }
    };

    public Float getA1c() {
        return A1c;
    }

    public Float getAvgsugconMgdl() {
        return AvgsugconMgdl;
    }

    public Float getAvgsugconMmol() {
        return AvgsugconMmol;
    }

    public long getDateTime() {
        return DateTime;
    }

    public int getId() {
        return id;
    }

    public String getMeasurementType() {
        return MeasurementType;
    }

    public String getNotes() {
        return Notes;
    }

    public void setA1c(Float a1c) {
        A1c = a1c;
    }

    public void setAvgsugconMgdl(Float avgsugconMgdl) {
        AvgsugconMgdl = avgsugconMgdl;
    }

    public void setAvgsugconMmol(Float avgsugconMmol) {
        AvgsugconMmol = avgsugconMmol;
    }

    public void setDateTime(long dateTime) {
        DateTime = dateTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMeasurementType(String measurementType) {
        MeasurementType = measurementType;
    }

    public void setNotes(String notes) {
        Notes = notes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        // Example: AvgsugconMgdl null and AvgsugconMmol 5.5 write the int id, byte 0, byte 1,
        // float 5.5, then the flag for A1c.
        if (AvgsugconMgdl == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeFloat(AvgsugconMgdl);
        }
        if (AvgsugconMmol == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeFloat(AvgsugconMmol);
        }
        if (A1c == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeFloat(A1c);
        }
        parcel.writeString(Notes);
        parcel.writeString(MeasurementType);
        parcel.writeLong(DateTime);
    }
}
