/*
 * Four boolean switches, success, title, tuan and showPersonInfo, each with a getter and setter.
 * All start false, so a new instance has every switch off until a setter turns it on.
 */
package com.example.newenergy.labage.bean;

public class ShareSettingBean {
    private boolean success;
    private boolean title;
    private boolean tuan;
    private boolean showPersonInfo;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public boolean isTitle() {
        return title;
    }

    public void setTitle(boolean title) {
        this.title = title;
    }

    public boolean isTuan() {
        return tuan;
    }

    public void setTuan(boolean tuan) {
        this.tuan = tuan;
    }

    public boolean isShowPersonInfo() {
        return showPersonInfo;
    }

    public void setShowPersonInfo(boolean showPersonInfo) {
        this.showPersonInfo = showPersonInfo;
    }
}
