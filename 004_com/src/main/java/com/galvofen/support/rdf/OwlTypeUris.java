/*
 * Collects OWL and RDF vocabulary URIs as interface constants. Each term is given both as a
 * String, built by appending a local name to its namespace, and as a CUri created from that
 * String. Types that implement or extend this interface inherit these names along with those of
 * RdfsConstants.
 */
package com.galvofen.support.rdf;

import com.galvofen.wsf.support.uri.CUri;

public interface OwlTypeUris extends RdfsConstants {

	String OWL_NS = "http://www.w3.org/2002/07/owl#" ;
	/**
	 * The CUri fields are created when the interface is initialised, each from the String constant
	 * declared just above it.
	 */
	static final CUri OWL_NS_CURI = CUri.create(OWL_NS);

	String OWL_ANNOTATION_PROPERTY = OWL_NS + "AnnotationProperty";
	CUri OWL_ANNOTATION_PROPERTY_CURI = CUri.create(OWL_ANNOTATION_PROPERTY);

	String OWL_CARDINALITY = OWL_NS + "cardinality";
	CUri OWL_CARDINALITY_CURI = CUri.create(OWL_CARDINALITY);

	String OWL_CLASS = OWL_NS + "Class";
	CUri OWL_CLASS_CURI = CUri.create(OWL_CLASS);

	String OWL_DATA_RANGE = OWL_NS + "DataRange";
    CUri OWL_DATA_RANGE_CURI = CUri.create(OWL_DATA_RANGE);
	
	String OWL_DATATYPE_PROPERTY = OWL_NS + "DatatypeProperty";
	CUri OWL_DATATYPE_PROPERTY_CURI = CUri.create(OWL_DATATYPE_PROPERTY);

    String OWL_FUNCTIONAL_PROPERTY = OWL_NS + "FunctionalProperty";
    CUri OWL_FUNCTIONAL_PROPERTY_CURI = CUri.create(OWL_FUNCTIONAL_PROPERTY);

	String OWL_IMPORTS = OWL_NS + "imports";
    CUri OWL_IMPORTS_CURI = CUri.create(OWL_IMPORTS);
	
    String OWL_INVERSE_OF = OWL_NS + "inverseOf";
    CUri OWL_INVERSE_OF_CURI = CUri.create(OWL_INVERSE_OF);

    String OWL_MAX_CARDINALITY = OWL_NS + "maxCardinality";
    CUri OWL_MAX_CARDINALITY_CURI = CUri.create(OWL_MAX_CARDINALITY);
	
    String OWL_MIN_CARDINALITY = OWL_NS + "minCardinality";
	CUri OWL_MIN_CARDINALITY_CURI = CUri.create(OWL_MIN_CARDINALITY);

	String OWL_OBJECT_PROPERTY = OWL_NS + "ObjectProperty";
	CUri OWL_OBJECT_PROPERTY_CURI = CUri.create(OWL_OBJECT_PROPERTY);

	String OWL_ON_PROPERTY = OWL_NS + "onProperty";
	CUri OWL_ON_PROPERTY_CURI = CUri.create(OWL_ON_PROPERTY);
	
	String OWL_ONE_OF = OWL_NS + "oneOf";
	CUri OWL_ONE_OF_CURI = CUri.create(OWL_ONE_OF);
	
	String OWL_ONTOLOGY = OWL_NS + "Ontology";
    CUri OWL_ONTOLOGY_CURI = CUri.create(OWL_ONTOLOGY);
	
    String OWL_RESTRICTION = OWL_NS + "Restriction";
    CUri OWL_RESTRICTION_CURI = CUri.create(OWL_RESTRICTION);

    String OWL_SUBCLASS_OF = OWL_NS + "subClassOf";
    CUri OWL_SUBCLASS_OF_CURI = CUri.create(OWL_SUBCLASS_OF);

    String OWL_SUB_PROPERTY_OF = OWL_NS + "subPropertyOf";
    CUri OWL_SUB_PROPERTY_OF_CURI = CUri.create(OWL_SUB_PROPERTY_OF);
	
    String OWL_THING = OWL_NS + "Thing";
    CUri OWL_THING_CURI = CUri.create(OWL_THING);
    String OWL_NOTHING = OWL_NS + "Nothing";
    CUri OWL_NOTHING_CURI = CUri.create(OWL_NOTHING);

    String OWL_UNION_OF = OWL_NS + "unionOf";
    CUri OWL_UNION_OF_CURI = CUri.create(OWL_UNION_OF);

    /**
     * The RDF list terms that follow (first, rest, nil and List) describe an RDF collection, where
     * each node gives one member through first and the remainder through rest until nil.
     */
    String RDF_NS = "http://www.w3.org/1999/02/22-rdf-syntax-ns#";
    CUri RDF_NS_CURI = CUri.create(RDF_NS);

    String RDF_FIRST = RDF_NS + "first";
    CUri RDF_FIRST_CURI = CUri.create(RDF_FIRST);
    String RDF_LIST = RDF_NS + "List";
    CUri RDF_LIST_CURI = CUri.create(RDF_LIST);
    String RDF_NIL = RDF_NS + "nil";
    CUri RDF_NIL_CURI = CUri.create(RDF_NIL);

    String RDF_REST = RDF_NS + "rest";
    CUri RDF_REST_CURI = CUri.create(RDF_REST);

    /**
     * RDF_TYPE is the full URI of rdf:type, built the same way as the OWL names.
     */
    String RDF_TYPE = RDF_NS + "type";
    CUri RDF_TYPE_CURI = CUri.create(RDF_TYPE);

}
