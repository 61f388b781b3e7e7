/*
 * Holds one PDF entry (name, file path, a long timestamp, size and an optional Uri) and lets
 * Android pass it between components through a Parcel. The Parcel constructor reads the fields in
 * exactly the order writeToParcel writes them, so a field added or reordered in one must be
 * changed in the other too. getDateAndTime returns a formatted string built by AppConstants, while
 * getLongDateAndTime returns the stored long itself.
 */
package com.ixneno.diabetes.logs.models;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.ixneno.diabetes.logs.utils.AppConstants;

public class PDFModel implements Parcelable {

    /**
     * Android calls this to rebuild instances from a Parcel; it hands the work to the protected
     * Parcel constructor.
     */
    public static final Creator<PDFModel> CREATOR = new Creator<PDFModel>() {
        @Override
        public PDFModel createFromParcel(Parcel in) {
            return new PDFModel(in);
        }

        @Override
        public PDFModel[] newArray(int size) {
            return new PDFModel[size];
        }
    };
    public String name;
    public String file;
    public long dateAndTime;
    public long size;
    /**
     * Stays null when the four-argument constructor is used, and a null Uri still goes through the
     * Parcel round trip.
     */
    Uri uri;

    public PDFModel() {

    }

    /**
     * Read order must match writeToParcel: name, file, dateAndTime, size, uri. Uri's class loader
     * is passed so the nested Parcelable can be rebuilt.
     */
    protected PDFModel(Parcel in) {
        name = in.readString();
        file = in.readString();
        dateAndTime = in.readLong();
        size = in.readLong();
        uri = in.readParcelable(Uri.class.getClassLoader());
    }

    public PDFModel(String name, String file, long dateAndTime, long size) {
        this.name = name;
        this.file = file;
        this.dateAndTime = dateAndTime;
        this.size = size;
    }

    public PDFModel(String name, String file, long dateAndTime, long size, Uri uri) {
        this.name = name;
        this.file = file;
        this.dateAndTime = dateAndTime;
        this.size = size;
        this.uri = uri;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    /**
     * Hands formatting to AppConstants.getDateAndTime; callers needing the raw stored value use
     * getLongDateAndTime.
     */
    public String getDateAndTime() {
        return AppConstants.getDateAndTime(dateAndTime);
    }

    public void setDateAndTime(long dateAndTime) {
        this.dateAndTime = dateAndTime;
    }

    public long getLongDateAndTime() {
        return dateAndTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    @Override
    public int describeContents() {
        // Zero declares that the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(file);
        dest.writeLong(dateAndTime);
        dest.writeLong(size);
        dest.writeParcelable(uri, flags);
    }
}
