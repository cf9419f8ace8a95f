/*
 * Declares an XMLBeans typed view of a string value limited to a fixed set of resource kinds. It
 * comes with a Factory to create or parse such values and a nested Enum that maps each allowed
 * string to a small integer code. Values are read through enumValue and written through set, and
 * code can branch on intValue against the INT_ constants. The public Enum constants at interface
 * level are fetched through Enum.forString, which first initializes the Enum class and builds its
 * table, so the constants and the table name the same instances. As with the other schema types,
 * the static SchemaType must resolve from TypeSystemHolder before the Factory can be used.
 */
package com.galvofen.wsf.catalog.schema;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;

import schemaorg_apache_xmlbeans.system.sE7357C7460892916C15E845497038429.TypeSystemHolder;

public interface ResourceType extends XmlString
{
    /**
     * Resolved by handle from the compiled type system when the interface is initialized.
     * Factory.newValue calls it directly, not through the context type loader.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle( "resourcetype453ctype" );

    /**
     * Returns the current string as its shared Enum instance, so callers can compare with ==
     * against the constants below or switch on intValue.
     */
    StringEnumAbstractBase enumValue();

    /**
     * Stores the given Enum's string as the element value, so pass one of the constants below.
     */
    void set( final StringEnumAbstractBase stringEnumAbstractBase );

    /**
     * Each constant is fetched from Enum.table by its exact, case-sensitive string, so it is the
     * same object that forString returns later.
     */
    public static final Enum APPLICATION_SUITE = ResourceType.Enum.forString( "ApplicationSuite" );
    public static final Enum APPLICATION = ResourceType.Enum.forString( "Application" );
    public static final Enum BUSINESS_SERVICE = ResourceType.Enum.forString( "BusinessService" );
    public static final Enum ENDPOINT = ResourceType.Enum.forString( "Endpoint" );
    public static final Enum TECHNICAL_MODEL = ResourceType.Enum.forString( "TechnicalModel" );
    public static final Enum WEB_SERVICE = ResourceType.Enum.forString( "WebService" );
    public static final Enum BUSINESS_POLICY = ResourceType.Enum.forString( "BusinessPolicy" );
    public static final Enum OTHER = ResourceType.Enum.forString( "Other" );
    /**
     * Re-exported from Enum, whose own INT_ fields have package access, so code outside this
     * package can switch on intValue. For example, ENDPOINT.intValue() is 4, which matches
     * INT_ENDPOINT.
     */
    public static final int INT_APPLICATION_SUITE = ResourceType.Enum.INT_APPLICATION_SUITE;
    public static final int INT_APPLICATION = ResourceType.Enum.INT_APPLICATION;
    public static final int INT_BUSINESS_SERVICE = ResourceType.Enum.INT_BUSINESS_SERVICE;
    public static final int INT_ENDPOINT = ResourceType.Enum.INT_ENDPOINT;
    public static final int INT_TECHNICAL_MODEL = ResourceType.Enum.INT_TECHNICAL_MODEL;
    public static final int INT_WEB_SERVICE = ResourceType.Enum.INT_WEB_SERVICE;
    public static final int INT_BUSINESS_POLICY = ResourceType.Enum.INT_BUSINESS_POLICY;
    public static final int INT_OTHER = ResourceType.Enum.INT_OTHER;

    public static final class Factory
    {
        /**
         * Builds a value of this type straight from a Java object, such as the String "Endpoint",
         * through the SchemaType rather than through a type loader.
         */
        public static ResourceType newValue( final java.lang.Object object )
        {
            return (ResourceType) type.newValue( object );
        }

        /**
         * Creates an empty value of this type, and null options mean the loader's defaults.
         */
        public static ResourceType newInstance()
        {
            return (ResourceType) XmlBeans.getContextTypeLoader().newInstance( ResourceType.type, null );
        }

        public static ResourceType newInstance( final XmlOptions options )
        {
            return (ResourceType) XmlBeans.getContextTypeLoader().newInstance( ResourceType.type, options );
        }

        /**
         * Parses XML text as this type, and XmlException signals input that cannot be parsed.
         */
        public static ResourceType parse( final java.lang.String s) throws XmlException
        {
            return (ResourceType) XmlBeans.getContextTypeLoader().parse( s, ResourceType.type, null );
        }

        public static ResourceType parse( final java.lang.String s, final XmlOptions options) throws XmlException
        {
            return (ResourceType) XmlBeans.getContextTypeLoader().parse( s, ResourceType.type, options );
        }

        /**
         * Sources that must be opened or read also declare IOException.
         */
        public static ResourceType parse( final java.io.File file) throws XmlException, IOException
        {
            return (ResourceType) XmlBeans.getContextTypeLoader().parse( file, ResourceType.type, null );
        }

        public static ResourceType parse( final java.io.File file, final XmlOptions options) throws XmlException, IOException
        {
            return (ResourceType) XmlBeans.getContextTypeLoader().parse( file, ResourceType.type, options );
        }

        public static ResourceType parse( final java.net.URL url) throws XmlException, IOException
        {
            return (ResourceType) XmlBeans.getContextTypeLoader().parse( url, ResourceType.type, null );
        }

