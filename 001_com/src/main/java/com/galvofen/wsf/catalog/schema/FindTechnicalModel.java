/*
 * Declares a second schema-bound subtype of FindType, parallel to FindResource, and nests a
 * Factory that creates and reads instances of it. A static SchemaType is resolved once through the
 * holder's type system by a handle string. Each Factory method passes that type, with the caller's
 * XmlOptions or null, to the loader from XmlBeans.getContextTypeLoader() and casts the XmlObject
 * it returns to FindTechnicalModel. That loader follows the calling thread's context class loader,
 * so which type loader serves a call depends on the thread making it.
 */
package com.galvofen.wsf.catalog.schema;

/**
 * Adds no members beyond the type field and the Factory. Content access is whatever FindType
 * declares, which it shares with FindResource, since both extend the same parent.
 */
public interface FindTechnicalModel extends com.galvofen.wsf.catalog.schema.FindType
{
    /**
     * Read by every Factory method, so a FindTechnicalModel created or parsed here is bound to
     * this SchemaType rather than to FindType's. The cast narrows the looked-up component to
     * SchemaType.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        schemaorg_apache_xmlbeans.system.sE7357C7460892916C15E845497038429.TypeSystemHolder.typeSystem.resolveHandle("findtechnicalmodel617ftype");
    
    /**
     * Holds only static methods, each a single delegation with FindTechnicalModel.type, so parsing
     * behaviour comes from the loader and the options passed in.
     */
    public static final class Factory
    {
      /**
       * Yields an empty FindTechnicalModel built with null options. Nothing is parsed, so content
       * has to be added afterwards.
       */
      public static com.galvofen.wsf.catalog.schema.FindTechnicalModel newInstance() { return (com.galvofen.wsf.catalog.schema.FindTechnicalModel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.galvofen.wsf.catalog.schema.FindTechnicalModel.type, null ); }
      
      /**
       * With null options this returns the same kind of object as the no-argument overload, which
       * passes null itself.
       */
      public static com.galvofen.wsf.catalog.schema.FindTechnicalModel newInstance( org.apache.xmlbeans.XmlOptions options ) { return (com.galvofen.wsf.catalog.schema.FindTechnicalModel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.galvofen.wsf.catalog.schema.FindTechnicalModel.type, options ); }
      
