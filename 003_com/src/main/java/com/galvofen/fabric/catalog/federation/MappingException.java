package com.galvofen.fabric.catalog.federation;

/**
 * Thrown when an object or value cannot be mapped between native and internal
 * representations.
 * 
 */
public class MappingException
extends RuntimeException {

	/**
	 * Constructs a new exception with the specified description.
	 * 
	 * @param message the exception's description.
	 */
	public MappingException(final String message) {
		// Unchecked, so callers of lookup are not forced to catch it.
		super(message);
	}
}
