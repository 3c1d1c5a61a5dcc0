/*
 * One credits entry: an int credits amount with its service_name and created_at strings.
 */
package com.example.newenergy.labage.bean;

public class IntegralBean {
    private String created_at;
    private int credits;
    private String service_name;

    public String getCreated_at() {
        return created_at;
    }

    public int getCredits() {
        return credits;
    }

    public String getService_name() {
        return service_name;
    }
}
