package com.galvofen.framework.model.expert;

import com.galvofen.framework.model.metadata.MetadataRegistry;
import com.galvofen.support.xsd.XsdTypeUris;
import com.galvofen.wsf.modelstore.impl.MetadataRegistryLookup;
import com.galvofen.wsf.support.uri.URIs;
import com.galvofen.wsf.triples.search.ExactConstraint;
import com.galvofen.wsf.triples.search.QueryArc;
import com.galvofen.wsf.triples.search.QueryNode;
import com.galvofen.wsf.triples.search.QueryTransformSupport;
import com.galvofen.wsf.triples.search.TripleQuery;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Base of the query experts that rewrite special predicates with the class and property
 * hierarchy of the ontology, read from the metadata of the version the query runs at.
 */
public abstract class InheritanceSupport extends QueryTransformSupport {

    private final MetadataRegistryLookup _registries;

    protected InheritanceSupport(MetadataRegistryLookup registries) {
        _registries = registries;
    }

    /**
     * @return the predicate symbols, as written in queries, that this expert rewrites.
     */
    public abstract String[] getPredicatesHandled();

    public Collection getTriggerPredicates() {
        return Arrays.asList(getPredicatesHandled());
    }

    /**
     * @return the URI the arc's object is fixed to, or null.
     */
    protected String getObjectUri(QueryArc arc) {
        return getNodeUri(arc.getObject());
    }

    /**
     * @return the URI the arc's subject is fixed to, or null.
     */
    protected String getSubjectUri(QueryArc arc) {
        return getNodeUri(arc.getSubject());
    }

    /**
     * @return a new node of the query fixed to the URI.
     */
    protected QueryNode createUriNode(TripleQuery query, String uri) {
        QueryNode node = query.node();
        node.setConstraint(new ExactConstraint(XsdTypeUris.XSD_ANY_URI, uri));
        return node;
    }

    /**
     * @return the ClassInfo of the class and of all its subclasses.
     */
    protected Collection allSubClasses(long version, String classUri) {
        return registry(version).getClassInfo(URIs.create(classUri)).getAllSubClasses();
    }

    /**
     * @return the ClassInfo of the class and of all its superclasses.
     */
    protected Collection allSuperClasses(long version, String classUri) {
        return registry(version).getClassInfo(URIs.create(classUri)).getAllSuperClasses();
    }

    /**
     * @return the PropertyInfo of the property and of all its sub-properties.
     */
    protected Collection allSubProperties(long version, String propertyUri) {
        MetadataRegistry registry = registry(version);
        Collection uris = registry.getPropertyInfo(URIs.create(propertyUri)).getAllSubProperties();
        List infos = new ArrayList(uris.size());
        for (Iterator i = uris.iterator(); i.hasNext();) {
            infos.add(registry.getPropertyInfo((URI) i.next()));
        }
        return infos;
    }

    private MetadataRegistry registry(long version) {
        return _registries.getMetadataRegistry(version);
    }
}
