/*
 * Models an XML document whose root is a single findResource element with FindResource content, so
 * a whole message can be built, parsed and edited. The accessors reach that one element. The
 * nested Factory works like FindResource.Factory: it hands a static SchemaType to the loader from
 * XmlBeans.getContextTypeLoader() and casts the result, but here that type is the document type
 * resolved from the holder's type system. Parsing through this Factory yields the document
 * wrapper, from which getFindResource reaches the content, whereas parsing through
 * FindResource.Factory yields the bare FindResource type.
 */
package com.galvofen.wsf.catalog.schema;

/**
 * Extends XmlObject directly, not FindType: the document is a container, and its
 * FindResource-typed content is reachable only through the element accessors below.
 */
public interface FindResourceDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * A different SchemaType from FindResource.type. Because each Factory method below passes this
     * one, its results are documents wrapping a findResource element rather than bare FindResource
     * values.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        schemaorg_apache_xmlbeans.system.sE7357C7460892916C15E845497038429.TypeSystemHolder.typeSystem.resolveHandle("findresource54eddoctype");
    
    /**
     * Gets the "findResource" element
     */
    com.galvofen.wsf.catalog.schema.FindResource getFindResource();
    
    /**
     * Sets the "findResource" element
     */
    void setFindResource( com.galvofen.wsf.catalog.schema.FindResource findResource );
    
    /**
     * Appends and returns a new empty "findResource" element
     */
    com.galvofen.wsf.catalog.schema.FindResource addNewFindResource();
    
    /**
     * Mirrors FindResource.Factory overload for overload, except that it binds
     * FindResourceDocument.type and casts to FindResourceDocument.
     */
    public static final class Factory
    {
      /**
       * Starts an empty document with no findResource element. Add one through addNewFindResource
       * or setFindResource before relying on getFindResource for content.
       */
      public static com.galvofen.wsf.catalog.schema.FindResourceDocument newInstance() { return (com.galvofen.wsf.catalog.schema.FindResourceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.galvofen.wsf.catalog.schema.FindResourceDocument.type, null ); }
      
      /**
       * Forwards the caller's options into document creation; null behaves as in the no-argument
       * form, which passes null itself.
       */
      public static com.galvofen.wsf.catalog.schema.FindResourceDocument newInstance( org.apache.xmlbeans.XmlOptions options ) { return (com.galvofen.wsf.catalog.schema.FindResourceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.galvofen.wsf.catalog.schema.FindResourceDocument.type, options ); }
      
      /** @param xmlAsString the string value to parse */
      public static com.galvofen.wsf.catalog.schema.FindResourceDocument parse( java.lang.String xmlAsString ) throws org.apache.xmlbeans.XmlException
        { return (com.galvofen.wsf.catalog.schema.FindResourceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.galvofen.wsf.catalog.schema.FindResourceDocument.type, null ); }
      /**
       * Parses the whole string as one document against the document type, with the caller's
       * options; parse failures surface as XmlException.
       */
      public static com.galvofen.wsf.catalog.schema.FindResourceDocument parse( java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException
        { return (com.galvofen.wsf.catalog.schema.FindResourceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.galvofen.wsf.catalog.schema.FindResourceDocument.type, options ); }
      
      /** @param file the file from which to load an xml document */
      public static com.galvofen.wsf.catalog.schema.FindResourceDocument parse( java.io.File file ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        { return (com.galvofen.wsf.catalog.schema.FindResourceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.galvofen.wsf.catalog.schema.FindResourceDocument.type, null ); }
      /**
       * File reading problems surface as IOException and content problems as XmlException, so the
       * caller can tell the two apart.
       */
      public static com.galvofen.wsf.catalog.schema.FindResourceDocument parse( java.io.File file, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        { return (com.galvofen.wsf.catalog.schema.FindResourceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.galvofen.wsf.catalog.schema.FindResourceDocument.type, options ); }
      
      public static com.galvofen.wsf.catalog.schema.FindResourceDocument parse( java.net.URL u ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        { return (com.galvofen.wsf.catalog.schema.FindResourceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.galvofen.wsf.catalog.schema.FindResourceDocument.type, null ); }
      /**
       * Reads the document through the URL's stream with the caller's options; failures in
       * fetching it surface as IOException.
       */
      public static com.galvofen.wsf.catalog.schema.FindResourceDocument parse( java.net.URL u, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        { return (com.galvofen.wsf.catalog.schema.FindResourceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.galvofen.wsf.catalog.schema.FindResourceDocument.type, options ); }
      
      public static com.galvofen.wsf.catalog.schema.FindResourceDocument parse( java.io.InputStream is ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        { return (com.galvofen.wsf.catalog.schema.FindResourceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.galvofen.wsf.catalog.schema.FindResourceDocument.type, null ); }
      /**
       * Parses raw bytes and leaves their decoding to the parser, whereas the Reader forms below
       * receive characters that are already decoded.
       */
      public static com.galvofen.wsf.catalog.schema.FindResourceDocument parse( java.io.InputStream is, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        { return (com.galvofen.wsf.catalog.schema.FindResourceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.galvofen.wsf.catalog.schema.FindResourceDocument.type, options ); }
      
      public static com.galvofen.wsf.catalog.schema.FindResourceDocument parse( java.io.Reader r ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        { return (com.galvofen.wsf.catalog.schema.FindResourceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.galvofen.wsf.catalog.schema.FindResourceDocument.type, null ); }
      /**
       * Takes characters from the Reader as they are, so the Reader, not the parser, decides how
       * any underlying bytes were decoded.
       */
      public static com.galvofen.wsf.catalog.schema.FindResourceDocument parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        { return (com.galvofen.wsf.catalog.schema.FindResourceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.galvofen.wsf.catalog.schema.FindResourceDocument.type, options ); }
      
      public static com.galvofen.wsf.catalog.schema.FindResourceDocument parse( javax.xml.stream.XMLStreamReader sr ) throws org.apache.xmlbeans.XmlException
        { return (com.galvofen.wsf.catalog.schema.FindResourceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.galvofen.wsf.catalog.schema.FindResourceDocument.type, null ); }
      /**
       * Builds the document from a StAX reader with options. Only XmlException is declared here,
       * with no IOException.
       */
      public static com.galvofen.wsf.catalog.schema.FindResourceDocument parse( javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException
        { return (com.galvofen.wsf.catalog.schema.FindResourceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.galvofen.wsf.catalog.schema.FindResourceDocument.type, options ); }
      
      public static com.galvofen.wsf.catalog.schema.FindResourceDocument parse( org.w3c.dom.Node node ) throws org.apache.xmlbeans.XmlException
        { return (com.galvofen.wsf.catalog.schema.FindResourceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.galvofen.wsf.catalog.schema.FindResourceDocument.type, null ); }
      /**
       * Reads XML already held in a DOM node, so it need not be serialized to text and parsed
       * again to obtain a FindResourceDocument.
       */
      public static com.galvofen.wsf.catalog.schema.FindResourceDocument parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException
        { return (com.galvofen.wsf.catalog.schema.FindResourceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.galvofen.wsf.catalog.schema.FindResourceDocument.type, options ); }
      
      public static com.galvofen.wsf.catalog.schema.FindResourceDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        { return (com.galvofen.wsf.catalog.schema.FindResourceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.galvofen.wsf.catalog.schema.FindResourceDocument.type, null ); }
      /**
       * The XmlBeans-specific XMLInputStream source can add that package's XMLStreamException to
       * XmlException.
       */
      public static com.galvofen.wsf.catalog.schema.FindResourceDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        { return (com.galvofen.wsf.catalog.schema.FindResourceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.galvofen.wsf.catalog.schema.FindResourceDocument.type, options ); }
      
      public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        { return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.galvofen.wsf.catalog.schema.FindResourceDocument.type, null ); }
      /**
       * Returns a validating wrapper around the given stream instead of a document object. Input
       * is checked against the document type as its events are read.
       */
      public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        { return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.galvofen.wsf.catalog.schema.FindResourceDocument.type, options ); }
      
      private Factory() { } // No instance of this class allowed
    }
}
