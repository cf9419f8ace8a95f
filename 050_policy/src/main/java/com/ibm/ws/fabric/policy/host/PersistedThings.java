package com.ibm.ws.fabric.policy.host;

import com.ibm.websphere.fabric.types.PropertyMap;
import com.ibm.websphere.fabric.types.TypedValue;
import com.ibm.ws.fabric.modelstore.session.IPersistedObject;
import com.ibm.ws.fabric.modelstore.session.PersistedObjectView;
import com.galvofen.support.rdf.JavaToRdfMapper;
import com.galvofen.support.rdf.RdfConstants;
import com.galvofen.wsf.model.IPersisted;
import com.galvofen.wsf.model.IThing;
import com.galvofen.wsf.support.types.TypedLexicalValue;

import java.net.URI;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Reads the instances that this program's model store loads (proxies over
 * {@link IPersisted}, whose properties come back as Java values) as stored, typed values: as
 * {@link IPersistedObject}s, and as property maps of {@link TypedValue}s. Object references become
 * xsd:anyURI values.
 */
public final class PersistedThings {

    private static final JavaToRdfMapper J2R = JavaToRdfMapper.getInstance();

    private PersistedThings() {
        // static class
    }

    /**
     * @return the thing itself if it is one; otherwise a view that is an
     *         {@link IPersistedObject} and, through every interface of the thing, the thing itself
     */
    public static IPersistedObject asPersistedObject(IThing thing) {
        return PersistedObjectView.create(thing, null);
    }

    /**
     * @return every property of the thing but rdf:type, property URI to typed values
     */
    public static PropertyMap toPropertyMap(IPersisted thing) {
        PropertyMap map = new PropertyMap();
        for (URI property : propertyUris(thing)) {
            if (!RdfConstants.RDF_TYPE.equals(property.toString())) {
                for (TypedLexicalValue tlv : storedValues(thing, property)) {
                    map.addOneValue(property.toString(), toTypedValue(tlv));
                }
            }
        }
        return map;
    }

    /**
     * @return the typed value of the same lexical form and type
     */
    public static TypedValue toTypedValue(TypedLexicalValue tlv) {
        return new TypedValue(tlv.getLexicalForm(), tlv.getType());
    }

    /**
     * @return the typed value of a Java value (a catalog instance or URI as xsd:anyURI)
     */
    static TypedValue typedValueOf(Object javaValue) {
        Set<TypedLexicalValue> values = new LinkedHashSet<TypedLexicalValue>();
        addStored(values, javaValue);
        return toTypedValue(values.iterator().next());
    }

    /**
     * @return the URIs of the properties the thing holds
     */
    static Set<URI> propertyUris(IPersisted thing) {
        Set<URI> uris = new LinkedHashSet<URI>();
        for (Object name : thing.propertyNameSet()) {
            uris.add((name instanceof URI) ? (URI) name : URI.create(name.toString()));
        }
        return uris;
    }

    /**
     * @return the values the thing holds for the property, as typed lexical values
     */
    static Set<TypedLexicalValue> storedValues(IPersisted thing, URI property) {
        Object value = thing.getProperty(property);
        Set<TypedLexicalValue> values = new LinkedHashSet<TypedLexicalValue>();
        if (value instanceof Collection) {
            for (Object element : (Collection) value) {
                addStored(values, element);
            }
        } else {
            addStored(values, value);
        }
        return values;
    }

    private static void addStored(Set<TypedLexicalValue> values, Object value) {
        if (value == null) {
            return;
        }
        if (value instanceof IPersisted) {
            values.add(TypedLexicalValue.forUri(((IPersisted) value).getURI()));
        } else if (value instanceof URI) {
            values.add(TypedLexicalValue.forUri((URI) value));
        } else if (value instanceof TypedLexicalValue) {
            values.add((TypedLexicalValue) value);
        } else {
            String type = J2R.typicalTargetType(value.getClass());
            if (type == null) {
                values.add(TypedLexicalValue.forString(value.toString()));
            } else {
                values.add((TypedLexicalValue) J2R.convert(value, type));
            }
        }
    }
}
