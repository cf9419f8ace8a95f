/*
 * String constants for writing RDF/XML text: tag delimiters, attribute punctuation, namespace
 * prefixes, and qualified rdf: names built by joining smaller constants. They are protected
 * static, so code in the same package or in subclasses can use them.
 */
package com.galvofen.support.owl.writer;

/**
 * OWLWriterConstants.java
 * Constants class 
 */
public class OWLWriterConstants {

	protected static final String NEW_LINE="\n";
	protected static final String TAB="\t";
	//Element Specific
	protected static final String START_TAG="<";
	protected static final String SLASH="/";
	protected static final String START_CLOSE_TAG="</";
	protected static final String SPACE=" ";
	/**
	 * CLOSE_TAG and CLOSE_START_TAG end with a newline, so a tag closed with them finishes its
	 * line; CLOSE_TAG_WITHOUT_NEWLINE keeps the following text on the same line.
	 */
	protected static final String CLOSE_TAG=">"+NEW_LINE;
	protected static final String CLOSE_TAG_WITHOUT_NEWLINE=">";
	protected static final String CLOSE_START_TAG="/>"+NEW_LINE;
	
	protected static final String URI_DELIMITER="#";
	protected static final String COLON=":";
	
	protected static final String QUOTE="\"";
	protected static final String EQUALS="=";
	
	protected static final String XMLNS="xmlns";
	/**
	 * Joins to "xmlns:", the start of a namespace declaration that has a named prefix.
	 */
	protected static final String XMLNS_PREFIX=XMLNS+COLON;
	
	protected static final String BLANK_STRING="";
	
	protected static final String NAMESPACE_PREFIX="ns_";
	
	protected static final String XML_BASE="xml:base";
	protected static final String COLLECTION="Collection";
	protected static final String RESOURCE="Resource";
	
	protected static final String RDFS_PREFIX="rdfs";
	protected static final String OWL_PREFIX="owl";
	protected static final String RDF_PREFIX="rdf";
	protected static final String XSD_PREFIX="xsd";
	protected static final String DAML_PREFIX = "daml";
	protected static final String DC_PREFIX = "dc";
	
	protected static final String RDF_COLON=RDF_PREFIX+COLON;
	/**
	 * Each rdf: name is RDF_COLON plus a local name, so RDF_ABOUT is "rdf:about". Changing
	 * RDF_PREFIX changes every one of them.
	 */
	protected static final String RDF_ABOUT=RDF_COLON+"about";
	protected static final String RDF_RESOURCE=RDF_COLON+"resource";
	protected static final String RDF_DATATYPE=RDF_COLON+"datatype";
	protected static final String RDF_PARSETYPE=RDF_COLON+"parseType";
	
	
	protected static final String RDF_ELEMENT=RDF_COLON+"RDF";
	protected static final String RDF_DESCRIPTION=RDF_COLON+"Description";
}
