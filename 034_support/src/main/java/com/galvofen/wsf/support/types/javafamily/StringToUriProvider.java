/*
 * Converts String values into java.net.URI; canFrom and canTo match by class identity, and coerce
 * returns CONTINUE for unparseable strings.
 */
package com.galvofen.wsf.support.types.javafamily;

import com.galvofen.wsf.support.types.CoercionProvider;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * {@link CoercionProvider} that supports converting strings to Java URIs.
 *
 */
class StringToUriProvider implements CoercionProvider {

	public boolean canFrom(Object from) {
		return String.class == from;
	}

	public boolean canTo(Object to) {
		return URI.class == to;
	}

	public Object coerce(Object in, Object to) {
		if (to == URI.class) {
			try {
				// A non-String input throws ClassCastException here, which the catch does not
				// handle.
				return new URI((String) in);
			} catch (URISyntaxException e) {
				// intentionally swallowed
			}
		}

		// Reached when the target is not URI or the string fails URI syntax.
		return CONTINUE;
	}

}
