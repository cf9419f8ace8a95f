package com.galvofen.framework.bsc.visualization;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

import schemaorg_apache_xmlbeans.system.sC35BE9BD58056412F59DE21B2402C59F.TypeSystemHolder;

/**
 * A document which contains a single NodeType element.
 *
 */
public interface NodeDocument extends XmlObject {
    /**
     * Resolved once from the type system in TypeSystemHolder when the interface is initialized.
     * Every Factory method passes it, so the loader creates or parses this document type.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("nodeba72doctype");
    
    /**
     * Gets the "node" element
     */
    NodeType getNode();
    
    /**
     * Sets the "node" element
     */
    void setNode(NodeType node);
    
    /**
     * Appends and returns a new empty "node" element
     */
    NodeType addNewNode();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     *
     */
    public static final class Factory {
        /**
         * Creates a new, empty document
         */
        public static NodeDocument newInstance() {
          // Null options means the library defaults. The context type loader finds type systems
          // through the current thread's context class loader, so the schema classes must be
          // visible to it.
          return (NodeDocument) XmlBeans.getContextTypeLoader().newInstance( NodeDocument.type, null );
        }
        
        /**
         * Creates a new, empty document
         */
        public static NodeDocument newInstance(XmlOptions options) {
          // The options are handed to the loader as given. The cast assumes the loader returns an
          // instance of NodeDocument.type.
          return (NodeDocument) XmlBeans.getContextTypeLoader().newInstance( NodeDocument.type, options ); }
        
        /**
         * Parses a document from the given string.
         * It is up to the caller to ensure that it 
         * forms an valid XML document with only one root element.
         *
         * @param s A string containing a well formed XML document.
         */
        public static NodeDocument parse(String s) throws XmlException {
          // The string must hold the whole document with a single root element; parse errors are
          // raised as XmlException.
          return (NodeDocument) XmlBeans.getContextTypeLoader().parse( s, NodeDocument.type, null );
        }
        
        /**
         * Parses a document from the given string.
         * It is up to the caller to ensure that it 
         * forms an valid XML document with only one root element.
         *
         * @param s A string containing a well formed XML document.
         */
        public static NodeDocument parse(String s, XmlOptions options) throws XmlException {
          // Same as parse(String), with caller-supplied load options.
          return (NodeDocument) XmlBeans.getContextTypeLoader().parse( s, NodeDocument.type, options );
        }
        
        /**
         * Parses a document from the given File.
         * It is up to the caller to ensure that it 
         * forms an valid XML document with only one root element.
         *
         * @param f A File containing an XML document.
         */
        public static NodeDocument parse(File f) throws XmlException, IOException {
          // The loader reads the file itself. I/O failures raise IOException and malformed XML
          // raises XmlException.
          return (NodeDocument) XmlBeans.getContextTypeLoader().parse( f, NodeDocument.type, null );
        }
        
        /**
         * Parses a document from the given File.
         * It is up to the caller to ensure that it 
         * forms an valid XML document with only one root element.
         *
         * @param f A File containing an XML document.
         */
        public static NodeDocument parse(File f, XmlOptions options) throws XmlException, IOException {
          // Same as parse(File), with caller-supplied load options.
          return (NodeDocument) XmlBeans.getContextTypeLoader().parse( f, NodeDocument.type, options );
        }
        
        /**
         * Parses a document from the given URL.
         * It is up to the caller to ensure that it 
         * forms an valid XML document with only one root element.
         *
         * @param u A URL pointing to an XML document.
         */
        public static NodeDocument parse(URL u) throws XmlException, IOException {
          // The loader opens and reads the URL, so network or access errors raise IOException.
          return (NodeDocument) XmlBeans.getContextTypeLoader().parse( u, NodeDocument.type, null );
        }
        
        /**
         * Parses a document from the given URL.
         * It is up to the caller to ensure that it 
         * forms an valid XML document with only one root element.
         *
         * @param u A URL pointing to an XML document.
         */
        public static NodeDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
          // Same as parse(URL), with caller-supplied load options.
          return (NodeDocument) XmlBeans.getContextTypeLoader().parse( u, NodeDocument.type, options );
        }
        
        /**
         * Parses a document from the given InputStream.
         * It is up to the caller to ensure that it forms an valid
         * XML document with only one root element.
         *
         * @param is An InputStream containing an XML document.
         */
        public static NodeDocument parse(InputStream is) throws XmlException, IOException {
          // Reads raw bytes. Use the Reader overload when the text is already decoded.
          return (NodeDocument) XmlBeans.getContextTypeLoader().parse( is, NodeDocument.type, null );
        }
        
