/*
 * Wraps a single RdqlQuery and forwards result variables, patterns and abbreviations to it. It
 * also resolves qnames into full URIs, looking first at the prefixes declared in the query and
 * then at a fixed default table for rdf, rdfs, xsd and owl.
 */
package com.galvofen.support.rdql;

import java.util.HashMap;
import java.util.Map;

/**
 * A builder object which can be used to construct a RdqlQuery.
 */
public class RdqlQueryBuilder {

    /**
     * Built once and shared by all builders; it is only read after creation.
     */
    private static final Map DEFAULT_ABBRS = createDefaultAbbreviations();

    private final RdqlQuery _query = new RdqlQuery();

    RdqlQueryBuilder() {
    }

    RdqlQuery getQuery() {
        return _query;
    }

    public void addResultVar(String s) {
        _query.addResultVar(s);
    }

    public void addPattern(RdqlTriple triple) {
        _query.addPattern(triple);
    }

    public void addAbbreviation(String abbr, String namespace) {
        _query.addAbbreviation(abbr, namespace);
    }

    /**
     * Convert a qname to a URI.
     * @param qname The string form of a qname. <tt>null</tt> cannot be provided.
     */
    public String unabbreviate(String qname) {
        // Example: for "rdfs:label" colonIdx is 4, abbr is "rdfs", and the result is the rdfs
        // namespace followed by "label".
        int colonIdx = qname.indexOf(':');
        // A missing colon (-1) or a leading colon (0) skips resolution, and an unknown prefix also
        // falls through, so in all these cases the text comes back unchanged.
        if (colonIdx > 0) {
            String abbr = qname.substring(0, colonIdx);
            String ns = nsForAbbr(abbr);
            if (ns != null) {
                return ns + qname.substring(colonIdx + 1);
            }
        }
        return qname;
    }

    private String nsForAbbr(String abbr) {
        // A prefix declared in the query takes precedence over the default of the same name.
        String ns = _query.getNamespaceFromAbbreviation(abbr);
        if (ns == null) {
            ns = (String) DEFAULT_ABBRS.get(abbr);
        }
        return ns;
    }

    private static Map createDefaultAbbreviations() {
        Map m = new HashMap();
        m.put("rdf", "http://www.w3.org/1999/02/22-rdf-syntax-ns#");
        m.put("rdfs", "http://www.w3.org/2000/01/rdf-schema#");
        m.put("xsd", "http://www.w3.org/2001/XMLSchema#");
        m.put("owl", "http://www.w3.org/2002/07/owl#");
        return m;
    }
}
