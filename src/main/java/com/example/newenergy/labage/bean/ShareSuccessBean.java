/*
 * Holds an int integral value, 0 until filled, with no setter.
 */
package com.example.newenergy.labage.bean;

public class ShareSuccessBean {
    private int integral;

    public int getIntegral() {
        return integral;
    }
}
