/*
 * Converts Java values into typed lexical RDF literals. convert resolves the target xsd type URI
 * from a String or URI, renders the lexical form, picks a language only for untyped values, and
 * packs the three into a TypedLexicalValue. Two static tables map Java classes to xsd type URIs: a
 * strict one for canonicalTargetType and a wider one for typicalTargetType. getInstance lazily
 * creates one instance per registry, and any runtime failure during conversion is rethrown as
 * CouldNotConvertException.
 */
package com.galvofen.support.rdf;

import com.ibm.ws.fabric.support.g11n.MLMessage;
import com.ibm.ws.fabric.support.g11n.Translations;
import com.ibm.ws.support.rdf.g11n.SupportRdfGlobalization;
import com.galvofen.support.xsd.TypeTransforms;
import com.galvofen.support.xsd.XsdDate;
import com.galvofen.support.xsd.XsdDateTime;
import com.galvofen.support.xsd.XsdPlain;
import com.galvofen.support.xsd.XsdTime;
import com.galvofen.wsf.support.types.CouldNotConvertException;
import com.galvofen.wsf.support.types.FamilyMapper;
import com.galvofen.wsf.support.types.TypeMapperRegistry;
import com.galvofen.wsf.support.types.TypedLexicalValue;
import com.galvofen.wsf.support.uri.CUri;

import java.net.URI;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * A type mapper from the Java type family to the Rdf type family.
 */
public class JavaToRdfMapper extends RdfMapperBase {

    /**
     * Both tables are keyed by exact Class, so a subclass of a listed type finds no entry;
     * primitives and their wrappers map to the same URI.
     */
    private static final Map<Class<?>, URI> CANONICAL_TYPES = createCanonicalTypeMap();
    /**
     * Holds every canonical entry plus Calendar, Date and Timestamp, all mapped to xsd:dateTime.
     */
    private static final Map<Class<?>, URI> TYPICAL_TYPES = createTypicalTypeMap();

    private static final Translations TLNS = SupportRdfGlobalization.getTranslations();
    private static final String ROOT_LANGUAGE = "";

    public static JavaToRdfMapper getInstance() {
        return getInstance(TypeMapperRegistry.getInstance());
    }

    /**
     * Locking the registry makes lookup and registration one step, so threads locking the same
     * registry see a single mapper for the Java-to-RDF pair; a mapper already registered there
     * must be a JavaToRdfMapper or the cast throws ClassCastException.
     */
    public static JavaToRdfMapper getInstance(TypeMapperRegistry registry) {
        synchronized (registry) {
            FamilyMapper mapper = registry.getMapper(JAVA_FAMILY, RDF_FAMILY);
            if (mapper == null) {
                mapper = new JavaToRdfMapper();
                registry.registerMapper(JAVA_FAMILY, RDF_FAMILY, mapper);
            }
            return (JavaToRdfMapper) mapper;
        }
    }

    /**
     * Unlike typicalTargetType, an unmapped class such as Calendar throws
     * UnsupportedOperationException with a translated message instead of returning null.
     */
    @Override
    public Object canonicalTargetType(Object fromType) throws ClassCastException {
        Object mapped = CANONICAL_TYPES.get(fromType);
        if (mapped != null) {
            return mapped;
        }
        else {
            MLMessage mlMsg = TLNS.getMLMessage("rdf.type.add-java-type-mapping");
            mlMsg.addArgument(fromType);
            throw new UnsupportedOperationException(mlMsg.toString());
        }
    }

    public String typicalTargetType(Class fromType) throws ClassCastException {
        Object typicalType = TYPICAL_TYPES.get(fromType);
        return null == typicalType ? null : typicalType.toString();
    }

    /**
     * The source type is ignored; only the instance and target type matter.
     */
    public Object convert(Object fromType, Object fromInstance, Object targetType) {
        return convert(fromInstance, targetType);
    }

    /**
     * Example: ("hi", null) gives type null, lexical "hi" and ROOT_LANGUAGE; (42, an xsd:int URI)
     * gives the int type string, the lexical form from TypeTransforms and language null.
     */
    public Object convert(Object fromInstance, Object targetType) {
        try {
            String xsdType = internalToType(targetType);
            String lexical = toXsdLexical(fromInstance, xsdType);
            String language = toXsdLanguage(fromInstance, xsdType);
            return TypedLexicalValue.create(xsdType, lexical, language);
        }
        catch (RuntimeException rx) {
            // ClassCastException from internalToType and IllegalArgumentException from
            // toXsdLanguage both end up here as the cause.
            throw new CouldNotConvertException(fromInstance, targetType, rx);
        }

    }

