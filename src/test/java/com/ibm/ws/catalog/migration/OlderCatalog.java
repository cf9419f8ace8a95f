package com.ibm.ws.catalog.migration;

import com.galvofen.fabric.triples.Arc;
import com.galvofen.fabric.triples.ChangeScriptImpl;
import com.galvofen.fabric.triples.Statement;
import com.galvofen.fabric.triples.TripleAssert;
import com.galvofen.framework.triples.TripleStore;
import com.galvofen.framework.triples.changes.TripleChanges;
import com.galvofen.webapp.RunningProgram;
import com.galvofen.wsf.support.types.TypedLexicalValue;
import com.galvofen.wsf.support.uri.CUri;
import com.ibm.ws.repository.ontology.migration.CatalogMigrator;
import com.ibm.ws.repository.ontology.migration.support.VersionNumber;
import com.ibm.ws.repository.ontology.migration.support.util.Reporter;
import com.ibm.ws.repository.ontology.migration.util.VersionUtils;

import java.net.URI;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Catalog data of an older version, seeded into the running program's triple store as statements
 * (names as "prefix:local"; a bare name is an instance of {@link #NS}), the catalog's version
 * recorded as the migration reads it, and the statements of a subject read back.
 */
public final class OlderCatalog {

    /** The namespace of the seeded instances. */
    public static final String NS = "http://t046.example/old#";

    private static final Map<String, String> PREFIXES = new HashMap<String, String>();

    static {
        final String c = "http://www.zalrodex.com/2005/10/catalog/";
        for (String p : new String[] {"core", "service", "subscriber", "time", "governance", "policy", "assertion"}) {
            PREFIXES.put(p, c + p + "#");
        }
        PREFIXES.put("rdf", "http://www.w3.org/1999/02/22-rdf-syntax-ns#");
        PREFIXES.put("rdfs", "http://www.w3.org/2000/01/rdf-schema#");
        PREFIXES.put("xsd", "http://www.w3.org/2001/XMLSchema#");
        PREFIXES.put("base", "http://www.ibm.com/xmlns/prod/websphere/repository/base#");
        PREFIXES.put("wsp", "http://www.ibm.com/xmlns/prod/websphere/repository/policy#");
        PREFIXES.put("fp", "http://www.ibm.com/websphere/fabric/policy#");
        PREFIXES.put("sca", "http://www.ibm.com/websphere/fabric/sca#");
    }

    private final ChangeScriptImpl _script = new ChangeScriptImpl();

    /** @return the full URI of "prefix:local", or of a bare instance name */
    public static String uri(String name) {
        final int colon = name.indexOf(':');
        final String ns = (colon < 0) ? null : PREFIXES.get(name.substring(0, colon));
        return (colon < 0) ? NS + name : (null == ns) ? name : ns + name.substring(colon + 1);
    }

    public static TripleStore store() {
        return (TripleStore) RunningProgram.bean("wsf.tripleStore");
    }

    public static CatalogMigrator migrator() {
        return (CatalogMigrator) RunningProgram.bean("fabric.catalogMigration");
    }

    /** Records the version as the catalog's. */
    public static void recordVersion(int major, int minor, int micro) {
        VersionUtils.recordCoreOntologyVersion(store(), new VersionNumber(VersionUtils.CATALOG_PRODUCT, major, minor, micro),
            new Reporter());
    }

    /** @return the values of each property of the subject at the store's current version */
    public static Map<String, Set<TypedLexicalValue>> read(String subject) {
        final Map<String, Set<TypedLexicalValue>> values = new HashMap<String, Set<TypedLexicalValue>>();
        for (Iterator i = store().allStatementsForSubject(-1, URI.create(uri(subject))).iterator(); i.hasNext();) {
            final Arc arc = ((Statement) i.next()).asArc();
            Set<TypedLexicalValue> set = values.get(arc.getPredicate().toString());
            if (null == set) {
                values.put(arc.getPredicate().toString(), set = new HashSet<TypedLexicalValue>());
            }
            set.add(arc.getObject());
        }
        return values;
    }

    /** @return the one value of the property of the subject, or null */
    public static TypedLexicalValue one(String subject, String property) {
        final Set<TypedLexicalValue> set = read(subject).get(uri(property));
        if (null != set && set.size() > 1) {
            throw new AssertionError(subject + " has several " + property + ": " + set);
        }
        return (null == set) ? null : set.iterator().next();
    }

    /** @return the reference the property of the subject holds, or null */
    public static String ref(String subject, String property) {
        final TypedLexicalValue value = one(subject, property);
        return (null == value) ? null : value.getLexicalForm();
    }

    public static TypedLexicalValue typed(String type, String lexical) {
        return TypedLexicalValue.createTyped(uri(type), lexical);
    }

    public OlderCatalog type(String subject, String type) {
        return ref(subject, "rdf:type", type);
    }

    public OlderCatalog ref(String subject, String property, String object) {
        return add(subject, property, TypedLexicalValue.forUri(CUri.create(uri(object))));
    }

    public OlderCatalog string(String subject, String property, String lexical) {
        return add(subject, property, typed("xsd:string", lexical));
    }

    public OlderCatalog add(String subject, String property, TypedLexicalValue value) {
        _script.addTripleOp(TripleAssert.create(Arc.create(CUri.create(uri(subject)), CUri.create(uri(property)), value)));
        return this;
    }

    /** Writes the statements and records the version as the catalog's. */
    public void seedAt(int major, int minor, int micro) {
        final TripleChanges changes = new TripleChanges();
        changes.setChangeScript(_script);
        store().applyChanges(changes);
        recordVersion(major, minor, micro);
    }
}
