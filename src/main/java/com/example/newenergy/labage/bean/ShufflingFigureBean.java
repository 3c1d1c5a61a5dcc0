/*
 * Read-only holder for two BannerBean lists; no member assigns them, so on a new instance both
 * getters return null.
 */
package com.example.newenergy.labage.bean;

import java.util.List;

public class ShufflingFigureBean {
    private List<BannerBean> bannerBeans;
    private List<BannerBean> customerBannerBeans;

    public List<BannerBean> getBannerBeans() {
        return bannerBeans;
    }

    public List<BannerBean> getCustomerBannerBeans() {
        return customerBannerBeans;
    }
}