        /**
         * Parses a document from the given InputStream.
         * It is up to the caller to ensure that it forms an valid
         * XML document with only one root element.
         *
         * @param is An InputStream containing an XML document.
         */
        public static NodeDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          // Same as parse(InputStream), with caller-supplied load options.
          return (NodeDocument) XmlBeans.getContextTypeLoader().parse( is, NodeDocument.type, options );
        }
        
        /**
         * Parses a document from the given Reader.
         * It is up to the caller to ensure that it forms an valid
         * XML document with only one root element.
         *
         * @param r A Reader containing an XML document.
         */
        public static NodeDocument parse(Reader r) throws XmlException, IOException {
          // Reads characters that are already decoded, so the encoding named in the XML
          // declaration does not drive decoding.
          return (NodeDocument) XmlBeans.getContextTypeLoader().parse( r, NodeDocument.type, null );
        }
        
        /**
         * Parses a document from the given Reader.
         * It is up to the caller to ensure that it forms an valid
         * XML document with only one root element.
         *
         * @param r A Reader containing an XML document.
         */
        public static NodeDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
          // Same as parse(Reader), with caller-supplied load options.
          return (NodeDocument) XmlBeans.getContextTypeLoader().parse( r, NodeDocument.type, options );
        }
        
        /**
         * Parses a document from the given XMLStreamReader.
         * It is up to the caller to ensure that it forms an valid
         * XML document with only one root element.
         *
         * @param r A XMLStreamReader containing an XML document.
         */
        public static NodeDocument parse(XMLStreamReader r) throws XmlException {
          // Reads from the StAX reader where the caller left it. No IOException is declared; read
          // failures come back as XmlException.
          return (NodeDocument) XmlBeans.getContextTypeLoader().parse( r, NodeDocument.type, null );
        }
        
        /**
         * Parses a document from the given XMLStreamReader.
         * It is up to the caller to ensure that it forms an valid
         * XML document with only one root element.
         *
         * @param r A XMLStreamReader containing an XML document.
         */
        public static NodeDocument parse(XMLStreamReader r, XmlOptions options) throws XmlException {
          // Same as parse(XMLStreamReader), with caller-supplied load options.
          return (NodeDocument) XmlBeans.getContextTypeLoader().parse( r, NodeDocument.type, options );
        }
        
        /**
         * Parses a document from the given org.w3c.dom.Node.
         * It is up to the caller to ensure that it forms an valid
         * XML document with only one root element.
         *
         * @param node A Node containing an XML document.
         */
        public static NodeDocument parse(Node node) throws XmlException {
          // Builds the document from an existing DOM node instead of from text.
          return (NodeDocument) XmlBeans.getContextTypeLoader().parse( node, NodeDocument.type, null );
        }
        
        /**
         * Parses a document from the given org.w3c.dom.Node.
         * It is up to the caller to ensure that it forms an valid
         * XML document with only one root element.
         *
         * @param node A Node containing an XML document.
         */
        public static NodeDocument parse(Node node, XmlOptions options) throws XmlException {
          // Same as parse(Node), with caller-supplied load options.
          return (NodeDocument) XmlBeans.getContextTypeLoader().parse( node, NodeDocument.type, options );
        }
        
        /**
         * Parses a document from the given XMLInputStream.
         * It is up to the caller to ensure that it forms an valid
         * XML document with only one root element.
         *
         * @param xis An XMLInputStream containing an XML document.
         */
        public static NodeDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Uses the older XmlBeans stream API, which also declares XMLStreamException.
          return (NodeDocument) XmlBeans.getContextTypeLoader().parse( xis, NodeDocument.type, null );
        }
        
        /**
         * Parses a document from the given XMLInputStream.
         * It is up to the caller to ensure that it forms an valid
         * XML document with only one root element.
         *
         * @param xis An XMLInputStream containing an XML document.
         */
        public static NodeDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          // Same as parse(XMLInputStream), with caller-supplied load options.
          return (NodeDocument) XmlBeans.getContextTypeLoader().parse( xis, NodeDocument.type, options );
        }
        
        /** Wraps the given XMLInputStream in one that validates against this type. */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Returns a wrapper stream; events are checked against NodeDocument.type as they pass
          // through it.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, NodeDocument.type, null );
        }
        
        
        /** Wraps the given XMLInputStream in one that validates against this type. */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          // Same as the one-argument form, with caller-supplied options for the validation.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, NodeDocument.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
