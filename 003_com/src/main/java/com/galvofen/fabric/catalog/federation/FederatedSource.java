package com.galvofen.fabric.catalog.federation;

import java.util.List;

/**
 * Represents a component of the federation subsystem that can
 * respond to queries across some domain.
 */
public interface FederatedSource {
	/**
	 * Receives settings from the catalog that hosts this source.
	 */
	void initialize(FederationSettings params);
	
	/**
	 * Returns information about all types exposed by this source.
	 * 
	 * @return a list of supported type IDs.
	 */
	List getAllExposedTypes();
	
	/**
	 * Returns information about the queries (not including any
	 * associated parameter information) supported by this
	 * source.
	 * 
	 * @return a list of query names.
	 */
	List getAllSupportedQueryNames();

	/**
	 * Fetches one object by its source-local ID. A failure to map it is reported as
	 * MappingException, which is unchecked.
	 */
	FederatedObject lookup(LocalId id)
	throws MappingException;
	
	/**
	 * Test to determine whether this source can, in principle
	 * perform the provided query.  This method must return proper
	 * <strong>positive information</strong> &mdash; it must not
	 * return {@link Capability#ALWAYS} unless it is <strong>certain</strong>
	 * that <code>perform()</code> will succeed as long as the
	 * parameters are properly formed.
	 * 
	 * In practice, this simply means that the source's returned
	 * query name matches a query name reported by
	 * {@link #getAllSupportedQueryNames()}.
	 * 
	 * @param query the query to test.
	 * @return the capability of this source to perform the query.
	 */
	Capability canPerform(FederatedQuery query);
	
	/**
	 * Performs the query, using the provided values.
	 * 
	 * @param query the query to perform.  The arguments
	 * in the query's parameters must be well-formed.
	 * 
	 * @return the result of performing the query
	 */
	FederatedResult perform(FederatedQuery query);
}
