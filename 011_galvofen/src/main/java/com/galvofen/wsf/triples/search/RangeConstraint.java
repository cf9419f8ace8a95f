/*
 * Value range on one XSD type, built from at most one lower bound, one upper bound and one
 * excluded value. Shared Restriction singletons tighten a RangeConstraint in place by writing its
 * private fields, and later calls keep only the tighter bound. Readers check the isXSpecified
 * methods before using an operator and value.
 */
package com.galvofen.wsf.triples.search;

/**
 * Restricts value to a range.
 */
public final class RangeConstraint extends NodeConstraint {

    public static final Restriction LESS_THAN = new LessThanRestriction();
    public static final Restriction LESS_EQUAL = new LessEqualRestriction();
    public static final Restriction GREATER_EQUAL = new GreaterEqualRestriction();
    public static final Restriction GREATER_THAN = new GreaterThanRestriction();
    public static final Restriction NOT_EQUAL = new NotEqualRestriction();

    /**
     * Fixed at construction; the restrictions never check values against it.
     */
    private final String _typeUri;
    private String _lessOp;
    private Object _lessVal;
    private String _greaterOp;
    private Object _greaterVal;
    private String _notEqualsOp;
    private Object _notEqualsVal;

    /**
     * Creates an unrestricted range on the given type.
     * @param typeUri
     */
    public RangeConstraint(final String typeUri) {
        this._typeUri = typeUri;
    }

    public String getLessOperator() {
        return _lessOp;
    }

    public Object getLessValue() {
        return _lessVal;
    }

    /**
     * A bound counts only when both its operator and value are set.
     */
    public boolean isLessSpecified() {
        return (_lessOp != null && _lessVal != null);
    }

    public String getGreaterOperator() {
        return _greaterOp;
    }

    public Object getGreaterValue() {
        return _greaterVal;
    }

    public boolean isGreaterSpecified() {
        return (_greaterOp != null && _greaterVal != null);
    }

    public String getNotEqualsOperator() {
        return _notEqualsOp;
    }

    public Object getNotEqualsValue() {
        return _notEqualsVal;
    }

    public boolean isNotEqualsSpecified() {
        return (_notEqualsOp != null && _notEqualsVal != null);
    }

    public void apply(QueryNode node, ConstraintHandler handler) {
        handler.handle(node, this);
    }

    public String getTypeUri() {
        return _typeUri;
    }

    public String toString() {
        StringBuffer buffer = new StringBuffer();
        // A greater-than 3 and less-equal 9 range on type t prints " > 3(t) <= 9": lower bound,
        // type in parentheses, then upper bound.
        if (_greaterOp != null) {
            buffer.append(_greaterOp);
            buffer.append(_greaterVal);
        }
        buffer.append('(').append(_typeUri).append(')');
        if (_lessOp != null) {
            buffer.append(_lessOp);
            buffer.append(_lessVal);
        }
        return buffer.toString();
    }

    /**
     * Strategy shared across all ranges: restrict merges one bound into the given range, and the
     * value must be comparable with any bound already there.
     */
    public static abstract class Restriction {
        public abstract void restrict(RangeConstraint range, Comparable value);
    }

    private static class LessThanRestriction extends Restriction {
        static final String OPERATOR = " < ";

        public void restrict(final RangeConstraint range, final Comparable value) {
            String cop = range._lessOp;
            Object cval = range._lessVal;

            // Replaces on a smaller or equal value, so an equal strict bound beats a non-strict
            // one: LESS_EQUAL 10 then LESS_THAN 10 leaves " < " 10.
            if (cop == null || cval == null || value.compareTo(cval) <= 0) {
                range._lessOp = OPERATOR;
                range._lessVal = value;
            }
        }
    }

    private static class LessEqualRestriction extends Restriction {
        static final String OPERATOR = " <= ";

        public void restrict(final RangeConstraint range, final Comparable value) {
            String cop = range._lessOp;
            Object cval = range._lessVal;

            // Replaces only on a strictly smaller value, so LESS_THAN 5 then LESS_EQUAL 5 keeps "
            // < " 5, and LESS_EQUAL 8 then 6 leaves 6.
            if (cop == null || cval == null || value.compareTo(cval) < 0) {
                range._lessOp = OPERATOR;
                range._lessVal = value;
            }
        }
    }

    private static class GreaterEqualRestriction extends Restriction {
        static final String OPERATOR = " >= ";

        public void restrict(final RangeConstraint range, final Comparable value) {
            String cop = range._greaterOp;
            Object cval = range._greaterVal;

            // Keeps the larger lower bound; an equal value leaves any existing strict " > " in
            // place.
            if (cop == null || cval == null || value.compareTo(cval) > 0) {
                range._greaterOp = OPERATOR;
                range._greaterVal = value;
            }
        }
    }

    private static class NotEqualRestriction extends Restriction {
        static final String OPERATOR = " <> ";

        /**
         * A range excludes one value; a later one replaces it.
         */
        public void restrict(final RangeConstraint range, final Comparable value) {
            range._notEqualsOp = OPERATOR;
            range._notEqualsVal = value;
        }
    }

    private static class GreaterThanRestriction extends Restriction {
        static final String OPERATOR = " > ";

        public void restrict(final RangeConstraint range, final Comparable value) {
            String cop = range._greaterOp;
            Object cval = range._greaterVal;

            // Replaces on a larger or equal value, so GREATER_EQUAL 3 then GREATER_THAN 3 leaves "
            // > " 3.
            if (cop == null || cval == null || value.compareTo(cval) >= 0) {
                range._greaterOp = OPERATOR;
                range._greaterVal = value;
            }
        }
    }

}
