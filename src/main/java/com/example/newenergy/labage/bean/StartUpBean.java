/*
 * Getters only: a fresh instance returns null for img and 0 for time.
 */
package com.example.newenergy.labage.bean;

/** 启动页：图片地址与展示秒数 */
public class StartUpBean {
    private String img;
    private int time;

    public String getImg() {
        return img;
    }

    public int getTime() {
        return time;
    }
}
