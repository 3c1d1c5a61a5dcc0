/*
 * Four int settings (brand_tuan, share_info, share_sucs, share_title) with getters only; what each
 * int value means is not defined here.
 */
package com.example.newenergy.labage.bean;

public class FunSettingBean {
    private int brand_tuan;
    private int share_info;
    private int share_sucs;
    private int share_title;

    public int getBrand_tuan() {
        return brand_tuan;
    }

    public int getShare_info() {
        return share_info;
    }

    public int getShare_sucs() {
        return share_sucs;
    }

    public int getShare_title() {
        return share_title;
    }
}
