/*
 * Two int counts, clue and order, read-only and 0 by default.
 */
package com.example.newenergy.labage.bean;

public class NewClueAndOrderNumberBean {
    private int clue;
    private int order;

    public int getClue() {
        return clue;
    }

    public int getOrder() {
        return order;
    }
}
