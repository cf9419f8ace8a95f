/*
 * Declares an XMLBeans typed view of an element holding an ordered, repeatable list of
 * ResourceReferenceDocument.ResourceReference children, with a Factory that creates, parses or
 * stream-validates instances of it. Every Factory method hands the static SchemaType field to the
 * thread's context type loader, so that type must resolve from TypeSystemHolder before any factory
 * call can work. The accessors all act on one child list: sizeOfResourceReferenceArray gives its
 * length, the indexed getter and setter address positions in it, and insert, add and remove change
 * its length.
 */
package com.galvofen.wsf.catalog.schema;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;

import schemaorg_apache_xmlbeans.system.sE7357C7460892916C15E845497038429.TypeSystemHolder;

public interface ResourceReferences extends XmlObject
{
    /**
     * Looked up by handle in the compiled type system when the interface is first initialized.
     * Every Factory method passes this value, so the handle must match an entry in
     * TypeSystemHolder.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle( "resourcereferencese9cetype" );

    /**
     * Returns all ResourceReference children in document order. Use sizeOfResourceReferenceArray
     * when only the count is needed.
     */
    ResourceReferenceDocument.ResourceReference[] getResourceReferenceArray();

    /**
     * Indexed form of the getter, where i counts from 0 in document order, so with three children
     * the valid indexes are 0, 1 and 2.
     */
    ResourceReferenceDocument.ResourceReference getResourceReferenceArray( final int i );

    int sizeOfResourceReferenceArray();

    /**
     * Replaces the whole child list with the given array, so a list of four children set to a
     * two-element array ends up with two.
     */
    void setResourceReferenceArray( final ResourceReferenceDocument.ResourceReference[] resourceReferenceArray );

    /**
     * Replaces only the child at position i and leaves the count unchanged.
     */
    void setResourceReferenceArray( final int i, final ResourceReferenceDocument.ResourceReference resourceReference );

    /**
     * Creates an empty ResourceReference at position i and returns it for filling. Children at i
     * and beyond move one place later, so inserting at 0 into a list of two gives three, with the
     * old first child now at index 1.
     */
    ResourceReferenceDocument.ResourceReference insertNewResourceReference( final int i );

    /**
     * Appends an empty ResourceReference after the last child and returns it. On an empty list the
     * new child becomes index 0.
     */
    ResourceReferenceDocument.ResourceReference addNewResourceReference();

    /**
     * Removes the child at i, and later children move one place earlier. A loop that removes while
     * counting up must therefore not advance its index after a removal.
     */
    void removeResourceReference( final int i );

    /**
     * Static entry points for making ResourceReferences instances. Each overload without
     * XmlOptions passes null, so the loader uses its default options.
     */
    public static final class Factory
    {
        /**
         * Creates an empty instance of this type with no children.
         */
        public static ResourceReferences newInstance()
        {
            return (ResourceReferences) XmlBeans.getContextTypeLoader().newInstance( ResourceReferences.type, null );
        }

        public static ResourceReferences newInstance( final XmlOptions options )
        {
            return (ResourceReferences) XmlBeans.getContextTypeLoader().newInstance( ResourceReferences.type, options );
        }

        /**
         * Parses XML text as this type, and malformed input raises XmlException.
         */
        public static ResourceReferences parse( final java.lang.String s) throws XmlException
        {
            return (ResourceReferences) XmlBeans.getContextTypeLoader().parse( s, ResourceReferences.type, null );
        }

        public static ResourceReferences parse( final java.lang.String s, final XmlOptions options) throws XmlException
        {
            return (ResourceReferences) XmlBeans.getContextTypeLoader().parse( s, ResourceReferences.type, options );
        }

        /**
         * The File, URL, stream and reader overloads also raise IOException when the source cannot
         * be read.
         */
        public static ResourceReferences parse( final java.io.File file) throws XmlException, IOException
        {
            return (ResourceReferences) XmlBeans.getContextTypeLoader().parse( file, ResourceReferences.type, null );
        }

