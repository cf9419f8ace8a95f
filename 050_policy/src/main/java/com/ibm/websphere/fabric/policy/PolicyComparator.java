package com.ibm.websphere.fabric.policy;

/**
 * The ways an ideal value can constrain a candidate value, by name.
 */
public enum PolicyComparator {
    EQUAL,
    NOT_EQUAL,
    LESS_THAN,
    LESS_OR_EQUAL,
    MORE_THAN,
    MORE_OR_EQUAL,
    SUBSET_OF,
    SUPERSET_OF,
    INTERSECTS_WITH,
    MATCHES_EXPRESSION,
    SAME_DATE,
    BEFORE_DATE,
    AFTER_DATE,
    ON_OR_BEFORE_DATE,
    ON_OR_AFTER_DATE;
}
