/*
 * Holds a fixed set of comparison operators, each registered under its symbol in a static map when
 * it is constructed, so comparatorFor can find it; an unknown symbol yields null.
 */
package com.galvofen.wsf.engine.policy.lhs;

import java.util.HashMap;
import java.util.Map;

/**
 * Enumeration of value comparison methods.
 */
public class ValueComparator {

	/**
	 * Must be declared before the constants, because static initializers run in text order and
	 * each constructor writes into this map.
	 */
	private static final Map SYMBOL_TO_INSTANCE = new HashMap();

	public static final ValueComparator EQUALITY_COMPARATOR = new ValueComparator("=");
	public static final ValueComparator INEQUALITY_COMPARATOR = new ValueComparator("neq");
	public static final ValueComparator LESS_THAN_COMPARATOR = new ValueComparator("<");
	public static final ValueComparator GREATER_THAN_COMPARATOR = new ValueComparator(">");

	public static ValueComparator comparatorFor(final String symbol) {
		return (ValueComparator) SYMBOL_TO_INSTANCE.get(symbol);
	}

	private final String _symbol;

	/**
	 * Registering a second instance with an existing symbol replaces the earlier one in the lookup
	 * map.
	 */
	ValueComparator(String symbol) {
		_symbol = symbol;
		SYMBOL_TO_INSTANCE.put(symbol, this);
	}

	String getSymbol() {
		return _symbol;
	}

}
