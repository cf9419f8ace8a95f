package com.galvofen.fabric.triples;

/**
 * Marks one operation of a {@link ChangeScript}, such as {@link TripleAssert} or
 * {@link TripleRetract}.
 */
public interface TripleOp {
}
