/*
 * Shared URI constants for RDF, RDFS and OWL: three namespace URIs, plus term URIs built by
 * resolving a local name against one of those namespaces.
 */
package com.galvofen.framework.model;

import com.galvofen.wsf.support.uri.URIs;

import java.net.URI;

/**
 * Contains predicate/object constants for references to resources that are 
 * needed to perform model operations.
 * 
 */
public interface PredicateConstants {
    public static final URI RDFS_NS = URIs.create("http://www.w3.org/2000/01/rdf-schema#");
    public static final URI OWL_NS = URIs.create("http://www.w3.org/2002/07/owl#");
    public static final URI RDF_NS = URIs.create("http://www.w3.org/1999/02/22-rdf-syntax-ns#");

    /**
     * Interface fields are initialized in textual order, so the namespace constants above must
     * stay declared before the terms built from them.
     */
    public static final URI TYPE_OF = URIs.toAbsoluteURI(RDF_NS,"type");
    public static final URI OWL_CLASS = URIs.toAbsoluteURI(OWL_NS,"Class");
    public static final URI OWL_THING = URIs.toAbsoluteURI(OWL_NS,"Thing");
    public static final URI SUBCLASS_OF = URIs.toAbsoluteURI(RDFS_NS,"subClassOf");
    /**
     * USES_INTERFACE is written out in full rather than built from one of the namespace constants.
     */
    public static final URI USES_INTERFACE = URIs.create("http://www.zalrodex.com/2005/06/base-catalog#usesInterface");
    public static final URI RDFS_LABEL = URIs.toAbsoluteURI(RDFS_NS,"label");
    public static final URI RDFS_COMMENT = URIs.toAbsoluteURI(RDFS_NS,"comment");
    public static final URI RDFS_RESOURCE = URIs.toAbsoluteURI(RDFS_NS,"Resource");
}
