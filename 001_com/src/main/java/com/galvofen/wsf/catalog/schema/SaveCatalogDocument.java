/*
 * Wraps an XML document whose root is one saveCatalog element in a typed Apache XMLBeans
 * interface, so callers read, replace or create that root as a SaveCatalog object instead of
 * walking raw XML. The static type field ties the interface to its schema description. Every
 * Factory method hands that same field to the context type loader, which either builds an empty
 * instance or parses input into one. Callers create or parse a document through Factory, then
 * reach the catalog through getSaveCatalog, setSaveCatalog or addNewSaveCatalog.
 */
package com.galvofen.wsf.catalog.schema;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import schemaorg_apache_xmlbeans.system.sE7357C7460892916C15E845497038429.TypeSystemHolder;

/**
 * A document containing one saveCatalog element.
 *
 * This is a complex type.
 */
public interface SaveCatalogDocument extends XmlObject
{
    /**
     * Resolved once, when the interface is first initialised, from a fixed handle in the shared
     * type system holder. Every create and parse call below passes this value on, so all of them
     * depend on this lookup.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("savecatalog822adoctype");
    
    /**
     * Gets the "saveCatalog" element
     */
    com.galvofen.wsf.catalog.schema.SaveCatalog getSaveCatalog();
    
    /**
     * Sets the "saveCatalog" element
     */
    void setSaveCatalog(com.galvofen.wsf.catalog.schema.SaveCatalog saveCatalog);
    
    /**
     * Appends and returns a new empty "saveCatalog" element
     */
    com.galvofen.wsf.catalog.schema.SaveCatalog addNewSaveCatalog();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Produces an empty document of this type with no saveCatalog root yet; a caller then
         * fills it through addNewSaveCatalog or setSaveCatalog.
         */
        public static com.galvofen.wsf.catalog.schema.SaveCatalogDocument newInstance() {
          // The cast holds because the loader is asked for exactly the type held in the type
          // field, and null options mean the library defaults apply.
          return (com.galvofen.wsf.catalog.schema.SaveCatalogDocument) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.SaveCatalogDocument newInstance(XmlOptions options) {
          return (com.galvofen.wsf.catalog.schema.SaveCatalogDocument) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.galvofen.wsf.catalog.schema.SaveCatalogDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as XML and returns it typed as this document. XmlException
          // reports text that is not well formed or a root the loader cannot accept as this
          // document type.
          return (com.galvofen.wsf.catalog.schema.SaveCatalogDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.galvofen.wsf.catalog.schema.SaveCatalogDocument parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Options given here reach the parser and loader, so the result may differ from the
          // one-argument overload, which passes null.
          return (com.galvofen.wsf.catalog.schema.SaveCatalogDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.SaveCatalogDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file from disk, so IOException reports access failures while XmlException
          // reports content that cannot become this document.
          return (com.galvofen.wsf.catalog.schema.SaveCatalogDocument) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.SaveCatalogDocument parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.SaveCatalogDocument) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        /**
         * Fetches the resource the URL names before parsing; connection and read failures surface
         * as IOException.
         */
        public static com.galvofen.wsf.catalog.schema.SaveCatalogDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.SaveCatalogDocument) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.SaveCatalogDocument parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.SaveCatalogDocument) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        /**
         * Takes raw bytes, so the parser works out the character encoding from the XML itself.
         */
        public static com.galvofen.wsf.catalog.schema.SaveCatalogDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.SaveCatalogDocument) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.SaveCatalogDocument parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.SaveCatalogDocument) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        /**
         * Takes characters that are already decoded, so any encoding named in the XML declaration
         * does not change how the text was read.
         */
        public static com.galvofen.wsf.catalog.schema.SaveCatalogDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.SaveCatalogDocument) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.SaveCatalogDocument parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.galvofen.wsf.catalog.schema.SaveCatalogDocument) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        /**
         * Builds the document from the events of a StAX reader. Only XmlException is declared
         * here; unlike the byte and character overloads, there is no IOException.
         */
        public static com.galvofen.wsf.catalog.schema.SaveCatalogDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.galvofen.wsf.catalog.schema.SaveCatalogDocument) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.SaveCatalogDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.galvofen.wsf.catalog.schema.SaveCatalogDocument) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        /**
         * Builds the document from an existing DOM node rather than from text.
         */
        public static com.galvofen.wsf.catalog.schema.SaveCatalogDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.galvofen.wsf.catalog.schema.SaveCatalogDocument) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.SaveCatalogDocument parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.galvofen.wsf.catalog.schema.SaveCatalogDocument) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        /**
         * Reads from the XMLBeans streaming interface, whose own stream errors surface as
         * XMLStreamException beside parse errors.
         */
        public static com.galvofen.wsf.catalog.schema.SaveCatalogDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.galvofen.wsf.catalog.schema.SaveCatalogDocument) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.SaveCatalogDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.galvofen.wsf.catalog.schema.SaveCatalogDocument) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        /**
         * Returns a stream that checks each event against this document type while it is read,
         * instead of building a document object from it.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        /**
         * Same validating wrapper, with caller options passed to the loader.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        /**
         * Together with the final modifier, this private constructor leaves Factory usable only
         * through its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
