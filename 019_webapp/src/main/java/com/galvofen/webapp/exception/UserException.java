package com.galvofen.webapp.exception;

/**
 * A request the user can correct (e.g. a name that is already taken); its message is meant for
 * the user.
 */
public class UserException extends RuntimeException {

    public UserException(String msg) {
        super(msg);
    }
}
