/*
 * Read-only pair of an image string and a title, with no setters.
 */
package com.example.newenergy.labage.bean;

public class AuthorHintInfoBean {
    private String img;
    private String title;

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }
}
