/*
 * Order details: a long oid plus contact, mobile, dealer_name, saler_name and series_name strings.
 */
package com.example.newenergy.labage.bean;

public class OrderVerifyCodeBean {
    private String contact;
    private String dealer_name;
    private String mobile;
    /**
     * oid is a long, unlike the int order_id in OrderBean, so do not narrow it to int.
     */
    private long oid;
    private String saler_name;
    private String series_name;

    public String getContact() {
        return contact;
    }

    public String getDealer_name() {
        return dealer_name;
    }

    public String getMobile() {
        return mobile;
    }

    public long getOid() {
        return oid;
    }

    public String getSaler_name() {
        return saler_name;
    }

    public String getSeries_name() {
        return series_name;
    }
}
