/*
 * Collects the core catalog ontology's identifiers as java.net.URI constants. They are grouped
 * into nested interfaces for classes, properties and annotation properties. Each constant is the
 * namespace string followed by a local name. Class names start upper case, while property and
 * annotation names start lower case.
 */
package com.galvofen.wsf.model.core;

import java.net.URI;

/**
 * Constants in an interface are implicitly public static final, so the modifiers repeat what Java
 * already applies.
 */
public interface CoreOntology {
    /**
     * The other constants spell out this namespace text in full rather than resolving against this
     * URI, so changing the namespace means editing every constant.
     */
    public static final URI ONTOLOGY_NS_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/core#");

    /**
     * URI.create throws IllegalArgumentException on malformed text, and a bad literal here would
     * fail initialization of the whole nested interface.
     */
    public static interface Classes {
        public static final URI KNOWLEDGE_ASSET_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/core#KnowledgeAsset");
        public static final URI PHYSICAL_ASSET_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/core#PhysicalAsset");
        public static final URI INDUSTRY_STANDARD_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/core#IndustryStandard");
        public static final URI ENUMERATED_VALUE_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/core#EnumeratedValue");
        public static final URI SERVICE_LEVEL_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/core#ServiceLevel");
    }

    /**
     * Property identifiers whose local names start lower case, for example created and modified.
     */
    public static interface Properties {
        public static final URI CREATED_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/core#created");
        /**
         * The doubled suffix comes from the property's local name knowledgeAssetUri plus the _URI
         * suffix used on every constant.
         */
        public static final URI KNOWLEDGE_ASSET_URI_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/core#knowledgeAssetUri");
        public static final URI SERVICE_LEVEL_PRIORITY_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/core#serviceLevelPriority");
        public static final URI SELECT_VALUE_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/core#selectValue");
        public static final URI MODIFIED_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/core#modified");
        public static final URI ASSET_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/core#asset");
        public static final URI KNOWLEDGE_ASSET_STEREOTYPE_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/core#knowledgeAssetStereotype");
        public static final URI TOP_LEVEL_PARENT_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/core#topLevelParent");
        public static final URI NAMESPACE_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/core#namespace");
    }

    /**
     * Annotation URIs such as units, controlWidget and abstract, kept apart from the data
     * properties in Properties.
     */
    public static interface Annotations {
        public static final URI RANGE_BASE_URI_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/core#rangeBaseUri");
        public static final URI UNITS_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/core#units");
        public static final URI CONTROL_WIDGET_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/core#controlWidget");
        public static final URI ASSERTION_DUPLICATE_ALLOWED_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/core#assertionDuplicateAllowed");
        public static final URI TOPLEVEL_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/core#toplevel");
        public static final URI ASSERTION_COMPARATOR_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/core#assertionComparator");
        public static final URI ABSTRACT_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/core#abstract");
        public static final URI ASSERTION_TYPE_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/core#assertionType");
        public static final URI ASSERTION_PROPERTY_COMPARATOR_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/core#assertionPropertyComparator");
    }
}
