package com.galvofen.support.rdf;

import com.ibm.ws.fabric.support.g11n.Translations;
import com.ibm.ws.support.rdf.g11n.SupportRdfGlobalization;
import com.galvofen.wsf.support.types.CouldNotCoerceException;
import com.galvofen.wsf.support.types.TypeFamilySupport;
import com.galvofen.wsf.support.types.TypeMapperRegistry;
import com.galvofen.wsf.support.types.TypedLexicalValue;

/**
 * Supports the "Rdf Family" of typed lexical values for RDF literals. The type descriptor is the
 * String URI of the xsd type (e.g. &quot;http://www.w3.org/2001/XMLSchema#dateTime&quot;).
 */
public class RdfTypeFamily extends TypeFamilySupport {

    private static final Translations TLNS = SupportRdfGlobalization.getTranslations();
    /**
     * INSTANCE must stay above the static block. Static initializers run in textual order, and the
     * mappers read this field through RdfMapperBase while being registered.
     */
    public static final RdfTypeFamily INSTANCE = new RdfTypeFamily();

    static {
        // just to make sure our inline mappers are present:
        JavaToRdfMapper.getInstance(TypeMapperRegistry.getInstance());
        // Loading this family registers both mapper directions in the default registry.
        RdfToJavaMapper.getInstance(TypeMapperRegistry.getInstance());
    }

    /**
     * RDF family does not support coercion.
     */
    public Object coerce(Object fromInstance, Object targetType) throws CouldNotCoerceException {
        throw new CouldNotCoerceException(fromInstance, targetType);
    }

    public boolean isValidType(Object candidateType) {
        return (candidateType instanceof String);
    }

    public Object getType(Object instance) {
        if (instance == null) {
            // Nulls are rejected with ClassCastException, the same exception a wrong instance type
            // gives.
            String msg = TLNS.getMLMessage("rdf.type.family-does-not-support-nulls").toString();
            throw new ClassCastException(msg);
        }
        return ((TypedLexicalValue) instance).getType();
    }

    public boolean isAssignableFrom(Object targetType, Object candidateType) throws ClassCastException {
        // The assert only runs with assertions enabled. Matching is plain string equality, so no
        // subtype relation between XSD types is honoured.
        assert (targetType instanceof String);
        return targetType.equals(candidateType);
    }

}
