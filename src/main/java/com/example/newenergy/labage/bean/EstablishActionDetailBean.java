/*
 * Details of one tuan: name, cover and share pictures, detail text, start and end time strings, a
 * price string, a refusal reason, and lists of DiscountRuleBean policies and CarBean series.
 */
package com.example.newenergy.labage.bean;

import java.util.List;

public class EstablishActionDetailBean {
    private String cover;
    private String detail;
    private String etime;
    /**
     * Both element types are Parcelable, so these lists can be put into a Parcel, though this
     * class itself is not Parcelable.
     */
    private List<DiscountRuleBean> policy;
    private String price;
    private String refuse_reason;
    private List<CarBean> series;
    private String share_pic;
    private String stime;
    private String tuan_name;

    public String getCover() {
        return cover;
    }

    public String getDetail() {
        return detail;
    }

    public String getEtime() {
        return etime;
    }

    public List<DiscountRuleBean> getPolicy() {
        return policy;
    }

    public String getPrice() {
        return price;
    }

    public String getRefuse_reason() {
        return refuse_reason;
    }

    public List<CarBean> getSeries() {
        return series;
    }

    public String getShare_pic() {
        return share_pic;
    }

    public String getStime() {
        return stime;
    }

    public String getTuan_name() {
        return tuan_name;
    }
}
