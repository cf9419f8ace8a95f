/*
 * Collects the terms of the core catalog ontology as constants, so other code can name its
 * annotations, classes and properties without retyping the URIs. Nearly every term is declared
 * twice from one string, as a java.net.URI and as a CUri; the two properties at the end of
 * Properties are the exception. The top-level pair holds the namespace all the terms share. The
 * three nested interfaces split the terms by kind, which lets one simple name, such as SOURCE_URI,
 * exist under both Classes and Properties.
 */
package com.galvofen.wsf.model.core;

import com.galvofen.wsf.support.uri.CUri;

import java.net.URI;

/**
 * Interface fields are implicitly public, static and final, so each constant is built once, when
 * the interface is first initialized, and then shared. A malformed string passed to URI.create
 * would throw IllegalArgumentException at that point, and the whole interface would fail to
 * initialize.
 */
public interface CoreOntology {
    /**
     * Each term URI below is this namespace followed by a fragment name. For example, this value
     * plus abstract gives Annotations.ABSTRACT_URI. The terms spell the namespace out in full
     * instead of building on this constant, so changing it means editing every string.
     */
    URI ONTOLOGY_NS_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/core#");

    /**
     * Holds the same string as ONTOLOGY_NS_URI, but as a CUri; the two strings are kept identical
     * by hand.
     */
    CUri ONTOLOGY_NS_CURI = CUri.create(
            "http://www.zalrodex.com/2005/10/catalog/core#");

    /**
     * Each annotation term is declared as a NAME_URI and NAME_CURI pair built from one literal,
     * and both halves must be edited together.
     */
    interface Annotations {
        URI ABSTRACT_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/core#abstract");

        CUri ABSTRACT_CURI = CUri
                .create("http://www.zalrodex.com/2005/10/catalog/core#abstract");

        URI ASSERTION_COMPARATOR_URI = URI
                .create("http://www.zalrodex.com/2005/10/catalog/core#assertionComparator");

        CUri ASSERTION_COMPARATOR_CURI = CUri.create(
                "http://www.zalrodex.com/2005/10/catalog/core#assertionComparator");

        URI ASSERTION_DUPLICATE_ALLOWED_URI = URI
                .create("http://www.zalrodex.com/2005/10/catalog/core#assertionDuplicateAllowed");

        CUri ASSERTION_DUPLICATE_ALLOWED_CURI = CUri.create(
                "http://www.zalrodex.com/2005/10/catalog/core#assertionDuplicateAllowed");

        URI ASSERTION_PROPERTY_COMPARATOR_URI = URI
                .create("http://www.zalrodex.com/2005/10/catalog/core#assertionPropertyComparator");

        CUri ASSERTION_PROPERTY_COMPARATOR_CURI = CUri.create(
                "http://www.zalrodex.com/2005/10/catalog/core#assertionPropertyComparator");

        URI ASSERTION_TYPE_URI = URI
                .create("http://www.zalrodex.com/2005/10/catalog/core#assertionType");

        CUri ASSERTION_TYPE_CURI = CUri.create(
                "http://www.zalrodex.com/2005/10/catalog/core#assertionType");

        URI ASSERTION_USAGE_CONSTRAINT_URI = URI
                .create("http://www.zalrodex.com/2005/10/catalog/core#assertionUsageConstraint");

        CUri ASSERTION_USAGE_CONSTRAINT_CURI = CUri.create(
                "http://www.zalrodex.com/2005/10/catalog/core#assertionUsageConstraint");

        URI CONTENT_ASSERTION_SCOPE_URI = URI
                .create("http://www.zalrodex.com/2005/10/catalog/core#contentAssertionScope");

        CUri CONTENT_ASSERTION_SCOPE_CURI = CUri.create(
                "http://www.zalrodex.com/2005/10/catalog/core#contentAssertionScope");

        URI CONTROL_WIDGET_URI = URI
                .create("http://www.zalrodex.com/2005/10/catalog/core#controlWidget");

        CUri CONTROL_WIDGET_CURI = CUri.create(
                "http://www.zalrodex.com/2005/10/catalog/core#controlWidget");

        /**
         * The term's own name ends in Uri, so the constant gets a doubled suffix, as does
         * RANGE_BASE_URI_URI below.
         */
        URI ENUMERATION_RANGE_BASE_URI_URI = URI
                .create("http://www.zalrodex.com/2005/10/catalog/core#enumerationRangeBaseUri");

        CUri ENUMERATION_RANGE_BASE_URI_CURI = CUri.create(
                "http://www.zalrodex.com/2005/10/catalog/core#enumerationRangeBaseUri");

        URI RANGE_BASE_URI_URI = URI
                .create("http://www.zalrodex.com/2005/10/catalog/core#rangeBaseUri");

        CUri RANGE_BASE_URI_CURI = CUri.create(
                "http://www.zalrodex.com/2005/10/catalog/core#rangeBaseUri");

