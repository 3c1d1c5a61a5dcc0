/*
 * Holds one phone_x string with a getter only; null until filled.
 */
package com.example.newenergy.labage.bean;

public class PrivacyPhoneBean {
    private String phone_x;

    public String getPhone_x() {
        return phone_x;
    }
}
