/*
 * Declares a schema-bound XML type that extends FindType and gives it a nested Factory for
 * creating and reading instances. The static type field is resolved once through the holder's type
 * system by a handle string. Every Factory method hands that SchemaType to the loader from
 * XmlBeans.getContextTypeLoader(), which follows the current thread's context class loader, and
 * then casts the returned XmlObject to FindResource. Each one-argument overload passes null
 * options, while its two-argument twin forwards the caller's XmlOptions unchanged; the pairs
 * differ in nothing else.
 */
package com.galvofen.wsf.catalog.schema;

/**
 * Declares no accessors of its own: reading and editing content goes through what FindType
 * declares. It therefore differs from its parent only in the SchemaType bound below and the
 * Factory that produces it.
 */
public interface FindResource extends com.galvofen.wsf.catalog.schema.FindType
{
    /**
     * Evaluated once, when the interface is first initialized, and then read by each Factory
     * method, so all instances they create or parse share this one SchemaType object. The cast
     * narrows the looked-up schema component to SchemaType.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        schemaorg_apache_xmlbeans.system.sE7357C7460892916C15E845497038429.TypeSystemHolder.typeSystem.resolveHandle("findresource00fdtype");
    
    /**
     * Static helpers only. Each method is one call on the context type loader with
     * FindResource.type, so a change to the loader or the type affects all creation and parsing
     * paths at once.
     */
    public static final class Factory
    {
      /**
       * Creates an empty FindResource with null options. No XML is read, so any content has to be
       * added afterwards through the interface's inherited methods.
       */
      public static com.galvofen.wsf.catalog.schema.FindResource newInstance() { return (com.galvofen.wsf.catalog.schema.FindResource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.galvofen.wsf.catalog.schema.FindResource.type, null ); }
      
      /**
       * Passing null here gives the same result as the no-argument overload, since that overload
       * passes null itself.
       */
      public static com.galvofen.wsf.catalog.schema.FindResource newInstance( org.apache.xmlbeans.XmlOptions options ) { return (com.galvofen.wsf.catalog.schema.FindResource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.galvofen.wsf.catalog.schema.FindResource.type, options ); }
      
      /** @param xmlAsString the string value to parse */
      public static com.galvofen.wsf.catalog.schema.FindResource parse( java.lang.String xmlAsString ) throws org.apache.xmlbeans.XmlException
        { return (com.galvofen.wsf.catalog.schema.FindResource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.galvofen.wsf.catalog.schema.FindResource.type, null ); }
      /**
       * Parses the complete string against FindResource.type. Malformed input surfaces as
       * XmlException, the only checked exception a string source declares here.
       */
      public static com.galvofen.wsf.catalog.schema.FindResource parse( java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException
        { return (com.galvofen.wsf.catalog.schema.FindResource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.galvofen.wsf.catalog.schema.FindResource.type, options ); }
      
      /** @param file the file from which to load an xml document */
      public static com.galvofen.wsf.catalog.schema.FindResource parse( java.io.File file ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        { return (com.galvofen.wsf.catalog.schema.FindResource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.galvofen.wsf.catalog.schema.FindResource.type, null ); }
      /**
       * IOException covers opening or reading the file, while XmlException covers what the parser
       * finds in its content, so callers may need to handle the two separately.
       */
      public static com.galvofen.wsf.catalog.schema.FindResource parse( java.io.File file, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        { return (com.galvofen.wsf.catalog.schema.FindResource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.galvofen.wsf.catalog.schema.FindResource.type, options ); }
      
      public static com.galvofen.wsf.catalog.schema.FindResource parse( java.net.URL u ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        { return (com.galvofen.wsf.catalog.schema.FindResource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.galvofen.wsf.catalog.schema.FindResource.type, null ); }
      /**
       * Opens and reads the URL's stream with the caller's options. Connection or read failures
       * surface as IOException.
       */
      public static com.galvofen.wsf.catalog.schema.FindResource parse( java.net.URL u, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        { return (com.galvofen.wsf.catalog.schema.FindResource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.galvofen.wsf.catalog.schema.FindResource.type, options ); }
      
      /**
       * Hands raw bytes to the parser, so decoding them is left to parsing. The Reader overloads
       * below instead supply characters that are already decoded.
       */
      public static com.galvofen.wsf.catalog.schema.FindResource parse( java.io.InputStream is ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        { return (com.galvofen.wsf.catalog.schema.FindResource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.galvofen.wsf.catalog.schema.FindResource.type, null ); }
      public static com.galvofen.wsf.catalog.schema.FindResource parse( java.io.InputStream is, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        { return (com.galvofen.wsf.catalog.schema.FindResource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.galvofen.wsf.catalog.schema.FindResource.type, options ); }
      
      public static com.galvofen.wsf.catalog.schema.FindResource parse( java.io.Reader r ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        { return (com.galvofen.wsf.catalog.schema.FindResource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.galvofen.wsf.catalog.schema.FindResource.type, null ); }
      public static com.galvofen.wsf.catalog.schema.FindResource parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        { return (com.galvofen.wsf.catalog.schema.FindResource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.galvofen.wsf.catalog.schema.FindResource.type, options ); }
      
      /**
       * Builds the instance from a StAX XMLStreamReader. Like the DOM Node overloads below, its
       * signature declares only XmlException and no IOException.
       */
      public static com.galvofen.wsf.catalog.schema.FindResource parse( javax.xml.stream.XMLStreamReader sr ) throws org.apache.xmlbeans.XmlException
        { return (com.galvofen.wsf.catalog.schema.FindResource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.galvofen.wsf.catalog.schema.FindResource.type, null ); }
      public static com.galvofen.wsf.catalog.schema.FindResource parse( javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException
        { return (com.galvofen.wsf.catalog.schema.FindResource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.galvofen.wsf.catalog.schema.FindResource.type, options ); }
      
      /**
       * Reads an existing DOM node instead of serialized text, so XML already held in a DOM tree
       * need not be written out and parsed again.
       */
      public static com.galvofen.wsf.catalog.schema.FindResource parse( org.w3c.dom.Node node ) throws org.apache.xmlbeans.XmlException
        { return (com.galvofen.wsf.catalog.schema.FindResource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.galvofen.wsf.catalog.schema.FindResource.type, null ); }
      public static com.galvofen.wsf.catalog.schema.FindResource parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException
        { return (com.galvofen.wsf.catalog.schema.FindResource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.galvofen.wsf.catalog.schema.FindResource.type, options ); }
      
      /**
       * Uses the XmlBeans-specific XMLInputStream rather than StAX, so failures from that stream
       * arrive as its own XMLStreamException alongside XmlException.
       */
      public static com.galvofen.wsf.catalog.schema.FindResource parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        { return (com.galvofen.wsf.catalog.schema.FindResource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.galvofen.wsf.catalog.schema.FindResource.type, null ); }
      public static com.galvofen.wsf.catalog.schema.FindResource parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        { return (com.galvofen.wsf.catalog.schema.FindResource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.galvofen.wsf.catalog.schema.FindResource.type, options ); }
      
      /**
       * Returns a stream rather than a FindResource: events read through the wrapper are validated
       * against FindResource.type. A consumer can therefore check input while streaming without
       * building an object.
       */
      public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        { return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.galvofen.wsf.catalog.schema.FindResource.type, null ); }
      public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        { return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.galvofen.wsf.catalog.schema.FindResource.type, options ); }
      
      private Factory() { } // No instance of this class allowed
    }
}
