/*
 * Static conversions between federation values (ValueSeries and TypedLexicalValue) and
 * triple-store forms (SubsetSpecification parameters, TripleNode and property maps of Java
 * objects). Two shared mapper instances do the datatype work: RDF_TO_JAVA turns lexical values
 * into Java objects and JAVA_TO_RDF turns them back. Going from RDF to Java, xsd:anyURI values
 * skip the mapper: toMultiValueMap makes them java.net.URI objects, and transferParams keeps their
 * lexical string. The class holds no other state.
 */
package com.galvofen.wsf.modelstore.impl;

import com.galvofen.fabric.catalog.federation.FederatedQuery;
import com.galvofen.fabric.catalog.federation.ValueSeries;
import com.galvofen.fabric.catalog.federation.stock.CollectionAsSeries;
import com.galvofen.fabric.catalog.federation.stock.SeriesUtils;
import com.galvofen.framework.support.trackingmap.MultiValueMap;
import com.galvofen.framework.support.trackingmap.TrackingMap;
import com.galvofen.framework.triples.SubsetSpecification;
import com.galvofen.support.rdf.JavaToRdfMapper;
import com.galvofen.support.rdf.RdfToJavaMapper;
import com.galvofen.wsf.support.types.TypedLexicalValue;
import com.galvofen.wsf.triples.TripleNode;
import com.galvofen.wsf.triples.stock.TripleNodeImpl;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

final class FederationConversions {
    private static final Log LOG = LogFactory.getLog(FederationConversions.class);

    private static final JavaToRdfMapper JAVA_TO_RDF = JavaToRdfMapper.getInstance();
    private static final RdfToJavaMapper RDF_TO_JAVA = RdfToJavaMapper.getInstance();

    private FederationConversions() {
        // not constructible
    }

    /**
     * Copies every parameter of the spec onto a FederatedQuery named queryName, turning each value
     * into a series through toValueSeries.
     */
    static FederatedQuery subsetSpecToFederated(String queryName, SubsetSpecification spec) {
        FederatedQuery query = new FederatedQuery(queryName);
        for (Iterator i = spec.getParams().entrySet().iterator(); i.hasNext();) {
            Map.Entry e = (Map.Entry) i.next();
            String paramName = (String) e.getKey();
            ValueSeries valueSeries = toValueSeries(e.getValue());
            query.setParameter(paramName, valueSeries);
        }
        return query;
    }

    /**
     * A TypedLexicalValue or a TripleNode becomes a one-value series. In a Collection, each
     * element is cast to TripleNode when the overridden convertToTypedLexical is called. Any other
     * value, null included, throws IllegalArgumentException.
     */
    private static ValueSeries toValueSeries(Object value) {
        if (value instanceof TypedLexicalValue) {
            TypedLexicalValue tlv = (TypedLexicalValue) value;
            return SeriesUtils.forValue(tlv);
        }
        if (value instanceof TripleNode) {
            TripleNode node = (TripleNode) value;
            return SeriesUtils.forValue(toTypedLexical(node));
        }
        if (value instanceof Collection) {
            Collection values = (Collection) value;
            ValueSeries series = new CollectionAsSeries(values) {
                protected TypedLexicalValue convertToTypedLexical(Object element) {
                    TripleNode node = (TripleNode) element;
                    return toTypedLexical(node);
                }
            };
            return series;
        }
        throw new IllegalArgumentException("Unexpected " + value);
    }

    /**
     * Each value must be a TypedLexicalValue. xsd:anyURI values become URIs, values with a
     * canonical Java type are converted, and values with neither are logged and dropped. After the
     * loop, type is added as an rdf:type URI; if valuesMap already held rdf:type, the entry turns
     * multi-valued.
     */
    static MultiValueMap toMultiValueMap(String type, Map valuesMap) {
        TrackingMap map = new TrackingMap();
        for (Iterator pi = valuesMap.keySet().iterator(); pi.hasNext();) {
            String propertyName = (String) pi.next();

            Set propertyValues = FederationConversions.coerceToSet(valuesMap.get(propertyName));
            for (Iterator vi = propertyValues.iterator(); vi.hasNext();) {
                TypedLexicalValue tlv = (TypedLexicalValue) vi.next();
                String typeUri = tlv.getType();
                if ("http://www.w3.org/2001/XMLSchema#anyURI".equals(typeUri)) {
                    addOrPut(map, propertyName, URI.create(tlv.getLexicalForm()));
                } else {
                    Object targetType = RDF_TO_JAVA.canonicalTargetType(typeUri);
                    if (targetType != null) {
                        Object value = RDF_TO_JAVA.convert(tlv, targetType);
                        addOrPut(map, propertyName, value);
                    } else {
                        LOG.warn("Could not convert " + propertyName + " value " + tlv +
                            " because no canonical mapping was found.");
                    }
                }
            }
        }

        addOrPut(map, "http://www.w3.org/1999/02/22-rdf-syntax-ns#type", URI.create(type));

        return map;
    }

