package com.galvofen.wsf.catalog.schema;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import schemaorg_apache_xmlbeans.system.sE7357C7460892916C15E845497038429.TypeSystemHolder;

/**
 * An XML catalog.
 *
 * This is a complex type.
 */
public interface Catalog extends XmlObject
{
    /**
     * Resolved once from the shared type system holder when the interface initializes. Each of the
     * six sections (technicalModels, businessPolicies, applicationSuites, applications,
     * businessServices and endpoints) has isSet and unset methods, so any of them may be absent.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("catalog797dtype");
    
    /**
     * Gets the "technicalModels" element
     */
    com.galvofen.wsf.catalog.schema.TechnicalModels getTechnicalModels();
    
    /**
     * True if has "technicalModels" element
     */
    boolean isSetTechnicalModels();
    
    /**
     * Sets the "technicalModels" element
     */
    void setTechnicalModels(com.galvofen.wsf.catalog.schema.TechnicalModels technicalModels);
    
    /**
     * Appends and returns a new empty "technicalModels" element
     */
    com.galvofen.wsf.catalog.schema.TechnicalModels addNewTechnicalModels();
    
    /**
     * Unsets the "technicalModels" element
     */
    void unsetTechnicalModels();
    
    /**
     * Gets the "businessPolicies" element
     */
    com.galvofen.wsf.catalog.schema.BusinessPolicies getBusinessPolicies();
    
    /**
     * True if has "businessPolicies" element
     */
    boolean isSetBusinessPolicies();
    
    /**
     * Sets the "businessPolicies" element
     */
    void setBusinessPolicies(com.galvofen.wsf.catalog.schema.BusinessPolicies businessPolicies);
    
    /**
     * Appends and returns a new empty "businessPolicies" element
     */
    com.galvofen.wsf.catalog.schema.BusinessPolicies addNewBusinessPolicies();
    
    /**
     * Unsets the "businessPolicies" element
     */
    void unsetBusinessPolicies();
    
    /**
     * Gets the "applicationSuites" element
     */
    com.galvofen.wsf.catalog.schema.ApplicationSuites getApplicationSuites();
    
    /**
     * True if has "applicationSuites" element
     */
    boolean isSetApplicationSuites();
    
    /**
     * Sets the "applicationSuites" element
     */
    void setApplicationSuites(com.galvofen.wsf.catalog.schema.ApplicationSuites applicationSuites);
    
    /**
     * Appends and returns a new empty "applicationSuites" element
     */
    com.galvofen.wsf.catalog.schema.ApplicationSuites addNewApplicationSuites();
    
    /**
     * Unsets the "applicationSuites" element
     */
    void unsetApplicationSuites();
    
    /**
     * Gets the "applications" element
     */
    com.galvofen.wsf.catalog.schema.Applications getApplications();
    
    /**
     * True if has "applications" element
     */
    boolean isSetApplications();
    
    /**
     * Sets the "applications" element
     */
    void setApplications(com.galvofen.wsf.catalog.schema.Applications applications);
    
    /**
     * Appends and returns a new empty "applications" element
     */
    com.galvofen.wsf.catalog.schema.Applications addNewApplications();
    
    /**
     * Unsets the "applications" element
     */
    void unsetApplications();
    
    /**
     * Gets the "businessServices" element
     */
    com.galvofen.wsf.catalog.schema.BusinessServices getBusinessServices();
    
    /**
     * True if has "businessServices" element
     */
    boolean isSetBusinessServices();
    
    /**
     * Sets the "businessServices" element
     */
    void setBusinessServices(com.galvofen.wsf.catalog.schema.BusinessServices businessServices);
    
    /**
     * Appends and returns a new empty "businessServices" element
     */
    com.galvofen.wsf.catalog.schema.BusinessServices addNewBusinessServices();
    
    /**
     * Unsets the "businessServices" element
     */
    void unsetBusinessServices();
    
    /**
     * Gets the "endpoints" element
     */
    com.galvofen.wsf.catalog.schema.Endpoints getEndpoints();
    
    /**
     * True if has "endpoints" element
     */
    boolean isSetEndpoints();
    
    /**
     * Sets the "endpoints" element
     */
    void setEndpoints(com.galvofen.wsf.catalog.schema.Endpoints endpoints);
    
    /**
     * Appends and returns a new empty "endpoints" element
     */
    com.galvofen.wsf.catalog.schema.Endpoints addNewEndpoints();
    
    /**
     * Unsets the "endpoints" element
     */
    void unsetEndpoints();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * A new catalog has none of its six sections. Each get method returns null for an absent
         * section, so test isSetX first or create the section with addNewX.
         */
        public static com.galvofen.wsf.catalog.schema.Catalog newInstance() {
          // The loader is the one for the calling thread's context class loader, and null options
          // means default settings.
          return (com.galvofen.wsf.catalog.schema.Catalog) XmlBeans.getContextTypeLoader().newInstance( com.galvofen.wsf.catalog.schema.Catalog.type, null );
        }
        
