package com.galvofen.fabric.event;

import com.galvofen.fabric.xml.XmlException;

/**
 * Signals an invalid management event, or one that could not be read, written or sent.
 */
public class EventException extends XmlException {

    private static final long serialVersionUID = 1L;

    public EventException(String message) {
        super(message);
    }

    public EventException(String message, Throwable cause) {
        super(message, cause);
    }

    public EventException(Throwable cause) {
        super(cause);
    }
}
