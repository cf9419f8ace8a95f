/*
 * Gives each property and class of the context namespace as a pair of constants, one java.net.URI
 * and one CUri, built from the same string. Each string is identical to the uri in an
 * @OntologyProperty or @OntologyClass annotation on the context model interfaces, so code can name
 * a term without repeating the literal. Every value is fixed when the interface is initialized.
 */
package com.ibm.ws.fabric.model.context;

import com.galvofen.wsf.ontology.WsfOntology;
import com.galvofen.wsf.support.uri.CUri;

import java.net.URI;

/**
 * Ontology constants for the namespace http://www.ibm.com/websphere/fabric/context#.
 */
public interface ContextOntology {

    /**
     * Represents the namespace "http://www.ibm.com/websphere/fabric/context#"
     */
    URI ONTOLOGY_NS_URI = URI.create("http://www.ibm.com/websphere/fabric/context#");

    /**
     * The OWL of this ontology (context.owl beside this interface), as the model store's
     * ontology bootstrapper loads it.
     */
    WsfOntology ONTOLOGY = new WsfOntology(ONTOLOGY_NS_URI.toString(), null) { };

    /**
     * Represents the namespace "http://www.ibm.com/websphere/fabric/context#"
     */
    CUri ONTOLOGY_NS_CURI = CUri.create("http://www.ibm.com/websphere/fabric/context#");

    /**
     * Property constants of the namespace http://www.ibm.com/websphere/fabric/context#.
     */
    public interface Properties {

        /**
         * Same uri as the annotations on getDefaultValue and setDefaultValue of
         * IDimensionSpecification, whose value is a String.
         */
        URI DEFAULT_VALUE_URI = URI.create("http://www.ibm.com/websphere/fabric/context#defaultValue");

        /**
         * Built from the same string as the URI above; if either changes, the other and the
         * matching annotations must change with it.
         */
        CUri DEFAULT_VALUE_CURI = CUri.create("http://www.ibm.com/websphere/fabric/context#defaultValue");

        /**
         * Names the dimension key property, whose value on IDimensionSpecification is itself a
         * URI.
         */
        URI DIMENSION_KEY_URI = URI.create("http://www.ibm.com/websphere/fabric/context#dimensionKey");

        CUri DIMENSION_KEY_CURI = CUri.create("http://www.ibm.com/websphere/fabric/context#dimensionKey");

        /**
         * Shared by the get, set, add and remove methods of IContextSpecification, so one property
         * holds the whole collection.
         */
        URI DIMENSION_SPECIFICATIONS_URI = URI.create("http://www.ibm.com/websphere/fabric/context#dimensionSpecifications");

        CUri DIMENSION_SPECIFICATIONS_CURI = CUri.create("http://www.ibm.com/websphere/fabric/context#dimensionSpecifications");

        /**
         * Boolean flag of a single dimension, read through isRequired.
         */
        URI REQUIRED_URI = URI.create("http://www.ibm.com/websphere/fabric/context#required");

        CUri REQUIRED_CURI = CUri.create("http://www.ibm.com/websphere/fabric/context#required");

        /**
         * Boolean flag of the whole context specification, read through isStrict, unlike required,
         * which belongs to each dimension.
         */
        URI STRICT_URI = URI.create("http://www.ibm.com/websphere/fabric/context#strict");

        CUri STRICT_CURI = CUri.create("http://www.ibm.com/websphere/fabric/context#strict");

    }

    /**
     * Class constants of the namespace http://www.ibm.com/websphere/fabric/context#.
     */
    public interface Classes {

        /**
         * Class of IContextSpecification, which holds the dimension specifications.
         */
        URI CONTEXT_SPECIFICATION_URI = URI.create("http://www.ibm.com/websphere/fabric/context#ContextSpecification");

        CUri CONTEXT_SPECIFICATION_CURI = CUri.create("http://www.ibm.com/websphere/fabric/context#ContextSpecification");

        /**
         * Base class; the reference, value and vocabulary interfaces below extend
         * IDimensionSpecification and inherit its key, required and default value properties.
         */
        URI DIMENSION_SPECIFICATION_URI = URI.create("http://www.ibm.com/websphere/fabric/context#DimensionSpecification");

        CUri DIMENSION_SPECIFICATION_CURI = CUri.create("http://www.ibm.com/websphere/fabric/context#DimensionSpecification");

        URI REFERENCE_DIMENSION_SPECIFICATION_URI = URI.create("http://www.ibm.com/websphere/fabric/context#ReferenceDimensionSpecification");

        CUri REFERENCE_DIMENSION_SPECIFICATION_CURI = CUri.create("http://www.ibm.com/websphere/fabric/context#ReferenceDimensionSpecification");

        URI VALUE_DIMENSION_SPECIFICATION_URI = URI.create("http://www.ibm.com/websphere/fabric/context#ValueDimensionSpecification");

        CUri VALUE_DIMENSION_SPECIFICATION_CURI = CUri.create("http://www.ibm.com/websphere/fabric/context#ValueDimensionSpecification");

        URI VOCABULARY_DIMENSION_SPECIFICATION_URI = URI.create("http://www.ibm.com/websphere/fabric/context#VocabularyDimensionSpecification");

        CUri VOCABULARY_DIMENSION_SPECIFICATION_CURI = CUri.create("http://www.ibm.com/websphere/fabric/context#VocabularyDimensionSpecification");

    }

}
