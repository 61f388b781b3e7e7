/*
 * Holds one food log entry, with a name, notes, tags, type, gram weight, time and several
 * whole-number amounts, and lets Android pass it as a Parcel. Unlike the other records here, the
 * Parcel layout puts the four Strings first, then Grams, DateTime and the six ints starting with
 * id. Nothing in the class computes one amount from another, so NonCabs, Cabs, otherCabs, Fiber
 * and sugar hold only what callers set.
 */
package com.ixneno.diabetes.logs.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *
 * This model class create a object of food and handle or store data in it
 */

public class ModelFood implements Parcelable {
    /**
     * Six ints share one declaration; each defaults to 0 and is written as a plain int, so an
     * unset amount cannot be told apart from 0.
     */
    int id,NonCabs,Cabs,otherCabs,Fiber,sugar;
    String FoodName,Notes,Tags,Type;
    /**
     * Grams is a float while the amounts above are ints, so fractional grams are kept but
     * fractional amounts are not.
     */
    float Grams;
    long DateTime;

    public ModelFood() {
    }

    /**
     * Reads FoodName, Notes, Tags, Type, Grams, DateTime, id, NonCabs, Cabs, otherCabs, Fiber,
     * sugar; writeToParcel writes the same twelve values in the same order.
     */
    protected ModelFood(Parcel in) {
        FoodName = in.readString();
        Notes = in.readString();
        Tags = in.readString();
        Type = in.readString();
        Grams = in.readFloat();
        DateTime = in.readLong();
        id = in.readInt();
        NonCabs = in.readInt();
        Cabs = in.readInt();
        otherCabs = in.readInt();
        Fiber = in.readInt();
        sugar = in.readInt();
    }

    public static final Creator<ModelFood> CREATOR = new Creator<ModelFood>() {
        @Override
        public ModelFood createFromParcel(Parcel in) {
            return new ModelFood(in);
        }

        @Override
        public ModelFood[] newArray(int size) {
            return new ModelFood[size];
        }
    };

    public int getCabs() {
        return Cabs;
    }

    public long getDateTime() {
        return DateTime;
    }

    public int getFiber() {
        return Fiber;
    }

    public String getFoodName() {
        return FoodName;
    }

    public float getGrams() {
        return Grams;
    }

    public int getId() {
        return id;
    }

    public int getNonCabs() {
        return NonCabs;
    }

    public String getNotes() {
        return Notes;
    }

    public int getOtherCabs() {
        return otherCabs;
    }

    public int getSugar() {
        return sugar;
    }

    public String getTags() {
        return Tags;
    }

    public String getType() {
        return Type;
    }

    public void setCabs(int cabs) {
        Cabs = cabs;
    }

    public void setDateTime(long dateTime) {
        DateTime = dateTime;
    }

    public void setFiber(int fiber) {
        Fiber = fiber;
    }

    public void setFoodName(String foodName) {
        FoodName = foodName;
    }

    public void setGrams(float grams) {
        Grams = grams;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNonCabs(int nonCabs) {
        NonCabs = nonCabs;
    }

    public void setNotes(String notes) {
        Notes = notes;
    }

    public void setOtherCabs(int otherCabs) {
        this.otherCabs = otherCabs;
    }

    public void setSugar(int sugar) {
        this.sugar = sugar;
    }

    public void setTags(String tags) {
        Tags = tags;
    }

    public void setType(String type) {
        Type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(FoodName);
        parcel.writeString(Notes);
        parcel.writeString(Tags);
        parcel.writeString(Type);
        parcel.writeFloat(Grams);
        parcel.writeLong(DateTime);
        // id is written seventh, after the Strings, Grams and DateTime, so the reader also takes
        // it seventh.
        parcel.writeInt(id);
        parcel.writeInt(NonCabs);
        parcel.writeInt(Cabs);
        parcel.writeInt(otherCabs);
        parcel.writeInt(Fiber);
        parcel.writeInt(sugar);
    }
}
