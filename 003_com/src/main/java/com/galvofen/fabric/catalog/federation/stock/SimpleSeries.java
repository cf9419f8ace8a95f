package com.galvofen.fabric.catalog.federation.stock;

import com.galvofen.fabric.catalog.federation.ValueSeries;
import com.galvofen.wsf.support.types.TypedLexicalValue;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A simple value series using a collection to determine its
 * contents.  Values are kept in insertion order without
 * duplicates, and iteration runs over a read-only view of them.
 */
public class SimpleSeries implements ValueSeries {
	private final LinkedHashSet _values;
	private final Set _readonly;

	public SimpleSeries() {
		_values = new LinkedHashSet();
		// The view reflects later additions, and its iterators reject remove(), so callers cannot
		// alter the series.
		_readonly = Collections.unmodifiableSet(_values);
	}

	public void addValue(final TypedLexicalValue value) {
		// An equal value already present is ignored and keeps its original position.
		_values.add(value);
	}

	public Iterator iterator() {
		return _readonly.iterator();
	}
	
	public String toString() {
		return _values.toString();
	}
}
