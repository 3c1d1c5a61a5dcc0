/*
 * Immutable pair of a count and a name, both fixed by the constructor, with no setters.
 */
package com.example.newenergy.labage.bean;

public class ReportSourceBean {
    private int sourceNum;
    private String sourceName;

    public ReportSourceBean(int sourceNum, String sourceName) {
        this.sourceNum = sourceNum;
        this.sourceName = sourceName;
    }

    public int getSourceNum() {
        return sourceNum;
    }

    public String getSourceName() {
        return sourceName;
    }
}
