/*
 * Immutable pair of strings fixed at construction; the one-argument constructor delegates to the
 * two-argument one.
 */
package com.example.newenergy.event;

/**
 * EventBus message: id says who it is for (see EventBusConstant), message what happened.
 */
public class MessageEvent {
    private final String id;
    private final String message;

    /**
     * No null checks: either value may be null when passed in here.
     */
    public MessageEvent(String id, String message) {
        this.id = id;
        this.message = message;
    }

    /** A message for everyone; the id is "" so subscribers can compare it safely. */
    public MessageEvent(String message) {
        this("", message);
    }

    public String getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }
}
