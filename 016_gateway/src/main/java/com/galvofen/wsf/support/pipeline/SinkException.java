package com.galvofen.wsf.support.pipeline;

/**
 * Signals that a sink could not take an element, for example because its queue is full or a
 * stage is missing.
 */
public class SinkException extends Exception {

    private static final long serialVersionUID = 1L;

    public SinkException(String message) {
        super(message);
    }

    public SinkException(String message, Throwable cause) {
        super(message, cause);
    }
}
