/*
 * Holds one food name with a gram amount and an id, and lets Android pass it as a Parcel whose
 * order is id, FoodGramsE, FoodNameE on both write and read.
 */
package com.ixneno.diabetes.logs.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *
 * This model class create a object of carbohydrate estimate and handle or store data in it
 */

public class ModelEstimate implements Parcelable {
    int id,FoodGramsE;
    String FoodNameE;

    public ModelEstimate() {
    }

    protected ModelEstimate(Parcel in) {
        id = in.readInt();
        FoodGramsE = in.readInt();
        FoodNameE = in.readString();
    }

    public static final Creator<ModelEstimate> CREATOR = new Creator<ModelEstimate>() {
        @Override
        public ModelEstimate createFromParcel(Parcel in) {
            return new ModelEstimate(in);
        }

        @Override
        public ModelEstimate[] newArray(int size) {
            return new ModelEstimate[size];
        }
    };



    /**
     * Takes the name first and grams second, the reverse of the field order; id stays 0 until
     * setId is called.
     */
    public ModelEstimate(String FoodNameE,int FoodGramsE) {
        this.FoodGramsE = FoodGramsE;
        this.FoodNameE = FoodNameE;
    }

    /**
     * Returns the int boxed as Integer, so the result is never null; an unset value gives 0.
     */
    public Integer getFoodGramsE() {
        return FoodGramsE;
    }

    public String getFoodNameE() {
        return FoodNameE;
    }

    public int getId() {
        return id;
    }

    public void setFoodGramsE(int foodGramsE) {
        FoodGramsE = foodGramsE;
    }

    public void setFoodNameE(String foodNameE) {
        FoodNameE = foodNameE;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Three writes, matched one for one by the three reads in the Parcel constructor.
        parcel.writeInt(id);
        parcel.writeInt(FoodGramsE);
        parcel.writeString(FoodNameE);
    }
}
