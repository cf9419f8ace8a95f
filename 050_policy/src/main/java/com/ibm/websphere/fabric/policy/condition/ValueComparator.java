package com.ibm.websphere.fabric.policy.condition;

import java.util.HashMap;
import java.util.Map;

/**
 * How a dimension's value is compared in a condition. Each comparator's symbol is the name of the
 * rule-engine function that performs the test ({@link #EQUALITY_COMPARATOR} is written as a plain
 * value match).
 */
public final class ValueComparator {

    /**
     * Must stay above the constants: static initialisers run in order, and each constructor
     * registers itself here.
     */
    private static final Map<String, ValueComparator> SYMBOL_TO_INSTANCE = new HashMap<String, ValueComparator>();

    public static final ValueComparator EQUALITY_COMPARATOR = new ValueComparator("=");
    public static final ValueComparator INEQUALITY_COMPARATOR = new ValueComparator("neq");
    public static final ValueComparator LESS_THAN_COMPARATOR = new ValueComparator("<");
    public static final ValueComparator LESS_THAN_EQUALS_COMPARATOR = new ValueComparator("<=");
    public static final ValueComparator GREATER_THAN_COMPARATOR = new ValueComparator(">");
    public static final ValueComparator GREATER_THAN_EQUALS_COMPARATOR = new ValueComparator(">=");
    /** The dimension's value is one of the given values. */
    public static final ValueComparator EXISTS_IN_COLLECTION_COMPARATOR = new ValueComparator("exists-in-collection");
    /** The dimension's value is none of the given values. */
    public static final ValueComparator NOT_IN_COLLECTION_COMPARATOR = new ValueComparator("not-in-collection");
    public static final ValueComparator ON_DATE_COMPARATOR = new ValueComparator("on-date");
    public static final ValueComparator BEFORE_DATE_COMPARATOR = new ValueComparator("before-date");
    public static final ValueComparator AFTER_DATE_COMPARATOR = new ValueComparator("after-date");
    public static final ValueComparator ON_OR_BEFORE_DATE_COMPARATOR = new ValueComparator("on-or-before-date");
    public static final ValueComparator ON_OR_AFTER_DATE_COMPARATOR = new ValueComparator("on-or-after-date");

    /**
     * @return the comparator with that symbol, or null for an unknown symbol
     */
    public static ValueComparator comparatorFor(String symbol) {
        return SYMBOL_TO_INSTANCE.get(symbol);
    }

    private final String _symbol;

    private ValueComparator(String symbol) {
        _symbol = symbol;
        SYMBOL_TO_INSTANCE.put(symbol, this);
    }

    /**
     * @return the symbol, the name of the rule-engine function of this comparator
     */
    public String getSymbol() {
        return _symbol;
    }

    @Override
    public String toString() {
        return _symbol;
    }
}
