/*
 * Builds a schema type system once, when the class is first initialized. loadTypeSystem finds the
 * implementation class through this holder's class loader, picks its constructor that takes a
 * Class, and passes this holder's Class to it. The two static Class fields cache lookups made
 * through loadClass.
 */
package schemaorg_apache_xmlbeans.system.sE7357C7460892916C15E845497038429;

import java.lang.reflect.Constructor;

import org.apache.xmlbeans.SchemaTypeSystem;

public class TypeSystemHolder {

    /**
     * This runs during class initialization, so a failure here reaches callers wrapped in
     * ExceptionInInitializerError.
     */
    public static final SchemaTypeSystem typeSystem = loadTypeSystem();

    private TypeSystemHolder() {
    }

    // The implementation is created reflectively, using this holder's class loader and class.
    private static final SchemaTypeSystem loadTypeSystem() {

        try {
            Class stsiClass = Class.forName(
                    "org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl",
                    true,
                    (typeSystemHolderClass == null ? (typeSystemHolderClass = loadClass("schemaorg_apache_xmlbeans.system.sE7357C7460892916C15E845497038429.TypeSystemHolder")) : typeSystemHolderClass).getClassLoader());

            // A null cache field is filled by loadClass on first use and reused after that.
            Constructor stsiConstr = stsiClass.getConstructor(new Class[]{classClass == null ? (classClass = loadClass("java.lang.Class")) : classClass});

            SchemaTypeSystem ts = (org.apache.xmlbeans.SchemaTypeSystem) stsiConstr.newInstance(new Object[]{typeSystemHolderClass == null ? (typeSystemHolderClass = loadClass("schemaorg_apache_xmlbeans.system.sE7357C7460892916C15E845497038429.TypeSystemHolder")) : typeSystemHolderClass});

            return (ts);
        } catch (ClassNotFoundException e) {
            throw (RuntimeException) new RuntimeException("Cannot load org.apache.xmlbeans.impl.SchemaTypeSystemImpl: make sure xbean.jar is on the classpath.").initCause(e);
        } catch (Exception e) {
            throw new RuntimeException("Could not instantiate SchemaTypeSystemImpl (" + e.toString() + "): is the version of xbean.jar correct?", e);
        }
    }

    static Class typeSystemHolderClass;
    static Class classClass;

    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // A missing class is rethrown as an Error, with the original exception kept as its
            // cause.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
