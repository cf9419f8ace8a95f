package com.galvofen.fabric.triples;

import java.util.List;

/**
 * An ordered list of {@link TripleOp}s to run against a triple store.
 */
public interface ChangeScript {

    /**
     * Removes every operation.
     */
    void clear();

    /**
     * Appends an operation to the end of the script.
     */
    void addTripleOp(TripleOp op);

    /**
     * @return the operations in the order they were added.
     */
    List getOperations();

    /**
     * @return a script that undoes this one.
     */
    ChangeScript inverse();
}
