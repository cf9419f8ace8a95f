package com.galvofen.fabric.catalog.federation;

/**
 * Constants associated with the federation subsystem.
 *
 */
public interface FederationConstants {
    /**
     * URI reference for the LocalId type defined in the federation
     * ontology.
     */
    public static final String LOCAL_ID_TYPE = "http://zalrodex.com/fabric/federation#LocalId";
}
