/*
 * One order: order_id and an int state with a state_name text, plus contact, mobile, dealer,
 * brand, series, tuan, cover, price and order_time strings.
 */
package com.example.newenergy.labage.bean;

public class OrderBean {
    private String brand_name;
    private String contact;
    private String cover;
    private String dealer_name;
    private String ename;
    private String mobile;
    private int order_id;
    private String order_time;
    /**
     * The price is text, so parse it before arithmetic and handle null or non-numeric values.
     */
    private String price;
    private String series_name;
    /**
     * The meanings of the int state codes are not defined here; state_name carries text alongside
     * them.
     */
    private int state;
    private String state_name;
    private String tuan_name;

    public String getBrand_name() {
        return brand_name;
    }

    public String getContact() {
        return contact;
    }

    public String getCover() {
        return cover;
    }

    public String getDealer_name() {
        return dealer_name;
    }

    public String getEname() {
        return ename;
    }

    public String getMobile() {
        return mobile;
    }

    public int getOrder_id() {
        return order_id;
    }

    public String getOrder_time() {
        return order_time;
    }

    public String getPrice() {
        return price;
    }

    public String getSeries_name() {
        return series_name;
    }

    public int getState() {
        return state;
    }

    public String getState_name() {
        return state_name;
    }

    public String getTuan_name() {
        return tuan_name;
    }
}
