package com.galvofen.wsf.engine.policy;

import com.galvofen.wsf.engine.context.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The effective policy for a context: its assertions, the time range it is valid in and, when the
 * context asked for it, how it was computed.
 */
public class Policy {

    private final Context _context;

    private final List _assertions = new ArrayList();

    private PolicyComputation _computation;

    private long _effectiveDate;

    private long _expiration;

    public Policy(Context context) {
        _context = context;
    }

    public Context getContext() {
        return _context;
    }

    public void addAssertion(Assertion assertion) {
        _assertions.add(assertion);
    }

    /**
     * Removes the assertion at the index; later assertions move down by one.
     */
    public Assertion removeAssertion(int index) {
        return (Assertion) _assertions.remove(index);
    }

    public int getAssertionCount() {
        return _assertions.size();
    }

    public Assertion getAssertionAt(int index) {
        return (Assertion) _assertions.get(index);
    }

    public PolicyComputation getComputation() {
        return _computation;
    }

    public void setComputation(PolicyComputation computation) {
        _computation = computation;
    }

    /**
     * @return the instant, in milliseconds, from which the policy holds.
     */
    public long getEffectiveDate() {
        return _effectiveDate;
    }

    public void setEffectiveDate(long effectiveDate) {
        _effectiveDate = effectiveDate;
    }

    /**
     * @return the instant, in milliseconds, from which the policy no longer holds.
     */
    public long getExpiration() {
        return _expiration;
    }

    public void setExpiration(long expiration) {
        _expiration = expiration;
    }

    public String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append("Policy[context=");
        buf.append(_context == null ? null : _context.getContextIdentifier());
        buf.append(", assertions=").append(_assertions);
        if (_computation != null) {
            buf.append(", computation=").append(_computation);
        }
        buf.append("]");
        return buf.toString();
    }
}
