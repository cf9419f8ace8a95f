/*
 * Turns typed lexical RDF literals back into Java objects. convert reads the xsd type URI, lexical
 * form and language from a TypedLexicalValue and builds a canonical Java value. When a target type
 * is given, it then coerces that value through the Java type family. As with JavaToRdfMapper,
 * getInstance lazily creates one instance per registry.
 */
package com.galvofen.support.rdf;

import com.galvofen.support.xsd.TypeTransforms;
import com.galvofen.wsf.support.types.CouldNotConvertException;
import com.galvofen.wsf.support.types.FamilyMapper;
import com.galvofen.wsf.support.types.TypeMapperRegistry;
import com.galvofen.wsf.support.types.TypedLexicalValue;
import com.galvofen.wsf.support.uri.CUri;
import com.galvofen.wsf.support.uri.URIs;

/**
 * A type mapper from the Rdf type family to the Java type family.
 */
public class RdfToJavaMapper extends RdfMapperBase {

    public static RdfToJavaMapper getInstance() {
        return getInstance(TypeMapperRegistry.getInstance());
    }

    public static RdfToJavaMapper getInstance(TypeMapperRegistry registry) {
        synchronized (registry) {
            FamilyMapper mapper = registry.getMapper(RDF_FAMILY, JAVA_FAMILY);
            if (mapper == null) {
                mapper = new RdfToJavaMapper();
                registry.registerMapper(RDF_FAMILY, JAVA_FAMILY, mapper);
            }
            return (RdfToJavaMapper) mapper;
        }
    }

    /**
     * The source type must be a String xsd URI, else the cast throws ClassCastException.
     */
    @Override
    public Object canonicalTargetType(Object fromType) {
        String typeUri = (String) fromType;
        return TypeTransforms.getCanonicalJavaType(typeUri);
    }

    /**
     * The RDF family's getType rejects a null instance with ClassCastException, and a type with no
     * canonical Java class gives CouldNotConvertException with no target or cause.
     */
    public Object convertToCanonical(Object fromInstance) {
        Object fromType = RDF_FAMILY.getType(fromInstance);
        Object targetType = canonicalTargetType(fromType);
        if (targetType == null) {
            throw new CouldNotConvertException(fromInstance, null, null);
        }
        return convert(fromInstance, targetType);
    }

    public Object convert(Object fromInstance, Object targetType) {
        return convert(RDF_FAMILY.getType(fromInstance), fromInstance, targetType);
    }

    public Object convert(Object fromType, Object fromInstance, Object targetType) {
        try {
            String typeUri = (String) fromType;
            String lexical = ((TypedLexicalValue) fromInstance).getLexicalForm();
            String language = ((TypedLexicalValue) fromInstance).getLanguage();
            Object canonical;
            if (lexical == null) {
                canonical = null;
            }
            else if ("http://www.w3.org/2001/XMLSchema#anyURI".equals(typeUri)) {
                // Only an exact CUri.class target gets a CUri; any other target gets the result of
                // URIs.create, which is then passed to coerce when a target is set.
                if (CUri.class == targetType) {
                    canonical = CUri.create(lexical);
                }
                else {
                    canonical = URIs.create(lexical);
                }
            }
            else {
                canonical = TypeTransforms.toCanonicalJava(typeUri, lexical, language);
            }

            // With no target type the canonical value is returned as is; a null lexical form
            // yields null before coercion.
            return (targetType == null)
                ? canonical
                : JAVA_FAMILY.coerce(canonical, targetType);
        }
        catch (RuntimeException rx) {
            throw new CouldNotConvertException(fromInstance, targetType, rx);
        }

    }



}
