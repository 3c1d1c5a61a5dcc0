/*
 * Holds three selection flags that callers can only set; the class offers no way to read them
 * back.
 */
package com.example.newenergy.labage.bean;

public class ShareTitleSelectBean {
    private boolean first;
    private boolean two;
    private boolean three;

    public void setFirst(boolean first) {
        this.first = first;
    }

    public void setTwo(boolean two) {
        this.two = two;
    }

    public void setThree(boolean three) {
        this.three = three;
    }
}
