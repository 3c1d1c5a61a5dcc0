/*
 * Holds one account string; nothing here assigns it, so it reads null until filled by reflection.
 */
package com.example.newenergy.labage.bean;

public class AccountRedPacketBean {
    private String account;

    public String getAccount() {
        return account;
    }
}