        public static ResourceReferences parse( final java.io.File file, final XmlOptions options) throws XmlException, IOException
        {
            return (ResourceReferences) XmlBeans.getContextTypeLoader().parse( file, ResourceReferences.type, options );
        }

        public static ResourceReferences parse( final java.net.URL url) throws XmlException, IOException
        {
            return (ResourceReferences) XmlBeans.getContextTypeLoader().parse( url, ResourceReferences.type, null );
        }

        public static ResourceReferences parse( final java.net.URL url, final XmlOptions options) throws XmlException, IOException
        {
            return (ResourceReferences) XmlBeans.getContextTypeLoader().parse( url, ResourceReferences.type, options );
        }

        public static ResourceReferences parse( final java.io.InputStream inputStream) throws XmlException, IOException
        {
            return (ResourceReferences) XmlBeans.getContextTypeLoader().parse( inputStream, ResourceReferences.type, null );
        }

        public static ResourceReferences parse( final java.io.InputStream inputStream, final XmlOptions options) throws XmlException, IOException
        {
            return (ResourceReferences) XmlBeans.getContextTypeLoader().parse( inputStream, ResourceReferences.type, options );
        }

        public static ResourceReferences parse( final java.io.Reader reader) throws XmlException, IOException
        {
            return (ResourceReferences) XmlBeans.getContextTypeLoader().parse( reader, ResourceReferences.type, null );
        }

        public static ResourceReferences parse( final java.io.Reader reader, final XmlOptions options) throws XmlException, IOException
        {
            return (ResourceReferences) XmlBeans.getContextTypeLoader().parse( reader, ResourceReferences.type, options );
        }

        /**
         * The StAX and DOM overloads read from sources that are already open, so they declare only
         * XmlException.
         */
        public static ResourceReferences parse( final javax.xml.stream.XMLStreamReader xmlStreamReader) throws XmlException
        {
            return (ResourceReferences) XmlBeans.getContextTypeLoader().parse( xmlStreamReader, ResourceReferences.type, null );
        }

        public static ResourceReferences parse( final javax.xml.stream.XMLStreamReader xmlStreamReader, final XmlOptions options) throws XmlException
        {
            return (ResourceReferences) XmlBeans.getContextTypeLoader().parse( xmlStreamReader, ResourceReferences.type, options );
        }

        public static ResourceReferences parse( final org.w3c.dom.Node node) throws XmlException
        {
            return (ResourceReferences) XmlBeans.getContextTypeLoader().parse( node, ResourceReferences.type, null );
        }

        public static ResourceReferences parse( final org.w3c.dom.Node node, final XmlOptions options) throws XmlException
        {
            return (ResourceReferences) XmlBeans.getContextTypeLoader().parse( node, ResourceReferences.type, options );
        }

        /**
         * The overloads on the XMLBeans XMLInputStream API can also raise that API's own
         * XMLStreamException.
         */
        public static ResourceReferences parse( final XMLInputStream xmlInputStream) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (ResourceReferences) XmlBeans.getContextTypeLoader().parse( xmlInputStream, ResourceReferences.type, null );
        }

        public static ResourceReferences parse( final XMLInputStream xmlInputStream, final XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (ResourceReferences) XmlBeans.getContextTypeLoader().parse( xmlInputStream, ResourceReferences.type, options );
        }

        /**
         * Wraps the given stream in one that validates its events against this type as they are
         * read, instead of building an object.
         */
        public static XMLInputStream newValidatingXMLInputStream( final XMLInputStream xmlInputStream) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xmlInputStream, ResourceReferences.type, null );
        }

        public static XMLInputStream newValidatingXMLInputStream( final XMLInputStream xmlInputStream, final XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xmlInputStream, ResourceReferences.type, options );
        }

        /**
         * Private, so Factory is used only through its static methods.
         */
        private Factory()
        {
        }
    }
}
