package com.galvofen.wsf.catalog.schema;

import java.io.File;
import java.io.IOException;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

import schemaorg_apache_xmlbeans.system.sE7357C7460892916C15E845497038429.TypeSystemHolder;

/**
 * A single catalog search result.
 */
public interface SearchResult extends XmlObject
{
    /**
     * This handle is a lookup key into the type system held by TypeSystemHolder and must match an
     * entry there exactly. Of the six values, only content has isSetContent and unsetContent, so
     * it is the only one whose presence can be tested or removed. Check isSetContent before
     * relying on getContent. The xget and xset pairs work on the XML-typed values (XmlString,
     * XmlBoolean, XmlBase64Binary), while get and set convert to and from Java types. Content
     * travels as base64 text in the XML but is exposed as raw bytes by getContent and setContent.
     */
    SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem
            .resolveHandle("searchresult21datype");

    /**
     * Gets the "type" value
     */
    java.lang.String getType();

    /**
     * Gets (as xml) the "type" value
     */
    org.apache.xmlbeans.XmlString xgetType();

    /**
     * Sets the "type" value
     */
    void setType(java.lang.String type);

    /**
     * Sets (as xml) the "type" value
     */
    void xsetType(org.apache.xmlbeans.XmlString type);

    /**
     * Gets the "displayName" value
     */
    java.lang.String getDisplayName();

    /**
     * Gets (as xml) the "displayName" value
     */
    org.apache.xmlbeans.XmlString xgetDisplayName();

    /**
     * Sets the "displayName" value
     */
    void setDisplayName(java.lang.String displayName);

    /**
     * Sets (as xml) the "displayName" value
     */
    void xsetDisplayName(org.apache.xmlbeans.XmlString displayName);

    /**
     * Gets the "instanceId" value
     */
    java.lang.String getInstanceId();

    /**
     * Gets (as xml) the "instanceId" value
     */
    org.apache.xmlbeans.XmlString xgetInstanceId();

    /**
     * Sets the "instanceId" value
     */
    void setInstanceId(java.lang.String instanceId);

    /**
     * Sets (as xml) the "instanceId" value
     */
    void xsetInstanceId(org.apache.xmlbeans.XmlString instanceId);

    /**
     * Gets the "remote" value
     */
    boolean getRemote();

    /**
     * Gets (as xml) the "remote" value
     */
    org.apache.xmlbeans.XmlBoolean xgetRemote();

    /**
     * Sets the "remote" value
     */
    void setRemote(boolean remote);

    /**
     * Sets (as xml) the "remote" value
     */
    void xsetRemote(org.apache.xmlbeans.XmlBoolean remote);

    /**
     * Gets the "ownedBy" value
     */
    java.lang.String getOwnedBy();

    /**
     * Gets (as xml) the "ownedBy" value
     */
    org.apache.xmlbeans.XmlString xgetOwnedBy();

    /**
     * Sets the "ownedBy" value
     */
    void setOwnedBy(java.lang.String ownedBy);

    /**
     * Sets (as xml) the "ownedBy" value
     */
    void xsetOwnedBy(org.apache.xmlbeans.XmlString ownedBy);

    /**
     * Gets the "content" value
     */
    byte[] getContent();

    /**
     * Gets (as xml) the "content" value
     */
    org.apache.xmlbeans.XmlBase64Binary xgetContent();

    /**
     * True if has "content" value
     */
    boolean isSetContent();

    /**
     * Sets the "content" value
     */
    void setContent(byte[] content);

    /**
     * Sets (as xml) the "content" value
     */
    void xsetContent(org.apache.xmlbeans.XmlBase64Binary content);

