package com.galvofen.fabric.catalog.federation;

import java.util.Iterator;

/**
 * Represents an object accessible under some federated query.  The
 * {@link #iterator()} method might perform real computations;
 * therefore, once a query result is acquired, it is assumed that
 * all references to it will be used.
 *
 */
public abstract class FederatedResult
extends ExpiringContent {
	
	/**
	 * Implementations may compute results here, so callers should use a result once they have
	 * obtained it.
	 */
	public abstract Iterator iterator();
}
