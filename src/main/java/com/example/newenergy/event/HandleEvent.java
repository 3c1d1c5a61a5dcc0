/*
 * Immutable pair fixed at construction; the payload is untyped, so subscribers match on the id and
 * cast the message themselves.
 */
package com.example.newenergy.event;

/**
 * EventBus message carrying a value (e.g. a Boolean) under an id such as "is_agree_rule".
 */
public class HandleEvent {
    private final Object message;
    private final String id;

    public HandleEvent(Object message, String id) {
        this.message = message;
        this.id = id;
    }

    public Object getMessage() {
        return message;
    }

    public String getId() {
        return id;
    }
}
