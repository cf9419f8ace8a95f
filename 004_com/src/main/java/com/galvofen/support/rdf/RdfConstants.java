/*
 * Holds RDF/XML names: most entries are bare local or attribute names, while RDF_TYPE, RDF_FIRST,
 * RDF_REST and RDF_NIL are full URIs prefixed with RDF_NS.
 */
package com.galvofen.support.rdf;

public interface RdfConstants {
    String RDF_NS = "http://www.w3.org/1999/02/22-rdf-syntax-ns#";

    String RDF_XML_BASE = "xml:base";

    /**
     * Element tag names
     */
    String RDF_TYPE_ATTR = "type";
    String RDF_RESOURCE_ATTR = "resource";
    String RDF_DATA_TYPE = "datatype";
    String RDF_DESCRIPTION = "Description";
    String RDF_RESOURCE = "Resource";
    String RDF_LITERAL_ATTR = "Literal";
    String RDF_XML_LITERAL = "http://www.w3.org/1999/02/22-rdf-syntax-ns#XMLLiteral";
    String RDF_COLLECTION = "Collection";
    String RDF_ABOUT = "about";
    String RDF_ID = "ID";
    String RDF_PARSE_TYPE = "parseType";


    String RDF_HASH = "#";

    /**
     * Reuses the "type" attribute name so the local name and the full URI, ending in "#type", stay
     * in step.
     */
    String RDF_TYPE = RDF_NS + RDF_TYPE_ATTR;
    String RDF_LI = "li";

    String RDF_FIRST = RDF_NS + "first";
    String RDF_REST = RDF_NS + "rest";
    String RDF_NIL = RDF_NS + "nil";

}