        public static ResourceType parse( final java.net.URL url, final XmlOptions options) throws XmlException, IOException
        {
            return (ResourceType) XmlBeans.getContextTypeLoader().parse( url, ResourceType.type, options );
        }

        public static ResourceType parse( final java.io.InputStream inputStream) throws XmlException, IOException
        {
            return (ResourceType) XmlBeans.getContextTypeLoader().parse( inputStream, ResourceType.type, null );
        }

        public static ResourceType parse( final java.io.InputStream inputStream, final XmlOptions options) throws XmlException, IOException
        {
            return (ResourceType) XmlBeans.getContextTypeLoader().parse( inputStream, ResourceType.type, options );
        }

        public static ResourceType parse( final java.io.Reader reader) throws XmlException, IOException
        {
            return (ResourceType) XmlBeans.getContextTypeLoader().parse( reader, ResourceType.type, null );
        }

        public static ResourceType parse( final java.io.Reader reader, final XmlOptions options) throws XmlException, IOException
        {
            return (ResourceType) XmlBeans.getContextTypeLoader().parse( reader, ResourceType.type, options );
        }

        public static ResourceType parse( final javax.xml.stream.XMLStreamReader xmlStreamReader) throws XmlException
        {
            return (ResourceType) XmlBeans.getContextTypeLoader().parse( xmlStreamReader, ResourceType.type, null );
        }

        public static ResourceType parse( final javax.xml.stream.XMLStreamReader xmlStreamReader, final XmlOptions options) throws XmlException
        {
            return (ResourceType) XmlBeans.getContextTypeLoader().parse( xmlStreamReader, ResourceType.type, options );
        }

        public static ResourceType parse( final org.w3c.dom.Node node) throws XmlException
        {
            return (ResourceType) XmlBeans.getContextTypeLoader().parse( node, ResourceType.type, null );
        }

        public static ResourceType parse( final org.w3c.dom.Node node, final XmlOptions options) throws XmlException
        {
            return (ResourceType) XmlBeans.getContextTypeLoader().parse( node, ResourceType.type, options );
        }

        public static ResourceType parse( final XMLInputStream xmlInputStream) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (ResourceType) XmlBeans.getContextTypeLoader().parse( xmlInputStream, ResourceType.type, null );
        }

        public static ResourceType parse( final XMLInputStream xmlInputStream, final XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (ResourceType) XmlBeans.getContextTypeLoader().parse( xmlInputStream, ResourceType.type, options );
        }

        /**
         * Returns a stream that checks events against this type as they pass, without building a
         * value.
         */
        public static XMLInputStream newValidatingXMLInputStream( final XMLInputStream xmlInputStream) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xmlInputStream, ResourceType.type, null );
        }

        public static XMLInputStream newValidatingXMLInputStream( final XMLInputStream xmlInputStream, final XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xmlInputStream, ResourceType.type, options );
        }

        /**
         * Private, so Factory is used only through its static methods.
         */
        private Factory()
        {
        }
    }

    /**
     * A fixed set of allowed strings, each paired with an integer code. Instances are created only
     * inside this class, so each string has exactly one instance.
     */
    public static final class Enum extends StringEnumAbstractBase
    {
        /**
         * Codes run from 1 to 8 in table order, and no entry uses 0. Each code must stay unique
         * because forInt looks entries up by it.
         */
        static final int INT_APPLICATION_SUITE = 1;
        static final int INT_APPLICATION = 2;
        static final int INT_BUSINESS_SERVICE = 3;
        static final int INT_ENDPOINT = 4;
        static final int INT_TECHNICAL_MODEL = 5;
        static final int INT_WEB_SERVICE = 6;
        static final int INT_BUSINESS_POLICY = 7;
        static final int INT_OTHER = 8;

        /**
         * Holds every instance, and both forString and forInt read from it. Adding a kind means
         * adding an entry here, a code above, and matching constants in the interface.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table( new Enum[] {
                new Enum( "ApplicationSuite", INT_APPLICATION_SUITE ),
                new Enum( "Application", INT_APPLICATION ),
                new Enum( "BusinessService", INT_BUSINESS_SERVICE ),
                new Enum( "Endpoint", INT_ENDPOINT ),
                new Enum( "TechnicalModel", INT_TECHNICAL_MODEL ),
                new Enum( "WebService", INT_WEB_SERVICE ),
                new Enum( "BusinessPolicy", INT_BUSINESS_POLICY ),
                new Enum( "Other", INT_OTHER ),
                } );
        /**
         * Fixed so that serialized instances stay readable after the class is recompiled.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Looks s up in the table. A string that is not one of the eight names, including one that
         * differs only in case, gives null.
         */
        public static Enum forString( final java.lang.String s )
        {
            return (Enum) table.forString( s );
        }

        /**
         * Looks the code up in the table, so forInt(4) returns the same instance as
         * forString("Endpoint").
         */
        public static Enum forInt( final int i )
        {
            return (Enum) table.forInt( i );
        }

        /**
         * Private, so the table above is the only source of instances.
         */
        private Enum( final java.lang.String s, final int i )
        {
            super( s, i );
        }

        /**
         * Called during deserialization to swap the newly read object for the table's instance
         * with the same code. This keeps == comparisons against the constants working after a
         * round trip.
         */
        private java.lang.Object readResolve()
        {
            return forInt( intValue() );
        }
    }
}
