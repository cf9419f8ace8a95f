package com.galvofen.fabric.engine.gateway;

/**
 * Signals that a session was aborted. Can optionally carry a numeric signal.
 */
public class SessionAbortedException extends Exception {

    /**
     * Stays 0 unless setSignal is called.
     */
    private int _signal;

    public SessionAbortedException() {
        super();
    }

    public SessionAbortedException(String message) {
        super(message);
    }

    public SessionAbortedException(Throwable cause) {
        super(cause);
    }

    public SessionAbortedException(String message, Throwable cause) {
        super(message, cause);
    }

    public int getSignal() {
        return _signal;
    }

    public void setSignal(int signal) {
        _signal = signal;
    }

    /**
     * Returns the cause of a session abort, or the given exception itself.
     */
    public static Throwable unwrap(final Exception ex) {
        // Only a SessionAbortedException with a cause is unwrapped. The error from abort("x",
        // ioEx) unwraps to ioEx, the one from abort("x") to itself, and null gives null.
        return (ex instanceof SessionAbortedException
                && ex.getCause() != null)
                ? ex.getCause()
                : ex;
    }
}
