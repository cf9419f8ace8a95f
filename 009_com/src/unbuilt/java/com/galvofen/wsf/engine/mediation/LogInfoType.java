/*
 * Models a schema-bound XML string whose value is limited to four labels: BEGIN, SUCCESS, FAILURE
 * and INFO. The schema type is resolved once into type, and every Factory method hands it to the
 * XMLBeans context type loader, so new, parsed or validated values are tied to that type. The
 * nested Enum keeps one table pairing each label with an int code from 1 to 4. forString and
 * forInt look values up in that table, and the interface constants come from the same table, so
 * they can be compared by identity.
 */
package com.galvofen.wsf.engine.mediation;

import schemaorg_apache_xmlbeans.system.s57B28DF099F4BC02568896569BDDA49A.TypeSystemHolder;

/**
 * An atomic string type restricted to an enumeration of log info values.
 */
public interface LogInfoType extends org.apache.xmlbeans.XmlString {
    /**
     * Looked up once, when the interface initializes, through the shared type system holder; every
     * Factory method below passes this object instead of resolving the type itself.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("loginfotype7273type");
    
    /**
     * Returns the stored value as an enum object whose intValue() gives its code, for example 3
     * for FAILURE; set accepts such an object, such as one of the constants below.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * forString reads the table, which forces Enum's own initialization first, so these fields
     * point at the very table entries and == against them holds; a label absent from the table
     * would leave the constant null.
     */
    static final Enum BEGIN = Enum.forString("BEGIN");
    static final Enum SUCCESS = Enum.forString("SUCCESS");
    static final Enum FAILURE = Enum.forString("FAILURE");
    static final Enum INFO = Enum.forString("INFO");
    
    /**
     * Plain copies of the Enum codes; being compile-time constants, they can serve as case labels
     * when switching on enumValue().intValue().
     */
    static final int INT_BEGIN = Enum.INT_BEGIN;
    static final int INT_SUCCESS = Enum.INT_SUCCESS;
    static final int INT_FAILURE = Enum.INT_FAILURE;
    static final int INT_INFO = Enum.INT_INFO;
    
    /**
     * Enumeration value class for com.galvofen.wsf.engine.mediation.LogInfoType.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_BEGIN
     * Enum.forString(s); // returns the enum value for a string
     * Enum.forInt(i); // returns the enum value for an int
     * </pre>
     * Enumeration objects are immutable singleton objects that
     * can be compared using == object equality. They have no
     * public constructor. See the constants defined within this
     * class for all the valid values.
     */
    static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase {
        /**
         * Returns the enum value for a string, or null if none.
         */
        public static Enum forString(java.lang.String s)
            { return (Enum)table.forString(s); }
        /**
         * Returns the enum value corresponding to an int, or null if none.
         */
        public static Enum forInt(int i)
            { return (Enum)table.forInt(i); }
        
        /**
         * Private, so the four table entries are the only instances; the int is the code that
         * forInt looks up.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Codes run from 1 to 4 without gaps, so forInt(4) yields INFO, while 0 or 5 have no
         * entry.
         */
        static final int INT_BEGIN = 1;
        static final int INT_SUCCESS = 2;
        static final int INT_FAILURE = 3;
        static final int INT_INFO = 4;
        
        /**
         * Each entry is built once here; forString("FAILURE") finds the third entry and forInt(3)
         * finds the same object, so both lookups agree on identity.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("BEGIN", INT_BEGIN),
                new Enum("SUCCESS", INT_SUCCESS),
                new Enum("FAILURE", INT_FAILURE),
                new Enum("INFO", INT_INFO),
            }
        );
        private static final long serialVersionUID = 1L;
        /**
         * On deserialization this swaps the freshly read copy for the table entry with the same
         * code, so a round-tripped value still compares == to the constants.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); } 
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory {
        /**
         * Wraps an arbitrary Java object as a value of this type by going through the schema type
         * itself rather than the context loader.
         */
        public static com.galvofen.wsf.engine.mediation.LogInfoType newValue(java.lang.Object obj) {
          return (com.galvofen.wsf.engine.mediation.LogInfoType) type.newValue( obj ); }
        
        /**
         * Creates a blank instance through the loader tied to the current thread's context class
         * loader, passing null options so the loader's defaults apply.
         */
        public static com.galvofen.wsf.engine.mediation.LogInfoType newInstance() {
          return (com.galvofen.wsf.engine.mediation.LogInfoType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the no-argument form, except that the caller's options are forwarded to the
         * loader.
         */
        public static com.galvofen.wsf.engine.mediation.LogInfoType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.galvofen.wsf.engine.mediation.LogInfoType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.galvofen.wsf.engine.mediation.LogInfoType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Treats the argument as XML text, not as a bare label; problems in the text surface as
          // XmlException.
          return (com.galvofen.wsf.engine.mediation.LogInfoType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.galvofen.wsf.engine.mediation.LogInfoType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.galvofen.wsf.engine.mediation.LogInfoType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.galvofen.wsf.engine.mediation.LogInfoType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file before parsing; file errors come back as IOException and XML errors as
          // XmlException.
          return (com.galvofen.wsf.engine.mediation.LogInfoType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.galvofen.wsf.engine.mediation.LogInfoType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.galvofen.wsf.engine.mediation.LogInfoType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.galvofen.wsf.engine.mediation.LogInfoType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the content from the URL first, so access failures arrive as IOException.
          return (com.galvofen.wsf.engine.mediation.LogInfoType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.galvofen.wsf.engine.mediation.LogInfoType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.galvofen.wsf.engine.mediation.LogInfoType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.galvofen.wsf.engine.mediation.LogInfoType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream form; like the other one-argument overloads, it passes null options.
          return (com.galvofen.wsf.engine.mediation.LogInfoType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.galvofen.wsf.engine.mediation.LogInfoType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.galvofen.wsf.engine.mediation.LogInfoType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.galvofen.wsf.engine.mediation.LogInfoType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Character-stream form, for input that is already decoded to characters.
          return (com.galvofen.wsf.engine.mediation.LogInfoType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.galvofen.wsf.engine.mediation.LogInfoType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.galvofen.wsf.engine.mediation.LogInfoType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.galvofen.wsf.engine.mediation.LogInfoType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the value from the events of a StAX reader; unlike the file and stream forms,
          // it declares no IOException.
          return (com.galvofen.wsf.engine.mediation.LogInfoType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.galvofen.wsf.engine.mediation.LogInfoType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.galvofen.wsf.engine.mediation.LogInfoType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.galvofen.wsf.engine.mediation.LogInfoType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the value from an existing DOM node instead of from text.
          return (com.galvofen.wsf.engine.mediation.LogInfoType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.galvofen.wsf.engine.mediation.LogInfoType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.galvofen.wsf.engine.mediation.LogInfoType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.galvofen.wsf.engine.mediation.LogInfoType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Uses XMLBeans' own streaming input, whose read errors come as XMLStreamException.
          return (com.galvofen.wsf.engine.mediation.LogInfoType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.galvofen.wsf.engine.mediation.LogInfoType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.galvofen.wsf.engine.mediation.LogInfoType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream that checks the given events against this type as they are read,
          // instead of building a value.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Private, so that Factory is only ever used through its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
