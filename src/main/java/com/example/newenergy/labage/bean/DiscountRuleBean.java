/*
 * Title and content text that can be set and passed through an Android Parcel. writeToParcel
 * writes title then content, and the Parcel constructor reads them in that same order, so the two
 * must change together.
 */
package com.example.newenergy.labage.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DiscountRuleBean implements Parcelable {
    private String title;
    private String content;

    /**
     * Empty constructor for building an instance and filling it through the setters.
     */
    public DiscountRuleBean() {
    }

    protected DiscountRuleBean(Parcel in) {
        title = in.readString();
        content = in.readString();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(content);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable requires this to recreate instances and arrays from a Parcel.
     */
    public static final Creator<DiscountRuleBean> CREATOR = new Creator<DiscountRuleBean>() {
        @Override
        public DiscountRuleBean createFromParcel(Parcel in) {
            return new DiscountRuleBean(in);
        }

        @Override
        public DiscountRuleBean[] newArray(int size) {
            return new DiscountRuleBean[size];
        }
    };
}
