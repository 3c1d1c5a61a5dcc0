/*
 * Read-only record of a name with two counts, daily and finish; nothing here sets them, so a new
 * instance reads 0, 0 and null.
 */
package com.example.newenergy.labage.bean;

public class SourceActionBean {
    private int daily;
    private int finish;
    private String name;

    public int getDaily() {
        return daily;
    }

    public int getFinish() {
        return finish;
    }

    public String getName() {
        return name;
    }
}
