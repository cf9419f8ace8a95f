/*
 * Unchecked exception that can wrap a cause and rethrow it later; rethrow throws the wrapped
 * original when one was given, and otherwise throws itself.
 */
package com.galvofen.webapp.exception;

public class SquelchException extends RuntimeException {
    private Throwable orig;
    
    SquelchException(Throwable t) {
        this(null, t);
    }
    SquelchException(String msg, Throwable t) {
        super(msg, t);
        this.orig = t;
    }
    public SquelchException(String msg) {
        super(msg);
    }
    
    public Throwable getOriginal() {
        return this.orig;
    }
    
    public void rethrow() throws Throwable { throw this.orig != null ? this.orig : this; }
}
