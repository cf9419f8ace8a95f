/*
 * Static checks and conversions shared by the store code. The condition checks throw
 * IllegalStateException. The conversions coerce values to List or Integer and build CUri values
 * from strings or URIs.
 */
package com.galvofen.wsf.triples.store;

import com.galvofen.wsf.support.uri.CUri;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

final class StoreUtils {
	private static final Log LOG = LogFactory.getLog(StoreUtils.class);
	
	private StoreUtils() {}
	
	/**
	 * Passes only when the version rose by exactly one, e.g. 4 to 5. Going from 4 to 6, or staying
	 * at 4, is logged as an error and throws. A null argument fails on unboxing.
	 */
	static void ensureSingleVersionHop(final Integer fromVersion,
			final Integer newVersion) {
		if (fromVersion.intValue() + 1 != newVersion.intValue()) {
			final String msg = new StringBuffer().append(
					"Operation on store resulted "
							+ "in multiple version hops; version went from ")
					.append(fromVersion).append(" to ").append(newVersion)
					.toString();
			LOG.error(msg);
			throw new IllegalStateException(msg);
		}
	}
	
	static CUri cleanUri(String uri) {
		if (uri.indexOf('#')>=0) {
			return toUri(uri);
		}
		
		// no fragment separator yet; append one
		return toUri(new StringBuffer().append(uri).append("#").toString());
	}
	
	static void ensureNotNull(final Object obj) {
		if (null == obj) {
			throw new IllegalStateException(
					"Pre- or post-condition failure: object was incorrectly null");
		}
	}
	
	static void ensureSize(final Collection collection, final int expected) {
		if (expected != collection.size()) {
			final String msg = new StringBuffer()
					.append("Pre- or post-condition failure: expected collection of size ")
					.append(expected).append(": ").append(collection)
					.toString();
			throw new IllegalStateException(msg);
		}
	}
	
	/**
	 * An object array is wrapped as a fixed-size view backed by the array. A List is returned
	 * itself, any other Collection is copied, and null gives the immutable empty list. Anything
	 * else throws IllegalArgumentException.
	 */
	static List coerceToList(Object value) {
		List list = null;
		if (null == value) {
			list = Collections.EMPTY_LIST;
		} else if (value.getClass().isArray()) {
			list = Arrays.asList((Object[]) value);
		} else if (List.class.isAssignableFrom(value.getClass())) {
			list = (List) value;
		} else if (value instanceof Collection) {
			list = new ArrayList((Collection) value);
		} else {
			throw new IllegalArgumentException("Can't coerce to list: " + value);
		}
		return list;
	}
	
	/**
	 * Rejects only values above Integer.MAX_VALUE; for example 2147483648 throws.
	 */
	static Integer coerceToInteger(long value) {
		if (value > Integer.MAX_VALUE) {
			final String msg = new StringBuffer().append(
					"Won't coerce long that exceeds Integer.MAX_VALUE: ")
					.append(value).toString();
			throw new IllegalStateException(msg);
		}
		return new Integer((int) value);
	}

	/**
	 * Maps null to null, whereas toUri rejects null with IllegalArgumentException.
	 */
	static CUri toUriOrNull(final String value) {
		if (null == value) {
			return null;
		} else {
			return new CUri(value);
		}
	}

	static CUri toUri(final String value) {
		if (null == value) {
			throw new IllegalArgumentException("Caller used null for uri value");
		} else {
			return new CUri(value);
		}
	}

	static CUri toUri(final URI value) {
		return toUri(value.toString());
	}
}
