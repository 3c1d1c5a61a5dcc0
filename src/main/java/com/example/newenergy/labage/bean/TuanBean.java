/*
 * Read-only record of one group buy: ids for brand, dealer and the entry itself, display text, a
 * cover, start and end times as strings, and a finished count.
 */
package com.example.newenergy.labage.bean;

public class TuanBean {
    private int brand_id;
    private String cover;
    private int dealer_id;
    private String dealer_name;
    private String etime;
    private int finish_num;
    private String intro;
    /**
     * is_run is an int, not a boolean, so callers compare it against numbers.
     */
    private int is_run;
    /**
     * price is a string, so no arithmetic is done on it here.
     */
    private String price;
    private String stime;
    private int tuan_id;
    private String tuan_name;
    private int tutid;

    public int getBrand_id() {
        return brand_id;
    }

    public String getCover() {
        return cover;
    }

    public int getDealer_id() {
        return dealer_id;
    }

    public String getDealer_name() {
        return dealer_name;
    }

    public String getEtime() {
        return etime;
    }

    public int getFinish_num() {
        return finish_num;
    }

    public String getIntro() {
        return intro;
    }

    public int getIs_run() {
        return is_run;
    }

    public String getPrice() {
        return price;
    }

    public String getStime() {
        return stime;
    }

    public int getTuan_id() {
        return tuan_id;
    }

    public String getTuan_name() {
        return tuan_name;
    }

    public int getTutid() {
        return tutid;
    }
}
