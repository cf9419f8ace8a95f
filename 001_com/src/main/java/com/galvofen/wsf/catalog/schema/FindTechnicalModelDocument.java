/*
 * Models an XML document holding one findTechnicalModel element with FindTechnicalModel content,
 * so a complete document can be created, parsed and edited around it. The element is reached
 * through the get, set and addNew accessors. The nested Factory passes the document's own
 * SchemaType, resolved once from the holder's type system, to the loader from
 * XmlBeans.getContextTypeLoader() for every creation, parse and validating stream, then casts the
 * result. To read a full document, go through this Factory and then getFindTechnicalModel;
 * FindTechnicalModel.Factory produces the content type alone, without the enclosing element.
 */
package com.galvofen.wsf.catalog.schema;

/**
 * Extends XmlObject rather than FindType because it is only the wrapper; the FindTechnicalModel
 * content sits inside the element that the accessors below expose.
 */
public interface FindTechnicalModelDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Document type, separate from FindTechnicalModel.type. Since the Factory below passes this
     * one, parsed results are documents carrying a findTechnicalModel element, not bare content.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        schemaorg_apache_xmlbeans.system.sE7357C7460892916C15E845497038429.TypeSystemHolder.typeSystem.resolveHandle("findtechnicalmodel016fdoctype");
    
    /**
     * Gets the "findTechnicalModel" element
     */
    com.galvofen.wsf.catalog.schema.FindTechnicalModel getFindTechnicalModel();
    
    /**
     * Sets the "findTechnicalModel" element
     */
    void setFindTechnicalModel( com.galvofen.wsf.catalog.schema.FindTechnicalModel findTechnicalModel );
    
    /**
     * Appends and returns a new empty "findTechnicalModel" element
     */
    com.galvofen.wsf.catalog.schema.FindTechnicalModel addNewFindTechnicalModel();
    
    /**
     * Same overload set as FindTechnicalModel.Factory, differing only in the type passed to the
     * loader and the interface the result is cast to.
     */
    public static final class Factory
    {
      /**
       * Produces a document with no findTechnicalModel element yet. Populate it with
       * addNewFindTechnicalModel or setFindTechnicalModel before expecting content from
       * getFindTechnicalModel.
       */
      public static com.galvofen.wsf.catalog.schema.FindTechnicalModelDocument newInstance() { return (com.galvofen.wsf.catalog.schema.FindTechnicalModelDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.galvofen.wsf.catalog.schema.FindTechnicalModelDocument.type, null ); }
      
      /**
       * Passes the caller's options to creation; a null argument matches the no-argument form,
       * which passes null itself.
       */
      public static com.galvofen.wsf.catalog.schema.FindTechnicalModelDocument newInstance( org.apache.xmlbeans.XmlOptions options ) { return (com.galvofen.wsf.catalog.schema.FindTechnicalModelDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.galvofen.wsf.catalog.schema.FindTechnicalModelDocument.type, options ); }
      
      /** @param xmlAsString the string value to parse */
      public static com.galvofen.wsf.catalog.schema.FindTechnicalModelDocument parse( java.lang.String xmlAsString ) throws org.apache.xmlbeans.XmlException
        { return (com.galvofen.wsf.catalog.schema.FindTechnicalModelDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.galvofen.wsf.catalog.schema.FindTechnicalModelDocument.type, null ); }
      /**
       * Parses the string with options against the document type; a parse failure is reported as
       * XmlException.
       */
      public static com.galvofen.wsf.catalog.schema.FindTechnicalModelDocument parse( java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException
        { return (com.galvofen.wsf.catalog.schema.FindTechnicalModelDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.galvofen.wsf.catalog.schema.FindTechnicalModelDocument.type, options ); }
      
      /** @param file the file from which to load an xml document */
      public static com.galvofen.wsf.catalog.schema.FindTechnicalModelDocument parse( java.io.File file ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        { return (com.galvofen.wsf.catalog.schema.FindTechnicalModelDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.galvofen.wsf.catalog.schema.FindTechnicalModelDocument.type, null ); }
      /**
       * Both IOException, from opening or reading the file, and XmlException, from its content,
       * can come out of this call.
       */
      public static com.galvofen.wsf.catalog.schema.FindTechnicalModelDocument parse( java.io.File file, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        { return (com.galvofen.wsf.catalog.schema.FindTechnicalModelDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.galvofen.wsf.catalog.schema.FindTechnicalModelDocument.type, options ); }
      
      /**
       * Fetches the document through the URL with null options; failures in reaching or reading
       * the source surface as IOException.
       */
      public static com.galvofen.wsf.catalog.schema.FindTechnicalModelDocument parse( java.net.URL u ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        { return (com.galvofen.wsf.catalog.schema.FindTechnicalModelDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.galvofen.wsf.catalog.schema.FindTechnicalModelDocument.type, null ); }
      public static com.galvofen.wsf.catalog.schema.FindTechnicalModelDocument parse( java.net.URL u, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        { return (com.galvofen.wsf.catalog.schema.FindTechnicalModelDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.galvofen.wsf.catalog.schema.FindTechnicalModelDocument.type, options ); }
      
      public static com.galvofen.wsf.catalog.schema.FindTechnicalModelDocument parse( java.io.InputStream is ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        { return (com.galvofen.wsf.catalog.schema.FindTechnicalModelDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.galvofen.wsf.catalog.schema.FindTechnicalModelDocument.type, null ); }
      /**
       * Byte input with options: decoding is left to the parser, unlike the Reader forms, which
       * supply decoded characters.
       */
      public static com.galvofen.wsf.catalog.schema.FindTechnicalModelDocument parse( java.io.InputStream is, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        { return (com.galvofen.wsf.catalog.schema.FindTechnicalModelDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.galvofen.wsf.catalog.schema.FindTechnicalModelDocument.type, options ); }
      
      /**
       * Takes characters exactly as the Reader decodes them, with null options.
       */
      public static com.galvofen.wsf.catalog.schema.FindTechnicalModelDocument parse( java.io.Reader r ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        { return (com.galvofen.wsf.catalog.schema.FindTechnicalModelDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.galvofen.wsf.catalog.schema.FindTechnicalModelDocument.type, null ); }
      public static com.galvofen.wsf.catalog.schema.FindTechnicalModelDocument parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        { return (com.galvofen.wsf.catalog.schema.FindTechnicalModelDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.galvofen.wsf.catalog.schema.FindTechnicalModelDocument.type, options ); }
      
      public static com.galvofen.wsf.catalog.schema.FindTechnicalModelDocument parse( javax.xml.stream.XMLStreamReader sr ) throws org.apache.xmlbeans.XmlException
        { return (com.galvofen.wsf.catalog.schema.FindTechnicalModelDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.galvofen.wsf.catalog.schema.FindTechnicalModelDocument.type, null ); }
      /**
       * StAX reader with options. Only XmlException is declared, so callers handle no IOException
       * here.
       */
      public static com.galvofen.wsf.catalog.schema.FindTechnicalModelDocument parse( javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException
        { return (com.galvofen.wsf.catalog.schema.FindTechnicalModelDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.galvofen.wsf.catalog.schema.FindTechnicalModelDocument.type, options ); }
      
      /**
       * Turns XML already held as a DOM node into a document object without writing it out to text
       * first.
       */
      public static com.galvofen.wsf.catalog.schema.FindTechnicalModelDocument parse( org.w3c.dom.Node node ) throws org.apache.xmlbeans.XmlException
        { return (com.galvofen.wsf.catalog.schema.FindTechnicalModelDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.galvofen.wsf.catalog.schema.FindTechnicalModelDocument.type, null ); }
      public static com.galvofen.wsf.catalog.schema.FindTechnicalModelDocument parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException
        { return (com.galvofen.wsf.catalog.schema.FindTechnicalModelDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.galvofen.wsf.catalog.schema.FindTechnicalModelDocument.type, options ); }
      
      public static com.galvofen.wsf.catalog.schema.FindTechnicalModelDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        { return (com.galvofen.wsf.catalog.schema.FindTechnicalModelDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.galvofen.wsf.catalog.schema.FindTechnicalModelDocument.type, null ); }
      /**
       * Source is the XmlBeans XMLInputStream, so that package's XMLStreamException is declared
       * besides XmlException.
       */
      public static com.galvofen.wsf.catalog.schema.FindTechnicalModelDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        { return (com.galvofen.wsf.catalog.schema.FindTechnicalModelDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.galvofen.wsf.catalog.schema.FindTechnicalModelDocument.type, options ); }
      
      public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        { return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.galvofen.wsf.catalog.schema.FindTechnicalModelDocument.type, null ); }
      /**
       * Wraps the stream so that its events are validated against the document type, with the
       * given options, while a consumer reads them. No document object is built.
       */
      public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        { return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.galvofen.wsf.catalog.schema.FindTechnicalModelDocument.type, options ); }
      
      private Factory() { } // No instance of this class allowed
    }
}
