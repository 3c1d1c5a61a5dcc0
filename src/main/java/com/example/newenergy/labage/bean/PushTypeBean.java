/*
 * Holds one tpp string, read-only, null until filled.
 */
package com.example.newenergy.labage.bean;

public class PushTypeBean {
    private String tpp;

    public String getTpp() {
        return tpp;
    }
}
