/*
 * Pair of image and video strings, read-only, null until filled.
 */
package com.example.newenergy.labage.bean;

public class GreatTimeBean {
    private String image;
    private String video;

    public String getImage() {
        return image;
    }

    public String getVideo() {
        return video;
    }
}
