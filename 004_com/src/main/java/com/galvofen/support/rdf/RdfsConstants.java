/*
 * Defines the RDFS namespace and its vocabulary terms as string constants, each paired with a CUri
 * built from the same string by CUri.create. Every term string is the namespace followed by a
 * local name, so RDFS_LABEL is the namespace with "label" appended. The interface extends
 * XsdTypeUris, so implementers get the XSD type URI constants as well. Interface fields are
 * implicitly static and final, and all the CUri objects are created when the interface is
 * initialized.
 */
package com.galvofen.support.rdf;

import com.galvofen.wsf.support.uri.CUri;

/**
 * This interface defines various RDFS vocabulary terms.
 */
public interface RdfsConstants extends XsdTypeUris {

    // various schema constants
    String RDFS_NS = "http://www.w3.org/2000/01/rdf-schema#";
    /**
     * Each CUri is derived from the string just above it, so changing a term string also changes
     * its CUri; keep the two in adjacent pairs.
     */
    CUri RDFS_NS_CURI = CUri.create(RDFS_NS);
    String RDFS_CLASS = RDFS_NS + "Class";
    CUri RDFS_CLASS_CURI = CUri.create(RDFS_CLASS);
    String RDFS_DATATYPE = RDFS_NS + "Datatype";
    CUri RDFS_DATATYPE_CURI = CUri.create(RDFS_DATATYPE);
    String RDFS_CONSTRAINT_PROPERTY = RDFS_NS + "ConstraintProperty";
    CUri RDFS_CONSTRAINT_PROPERTY_CURI = CUri.create(RDFS_CONSTRAINT_PROPERTY);
    String RDFS_CONTAINER = RDFS_NS + "Container";
    CUri RDFS_CONTAINER_CURI = CUri.create(RDFS_CONTAINER);
    String RDFS_CONTAINER_MEMBERSHIP_PROPERTY = RDFS_NS + "ContainerMembershipProperty";
    CUri RDFS_CONTAINER_MEMBERSHIP_PROPERTY_CURI = CUri.create(RDFS_CONTAINER_MEMBERSHIP_PROPERTY);
    String RDFS_CONSTRAINT_RESOURCE = RDFS_NS + "ConstraintResource";
    CUri RDFS_CONSTRAINT_RESOURCE_CURI = CUri.create(RDFS_CONSTRAINT_RESOURCE);
    String RDFS_LITERAL = RDFS_NS + "Literal";
    CUri RDFS_LITERAL_CURI = CUri.create(RDFS_LITERAL);
    String RDFS_RESOURCE = RDFS_NS + "Resource";
    CUri RDFS_RESOURCE_CURI = CUri.create(RDFS_RESOURCE);

    // property URIs
    String RDFS_COMMENT = RDFS_NS + "comment";
    CUri RDFS_COMMENT_CURI = CUri.create(RDFS_COMMENT);
    String RDFS_DOMAIN = RDFS_NS + "domain";
    CUri RDFS_DOMAIN_CURI = CUri.create(RDFS_DOMAIN);
    String RDFS_LABEL = RDFS_NS + "label";
    CUri RDFS_LABEL_CURI = CUri.create(RDFS_LABEL);
    String RDFS_IS_DEFINED_BY = RDFS_NS + "isDefinedBy";
    CUri RDFS_IS_DEFINED_BY_CURI = CUri.create(RDFS_IS_DEFINED_BY);
    String RDFS_RANGE = RDFS_NS + "range";
    CUri RDFS_RANGE_CURI = CUri.create(RDFS_RANGE);
    String RDFS_SEE_ALSO = RDFS_NS + "seeAlso";
    CUri RDFS_SEE_ALSO_CURI = CUri.create(RDFS_SEE_ALSO);
    String RDFS_SUB_CLASS_OF = RDFS_NS + "subClassOf";
    CUri RDFS_SUB_CLASS_OF_CURI = CUri.create(RDFS_SUB_CLASS_OF);
    String RDFS_SUB_PROPERTY_OF = RDFS_NS + "subPropertyOf";
    CUri RDFS_SUB_PROPERTY_OF_CURI = CUri.create(RDFS_SUB_PROPERTY_OF);

    /**
     * rdfs:member is a property URI like those above, built the same way from the namespace.
     */
    String RDFS_MEMBER = RDFS_NS + "member";
    CUri RDFS_MEMBER_CURI = CUri.create(RDFS_MEMBER);

}
