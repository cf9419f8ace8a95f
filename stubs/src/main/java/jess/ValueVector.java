package jess;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the rule engine API that the policy code calls (021_wsf
 * <code>com.galvofen.wsf.engine.policy.jess</code>, 050_policy
 * <code>com.ibm.ws.fabric.policy.jess</code>); not the engine itself.
 * <p>
 * An ordered list of values: the contents of a multislot, or the function name and arguments
 * handed to a {@link Userfunction}.
 */
public class ValueVector {

    private final List<Value> _values;

    public ValueVector() {
        _values = new ArrayList<Value>();
    }

    ValueVector(final List<Value> values) {
        _values = new ArrayList<Value>(values);
    }

    public int size() {
        return _values.size();
    }

    /**
     * @throws JessException when the index is outside 0..size()-1
     */
    public Value get(final int i) throws JessException {
        if (i < 0 || i >= _values.size()) {
            throw new JessException("ValueVector.get", "Index out of bounds:", i + " of " + _values.size());
        }
        return _values.get(i);
    }

    /**
     * Appends a value and returns this list, so calls can be chained.
     */
    public ValueVector add(final Value value) {
        _values.add(value);
        return this;
    }

    /**
     * A read-only view of the elements.
     */
    List<Value> asList() {
        return Collections.unmodifiableList(_values);
    }

    public boolean equals(final Object obj) {
        return (obj instanceof ValueVector) && _values.equals(((ValueVector) obj)._values);
    }

    public int hashCode() {
        return _values.hashCode();
    }

    /**
     * The elements separated by single spaces, without parentheses.
     */
    public String toString() {
        final StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < _values.size(); i++) {
            if (i > 0) {
                buffer.append(' ');
            }
            buffer.append(_values.get(i));
        }
        return buffer.toString();
    }
}