    private String toXsdLexical(Object fromInstance, String typeUri) {
        String lexical;
        // A null instance gives a null lexical form for any type, but an untyped null still fails
        // later in toXsdLanguage.
        if (fromInstance == null) {
            lexical = null;
        }
        else if ("http://www.w3.org/2001/XMLSchema#anyURI".equals(typeUri)) {
            lexical = fromInstance.toString();
        }
        else if (typeUri == null) {
            // untyped: the text of a plain literal or string
            lexical = (fromInstance instanceof XsdPlain) ? ((XsdPlain) fromInstance).getLexical() : fromInstance.toString();
        }
        else {
            lexical = TypeTransforms.toXsdLexical(fromInstance, typeUri);
        }
        return lexical;
    }

    /**
     * Typed literals never carry a language; only untyped XsdPlain or String values can.
     */
    private String toXsdLanguage(Object fromInstance, String xsdType) {
        if (xsdType != null) {
            return null;
        }
        else {
            if (fromInstance instanceof XsdPlain) {
                return ((XsdPlain) fromInstance).getLanguage();
            }
            else if (fromInstance instanceof String) {

                return ROOT_LANGUAGE;
            }
            else {
                // uh oh - untyped with no language...
                throw new IllegalArgumentException("Don't know how to determine language from " + fromInstance);
            }
        }
    }

    /**
     * A null target means an untyped literal; a String passes through unchecked and a URI is
     * turned into its string form.
     */
    private String internalToType(Object targetType) {
        if (null == targetType) {
            return null;
        }

        if (targetType instanceof String) {
            return (String) targetType; // just assume, even if it's bogus
        }
        else if (targetType instanceof URI) {
            return targetType.toString();
        }
        else {
            MLMessage mlMsg = TLNS.getMLMessage("rdf.type.unspported-type");
            mlMsg.addArgument(targetType);
            throw new ClassCastException(mlMsg.toString());
        }
    }

    private static Map<Class<?>, URI> createCanonicalTypeMap() {
        Map<Class<?>, URI> map = new HashMap<Class<?>, URI>();
        map.put(Boolean.class, URI.create("http://www.w3.org/2001/XMLSchema#boolean"));
        map.put(String.class, URI.create("http://www.w3.org/2001/XMLSchema#string"));
        map.put(Integer.class, URI.create("http://www.w3.org/2001/XMLSchema#int"));
        map.put(Long.class, URI.create("http://www.w3.org/2001/XMLSchema#long"));
        map.put(Float.class, URI.create("http://www.w3.org/2001/XMLSchema#float"));
        map.put(Double.class, URI.create("http://www.w3.org/2001/XMLSchema#double"));
        map.put(CUri.class, URI.create("http://www.w3.org/2001/XMLSchema#anyURI"));
        map.put(URI.class, URI.create("http://www.w3.org/2001/XMLSchema#anyURI"));
        map.put(int.class, URI.create("http://www.w3.org/2001/XMLSchema#int"));
        map.put(long.class, URI.create("http://www.w3.org/2001/XMLSchema#long"));
        map.put(float.class, URI.create("http://www.w3.org/2001/XMLSchema#float"));
        map.put(double.class, URI.create("http://www.w3.org/2001/XMLSchema#double"));
        map.put(boolean.class, URI.create("http://www.w3.org/2001/XMLSchema#boolean"));
        map.put(XsdDate.class, URI.create("http://www.w3.org/2001/XMLSchema#date"));
        map.put(XsdTime.class, URI.create("http://www.w3.org/2001/XMLSchema#time"));
        map.put(XsdDateTime.class, URI.create("http://www.w3.org/2001/XMLSchema#dateTime"));
        return map;
    }

    /**
     * Starts from a fresh copy of the canonical table, so adding entries here leaves
     * CANONICAL_TYPES unchanged.
     */
    private static Map<Class<?>, URI> createTypicalTypeMap() {
        Map<Class<?>, URI> map = createCanonicalTypeMap();
        // all java date and time types map to xsd:dateTime
        map.put(Calendar.class, URI.create("http://www.w3.org/2001/XMLSchema#dateTime"));
        map.put(Date.class, URI.create("http://www.w3.org/2001/XMLSchema#dateTime"));
        map.put(Timestamp.class, URI.create("http://www.w3.org/2001/XMLSchema#dateTime"));
        return map;
    }
}