    /**
     * Unsets the "content" value
     */
    void unsetContent();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    final class Factory
    {
        /**
         * Starts with none of the six values set. The caller fills them in through the setters
         * before the result is serialized or validated.
         */
        public static SearchResult newInstance()
        {
          // Types are resolved through the current thread's context class loader, which must be
          // able to see TypeSystemHolder.
          return (SearchResult) XmlBeans.getContextTypeLoader().newInstance( SearchResult.type, null );
        }
        
        /**
         * Null options behave like the no-argument newInstance().
         */
        public static SearchResult newInstance( XmlOptions options )
        {
          return (SearchResult) XmlBeans.getContextTypeLoader().newInstance( SearchResult.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static SearchResult parse( java.lang.String xmlAsString )
            throws XmlException
        {
          // xmlAsString holds XML text, not a path. A root that does not fit SearchResult raises
          // XmlException. Full schema checking needs a separate validate() call on the result.
          return (SearchResult) XmlBeans.getContextTypeLoader().parse( xmlAsString, SearchResult.type, null );
        }
        
        public static SearchResult parse( java.lang.String xmlAsString, XmlOptions options )
            throws XmlException
        {
          return (SearchResult) XmlBeans.getContextTypeLoader().parse( xmlAsString, SearchResult.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static SearchResult parse( File file )
            throws XmlException, IOException
        {
          // Both a file that cannot be read (IOException) and XML that is malformed or of the
          // wrong type (XmlException) must be handled.
          return (SearchResult) XmlBeans.getContextTypeLoader().parse( file, SearchResult.type, null );
        }
        
        public static SearchResult parse( File file, XmlOptions options )
            throws XmlException, IOException
        {
          return (SearchResult) XmlBeans.getContextTypeLoader().parse( file, SearchResult.type, options );
        }
        
        public static SearchResult parse( java.net.URL u )
            throws XmlException, IOException
        {
          return (SearchResult) XmlBeans.getContextTypeLoader().parse( u, SearchResult.type, null );
        }
        
        public static SearchResult parse( java.net.URL u, XmlOptions options )
            throws XmlException, IOException
        {
          return (SearchResult) XmlBeans.getContextTypeLoader().parse( u, SearchResult.type, options );
        }
        
        public static SearchResult parse( java.io.InputStream is )
            throws XmlException, IOException
        {
          // A byte stream lets the parser use the encoding declared in the XML, whereas the Reader
          // overloads take characters that are already decoded.
          return (SearchResult) XmlBeans.getContextTypeLoader().parse( is, SearchResult.type, null );
        }
        
        public static SearchResult parse( java.io.InputStream is, XmlOptions options )
            throws XmlException, IOException
        {
          return (SearchResult) XmlBeans.getContextTypeLoader().parse( is, SearchResult.type, options );
        }
        
        public static SearchResult parse( java.io.Reader r )
            throws XmlException, IOException
        {
          return (SearchResult) XmlBeans.getContextTypeLoader().parse( r, SearchResult.type, null );
        }
        
        public static SearchResult parse( java.io.Reader r, XmlOptions options )
            throws XmlException, IOException
        {
          return (SearchResult) XmlBeans.getContextTypeLoader().parse( r, SearchResult.type, options );
        }
        
        public static SearchResult parse( XMLStreamReader sr )
            throws XmlException
        {
          return (SearchResult) XmlBeans.getContextTypeLoader().parse( sr, SearchResult.type, null );
        }
        
        public static SearchResult parse( XMLStreamReader sr, XmlOptions options )
            throws XmlException
        {
          return (SearchResult) XmlBeans.getContextTypeLoader().parse( sr, SearchResult.type, options );
        }
        
        public static SearchResult parse( org.w3c.dom.Node node )
            throws XmlException
        {
          // Parses from an existing DOM tree, so XML that is already loaded as DOM does not have
          // to be serialized back to text first.
          return (SearchResult) XmlBeans.getContextTypeLoader().parse( node, SearchResult.type, null );
        }
        
        public static SearchResult parse( org.w3c.dom.Node node, XmlOptions options )
            throws XmlException
        {
          return (SearchResult) XmlBeans.getContextTypeLoader().parse( node, SearchResult.type, options );
        }
        
        public static SearchResult parse( XMLInputStream xis )
            throws XmlException, XMLStreamException
        {
          return (SearchResult) XmlBeans.getContextTypeLoader().parse( xis, SearchResult.type, null );
        }
        
        public static SearchResult parse( XMLInputStream xis, XmlOptions options )
            throws XmlException, XMLStreamException
        {
          return (SearchResult) XmlBeans.getContextTypeLoader().parse( xis, SearchResult.type, options );
        }
        
        /**
         * Wraps the stream so content is checked against SearchResult as it passes through. Errors
         * surface while the returned stream is read.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis )
            throws XmlException, XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, SearchResult.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options )
            throws XmlException, XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, SearchResult.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
