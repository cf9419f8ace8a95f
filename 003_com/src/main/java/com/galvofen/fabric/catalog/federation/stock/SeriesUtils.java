/*
 * Supplies ValueSeries instances without exposing their classes: one shared empty series and a
 * series holding a single value. Each iterator() call builds a new read-only iterator, so the same
 * series can be walked more than once.
 */
package com.galvofen.fabric.catalog.federation.stock;

import com.galvofen.fabric.catalog.federation.ValueSeries;
import com.galvofen.wsf.support.types.TypedLexicalValue;

import java.util.Collections;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SeriesUtils {
	/**
	 * One instance serves every caller, since its iterator never yields an element and it holds no
	 * state.
	 */
	private static final ValueSeries EMPTY_SERIES =
		new ValueSeries() {
			public Iterator iterator() {
				return Collections.EMPTY_LIST.iterator();
			}
			
			public String toString() {
				return "[]";
			}
		};

	private SeriesUtils() {
		// do not instantiate
	}
	
	public static ValueSeries emptySeries() {
		return EMPTY_SERIES;
	}
	
	public static ValueSeries forValue(final TypedLexicalValue value) {
		return new SingleValue(value);
	}
	
	private static class SingleValue
	implements ValueSeries {
		private final TypedLexicalValue _value;
		
		SingleValue(final TypedLexicalValue value) {
			_value = value;
		}
		
		public Iterator iterator() {
			return new Iterator() {
				// Each iterator keeps its own flag; it is true until next() returns the value
				// once, after which hasNext() is false and another next() throws
				// NoSuchElementException.
				private boolean _hasMore = true;
			
				public void remove() {
					throw new UnsupportedOperationException();
				}
			
				public boolean hasNext() {
					return _hasMore;
				}
			
				public Object next() {
					if (_hasMore) {
						_hasMore = false;
						return _value;
					}
					throw new NoSuchElementException();
				}
			};
		}
		
		public String toString() {
			return "[" + _value + "]";
		}
	}
}
