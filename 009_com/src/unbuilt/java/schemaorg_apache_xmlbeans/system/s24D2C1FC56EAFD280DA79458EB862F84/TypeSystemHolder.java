/*
 * Supplies the schema type system shared by the event document types. It is loaded once, during
 * class initialization, by reflectively constructing SchemaTypeSystemImpl through this class's own
 * class loader, with this class passed as the constructor argument.
 */
package schemaorg_apache_xmlbeans.system.s24D2C1FC56EAFD280DA79458EB862F84;

public class TypeSystemHolder {
    /**
     * Initialized before the Class cache fields are ever read; those fields have no initializers,
     * so they are null at this point and get filled on demand.
     */
    public static final org.apache.xmlbeans.SchemaTypeSystem typeSystem = loadTypeSystem();

    private TypeSystemHolder() { // Do not instantiate
    }

    private static final org.apache.xmlbeans.SchemaTypeSystem loadTypeSystem() {
        try {
            return (org.apache.xmlbeans.SchemaTypeSystem)
                    java.lang.Class.forName("org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl", true, (typeSystemHolderClass == null ? (typeSystemHolderClass = classForName("schemaorg_apache_xmlbeans.system.s24D2C1FC56EAFD280DA79458EB862F84.TypeSystemHolder")) : typeSystemHolderClass).getClassLoader()).
                            getConstructor(new Class[] {(classClass == null ? (classClass = classForName("java.lang.Class")) : classClass)}).
                            newInstance(new Object[] {((typeSystemHolderClass == null ? (typeSystemHolderClass = classForName("schemaorg_apache_xmlbeans.system.s24D2C1FC56EAFD280DA79458EB862F84.TypeSystemHolder")) : typeSystemHolderClass))});
        }
        catch (ClassNotFoundException e) {
            // A missing XmlBeans runtime is reported separately from other reflection failures,
            // which fall through to the next handler.
            throw new RuntimeException("Cannot load org.apache.xmlbeans.impl.SchemaTypeSystemImpl: make sure xbean.jar is on the classpath.", e);
        }
        catch (Exception e) {
            throw new RuntimeException("Could not instantiate SchemaTypeSystemImpl (" + e.toString() + "): is the version of xbean.jar correct?", e);
        }
    }
    static java.lang.Class typeSystemHolderClass;
    static java.lang.Class classClass;
    static java.lang.Class classForName(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            // Wrapping the failure in a NoClassDefFoundError with its cause attached makes it an
            // Error, which the Exception handlers in loadTypeSystem do not catch.
            NoClassDefFoundError ncdfe = new NoClassDefFoundError();
            ncdfe.initCause(e);
            throw ncdfe;
        }
    }
}
