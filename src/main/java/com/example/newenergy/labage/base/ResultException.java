/*
 * Unchecked exception that keeps the reply's status string beside the message it passes to
 * RuntimeException, so callers can branch on getStatus().
 */
package com.example.newenergy.labage.base;

/**
 * A reply whose status is not success (or whose login was lost): the message is the server's msg.
 */
public class ResultException extends RuntimeException {
    private final String status;

    public ResultException(String status, String msg) {
        super(msg);
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
