/*
 * Gives typed access, through Apache XMLBeans, to a SaveBusinessService element that holds an
 * ordered, repeatable list of BusinessService children. The list is reached through array
 * accessors that share the same zero-based positions, so sizeOfBusinessServiceArray bounds every
 * indexed get, set, insert and remove. The type field fixes the schema type from the shared
 * TypeSystemHolder. The Factory methods pass that type to the context type loader, which creates
 * or parses instances of this element type directly rather than as a whole document.
 */
package com.galvofen.wsf.catalog.schema;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import schemaorg_apache_xmlbeans.system.sE7357C7460892916C15E845497038429.TypeSystemHolder;

public interface SaveBusinessService extends XmlObject
{
    /**
     * Looked up once by handle in the TypeSystemHolder type system when the interface initializes.
     * The Factory methods below use this same object to tell the loader which type to create or
     * parse.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("savebusinessservicec0detype");

    /**
     * Returns the BusinessService children in document order as an array.
     */
    public BusinessService[] getBusinessServiceArray();
    /**
     * Reads one child by zero-based position. With three children the valid positions are 0, 1 and
     * 2, which matches sizeOfBusinessServiceArray() returning 3.
     */
    public BusinessService getBusinessServiceArray(int i);
    public int sizeOfBusinessServiceArray();
    /**
     * Replaces the whole list with the given array, so afterwards the child count equals the
     * array's length.
     */
    public void setBusinessServiceArray(BusinessService[] businessServiceArray);
    /**
     * Replaces the content of the child at position i, which must already exist; this form does
     * not grow the list.
     */
    public void setBusinessServiceArray(int i, BusinessService businessService);
    /**
     * Creates an empty BusinessService at position i and returns it. Children formerly at i and
     * later move one place on, so inserting at 1 into a list of three makes the old element 1
     * become element 2, and the size becomes 4.
     */
    public BusinessService insertNewBusinessService(int i);
    /**
     * Appends an empty BusinessService after the last child and returns it for filling in place.
     * The new child's index equals the size before the call.
     */
    public BusinessService addNewBusinessService();
    /**
     * Deletes the child at position i, and later children shift back one place. A forward loop
     * that removes by index therefore skips the element that moves into the freed slot.
     */
    public void removeBusinessService(int i);

    /**
     * Holds static entry points only, in pairs where the shorter overload passes null options so
     * the loader defaults apply. Each goes through the thread context type loader and casts the
     * result to this interface.
     */
    public static final class Factory
    {
        /**
         * Creates an element instance with no BusinessService children, so
         * sizeOfBusinessServiceArray() starts at 0.
         */
        public static SaveBusinessService newInstance() { return (SaveBusinessService) XmlBeans.getContextTypeLoader().newInstance( SaveBusinessService.type, null ); }
        public static SaveBusinessService newInstance( XmlOptions options ) { return (SaveBusinessService) XmlBeans.getContextTypeLoader().newInstance( SaveBusinessService.type, options ); }
        
        /**
         * Parsed content is typed as this element but is not schema-validated here; call
         * validate() on the result when validity matters.
         */
        public static SaveBusinessService parse( java.lang.String xmlAsString ) throws XmlException { return (SaveBusinessService) XmlBeans.getContextTypeLoader().parse( xmlAsString, SaveBusinessService.type, null ); }
        public static SaveBusinessService parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException { return (SaveBusinessService) XmlBeans.getContextTypeLoader().parse( xmlAsString, SaveBusinessService.type, options ); }
        
        /**
         * Sources that must be opened and read can also fail with IOException, unlike the StAX and
         * DOM overloads further down.
         */
        public static SaveBusinessService parse( java.io.File file ) throws XmlException, java.io.IOException { return (SaveBusinessService) XmlBeans.getContextTypeLoader().parse( file, SaveBusinessService.type, null ); }
        public static SaveBusinessService parse( java.io.File file, XmlOptions options ) throws XmlException, java.io.IOException { return (SaveBusinessService) XmlBeans.getContextTypeLoader().parse( file, SaveBusinessService.type, options ); }
        
        public static SaveBusinessService parse( java.net.URL u ) throws XmlException, java.io.IOException { return (SaveBusinessService) XmlBeans.getContextTypeLoader().parse( u, SaveBusinessService.type, null ); }
        public static SaveBusinessService parse( java.net.URL u, XmlOptions options ) throws XmlException, java.io.IOException { return (SaveBusinessService) XmlBeans.getContextTypeLoader().parse( u, SaveBusinessService.type, options ); }
        
        public static SaveBusinessService parse( java.io.InputStream inputStream ) throws XmlException, java.io.IOException { return (SaveBusinessService) XmlBeans.getContextTypeLoader().parse( inputStream, SaveBusinessService.type, null ); }
        public static SaveBusinessService parse( java.io.InputStream inputStream, XmlOptions options ) throws XmlException, java.io.IOException { return (SaveBusinessService) XmlBeans.getContextTypeLoader().parse( inputStream, SaveBusinessService.type, options ); }
        
        public static SaveBusinessService parse( java.io.Reader reader ) throws XmlException, java.io.IOException { return (SaveBusinessService) XmlBeans.getContextTypeLoader().parse( reader, SaveBusinessService.type, null ); }
        public static SaveBusinessService parse( java.io.Reader reader, XmlOptions options ) throws XmlException, java.io.IOException { return (SaveBusinessService) XmlBeans.getContextTypeLoader().parse( reader, SaveBusinessService.type, options ); }
        
        public static SaveBusinessService parse( javax.xml.stream.XMLStreamReader xmlStreamReader ) throws XmlException { return (SaveBusinessService) XmlBeans.getContextTypeLoader().parse( xmlStreamReader, SaveBusinessService.type, null ); }
        public static SaveBusinessService parse( javax.xml.stream.XMLStreamReader xmlStreamReader, XmlOptions options ) throws XmlException { return (SaveBusinessService) XmlBeans.getContextTypeLoader().parse( xmlStreamReader, SaveBusinessService.type, options ); }
        
        public static SaveBusinessService parse( org.w3c.dom.Node node ) throws XmlException { return (SaveBusinessService) XmlBeans.getContextTypeLoader().parse( node, SaveBusinessService.type, null ); }
        public static SaveBusinessService parse( org.w3c.dom.Node node, XmlOptions options ) throws XmlException { return (SaveBusinessService) XmlBeans.getContextTypeLoader().parse( node, SaveBusinessService.type, options ); }
        
        public static SaveBusinessService parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException { return (SaveBusinessService) XmlBeans.getContextTypeLoader().parse( xis, SaveBusinessService.type, null ); }
        public static SaveBusinessService parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException { return (SaveBusinessService) XmlBeans.getContextTypeLoader().parse( xis, SaveBusinessService.type, options ); }
        
        /**
         * Wraps the given stream so its events are checked against this element type while the
         * caller reads them, without building an instance.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, SaveBusinessService.type, null ); }
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, SaveBusinessService.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