        /**
         * The fragment here is all lower-case, toplevel, while Properties.TOP_LEVEL_PARENT_URI
         * uses topLevelParent. java.net.URI compares fragments case-sensitively, so the exact
         * spelling matters.
         */
        URI TOPLEVEL_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/core#toplevel");

        CUri TOPLEVEL_CURI = CUri.create(
                "http://www.zalrodex.com/2005/10/catalog/core#toplevel");

        URI UNITS_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/core#units");

        CUri UNITS_CURI = CUri.create(
                "http://www.zalrodex.com/2005/10/catalog/core#units");

        URI UNITS_LABEL_REFERENCE_URI = URI
                .create("http://www.zalrodex.com/2005/10/catalog/core#unitsLabelReference");

        CUri UNITS_LABEL_REFERENCE_CURI = CUri.create(
                "http://www.zalrodex.com/2005/10/catalog/core#unitsLabelReference");

    }

    /**
     * Class term fragments start with an upper-case letter. IConfiguration, IEnumeratedValue and
     * IServiceLevel repeat three of these URIs as plain strings in their OntologyClass
     * annotations.
     */
    interface Classes {
        URI CONFIGURATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/core#Configuration");

        CUri CONFIGURATION_CURI = CUri.create(
                "http://www.zalrodex.com/2005/10/catalog/core#Configuration");

        URI ENUMERATED_VALUE_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/core#EnumeratedValue");

        CUri ENUMERATED_VALUE_CURI = CUri.create(
                "http://www.zalrodex.com/2005/10/catalog/core#EnumeratedValue");

        URI INDUSTRY_STANDARD_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/core#IndustryStandard");

        CUri INDUSTRY_STANDARD_CURI = CUri.create(
                "http://www.zalrodex.com/2005/10/catalog/core#IndustryStandard");

        URI KNOWLEDGE_ASSET_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/core#KnowledgeAsset");

        CUri KNOWLEDGE_ASSET_CURI = CUri.create(
                "http://www.zalrodex.com/2005/10/catalog/core#KnowledgeAsset");

        URI PHYSICAL_ASSET_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/core#PhysicalAsset");

        CUri PHYSICAL_ASSET_CURI = CUri.create(
                "http://www.zalrodex.com/2005/10/catalog/core#PhysicalAsset");

        URI SERVICE_LEVEL_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/core#ServiceLevel");

        CUri SERVICE_LEVEL_CURI = CUri.create(
                "http://www.zalrodex.com/2005/10/catalog/core#ServiceLevel");

        /**
         * This URI ends in #Source, and Properties.SOURCE_URI ends in #source. Because fragments
         * compare case-sensitively, these are two different terms and must not be swapped.
         */
        URI SOURCE_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/core#Source");

        CUri SOURCE_CURI = CUri.create(
                "http://www.zalrodex.com/2005/10/catalog/core#Source");

    }

    /**
     * Property term fragments start with a lower-case letter. The getter and setter annotations in
     * IEnumeratedValue and IServiceLevel spell out SELECT_VALUE_URI and SERVICE_LEVEL_PRIORITY_URI
     * as literals.
     */
    interface Properties {
        URI ASSET_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/core#asset");

        CUri ASSET_CURI = CUri.create(
                "http://www.zalrodex.com/2005/10/catalog/core#asset");

        URI KNOWLEDGE_ASSET_STEREOTYPE_URI = URI
                .create("http://www.zalrodex.com/2005/10/catalog/core#knowledgeAssetStereotype");

        CUri KNOWLEDGE_ASSET_STEREOTYPE_CURI = CUri.create(
                "http://www.zalrodex.com/2005/10/catalog/core#knowledgeAssetStereotype");

        URI KNOWLEDGE_ASSET_URI_URI = URI
                .create("http://www.zalrodex.com/2005/10/catalog/core#knowledgeAssetUri");

        CUri KNOWLEDGE_ASSET_URI_CURI = CUri.create(
                "http://www.zalrodex.com/2005/10/catalog/core#knowledgeAssetUri");

        URI SELECT_VALUE_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/core#selectValue");

        CUri SELECT_VALUE_CURI = CUri.create(
                "http://www.zalrodex.com/2005/10/catalog/core#selectValue");

        URI SERVICE_LEVEL_PRIORITY_URI = URI
                .create("http://www.zalrodex.com/2005/10/catalog/core#serviceLevelPriority");

        CUri SERVICE_LEVEL_PRIORITY_CURI = CUri.create(
                "http://www.zalrodex.com/2005/10/catalog/core#serviceLevelPriority");

        URI SOURCE_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/core#source");

        CUri SOURCE_CURI = CUri.create(
                "http://www.zalrodex.com/2005/10/catalog/core#source");

        /**
         * This interface declares only a java.net.URI form for NAMESPACE_URI and
         * TOP_LEVEL_PARENT_URI, with no CUri counterpart.
         */
        URI NAMESPACE_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/core#namespace");

        URI TOP_LEVEL_PARENT_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/core#topLevelParent");

    }
}
