/*
 * One history row: a remark text and its created_at string, both read-only here.
 */
package com.example.newenergy.labage.bean;

public class ClueHistoryBean {
    private String remark;
    private String created_at;

    public String getRemark() {
        return remark;
    }

    public String getCreated_at() {
        return created_at;
    }
}
