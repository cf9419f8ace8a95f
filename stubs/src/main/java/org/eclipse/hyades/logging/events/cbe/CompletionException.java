/*
 * Small working replacement of the Common Base Event 1.0.1 model (no registry serves it): the
 * failure of a content handler that completes an event.
 */
package org.eclipse.hyades.logging.events.cbe;

public class CompletionException extends Exception {

    private static final long serialVersionUID = 1L;

    public CompletionException(String message) {
        super(message);
    }

    public CompletionException(String message, Throwable cause) {
        super(message, cause);
    }
}
