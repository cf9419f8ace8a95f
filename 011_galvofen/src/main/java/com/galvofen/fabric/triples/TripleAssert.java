/*
 * Records that one Arc is to be added, as an operation a ChangeScript can hold; the arc is fixed
 * at creation through create, and toString shows it.
 */
package com.galvofen.fabric.triples;

public final class TripleAssert implements TripleOp {
    
    public static TripleAssert create(final Arc arc) {
        return new TripleAssert(arc);
    }

    private Arc _arc;

    private TripleAssert(final Arc arc) {
        super();
        _arc = arc;
    }

    public Arc getArc() {
        return _arc;
    }

    public String toString() {
        return new StringBuffer()
                .append("TripleAssert(")
                .append(_arc)
                .append(")")
                .toString();
    }
}
