/*
 * An iterable series of values, such as a query parameter's values.
 */
package com.galvofen.fabric.catalog.federation;

import java.util.Iterator;

public interface ValueSeries {
	Iterator iterator();
}
