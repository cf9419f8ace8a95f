/*
 * Pairs an optional Context with the message and cause; each constructor ends in one of the last
 * two, and both of those set the field.
 */
package com.galvofen.wsf.engine.context;

/**
 * Signals a problem with an invocation context; the context concerned may be null.
 */
public class ContextException extends Exception {

    private static final long serialVersionUID = 6142817405163553811L;

    /**
     * Transient, so getContext returns null once the exception has been deserialized.
     */
    private final transient Context _context;

    public ContextException(String message) {
        this(null, message, null);
    }

    public ContextException(Throwable cause) {
        // The cast selects the Context constructor; a bare null would be ambiguous with the
        // (String, Throwable) overload.
        this((Context) null, cause);
    }

    public ContextException(String message, Throwable cause) {
        this(null, message, cause);
    }

    public ContextException(Context context, String message) {
        this(context, message, null);
    }

    public ContextException(Context context, Throwable cause) {
        super(cause);
        _context = context;
    }

    public ContextException(Context context, String message, Throwable cause) {
        super(message, cause);
        _context = context;
    }

    /**
     * @return the context concerned, or null.
     */
    public Context getContext() {
        return _context;
    }
}
