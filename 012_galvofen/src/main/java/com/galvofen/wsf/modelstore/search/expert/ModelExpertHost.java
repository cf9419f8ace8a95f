package com.galvofen.wsf.modelstore.search.expert;

import com.galvofen.wsf.modelstore.impl.MetadataRegistryLookup;
import com.galvofen.wsf.triples.search.TripleQuery;

import java.util.List;

/**
 * What the query experts of the model store need from the store they rewrite queries for.
 */
public interface ModelExpertHost extends MetadataRegistryLookup {
	/**
	 * @return the type URI of the instance at the version.
	 */
	public String determineInstanceType(long versionNumber, String uri);

	/**
	 * Runs a query whose single result column is needed before the outer query can be rewritten.
	 *
	 * @return the values of the first result column that are of the result type.
	 */
	public List runPrerequisiteQuery(Class resultType, TripleQuery prerequisiteQuery);
}