      /** @param xmlAsString the string value to parse */
      public static com.galvofen.wsf.catalog.schema.FindTechnicalModel parse( java.lang.String xmlAsString ) throws org.apache.xmlbeans.XmlException
        { return (com.galvofen.wsf.catalog.schema.FindTechnicalModel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.galvofen.wsf.catalog.schema.FindTechnicalModel.type, null ); }
      /**
       * Parses the string with the caller's options against FindTechnicalModel.type; malformed XML
       * surfaces as XmlException.
       */
      public static com.galvofen.wsf.catalog.schema.FindTechnicalModel parse( java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException
        { return (com.galvofen.wsf.catalog.schema.FindTechnicalModel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.galvofen.wsf.catalog.schema.FindTechnicalModel.type, options ); }
      
      /** @param file the file from which to load an xml document */
      public static com.galvofen.wsf.catalog.schema.FindTechnicalModel parse( java.io.File file ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        { return (com.galvofen.wsf.catalog.schema.FindTechnicalModel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.galvofen.wsf.catalog.schema.FindTechnicalModel.type, null ); }
      /**
       * The file form can fail in two ways: IOException when opening or reading the file, and
       * XmlException for its content.
       */
      public static com.galvofen.wsf.catalog.schema.FindTechnicalModel parse( java.io.File file, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        { return (com.galvofen.wsf.catalog.schema.FindTechnicalModel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.galvofen.wsf.catalog.schema.FindTechnicalModel.type, options ); }
      
      /**
       * Reads the URL's content with null options; IOException covers failures to obtain or read
       * that content.
       */
      public static com.galvofen.wsf.catalog.schema.FindTechnicalModel parse( java.net.URL u ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        { return (com.galvofen.wsf.catalog.schema.FindTechnicalModel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.galvofen.wsf.catalog.schema.FindTechnicalModel.type, null ); }
      public static com.galvofen.wsf.catalog.schema.FindTechnicalModel parse( java.net.URL u, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        { return (com.galvofen.wsf.catalog.schema.FindTechnicalModel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.galvofen.wsf.catalog.schema.FindTechnicalModel.type, options ); }
      
      public static com.galvofen.wsf.catalog.schema.FindTechnicalModel parse( java.io.InputStream is ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        { return (com.galvofen.wsf.catalog.schema.FindTechnicalModel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.galvofen.wsf.catalog.schema.FindTechnicalModel.type, null ); }
      /**
       * Leaves the decoding of the raw bytes to the parser. Use a Reader form instead when the
       * characters are already decoded.
       */
      public static com.galvofen.wsf.catalog.schema.FindTechnicalModel parse( java.io.InputStream is, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        { return (com.galvofen.wsf.catalog.schema.FindTechnicalModel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.galvofen.wsf.catalog.schema.FindTechnicalModel.type, options ); }
      
      public static com.galvofen.wsf.catalog.schema.FindTechnicalModel parse( java.io.Reader r ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        { return (com.galvofen.wsf.catalog.schema.FindTechnicalModel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.galvofen.wsf.catalog.schema.FindTechnicalModel.type, null ); }
      /**
       * Reads characters already decoded by the Reader, with the caller's options applied to
       * parsing.
       */
      public static com.galvofen.wsf.catalog.schema.FindTechnicalModel parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        { return (com.galvofen.wsf.catalog.schema.FindTechnicalModel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.galvofen.wsf.catalog.schema.FindTechnicalModel.type, options ); }
      
      public static com.galvofen.wsf.catalog.schema.FindTechnicalModel parse( javax.xml.stream.XMLStreamReader sr ) throws org.apache.xmlbeans.XmlException
        { return (com.galvofen.wsf.catalog.schema.FindTechnicalModel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.galvofen.wsf.catalog.schema.FindTechnicalModel.type, null ); }
      /**
       * StAX source: it declares XmlException only, so no IOException handling is needed around
       * this call.
       */
      public static com.galvofen.wsf.catalog.schema.FindTechnicalModel parse( javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException
        { return (com.galvofen.wsf.catalog.schema.FindTechnicalModel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.galvofen.wsf.catalog.schema.FindTechnicalModel.type, options ); }
      
      public static com.galvofen.wsf.catalog.schema.FindTechnicalModel parse( org.w3c.dom.Node node ) throws org.apache.xmlbeans.XmlException
        { return (com.galvofen.wsf.catalog.schema.FindTechnicalModel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.galvofen.wsf.catalog.schema.FindTechnicalModel.type, null ); }
      /**
       * Lets XML already held as a DOM node become a FindTechnicalModel without serializing it to
       * text first.
       */
      public static com.galvofen.wsf.catalog.schema.FindTechnicalModel parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException
        { return (com.galvofen.wsf.catalog.schema.FindTechnicalModel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.galvofen.wsf.catalog.schema.FindTechnicalModel.type, options ); }
      
      public static com.galvofen.wsf.catalog.schema.FindTechnicalModel parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        { return (com.galvofen.wsf.catalog.schema.FindTechnicalModel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.galvofen.wsf.catalog.schema.FindTechnicalModel.type, null ); }
      /**
       * XMLInputStream here is the XmlBeans stream type, not StAX, which is why its own
       * XMLStreamException is declared too.
       */
      public static com.galvofen.wsf.catalog.schema.FindTechnicalModel parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        { return (com.galvofen.wsf.catalog.schema.FindTechnicalModel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.galvofen.wsf.catalog.schema.FindTechnicalModel.type, options ); }
      
      public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        { return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.galvofen.wsf.catalog.schema.FindTechnicalModel.type, null ); }
      /**
       * Gives back a wrapper stream, not an object. Events passing through it are checked against
       * FindTechnicalModel.type, with the given options, as they are read.
       */
      public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        { return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.galvofen.wsf.catalog.schema.FindTechnicalModel.type, options ); }
      
      private Factory() { } // No instance of this class allowed
    }
}
