package com.galvofen.wsf.engine.mediation;

import com.galvofen.wsf.engine.context.Context;

/**
 * Signals that no endpoint can serve a request; carries how far the selection got, when it was
 * recorded.
 */
public class EndpointNotFoundException extends Exception {

    private static final long serialVersionUID = -3342791683870452962L;

    private final transient Context _context;

    private final EndpointComputation _computation;

    public EndpointNotFoundException(String message) {
        this(message, (EndpointComputation) null);
    }

    public EndpointNotFoundException(Throwable cause) {
        this(cause, null);
    }

    public EndpointNotFoundException(String message, EndpointComputation computation) {
        super(message);
        _context = null;
        _computation = computation;
    }

    public EndpointNotFoundException(Throwable cause, EndpointComputation computation) {
        super(cause);
        _context = null;
        _computation = computation;
    }

    public EndpointNotFoundException(Context context, String message, EndpointComputation computation) {
        super(message);
        _context = context;
        _computation = computation;
    }

    /**
     * @return the context of the request, or null.
     */
    public Context getContext() {
        return _context;
    }

    /**
     * @return the selection recorded up to the failure, or null.
     */
    public EndpointComputation getComputation() {
        return _computation;
    }
}
