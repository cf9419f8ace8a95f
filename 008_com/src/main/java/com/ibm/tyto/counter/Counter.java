package com.ibm.tyto.counter;

/**
 * Hands out unique numbers for a pattern such as "urn:x:{0}".
 */
public interface Counter {

	/**
	 * Returns the next number whose substitution into the pattern is not yet taken, and takes it.
	 */
	long getNextId(String pattern);
}
