/*
 * Collects triple operations in the order they are added and hands them out through a read-only
 * view backed by the same list, so later adds and clears show through it; inversion is not
 * supported here.
 */
package com.galvofen.fabric.triples;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ChangeScriptImpl implements ChangeScript {

    private final List _changes = new ArrayList();
    private final List _unmodifiable = Collections.unmodifiableList(_changes);
    
    public ChangeScriptImpl() {
        super();
    }

    public void clear() {
        _changes.clear();
    }

    public void addTripleOp(final TripleOp op) {
        _changes.add(op);
    }

    public List getOperations() {
        return _unmodifiable;
    }

    public ChangeScript inverse() {
        throw new UnsupportedOperationException();
    }
    
    public String toString() {
        return new StringBuffer()
                .append("ChangeScriptImpl(").append(getOperations())
                .append(")")
                .toString(); 
    }

}
