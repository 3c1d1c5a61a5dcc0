/*
 * Channel group that can travel in an Android Parcel: a label id, its name and a list of
 * ChannelBean entries, each a cid and a cname. Both classes write their fields in one fixed order
 * and read them back in the same order in their Parcel constructors, so write and read must change
 * together. The outer class uses ChannelBean.CREATOR to rebuild the nested list.
 */
package com.example.newenergy.labage.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ChannelListBean implements Parcelable {
    private List<ChannelBean> channel;
    private int label;
    private String label_name;

    public ChannelListBean() {
    }

    protected ChannelListBean(Parcel in) {
        // createTypedArrayList rebuilds each element with ChannelBean.CREATOR; it must be read
        // first because writeToParcel writes the list first.
        channel = in.createTypedArrayList(ChannelBean.CREATOR);
        label = in.readInt();
        label_name = in.readString();
    }

    public List<ChannelBean> getChannel() {
        return channel;
    }

    public int getLabel() {
        return label;
    }

    public String getLabel_name() {
        return label_name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList also records a null list, so a null channel comes back as null, not
        // empty.
        dest.writeTypedList(channel);
        dest.writeInt(label);
        dest.writeString(label_name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ChannelListBean> CREATOR = new Creator<ChannelListBean>() {
        @Override
        public ChannelListBean createFromParcel(Parcel in) {
            return new ChannelListBean(in);
        }

        @Override
        public ChannelListBean[] newArray(int size) {
            return new ChannelListBean[size];
        }
    };

    /**
     * Single channel with an int cid and a cname, written as the int and then the string.
     */
    public static class ChannelBean implements Parcelable {
        private int cid;
        private String cname;

        public ChannelBean() {
        }

        protected ChannelBean(Parcel in) {
            cid = in.readInt();
            cname = in.readString();
        }

        public int getCid() {
            return cid;
        }

        public String getCname() {
            return cname;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(cid);
            dest.writeString(cname);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The outer class reads each list element through this creator.
         */
        public static final Creator<ChannelBean> CREATOR = new Creator<ChannelBean>() {
            @Override
            public ChannelBean createFromParcel(Parcel in) {
                return new ChannelBean(in);
            }

            @Override
            public ChannelBean[] newArray(int size) {
                return new ChannelBean[size];
            }
        };
    }
}
