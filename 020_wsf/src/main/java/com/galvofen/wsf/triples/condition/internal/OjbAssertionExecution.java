package com.galvofen.wsf.triples.condition.internal;

import org.apache.ojb.broker.PersistenceBroker;

/**
 * Interface for assertion execution in conjunction with OJB.
 */
public interface OjbAssertionExecution {

    /**
     * Executes the assertion. After this, if a particular assertion should
     * fail it's execution, this method throws {@link InternalAssertionFailure}.
     *
     * @throws InternalAssertionFailure if the assertion fails.
     */
    public void execute(Integer writeVersion, PersistenceBroker broker)
            throws InternalAssertionFailure;


    /**
     * Returns an assertion bound to params. The factory keeps one prototype per name and reuses it
     * on every call, so an implementation that returns itself must hold no per-call state.
     */
    public OjbAssertionExecution createFromPrototype(Object[] params);
}
