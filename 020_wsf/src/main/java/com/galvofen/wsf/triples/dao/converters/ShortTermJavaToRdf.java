package com.galvofen.wsf.triples.dao.converters;

import com.galvofen.support.rdf.JavaToRdfMapper;

import java.math.BigInteger;
import java.util.HashMap;
import java.util.Map;

/**
 * Resolves typical target types for Java classes, falling back to a small
 * local map when the {@link JavaToRdfMapper} cannot supply one.
 */
final class ShortTermJavaToRdf {

    /**
     * Lookup table consulted only after the mapper yields nothing. Each entry maps a Java class to
     * an XSD type URI string.
     */
    private static final Map LOCAL_MAP = new HashMap();
    static {
        LOCAL_MAP.put(BigInteger.class,
            "http://www.w3.org/2001/XMLSchema#integer");
    }

    /**
     * The mapper's answer takes precedence. The local map is used only when the mapper returns
     * null or throws a NullPointerException. This method never returns null.
     */
    static public Object typicalTargetType(JavaToRdfMapper recommended,
                                           Class javaClass) {
        Object targetType = null;
        try {
            targetType = recommended.typicalTargetType(javaClass);
        } catch (NullPointerException e) {
            // The mapper may fail with an NPE; fall back to the local map.
        }
        if (null == targetType) {
            targetType = handleTypicalTargetType(javaClass);
        }
        return targetType;
    }

    /**
     * Lookup is by exact class, so subclasses of a mapped class do not match. Any unmapped class
     * ends in IllegalArgumentException.
     */
    private static Object handleTypicalTargetType(Class javaClass){
        Object targetType = LOCAL_MAP.get(javaClass);
        if (null != targetType) {
            return targetType;
        } else {
            throw new IllegalArgumentException(
                "Can't handle type : " + javaClass);
        }
    }

    private ShortTermJavaToRdf(){}
}
