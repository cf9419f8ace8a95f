package com.galvofen.webapp.exception;

/**
 * A fault of the program itself (a bad expression, a missing page registration), not of the
 * user's input.
 */
public class DevException extends SquelchException {

    public DevException(String msg) {
        super(msg);
    }

    public DevException(Throwable t) {
        super(t);
    }
}
