/*
 * Counts for one day string: clue, order, scan, share and view numbers, all ints that read 0 when
 * not filled.
 */
package com.example.newenergy.labage.bean;

public class ReportNumberBean {
    private int clue_num;
    private String day;
    private int order_num;
    private int scan_num;
    private int share_num;
    private int view_num;

    public int getClue_num() {
        return clue_num;
    }

    public String getDay() {
        return day;
    }

    public int getOrder_num() {
        return order_num;
    }

    public int getScan_num() {
        return scan_num;
    }

    public int getShare_num() {
        return share_num;
    }

    public int getView_num() {
        return view_num;
    }
}
