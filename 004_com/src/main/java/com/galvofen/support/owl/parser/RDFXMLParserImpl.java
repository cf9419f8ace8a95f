/*
 * Parses RDF/XML into RdfStatement objects using a SAX reader. parse opens a file and parseStream
 * wraps a stream, and both end in parseSource, which installs an RDFXMLContentHandler built with
 * this parser instance and runs the reader. The handler is handed this object, whose public
 * setters and addStatementToList hold the state that passes between elements: the current element,
 * the xml:base, the default namespace and the collected statements. The list that parseSource
 * returns is that same per-instance list, so statements from successive parses on one instance
 * accumulate in it.
 */
package com.galvofen.support.owl.parser;

import com.galvofen.support.owl.RdfStatement;
import com.galvofen.support.owl.parser.element.AbstractXMLElement;
import com.galvofen.support.owl.parser.handler.RDFXMLContentHandler;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * RDFXMLParserImpl: Implementation of the RDFXMLParser. 
 */
public class RDFXMLParserImpl implements RDFXMLParser {
    
    /**
     * Last element stored through setCurrentElement; null until then.
     */
    AbstractXMLElement  _currentElement;
    // statement list constructed
    private final List<RdfStatement> _statementList = new ArrayList<RdfStatement>();
    
    // used to store state of instance for passing between elements.
    private String _xmlBase;
    /**
     * Both values stay null until set, and they keep their values across later parses on the same
     * instance.
     */
    private String _defaultNamespace;

    /**
     * @param  args command line arguments
     */
    public static void main(String[] args) {
        RDFXMLParserImpl parser = new RDFXMLParserImpl();
        List list = (List) parser.parse("testsubclass.owl");
    }

    /**
     * Parse the specified file for SPO statements (RDF-XML)
     */
    public Collection parse(String fileName) {
        try {
            FileInputStream inputStream = new FileInputStream(fileName);
            return parseStream(inputStream);
        }
        catch (FileNotFoundException e) {
            // A missing file surfaces as an unchecked RuntimeException wrapping the
            // FileNotFoundException.
            throw new RuntimeException(e);
        }
    }

    public Collection parseStream(InputStream bis) {
        return parseSource(new InputSource(bis));
    }
    
    /**
     * Parse the specified InputSource for SPO statements (RDF-XML)
     */
    public Collection parseSource(InputSource in) {
        try {
            SAXParser parser = SAXParserFactory.newInstance().newSAXParser();
            XMLReader reader = parser.getXMLReader();
            reader.setContentHandler(new RDFXMLContentHandler(this));
            // With namespace processing on, element and attribute names reach the handler with
            // their namespace URIs and local names.
            reader.setFeature("http://xml.org/sax/features/namespaces", true);
            // do not resolve external entities
            reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
            reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            reader.parse(in);
        }
        catch (ParserConfigurationException pce) {
            // Every parser failure is rethrown unchecked with the original exception as its cause;
            // statements already added to the list stay there.
            throw new RuntimeException(pce);
        }
        catch (SAXException se) {
            throw new RuntimeException(se);
        }
        catch (IOException ie) {
            throw new RuntimeException(ie);
        }
        return _statementList;
    }

    public AbstractXMLElement getCurrentElement() {
        return _currentElement;
    }

    public void setCurrentElement(AbstractXMLElement element) {
        _currentElement = element;
    }
    
    /**
     * Appends to the list that parseSource returns, in call order.
     */
    public void addStatementToList(RdfStatement rdfStatement) {
        _statementList.add(rdfStatement);
    }

    public String getXmlBase() {
        return _xmlBase;
    }

    public void setXmlBase(String xmlBase) {
        this._xmlBase = xmlBase;
    }

    public String getDefaultNamespace() {
        return _defaultNamespace;
    }

    public void setDefaultNamespace(String defaultNamespace) {
        _defaultNamespace = defaultNamespace;
    }
}
