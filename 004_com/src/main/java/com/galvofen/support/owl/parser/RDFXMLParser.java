package com.galvofen.support.owl.parser;

import java.io.InputStream;
import java.util.Collection;

import org.xml.sax.InputSource;

/**
 * RDFXMLParser: Parser for RDF-XML statements.
 */
public interface RDFXMLParser {

    /**
     * Parse the specified file for RDF-XML SPO statements.
     * 
     * @param fileName     file name
     * @return      Collection of RdfStatements        
     */
    public Collection parse(String fileName);
    
    /**
     * Parse the specified inputstream for RDF-XML SPO statements.
     * 
     * @param bis     RdfStatement InputStream
     * @return      Collection of RdfStatements        
     */
    public Collection parseStream(InputStream bis);
    
    /**
     * Parse the specified InputSource for RDF-XML SPO statements.
     * 
     * @param in    RdfStatement InputSource
     * @return      Collection of RdfStatements        
     */
    public Collection parseSource(InputSource in);
    
    /**
     * 
     * @return      xml:base value to use for this parse event.
     */
    public String getXmlBase();
    
    /**
     * 
     * @return  default namespace for this parse event. 
     */
    public String getDefaultNamespace();
}
