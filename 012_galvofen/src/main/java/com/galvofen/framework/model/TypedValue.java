package com.galvofen.framework.model;

import com.galvofen.support.rdf.RdfToJavaMapper;
import com.galvofen.wsf.support.types.FamilyMapper;
import com.galvofen.wsf.support.types.TypedLexicalValue;
import com.galvofen.wsf.support.uri.URIs;

import java.net.URI;

/**
 * Convenience class for representing typed literals.
 *
 */
public final class TypedValue {

    /**
     * Shared, fetched once at class load; toJavaForm uses it for every conversion.
     */
    private static final FamilyMapper R2J_MAPPER = RdfToJavaMapper.getInstance();

    private static final long serialVersionUID = -4303906611814796962L;

    /** The type to use when accepting objects. */
    public static final String OBJECT_REFERENCE_TYPE = "http://www.zalrodex.com/2005/06/base-catalog#objectReference";

    /**
     * String form cached once so the forUri methods need not convert it on every call.
     */
    private static final String ANY_URI = URIs.XSD_ANY_URI.toString();

    private TypedValue() {
        // not instantiable
    }

    /**
     * Create a {@link TypedLexicalValue} instance from a URI.
     * 
     * @param uri uri to place in a {@link TypedLexicalValue}.
     * @return the value-holding instance.
     */
    public static TypedLexicalValue forUri(URI uri) {
        // A null URI throws NullPointerException here, while forUri(String) passes null through.
        return new TypedLexicalValue(ANY_URI, uri.toString());
    }

    /**
     * Create a {@link TypedLexicalValue} instance from a uri string.
     * 
     * @param uri uri as a string to place in a {@link TypedLexicalValue}.
     * @return the value-holding instance.
     */
    public static TypedLexicalValue forUri(String uri) {
        return new TypedLexicalValue(ANY_URI, uri);
    }

    /**
     * Create a {@link TypedLexicalValue} instance from a string.
     * 
     * @param string string to place in a {@link TypedLexicalValue}.
     * @return the value-holding instance.
     */
    public static TypedLexicalValue forString(String string) {
        // Tags the value as XSD string; any text, including empty, is accepted unchanged.
        return new TypedLexicalValue("http://www.w3.org/2001/XMLSchema#string", string);
    }

    public static Object toJavaForm(TypedLexicalValue tv) {
        // Conversion goes through the shared mapper; no special case for anyURI here, unlike
        // ModelQuery.
        return R2J_MAPPER.convert(tv, null);
    }
}
