/*
 * Pair of type and title strings, read-only, null until filled.
 */
package com.example.newenergy.labage.bean;

public class ShareTitleBean {
    private String type;
    private String title;

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }
}
