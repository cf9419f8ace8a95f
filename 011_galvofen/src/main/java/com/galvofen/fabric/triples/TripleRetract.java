/*
 * Records a removal as a StatementPattern rather than an Arc, so it can name statements with some
 * parts left unset; forArc(Arc) builds a pattern from one exact arc. The pattern is fixed at
 * creation.
 */
package com.galvofen.fabric.triples;

public final class TripleRetract implements TripleOp {
    
    public static TripleRetract create(final StatementPattern arcPattern) {
        return new TripleRetract(arcPattern);
    }

    private final StatementPattern _arcPattern;

    private TripleRetract(final StatementPattern arcPattern) {
        super();
        _arcPattern = arcPattern;
    }

    public StatementPattern getArcPattern() {
        return _arcPattern;
    }

    public String toString() {
        return new StringBuffer()
                .append("TripleRetract(")
                .append(_arcPattern)
                .append(")")
                .toString();
    }
}
