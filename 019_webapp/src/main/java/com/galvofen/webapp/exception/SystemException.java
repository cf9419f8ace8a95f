/*
 * Unchecked wrapper that keeps the given exception as both its cause and its original.
 */
package com.galvofen.webapp.exception;

public class SystemException extends SquelchException {
    public SystemException(Exception e) {
        super(e);
    }   
}
