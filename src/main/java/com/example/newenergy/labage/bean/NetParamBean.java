/*
 * Mutable holder for a token, a long timestamp and a sign string; the setters store values
 * unchanged and nothing here computes or checks the sign.
 */
package com.example.newenergy.labage.bean;

public class NetParamBean {
    private String token;
    private long timestamp;
    private String sign;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
