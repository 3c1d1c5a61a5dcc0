/*
 * Single int count, 0 until filled, with no setter.
 */
package com.example.newenergy.labage.bean;

public class MessageUnreadBean {
    private int count;

    public int getCount() {
        return count;
    }
}
