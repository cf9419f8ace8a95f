/*
 * Reads and writes the catalog's version as the owl:versionInfo statement of the core ontology in
 * the triple store, at the current version. determineCoreOntologyVersion takes the first such
 * statement and parses its text into a VersionNumber of the catalog product.
 * recordCoreOntologyVersion retracts every such statement and asserts one holding the dotted
 * numbers, in one change applied to the store.
 */
package com.ibm.ws.repository.ontology.migration.util;

import com.ibm.ws.repository.ontology.migration.support.VersionNumber;
import com.ibm.ws.repository.ontology.migration.support.util.Reporter;
import com.galvofen.fabric.triples.Arc;
import com.galvofen.fabric.triples.ChangeScriptImpl;
import com.galvofen.fabric.triples.Statement;
import com.galvofen.fabric.triples.StatementPattern;
import com.galvofen.fabric.triples.TripleAssert;
import com.galvofen.fabric.triples.TripleRetract;
import com.galvofen.framework.triples.TripleStore;
import com.galvofen.framework.triples.changes.TripleChanges;
import com.galvofen.wsf.support.types.TypedLexicalValue;
import com.galvofen.wsf.support.uri.CUri;

import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The version of the catalog: the owl:versionInfo of its core ontology, such as "6.2.0".
 */
public final class VersionUtils {

    /** The product of the catalog's versions. */
    public static final String CATALOG_PRODUCT = "fabric-catalog";

    private static final CUri CORE_ONTOLOGY = CUri.create("http://www.zalrodex.com/2005/10/catalog/core");

    private static final CUri OWL_VERSION_INFO = CUri.create("http://www.w3.org/2002/07/owl#versionInfo");

    /**
     * Two dot-separated numbers with an optional third; find accepts them anywhere in the text, so
     * "6.2" reads as 6.2.0 and "release 6.2.1 final" reads as 6.2.1.
     */
    private static final Pattern NUMBERS = Pattern.compile("(\\d+)\\.(\\d+)(?:\\.(\\d+))?");

    private VersionUtils() {
        // static helpers only
    }

    /**
     * @return the version of the catalog, or null when its core ontology records none (or none
     *         that reads as a version, which is reported)
     */
    public static VersionNumber determineCoreOntologyVersion(final TripleStore store, final Reporter reporter) {
        final Statement recorded = findVersionStatement(store);
        if (null == recorded) {
            reporter.trace("The core ontology " + CORE_ONTOLOGY + " records no version");
            return null;
        }
        final String lexical = recorded.asArc().getObject().getLexicalForm();
        final Matcher matcher = NUMBERS.matcher(lexical);
        if (!matcher.find()) {
            reporter.warnTopic("The version \"" + lexical + "\" of the core ontology " + CORE_ONTOLOGY
                + " is no version number");
            return null;
        }
        // A missing third group means micro 0; a group with more digits than an int holds makes
        // parseInt throw NumberFormatException instead of returning null.
        final int micro = (null == matcher.group(3)) ? 0 : Integer.parseInt(matcher.group(3));
        return new VersionNumber(CATALOG_PRODUCT, Integer.parseInt(matcher.group(1)),
            Integer.parseInt(matcher.group(2)), micro);
    }

    /**
     * Records the version as the version of the catalog's core ontology.
     */
    public static void recordCoreOntologyVersion(final TripleStore store, final VersionNumber version,
        final Reporter reporter) {
        // the version goes to the namespace the core ontology's statements are in
        final List statements = store.allStatementsForSubject(TripleStore.CURRENT_VERSION, CORE_ONTOLOGY.asUri());
        final ChangeScriptImpl script = new ChangeScriptImpl();
        // Retracts every versionInfo of the core ontology, whatever its value, in the same script
        // and ahead of the new statement, so the store ends with just the new one.
        script.addTripleOp(TripleRetract.create(StatementPattern.forSubjectPredicate(CORE_ONTOLOGY, OWL_VERSION_INFO)));
        final TypedLexicalValue value = TypedLexicalValue.forString(version.toNumberString());
        // The list was read before any change, so its first statement may be the old version
        // statement itself; its namespace is reused, and only a core ontology with no statements
        // gets an Arc without one.
        script.addTripleOp(TripleAssert.create(statements.isEmpty()
            ? Arc.create(CORE_ONTOLOGY, OWL_VERSION_INFO, value)
            : new Arc(((Statement) statements.get(0)).asArc().getNamespace(), CORE_ONTOLOGY, OWL_VERSION_INFO, value)));
        final TripleChanges changes = new TripleChanges();
        changes.setChangeScript(script);
        store.applyChanges(changes);
        reporter.modified("the version of the core ontology " + CORE_ONTOLOGY + " to " + version.toNumberString());
    }

    /**
     * Returns the first statement, in the store's order, whose predicate is owl:versionInfo; when
     * there are several, the others are ignored.
     */
    private static Statement findVersionStatement(final TripleStore store) {
        for (final Iterator i = store.allStatementsForSubject(TripleStore.CURRENT_VERSION, CORE_ONTOLOGY.asUri()).iterator(); i.hasNext();) {
            final Statement statement = (Statement) i.next();
            if (OWL_VERSION_INFO.equals(statement.asArc().getPredicate())) {
                return statement;
            }
        }
        return null;
    }
}
