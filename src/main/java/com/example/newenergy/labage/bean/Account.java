/*
 * Mutable holder for an account name, avatar and password; each setter stores the value as given,
 * with no check for null or empty input.
 */
package com.example.newenergy.labage.bean;

public class Account {
    private String account;
    private String avatar;
    private String password;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
