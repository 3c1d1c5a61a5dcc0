/*
 * Holds a tab title, two int drawable values and a showNew flag; each setter returns this so calls
 * can be chained, e.g. new MarketingToolPagerAdapterBean().setTitle(t).setShowNew(true).
 */
package com.example.newenergy.labage.bean;

public class MarketingToolPagerAdapterBean {
    private String title;
    /**
     * Both drawable ints default to 0 until set, and 0 is never a valid Android resource id.
     */
    private int blueDrawable;
    private int yellowDrawable;
    private boolean showNew;

    public String getTitle() {
        return title;
    }

    public MarketingToolPagerAdapterBean setTitle(String title) {
        this.title = title;
        return this;
    }

    public int getBlueDrawable() {
        return blueDrawable;
    }

    public MarketingToolPagerAdapterBean setBlueDrawable(int blueDrawable) {
        this.blueDrawable = blueDrawable;
        return this;
    }

    public int getYellowDrawable() {
        return yellowDrawable;
    }

    public MarketingToolPagerAdapterBean setYellowDrawable(int yellowDrawable) {
        this.yellowDrawable = yellowDrawable;
        return this;
    }

    public boolean isShowNew() {
        return showNew;
    }

    public MarketingToolPagerAdapterBean setShowNew(boolean showNew) {
        this.showNew = showNew;
        return this;
    }
}
