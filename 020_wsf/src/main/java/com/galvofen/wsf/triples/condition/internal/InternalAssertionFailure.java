package com.galvofen.wsf.triples.condition.internal;

import com.galvofen.wsf.triples.assertions.FailedTripleAssertionContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Thrown by an {@link OjbAssertionExecution} whose assertion does not hold. It carries the
 * {@link FailedTripleAssertionContext}s that tell where the assertion failed.
 */
public final class InternalAssertionFailure extends RuntimeException {

    private final List _contexts;

    /**
     * @param contexts the {@link FailedTripleAssertionContext}s of the failure.
     */
    public static InternalAssertionFailure forContexts(List contexts) {
        return new InternalAssertionFailure(contexts);
    }

    public static InternalAssertionFailure forOneContext(FailedTripleAssertionContext context) {
        return new InternalAssertionFailure(Collections.singletonList(context));
    }

    private InternalAssertionFailure(List contexts) {
        super("Triple assertion failed: " + contexts);
        _contexts = new ArrayList(contexts);
    }

    /**
     * @return the {@link FailedTripleAssertionContext}s of the failure.
     */
    public List getContexts() {
        return Collections.unmodifiableList(_contexts);
    }
}
