package com.galvofen.wsf.storage.utils;

import com.galvofen.support.rdf.JavaToRdfMapper;
import com.galvofen.wsf.support.types.TypedLexicalValue;
import com.galvofen.wsf.support.uri.CUri;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Builds a {@link com.galvofen.wsf.storage.utils.IncomingObject} which is an ignorant representation of an object that
 * can be used to update instances.
 *
 */
public final class IncomingObjectFactory {

    private static final JavaToRdfMapper J2R = JavaToRdfMapper.getInstance();

    public static IncomingObject forMap(URI objectId, Map valuesPerProperty) {
        return forMap(toUri(objectId), valuesPerProperty);
    }

    /**
     * Creates an IncomingObject from the given map. Converts the values in the given map to their
     * TypedLexicalValue representation. This differs from {@link
     * #forStrictMap(CUri, java.util.Map)} in that that method doesn't check the type or represenation
     * of the passed values.
     *
     * @param objectId          the object's identifier
     * @param valuesPerProperty map of property to values. each 'value' may be a single object or a
     *                          collection of values. values can be other {@link TypedLexicalValue
     *                          typed lexical rep values} or common java primitives.
     * @see #forStrictMap(CUri, java.util.Map)
     */
    public static IncomingObject forMap(CUri objectId, Map valuesPerProperty) {
        // Builds a new map, so the caller's map is never modified.
        Map adjustedMap = new HashMap();
        for (Iterator propertyIterator = valuesPerProperty.keySet().iterator(); propertyIterator.hasNext();) {
            Object property = propertyIterator.next();
            CUri propertyAsUri = toUri(property);
            Object values = valuesPerProperty.get(property);
            Collection adjustedValues = adjustValues(values);
            // Each property key is stored with a list of TypedLexicalValue, which is the form
            // forStrictMap requires.
            adjustedMap.put(propertyAsUri, adjustedValues);
        }
        return forStrictMap(objectId, adjustedMap);
    }

    /**
     * Creates an IncomingObject from the given properties. Strictly assumes the object is assembled
     * as described with regard to names and types, etc. -- this is risky because it doesn't convert
     * the values, etc., e.g., values are assumed to already be in typed lexical form, property names
     * to already be CUris, etc. However, the usage is such that if you know what you're giving and
     * know you've told the truth, then this is a faster method to get an instance.
     *
     * @param objectId          the object's identifier
     * @param valuesPerProperty map of property (arc) CUri to values. each 'value' must be a
     *                          collection of values all of which must be {@link
     *                          TypedLexicalValue typed lexical values}.
     */
    public static IncomingObject forStrictMap(CUri objectId, Map valuesPerProperty) {
        // Neither copies nor checks the map, so keys and values that do not fit its contract show
        // up only when the op is built.
        return new IncomingObject(objectId, valuesPerProperty);
    }

    private static Collection adjustValues(Object values) {
        Collection adjusted = new ArrayList();
        Collection valuesAsCollection = asCollection(values);
        for (Iterator valueIterator = valuesAsCollection.iterator(); valueIterator.hasNext();) {
            Object value = valueIterator.next();
            TypedLexicalValue tlv = toTypedLexicalValue(value);
            adjusted.add(tlv);
        }
        return adjusted;
    }

    private static TypedLexicalValue toTypedLexicalValue(Object value) {
        if (value instanceof TypedLexicalValue) {
            return (TypedLexicalValue) value;
        }
        // A null element inside a collection reaches here and fails with NullPointerException on
        // getClass().
        String targetType = J2R.typicalTargetType(value.getClass());
        return (TypedLexicalValue) J2R.convert(value, targetType);
    }


    private static Collection asCollection(Object values) {
        Collection asCollection;
        if (null == values) {
            // A null value leaves the property present with no values, so no value is written for
            // it.
            asCollection = Collections.EMPTY_LIST;
        } else if (values instanceof Collection) {
            // Only the top-level collection is unpacked; each of its elements is converted as one
            // value.
            asCollection = (Collection) values;
        } else {
            asCollection = new ArrayList();
            // A single value becomes a one-element list, for example 5 becomes [5].
            asCollection.add(values);
        }
        return asCollection;
    }

    private static CUri toUri(Object object) {
        CUri uri;
        if (object instanceof URI) {
            // A java.net.URI is rebuilt from its string form.
            uri = CUri.create(object.toString());
        } else if (object instanceof CUri) {
            uri = (CUri) object;
        } else {
            // Any other key type, including String, is rejected.
            throw new IllegalArgumentException("Expected a URI or CUri,  but got " + object + "<" + object.getClass().getName() + ">");
        }
        return uri;
    }

    private IncomingObjectFactory() {
    }
}
