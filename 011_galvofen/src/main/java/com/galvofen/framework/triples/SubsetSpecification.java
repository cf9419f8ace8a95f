package com.galvofen.framework.triples;

import com.galvofen.wsf.triples.TripleNode;
import com.galvofen.wsf.triples.search.TripleQuery;
import com.galvofen.wsf.triples.stock.TripleNodeImpl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Specifies a subset of the statements of a {@link TripleStore}: an RDQL query with its
 * parameters, or a prebuilt {@link TripleQuery}, at some version.
 */
public final class SubsetSpecification {

    /**
     * The current version unless another is set.
     */
    private long _version = TripleStore.CURRENT_VERSION;
    private String _rdqlQuery;
    private TripleQuery _tripleQuery;
    /**
     * Parameter name to a {@link TripleNode}, or to a collection of them.
     */
    private final Map _params = new LinkedHashMap();

    public SubsetSpecification() {
    }

    public long getVersion() {
        return _version;
    }

    public void setVersion(long version) {
        _version = version;
    }

    /**
     * @param rdql the RDQL text of the query.
     */
    public void setQuery(String rdql) {
        _rdqlQuery = rdql;
    }

    /**
     * @return the RDQL text of the query, or null if none was set.
     */
    public String getRdqlQuery() {
        return _rdqlQuery;
    }

    public TripleQuery getTripleQuery() {
        return _tripleQuery;
    }

    public void setTripleQuery(TripleQuery tripleQuery) {
        _tripleQuery = tripleQuery;
    }

    /**
     * @return the live map of parameter names to their values.
     */
    public Map getParams() {
        return _params;
    }

    /**
     * Binds the named RDQL variable to one value.
     */
    public void nodeParam(String name, TripleNode value) {
        _params.put(name, value);
    }

    /**
     * Binds the named RDQL variable to any one of the given values, all of the given xsd type.
     *
     * @param values Java forms of the values (the URI text for xsd:anyURI).
     */
    public void multiParam(String name, String xsdType, Collection values) {
        final List nodes = new ArrayList(values.size());
        for (Iterator i = values.iterator(); i.hasNext();) {
            nodes.add(new TripleNodeImpl(xsdType, i.next()));
        }
        _params.put(name, nodes);
    }
}
