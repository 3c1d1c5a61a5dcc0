/*
 * Mutable holder for a single token string, null until setToken is called.
 */
package com.example.newenergy.labage.bean;

public class Token {
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
