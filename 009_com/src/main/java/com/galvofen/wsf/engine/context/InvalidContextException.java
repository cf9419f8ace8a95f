package com.galvofen.wsf.engine.context;

/**
 * Signals a problem with a specific context.
 */
public class InvalidContextException extends ContextException {

    /**
     * A fixed serial version keeps serialized instances readable across builds. Change it only
     * when the serialized form changes.
     */
    private static final long serialVersionUID = -3740377336070481927L;

    /**
     * Creates an exception for a specified context.
     * @param context the context that is problematic
     * @param message a message explaining the problem
     * @param cause the cause of this exception
     */
    public InvalidContextException(Context context, String message, Throwable cause) {
        // Context, message and cause are passed to ContextException unchanged.
        super(context, message, cause);
    }

    /**
     * Creates an exception for a specified context.
     * @param context the context that is problematic
     * @param message a message explaining the problem
     */
    public InvalidContextException(Context context, String message) {
        super(context, message);
    }

    /**
     * Creates an exception for a specified context.
     * @param context the context that is problematic
     * @param cause the cause of this exception
     */
    public InvalidContextException(Context context, Throwable cause) {
        super(context, cause);
    }
}
