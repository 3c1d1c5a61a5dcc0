/*
 * Car series id and name that can be passed through an Android Parcel. writeToParcel writes the
 * int and then the string, and the Parcel constructor reads them back in that same order; changing
 * one order without the other mixes up the fields.
 */
package com.example.newenergy.labage.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CarBean implements Parcelable {
    private int series_id;
    private String series_name;

    public CarBean() {
    }

    protected CarBean(Parcel in) {
        series_id = in.readInt();
        series_name = in.readString();
    }

    public int getSeries_id() {
        return series_id;
    }

    public String getSeries_name() {
        return series_name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(series_id);
        dest.writeString(series_name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable needs this public static field named CREATOR to rebuild instances and arrays.
     */
    public static final Creator<CarBean> CREATOR = new Creator<CarBean>() {
        @Override
        public CarBean createFromParcel(Parcel in) {
            return new CarBean(in);
        }

        @Override
        public CarBean[] newArray(int size) {
            return new CarBean[size];
        }
    };
}
