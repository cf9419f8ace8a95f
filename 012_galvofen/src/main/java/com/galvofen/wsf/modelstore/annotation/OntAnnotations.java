package com.galvofen.wsf.modelstore.annotation;

import com.galvofen.framework.model.spi.UserDeclarationException;
import com.galvofen.framework.support.annotations.WsfAnnotations;
import com.galvofen.wsf.model.annotation.OntClass;
import com.galvofen.wsf.model.annotation.OntCollectionClass;
import com.galvofen.wsf.model.annotation.OntProperty;
import com.galvofen.wsf.support.types.CouldNotConvertException;
import com.galvofen.wsf.support.uri.URIs;

import java.lang.reflect.Method;
import java.net.URI;

/**
 * Utility for working with ontology-related annotations.
 *
 */
public final class OntAnnotations {
    private OntAnnotations() {}

    /**
     * Given an annotated java interface class, return the URI of the ont class represented by the interface.
     * @return Uri of assoiated ont class, or null if the type is not annotated
     */
    public static URI getOntType(Class javaType) {
        assert (javaType != null) : "Parameter javaType should not be null.";
        // The annotation type is loaded by name on the first call and kept in a static field, so
        // later calls reuse it instead of calling loadClass again.
        OntClass ontClass = (OntClass)
            WsfAnnotations.getAnnotation(
                _ontClassType == null
                    ? _ontClassType = loadClass("com.galvofen.wsf.model.annotation.OntClass")
                    : _ontClassType,
            javaType);

        try {
            // A missing annotation yields null, while a present annotation whose uri cannot be
            // converted raises UserDeclarationException.
            return ontClass == null ? null : URIs.create(ontClass.getUri());
        } catch (CouldNotConvertException cncx) {
            // The message names only the Java type; the conversion exception is not attached as
            // the cause.
            throw new UserDeclarationException("Badly defined uri on class " + javaType.getName());
        }
    }

    /**
     * Given an annotated java getter, return the URI of the ont property represented by the accessor.
     * @return Uri of assoiated ont property, or null if the method is not annotated
     */
    public static URI getOntProperty(Method method) {
        assert (method != null) : "Parameter method should not be null.";
        OntProperty ontProperty = (OntProperty)
            WsfAnnotations.getAnnotation(
                _ontPropertyType == null
                    ? _ontPropertyType = loadClass("com.galvofen.wsf.model.annotation.OntProperty")
                    : _ontPropertyType,
            method);

        try {
            // Same rule as getOntType: no annotation gives null, and a bad uri gives
            // UserDeclarationException naming the method.
            return ontProperty == null ? null : URIs.create(ontProperty.getUri());
        } catch (CouldNotConvertException cncx) {
            throw new UserDeclarationException("Badly defined uri on method " + method.getName());
        }
    }

    /**
     * Given an annotated java method, return the elementType declared on the @OntCollectionClass annotation.
     * @return name declared on the annotation, or null if the method is not annotated
     */
    public static String getElementType(Method method) {
        assert (method != null) : "Parameter method should not be null.";
        OntCollectionClass collClass = (OntCollectionClass)
            WsfAnnotations.getAnnotation(_ontCollectionClassType == null
                ? _ontCollectionClassType = loadClass("com.galvofen.wsf.model.annotation.OntCollectionClass")
                : _ontCollectionClassType,
            method);

        // The name attribute is returned as written, with no URI conversion.
        return collClass == null ? null : collClass.getName();
    }

    static Class _ontAnnotationsType = null;
    static Class _ontClassType = null;
    static Class _ontPropertyType = null;
    static Class _ontCollectionClassType = null;

    // Returns a Class for a given name.  Throws NoClassDefFoundError
    // if the named type cannot be found.
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // A missing class becomes an Error, so callers need not declare it. The cast is needed
            // because initCause returns Throwable.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
