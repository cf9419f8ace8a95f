package com.galvofen.fabric.catalog.federation.host;

import com.galvofen.fabric.catalog.federation.ValueSeries;
import com.galvofen.fabric.catalog.federation.stock.SimpleSeries;
import com.galvofen.wsf.support.types.TypedLexicalValue;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Test doubles for the two interfaces the federation host needs from the catalog that hosts it:
 * a governance space "fabric" whose abbreviations strip the catalog prefix, and a native source
 * that records what it is asked and answers each query with "urn:native:" + the first parameter
 * value.
 */
public class TestGovernance implements GovernanceHost {

    static final String PREFIX = "http://www.zalrodex.com/2005/10/catalog/";

    public GovernanceId getGovernanceSpace() {
        return new GovernanceId("fabric");
    }

    public String abbreviate(String uri) {
        return uri.startsWith(PREFIX) ? uri.substring(PREFIX.length()) : uri;
    }

    public String unabbreviate(String abbreviation) {
        return abbreviation.indexOf(':') > 0 ? abbreviation : PREFIX + abbreviation;
    }

    public static class Native implements NativeSource {
        final List queries = new ArrayList();
        final List sponsored = new ArrayList();
        boolean canSponsor = true;

        public ValueSeries find(long catalogVersion, String queryName, String query, Map parameters) {
            queries.add(queryName + " " + query);
            SimpleSeries result = new SimpleSeries();
            Iterator values = ((ValueSeries) parameters.values().iterator().next()).iterator();
            TypedLexicalValue first = (TypedLexicalValue) values.next();
            result.addValue(new TypedLexicalValue("http://www.w3.org/2001/XMLSchema#anyURI",
                    "urn:native:" + first.getLexicalForm()));
            return result;
        }

        public void sponsorObject(CatalogObject object) {
            sponsored.add(object);
        }

        public void sponsorAll(Iterator objects) {
            while (objects.hasNext()) {
                sponsored.add(objects.next());
            }
        }

        public Set findByPropertyValue(String propertyName, TypedLexicalValue value) {
            throw new UnsupportedOperationException();
        }

        public boolean canSponsor() {
            return canSponsor;
        }
    }
}
