/*
 * Immutable holder of a single label string, fixed when the object is built.
 */
package com.example.newenergy.labage.widget;

/**
 * One label above a ScaleSeekBar stop.
 */
public class WithTag {

    private final String tag;

    public WithTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
