/*
 * Stand-in for the common event infrastructure's checked failure.
 */
package com.ibm.events;

public class EventsException extends Exception {

    private static final long serialVersionUID = 1L;

    public EventsException(String message) {
        super(message);
    }

    public EventsException(String message, Throwable cause) {
        super(message, cause);
    }
}
