/*
 * One orderImage string, read-only, null until filled by reflection.
 */
package com.example.newenergy.labage.bean;

public class OrderImageBean {
    private String orderImage;

    public String getOrderImage() {
        return orderImage;
    }
}
