/*
 * The fields have no setters and are filled from outside; both checks compare status as text.
 */
package com.example.newenergy.labage.base;

/**
 * Envelope of every API reply: {"status": "0", "msg": "...", "data": ...}. Status "0" is success;
 * LOGIN_LOST means the token is missing or expired and the user has to sign in again.
 */
public class HttpData<T> {
    public static final String SUCCESS = "0";
    public static final String LOGIN_LOST = "401";

    private String status;
    private String msg;
    private T data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        // A null status is never a success.
        return SUCCESS.equals(status);
    }

    public boolean isLogin() {
        // True for every status except "401", including a null or missing status.
        return !LOGIN_LOST.equals(status);
    }
}
