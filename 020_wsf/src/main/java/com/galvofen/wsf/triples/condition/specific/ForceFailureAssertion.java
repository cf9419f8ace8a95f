/*
 * An assertion that fails every time it runs and reports one empty failure context. It takes no
 * parameters and holds no state, so the prototype itself is the instance handed out.
 */
package com.galvofen.wsf.triples.condition.specific;

import com.galvofen.wsf.triples.assertions.FailedTripleAssertionContext;
import com.galvofen.wsf.triples.condition.internal.InternalAssertionFailure;
import com.galvofen.wsf.triples.condition.internal.OjbAssertionExecution;

import org.apache.ojb.broker.PersistenceBroker;

public final class ForceFailureAssertion implements OjbAssertionExecution {

    public static OjbAssertionExecution createPrototype() {
        return new ForceFailureAssertion();
    }


    public void execute(Integer writeVersion, PersistenceBroker broker)
            throws InternalAssertionFailure {
        throw InternalAssertionFailure.forOneContext(new FailedTripleAssertionContext());
    }

    /**
     * The same shared instance answers every request, whatever parameters are given.
     */
    public OjbAssertionExecution createFromPrototype(Object[] params) {
        return this; //can ignore params
    }
}