        /**
         * With null options the result matches newInstance().
         */
        public static com.galvofen.wsf.catalog.schema.Catalog newInstance( XmlOptions options ) {
          return (com.galvofen.wsf.catalog.schema.Catalog) XmlBeans.getContextTypeLoader().newInstance( com.galvofen.wsf.catalog.schema.Catalog.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.galvofen.wsf.catalog.schema.Catalog parse( java.lang.String xmlAsString ) throws XmlException 
        {
          // Parsing does not enforce the schema. A catalog with missing sections loads fine
          // because all of them are optional, and other schema violations are caught only by
          // validate() on the result.
          return (com.galvofen.wsf.catalog.schema.Catalog) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.galvofen.wsf.catalog.schema.Catalog.type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.Catalog parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException
        {
          return (com.galvofen.wsf.catalog.schema.Catalog) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.galvofen.wsf.catalog.schema.Catalog.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.Catalog parse( java.io.File file ) throws XmlException, java.io.IOException
        {
          // Gives IOException for file read errors and XmlException for malformed XML.
          return (com.galvofen.wsf.catalog.schema.Catalog) XmlBeans.getContextTypeLoader().parse( file, com.galvofen.wsf.catalog.schema.Catalog.type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.Catalog parse( java.io.File file, XmlOptions options ) throws XmlException, java.io.IOException
        {
          return (com.galvofen.wsf.catalog.schema.Catalog) XmlBeans.getContextTypeLoader().parse( file, com.galvofen.wsf.catalog.schema.Catalog.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.Catalog parse( java.net.URL u ) throws XmlException, java.io.IOException
        {
          // The loader opens the URL itself, so failures to fetch it surface as IOException.
          return (com.galvofen.wsf.catalog.schema.Catalog) XmlBeans.getContextTypeLoader().parse( u, com.galvofen.wsf.catalog.schema.Catalog.type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.Catalog parse( java.net.URL u, XmlOptions options ) throws XmlException, java.io.IOException
        {
          return (com.galvofen.wsf.catalog.schema.Catalog) XmlBeans.getContextTypeLoader().parse( u, com.galvofen.wsf.catalog.schema.Catalog.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.Catalog parse( java.io.InputStream is ) throws XmlException, java.io.IOException
        {
          // Byte input lets the parser take the encoding from the XML declaration.
          return (com.galvofen.wsf.catalog.schema.Catalog) XmlBeans.getContextTypeLoader().parse( is, com.galvofen.wsf.catalog.schema.Catalog.type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.Catalog parse( java.io.InputStream is, XmlOptions options ) throws XmlException, java.io.IOException
        {
          return (com.galvofen.wsf.catalog.schema.Catalog) XmlBeans.getContextTypeLoader().parse( is, com.galvofen.wsf.catalog.schema.Catalog.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.Catalog parse( java.io.Reader r ) throws XmlException, java.io.IOException
        {
          // Character input is already decoded, so a declared encoding does not change it.
          return (com.galvofen.wsf.catalog.schema.Catalog) XmlBeans.getContextTypeLoader().parse( r, com.galvofen.wsf.catalog.schema.Catalog.type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.Catalog parse( java.io.Reader r, XmlOptions options ) throws XmlException, java.io.IOException
        {
          return (com.galvofen.wsf.catalog.schema.Catalog) XmlBeans.getContextTypeLoader().parse( r, com.galvofen.wsf.catalog.schema.Catalog.type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.Catalog parse( javax.xml.stream.XMLStreamReader sr ) throws XmlException
        {
          // Only XmlException is declared for this form.
          return (com.galvofen.wsf.catalog.schema.Catalog) XmlBeans.getContextTypeLoader().parse( sr, com.galvofen.wsf.catalog.schema.Catalog.type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.Catalog parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options ) throws XmlException
        {
          return (com.galvofen.wsf.catalog.schema.Catalog) XmlBeans.getContextTypeLoader().parse( sr, com.galvofen.wsf.catalog.schema.Catalog.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.Catalog parse( org.w3c.dom.Node node ) throws XmlException
        {
          // Reads the catalog from an existing DOM node instead of from text.
          return (com.galvofen.wsf.catalog.schema.Catalog) XmlBeans.getContextTypeLoader().parse( node, com.galvofen.wsf.catalog.schema.Catalog.type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.Catalog parse( org.w3c.dom.Node node, XmlOptions options ) throws XmlException
        {
          return (com.galvofen.wsf.catalog.schema.Catalog) XmlBeans.getContextTypeLoader().parse( node, com.galvofen.wsf.catalog.schema.Catalog.type, options );
        }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static com.galvofen.wsf.catalog.schema.Catalog parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // This uses the XMLBeans stream API, and stream errors surface as XMLStreamException.
          return (com.galvofen.wsf.catalog.schema.Catalog) XmlBeans.getContextTypeLoader().parse( xis, com.galvofen.wsf.catalog.schema.Catalog.type, null );
        }
        
        public static com.galvofen.wsf.catalog.schema.Catalog parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (com.galvofen.wsf.catalog.schema.Catalog) XmlBeans.getContextTypeLoader().parse( xis, com.galvofen.wsf.catalog.schema.Catalog.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Validates events against the catalog type as they are read from the returned stream;
          // no Catalog object results.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.galvofen.wsf.catalog.schema.Catalog.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.galvofen.wsf.catalog.schema.Catalog.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