    private static TypedLexicalValue toTypedLexical(TripleNode node) {
        return new TypedLexicalValue(node.getType(), node.getLexicalForm());
    }

    /**
     * The first value for a predicate is stored plain, and a second one converts the entry to
     * multi-value before adding. For example, values a then b for p leave p holding both a and b,
     * while a lone value stays unwrapped. propertyName must parse as a URI, or URI.create throws
     * IllegalArgumentException.
     */
    private static void addOrPut(TrackingMap map, String propertyName, Object value) {
        URI predicate = URI.create(propertyName);
        if (map.containsKey(predicate)) {
            map.convertToMultiValue(predicate);
            map.add(predicate, value);
        } else {
            map.put(predicate, value);
        }
    }

    /**
     * Converts each series element to elementType in iteration order.
     */
    static List toJavaList(ValueSeries series, Class elementType) {
        List result = new ArrayList();
        for (Iterator i = series.iterator(); i.hasNext();) {
            result.add(RDF_TO_JAVA.convert(i.next(), elementType));
        }
        return result;

    }

    static SubsetSpecification createSubsetSpecification(long catalogVersion, String rdql, Map parameters) {
        SubsetSpecification spec = new SubsetSpecification();
        spec.setVersion(catalogVersion);
        spec.setQuery(rdql);
        transferParams(parameters, spec);
        return spec;
    }

    //-----------------------------------------------
    // Support methods
    //-----------------------------------------------

    static TypedLexicalValue toCanonicalTlv(Object javaObj) {
        // The target type is picked from the runtime class, so a null javaObj throws
        // NullPointerException at getClass.
        Object canonicalTarget = JAVA_TO_RDF.canonicalTargetType(javaObj.getClass());
        return (TypedLexicalValue) JAVA_TO_RDF.convert(javaObj, canonicalTarget);
    }

    /**
     * Each parameter value must be a ValueSeries of TypedLexicalValue. One value becomes a node
     * parameter, two or more become a multi-valued parameter, and an empty series adds nothing.
     * For example, anyURI values "a" and "b" give multiParam(name, anyURI, ["a","b"]).
     */
    private static void transferParams(Map parameters, SubsetSpecification spec) {
        for (Iterator i = parameters.entrySet().iterator(); i.hasNext();) {
            Map.Entry e = (Map.Entry) i.next();
            String name = (String) e.getKey();
            ValueSeries series = (ValueSeries) e.getValue();
            String type = null;
            List values = new ArrayList();
            for (Iterator s = series.iterator(); s.hasNext();) {
                TypedLexicalValue tlv = (TypedLexicalValue) s.next();
                // Overwritten on each element, so with mixed types the last element's type is the
                // one passed to the spec.
                type = tlv.getType();
                if ("http://www.w3.org/2001/XMLSchema#anyURI".equals(type)) {
                    values.add(tlv.getLexicalForm());
                } else {
                    Object canonicalValue = RDF_TO_JAVA.convertToCanonical(tlv);
                    values.add(canonicalValue);
                }
            }
            if (values.size() == 1) {
                spec.nodeParam(name, new TripleNodeImpl(type, values.get(0)));
            } else if (values.size() > 1) {
                spec.multiParam(name, type, values);
            }
        }
    }

    //-----------------------------------------------
    // Static helpers
    //-----------------------------------------------

    protected static Set coerceToSet(Object object) {
        Set toSet;
        if (object instanceof Set) {
            toSet = (Set) object;
        } else if (object instanceof Collection) {
            toSet = new HashSet((Collection) object);
        } else {
            toSet = new HashSet();
            toSet.add(object);
        }
        return toSet;
    }

}
