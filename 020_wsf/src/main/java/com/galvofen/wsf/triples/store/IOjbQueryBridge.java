package com.galvofen.wsf.triples.store;

import com.galvofen.framework.triples.SubsetSpecification;
import com.galvofen.wsf.triples.search.QueryTransform;

import java.util.List;

/**
 * Bridges SubsetSpecifications from the external world to the execution of triple-queries
 */
public interface IOjbQueryBridge {
    /**
     * Registers a transform of all RDQL queries which might be run by this instance.
     *
     * @param transform Transform to be applied
     */
    void registerTransform(QueryTransform transform);

    /**
     * Runs the query held by spec against the given concrete version and returns one element per
     * result row.
     */
    List find(long concreteVersion, SubsetSpecification spec);
}
