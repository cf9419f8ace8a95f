/*
 * Exposes a versioned triple store built over statement, version and namespace DAOs. Reads list
 * statement beans at a concrete version and convert them through ToExternal. Writes go through a
 * security check, conversion by ToInternal and the statement DAO, which returns the next version
 * number. The symbolic version -1 means the current tip, and toConcreteVersion resolves it before
 * most DAO calls. Value conversions and query finds run inside a ValuesTransaction that is begun,
 * committed only on success and cleared in a finally block; backups serialize beans to OWL through
 * a WrappedModel.
 */
package com.galvofen.wsf.triples.store;

import com.galvofen.fabric.triples.Arc;
import com.galvofen.fabric.triples.VersionMismatchException;
import com.galvofen.framework.triples.ApplyChangesFailure;
import com.galvofen.framework.triples.SubsetSpecification;
import com.galvofen.framework.triples.TripleStore;
import com.galvofen.framework.triples.VersionInfo;
import com.galvofen.framework.triples.changes.TripleChanges;
import com.galvofen.framework.triples.changes.TripleHistory;
import com.galvofen.support.jena.StatementAppender;
import com.galvofen.support.jena.WrappedModel;
import com.galvofen.support.rdf.RdfToJavaMapper;
import com.galvofen.wsf.support.collections.SetMath;
import com.galvofen.wsf.support.spring.subsystem.SubsystemBuilder;
import com.galvofen.wsf.support.spring.subsystem.SubsystemBuilderAware;
import com.galvofen.wsf.support.types.FamilyMapper;
import com.galvofen.wsf.support.types.TypedLexicalValue;
import com.galvofen.wsf.support.uri.CUri;
import com.galvofen.wsf.triples.assertions.TripleCondition;
import com.galvofen.wsf.triples.beans.NamespaceBean;
import com.galvofen.wsf.triples.beans.StatementBean;
import com.galvofen.wsf.triples.beans.VersionRecordBean;
import com.galvofen.wsf.triples.changes.ApplyTripleChangesReport;
import com.galvofen.wsf.triples.changes.FailedTripleAssertionCauseWithContext;
import com.galvofen.wsf.triples.condition.IConditionEvaluator;
import com.galvofen.wsf.triples.dao.INamespaceDao;
import com.galvofen.wsf.triples.dao.IStatementDao;
import com.galvofen.wsf.triples.dao.IVersionDao;
import com.galvofen.wsf.triples.dao.InternalChanges;
import com.galvofen.wsf.triples.dao.ListStatementPattern;
import com.galvofen.wsf.triples.dao.converters.ToExternal;
import com.galvofen.wsf.triples.dao.converters.ToInternal;
import com.galvofen.wsf.triples.search.QueryTransform;
import com.galvofen.wsf.triples.values.ValuesTransaction;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * <p>
 * Implementation of the TripleStore interface which sits on top of Apache OJB
 * and the triple store DAOs.
 </p>
 * <p>
 * Usage:<ul>
 * <li>Instantiate</li>
 * <li>Inject dependencies</li>
 * <li>invoke finishInitialization()</li>
 * </ul></p>
 *
 */
public class OjbStoreImpl extends SecuredTriples
        implements TripleStore, SubsystemBuilderAware {

    /**
     * Uses getClass(), so a subclass logs under its own class name.
     */
    protected final Log logger = LogFactory.getLog(getClass());

    private IStatementDao _statementDao;
    private IVersionDao _versionDao;
    private INamespaceDao _namespaceDao;
    private IConditionEvaluator _conditionEvaluator;
    private ToExternal _toExternal;
    private ToInternal _toInternal;
    private IOjbQueryBridge _queryBridge;
    private SubsystemBuilder _subsysBuilder;

    /**
     * Shared mapper that turns typed lexical values into canonical Java objects for
     * allStatementsForQuery.
     */
    private static final RdfToJavaMapper R2J = RdfToJavaMapper.getInstance();

    /**
     * Empty parameter array for the force-failure condition, which takes no arguments.
     */
    private static final Object[] NO_PARAMS = new Object[0];

    /**
     * Set while a find runs on the thread: a find started during it (a query expert's prerequisite
     * query) joins its values transaction.
     */
    private static final ThreadLocal FINDING = new ThreadLocal();

    /**
     * Checks that the statement, namespace and version DAOs were injected. The converters, query
     * bridge and condition evaluator are not checked here, so a missing one shows up only when
     * first used.
     */
    public void finishInitialization() {
        StoreUtils.ensureNotNull(_statementDao);
        StoreUtils.ensureNotNull(_namespaceDao);
        StoreUtils.ensureNotNull(_versionDao);
    }

    /**
     * Stores the subsystem builder and secures the internal namespaces.
     */
    public synchronized void setSubsystemBuilder(final SubsystemBuilder sb) {
        _subsysBuilder = sb;
        secureInternalNamespaces();
    }

    /**
     * Clean up our subsystem.
     */
    public synchronized void close() {
        // The builder is dropped after destroy, so a second close call finds null and does
        // nothing.
        if (null != _subsysBuilder) {
            _subsysBuilder.destroy();
            _subsysBuilder = null;
        }
    }

    /**
     * Retracts every statement live at the current version in one unconditional change with no
     * inserts. ensureSingleVersionHop then checks that the DAO moved exactly one version, for
     * example from 7 to 8.
     */
    public void dropAllStatements() {
        final Integer current = _versionDao.getCurrentVersionNumber();
        final List toRetract = _statementDao.listStatements(ListStatementPattern.forVersion(current));

        final TripleChanges tChanges = new TripleChanges();
        tChanges.setSubmitter("Internal; performing dropAllStatements()");
        final InternalChanges changes = InternalChanges.wrap(Collections.EMPTY_LIST, toRetract, tChanges);

        final Integer newVersion = _statementDao.applyChangesUnconditionally(changes);
        StoreUtils.ensureSingleVersionHop(current, newVersion);
    }

    public void revertToVersion(final long toVersion) {
        // The long is coerced directly, so -1 is not resolved to the tip here, unlike in the
        // readers that call toConcreteVersion.
        _statementDao.revertToVersion(StoreUtils.coerceToInteger(toVersion));
    }

    public List allKnownNamespaces() {
        final List namespaces = new ArrayList();
        final List listed = _namespaceDao.listAllNamespaces();
        // Keeps only the namespace strings, in the order the DAO lists the beans.
        for (final Iterator i = listed.iterator(); i.hasNext();) {
            final NamespaceBean bean = (NamespaceBean) i.next();
            namespaces.add(bean.getNamespace());
        }
        return namespaces;
    }

    public long replaceNamespace(final String namespace, final InputStream in) throws IOException {
        // The single-argument form always allows anonymous replacement.
        final boolean allowAnonymous = true;
        return replaceNamespace(namespace, allowAnonymous, in);
    }

    public long replaceNamespace(final String namespace, final boolean allowAnonymous, final InputStream in)
            throws IOException {
        final WrappedModel content = WrappedModel.loadFromOwl(in);

        final CUri adjustedNamespace;
        // A null namespace falls back to the default namespace declared in the loaded OWL content.
        // The result is the version number produced by the replacement.
        if (null != namespace) {
            adjustedNamespace = StoreUtils.toUri(namespace);
        } else {
            adjustedNamespace = StoreUtils.toUri(content.getDefaultNamespace());
        }
        final Integer version = internalReplaceNamespace(adjustedNamespace, allowAnonymous, content);
        return version.longValue();
    }

    public void backupAllNamespaces(final OutputStream out, final String defaultNamespace) throws IOException {
        // Backs up the whole store as it stands at the current version.
        final Integer current = _versionDao.getCurrentVersionNumber();
        backupAllNamespaces(current.intValue(), out, defaultNamespace);
    }

    public void backupAllNamespaces(final long version, final OutputStream out, final String defaultNamespace)
            throws IOException {
        // toConcreteVersion maps -1 to the current version number and coerces any other value.
        final Integer versionAsInteger = toConcreteVersion(version);
        final List all = _statementDao.listStatements(ListStatementPattern.forVersion(versionAsInteger));
        writeStatementsAsOwl(all, StoreUtils.toUri(defaultNamespace), out);
    }

    public void backupSchemaNamespaces(final long version, final OutputStream out, final String defaultNamespace)
            throws IOException {
        final Integer concreteVersion = toConcreteVersion(version);
        // Walks the schema-only version records from 0 up to the requested version. Each record
        // that names a schema namespace adds that namespace's statements at the requested version,
        // plus the statements inserted by its previous schema change. content is a List, so a
        // namespace named in several records adds its beans again for each record.
        final List records = _versionDao.getVersionRecords(new Integer(0), concreteVersion, true);
        final List content = new ArrayList();
        for (final Iterator i = records.iterator(); i.hasNext();) {
            final VersionRecordBean record = (VersionRecordBean) i.next();
            if (null != record.getSchemaNamespace()) {
                final CUri namespace = StoreUtils.toUri(record.getSchemaNamespace());
                content.addAll(specialAllStatementBeansForNamespace(concreteVersion, namespace));
            }
        }
        writeStatementsAsOwl(content, StoreUtils.toUri(defaultNamespace), out);
    }

    public void backupNamespace(final String defaultNamespace, final OutputStream out) throws IOException {
        // The current version is widened to long and then re-resolved by the overload below.
        backupNamespace(defaultNamespace, _versionDao.getCurrentVersionNumber().intValue(), out);
    }

    public void backupNamespace(final String defaultNamespace, final long version, final OutputStream out)
            throws IOException {
        // Merges the namespace's live statements with those from its previous schema change, so
        // the backup can re-create that schema change.
        final Set all = specialAllStatementBeansForNamespace(toConcreteVersion(version),
                StoreUtils.toUri(defaultNamespace));
        writeStatementsAsOwl(all, StoreUtils.toUri(defaultNamespace), out);
    }

    public List allStatementsForNamespace(final long version, final String namespace) {
        final Integer concrete = toConcreteVersion(version);
        final CUri namespaceAsUri = StoreUtils.toUri(namespace);
        // Lists the namespace's statements at one concrete version and converts the beans to
        // external statements.
        final List all = _statementDao.listStatements(ListStatementPattern.forNamespace(concrete, namespaceAsUri));
        return _toExternal.toStatements(all);
    }

    public Long countStatementsForNamespace(final long version, final String namespace) {
        final Integer concrete = toConcreteVersion(version);
        final CUri namespaceAsUri = StoreUtils.toUri(namespace);
        // Counts through the DAO without loading or converting the beans.
        return _statementDao.countStatements(ListStatementPattern.forNamespace(concrete, namespaceAsUri));
    }

    public List allStatementsForSubject(final long version, final URI subject) {
        final Integer concrete = toConcreteVersion(version);
        final CUri subjectAsUri = StoreUtils.toUri(subject);
        final List all = _statementDao.listStatements(ListStatementPattern.forSubject(concrete, subjectAsUri));
        return _toExternal.toStatements(all);
    }

    public List allStatementsForSubjectIncludingRemoved(final URI subject) {
        final CUri subjectAsUri = StoreUtils.toUri(subject);
        // Passes a null version, so the pattern names no version; this method takes no version
        // argument, unlike allStatementsForSubject.
        final List all = _statementDao.listStatements(ListStatementPattern.forSubject(null, subjectAsUri));
        return _toExternal.toStatements(all);
    }

    public List allStatementsForQuery(final SubsetSpecification query) {
        final Integer concrete = toConcreteVersion(query.getVersion());
        final List rows = internalFind(concrete, query);
        // Rewrites the list returned by the query bridge in place: each row list becomes an
        // Object[] of the same length.
        for (int y = 0; y < rows.size(); y++) {
            final List row = (List) rows.get(y);
            final Object[] values = new Object[row.size()];
            for (int x = 0; x < values.length; x++) {
                final TypedLexicalValue tlv = (TypedLexicalValue) row.get(x);
                // xsd:anyURI values stay as their lexical string. Every other value goes through
                // R2J, so a row of an anyURI and an xsd:int yields the URI string followed by
                // whatever canonical Java value R2J picks for the int.
                if ("http://www.w3.org/2001/XMLSchema#anyURI".equals(tlv.getType())) {
                    values[x] = tlv.getLexicalForm();
                } else {
                    // convert to the canonical Java value.
                    values[x] = R2J.convertToCanonical(tlv);
                }
            }
            rows.set(y, values);
        }
        return rows;
    }

    public List resultsForQuery(final SubsetSpecification query) {
        final Integer concrete = toConcreteVersion(query.getVersion());
        final List rows = internalFind(concrete, query);
        // Same in-place rewrite as allStatementsForQuery, but the values stay TypedLexicalValue
        // and only the row list becomes an array.
        for (int y = 0; y < rows.size(); y++) {
            final List row = (List) rows.get(y);
            final TypedLexicalValue[] values = new TypedLexicalValue[row.size()];
            for (int x = 0; x < values.length; x++) {
                values[x] = (TypedLexicalValue) row.get(x);
            }
            rows.set(y, values);
        }
        return rows;
    }

    private List internalFind(final Integer concrete, final SubsetSpecification query) {
        // Commit is reached only on success. clear runs on every path, so a failing find leaves no
        // values transaction open. A find run while another is compiled joins the outer
        // transaction, which commits.
        final boolean outermost = null == FINDING.get();
        // Only the outermost find on a thread sets the flag and begins, commits and clears. A
        // nested find sees the flag and runs inside the outer transaction.
        if (outermost) {
            FINDING.set(Boolean.TRUE);
            ValuesTransaction.begin();
        }
        try {
            final List results = _queryBridge.find(concrete.longValue(), query);
            if (outermost) {
                ValuesTransaction.commit();
            }
            return results;
        } finally {
            if (outermost) {
                ValuesTransaction.clear();
                // Resetting the flag lets the next find on this thread open its own transaction.
                // The ThreadLocal keeps finds on different threads independent.
                FINDING.set(null);
            }
        }
    }

    public Arc createArc(final URI subject, final URI predicate, final Object javaObj) {
        // Only subject and predicate are converted here; ToExternal turns the Java object into the
        // arc's typed value.
        return _toExternal.makeArc(StoreUtils.toUri(subject), StoreUtils.toUri(predicate), javaObj);
    }

    /**
     * When atVersion is explicit, a write-version pre-condition is added to the changes before
     * applying them. A failure caused only by that pre-condition becomes a
     * VersionMismatchException; any other failure becomes an IllegalStateException listing the
     * causes.
     */
    public VersionInfo applyChanges(final TripleChanges tChanges, final long atVersion)
            throws VersionMismatchException {
        MigrationUtils.ensureNewTripleChanges(tChanges);
        final Object assertVersionCause = appendAssertVersionIfExplicit(tChanges, atVersion);
        try {
            final long newVersion = applyChanges(tChanges);
            return getVersionInfo(newVersion);
        } catch (final ApplyChangesFailure e) {
            final ApplyTripleChangesReport report = e.getApplyTripleChangesReport();

            final List causes = report.getFailedAssertionCauses();
            final FailedTripleAssertionCauseWithContext cause = extractFirstCause(causes);
            // Matches when there is at most one cause and it is the marker object added by
            // appendAssertVersionIfExplicit. For example, atVersion 5 asserts a write of version
            // 6; if that is the only failed assertion, the caller is told 5 against the report's
            // version.
            if ((1 >= causes.size()) && (assertVersionCause == cause.getCause())) {
                throw new VersionMismatchException(atVersion, report.getAtVersion());
            } else { // some other exception.
                final String msg = "Applying changes failed unexpectedly with causes " + causes;
                throw new IllegalStateException(msg);

            }
        }
    }

    /**
     * Runs the security check from SecuredTriples before converting, so rejected changes never
     * reach the DAO. The DAO evaluates conditions with the injected evaluator and returns the new
     * version.
     */
    public long applyChanges(final TripleChanges tChanges)
            throws ApplyChangesFailure, SecurityException, UnsupportedOperationException {
        checkChangesAllowed(tChanges);
        final InternalChanges internal = toInternalChanges(tChanges);
        final Integer nextVersion = _statementDao.applyChanges(internal, _conditionEvaluator);
        return nextVersion.intValue();
    }

    public ApplyTripleChangesReport testChanges(final TripleChanges changes) {
        // Mutates the caller's changes by adding a post-condition that forces failure. The DAO's
        // ApplyChangesFailure then carries the report without anything being committed.
        appendForceFailurePostCondition(changes);
        try {
            applyChanges(changes);
            // Reaching this line means applyChanges returned a version, so the changes were stored
            // rather than only tested.
            throw new IllegalStateException("Changes appear to have been committed instead of tested.");
        } catch (final ApplyChangesFailure e) {
            return e.getApplyTripleChangesReport();
        }
    }

    public TripleChanges listChanges(final long fromVersion, final long maxToVersion) throws IndexOutOfBoundsException {
        final Integer concreteFrom = toConcreteVersion(fromVersion);
        final Integer concreteTo = toConcreteVersion(maxToVersion);

        // Shortens the requested range so the listing does not run past a schema change.
        final Integer targetVersion = determineSafeListChangesTarget(concreteFrom, concreteTo);

        return internalListChanges(concreteFrom, targetVersion);
    }

    public String integrateChanges(final TripleHistory history) {
        // Accepts only a history spanning exactly one version. For example, 4 to 5 against current
        // 5 returns "Already integrated up to 5"; against current 3 it returns "Missing versions";
        // against current 4 it applies and must yield 5.
        StoreUtils.ensureNotNull(history);
        final long fromVersion = history.getFromVersion().getVersionNumber();
        final long toVersion = history.getToVersion().getVersionNumber();
        if (1L != toVersion - fromVersion) {
            throw new UnsupportedOperationException("Store does not yet support multi-version integration");
        }
        try {
            lockDatabase();
            final long curVersion = getCurrentVersion();
            if (toVersion <= curVersion) {
                return "Already integrated up to " + toVersion;
            }
            if (fromVersion > curVersion) {
                return "Missing versions between " + curVersion + " and " + fromVersion;
            }
            // After both checks, toVersion = fromVersion + 1 > current and fromVersion <= current,
            // so fromVersion equals current.
            assert(fromVersion == curVersion) : "from/current version matches invariant violated.";
            final long newVersion = applyChanges(history.toChanges());
            // The DAO must have produced exactly the version the history names, or the store and
            // the history disagree.
            if (newVersion != toVersion) {
                final String msg = "Design invariant violated: " + newVersion + ", " + toVersion;
                throw new IllegalStateException(msg);
            }
            return "Successfully Integrated [" + fromVersion + ", " + toVersion + "].";
        } finally {
            releaseDatabase();
        }
    }

    public TripleHistory pollChanges(final long sinceVersion) {
        // Optimize the case of not having any new changes.
        final Integer fromVersion = toConcreteVersion(sinceVersion);
        final Integer current = _versionDao.getCurrentVersionNumber();
        // Returns null when the caller is already at or past the current version.
        if (fromVersion.intValue() >= current.intValue()) {
            return null;
        }
        // Only one version step is returned per poll. For example, since 3 with current 6 yields
        // the history from 3 to 4, and the caller polls again for the rest.
        final Integer toVersion = plusOne(fromVersion);
        final List versions = _versionDao.getVersionRecords(fromVersion, toVersion, false);
        // Both end records must exist, and the history's from and to versions are taken from them
        // in list order.
        StoreUtils.ensureSize(versions, 2);
        final TripleChanges tChanges = internalListChanges(fromVersion, toVersion);
        final TripleHistory tHistory = new TripleHistory();
        tHistory.setFromVersion((VersionInfo) versions.get(0));
        tHistory.setToVersion((VersionInfo) versions.get(1));
        tHistory.copyChanges(tChanges);
        return tHistory;
    }

    public long getCurrentVersion() {
        return _versionDao.getCurrentVersionNumber().intValue();
    }

    public VersionInfo getCurrentVersionInfo() {
        return _versionDao.getCurrentVersion();
    }

    public VersionInfo getVersionInfo(final long forVersion) {
        // Coerces directly, so -1 is not resolved to the tip here.
        return _versionDao.getVersionRecord(StoreUtils.coerceToInteger(forVersion));
    }

    public List getVersionInfo(final long fromVersion, final long toVersion, final boolean schemaOnly) {
        // Both ends go through toConcreteVersion, so -1 means the current version.
        return _versionDao.getVersionRecords(toConcreteVersion(fromVersion), toConcreteVersion(toVersion), schemaOnly);
    }

    public VersionInfo findVersionForSubmission(final String submissionId) {
        return _versionDao.findVersionForSubmission(submissionId);
    }

    public VersionInfo findVersionForChangeList(final String changelistId) {
        return _versionDao.findVersionForChangeList(changelistId);
    }

    public VersionInfo findPreviousSchemaChange(final long base, final String namespace) {
        return _versionDao.findPreviousSchemaChange(toConcreteVersion(base), StoreUtils.toUriOrNull(namespace));
    }

    public VersionInfo findNextSchemaChange(final long base, final String namespace) {
        return _versionDao.findNextSchemaChange(toConcreteVersion(base), StoreUtils.toUriOrNull(namespace));
    }

    public void registerTransform(final QueryTransform transform) {
        // The transform is held by the query bridge and applies to later finds through
        // internalFind.
        _queryBridge.registerTransform(transform);
    }

    private void lockDatabase() {
        // TODO: Actually get a lock from the database.
        return;
    }

    private void releaseDatabase() {
        // No lock is held yet, so there is nothing to release.
    }

    private boolean isSymbolicTip(final long atVersion) {
        // Only -1 marks the tip; every other value, including other negatives, is treated as a
        // concrete version.
        return (-1L == atVersion);
    }

    private InternalChanges toInternalChanges(final TripleChanges tChanges) {
        // Conversion may create values, so it runs in its own values transaction that commits only
        // on success and is always cleared.
        ValuesTransaction.begin();
        try {
            final InternalChanges internal = _toInternal.toInternalChanges(tChanges);
            ValuesTransaction.commit();
            return internal;
        } finally {
            ValuesTransaction.clear();
        }

    }

    /**
     * Returns the marker for the added pre-condition so applyChanges can recognise it among
     * failure causes, or null when atVersion is the tip and nothing was added.
     */
    private Object appendAssertVersionIfExplicit(final TripleChanges tChanges, final long atVersion) {
        final Object assertVersionCause;
        if (!isSymbolicTip(atVersion)) {
            // The assertion names the version this write would create: atVersion 5 asserts write
            // version 6.
            final Integer assertVersion = plusOne(toConcreteVersion(atVersion));
            assertVersionCause = appendAssertVersionPreCondition(tChanges, assertVersion);
        } else {
            assertVersionCause = null;
        }
        return assertVersionCause;
    }

    private Object appendAssertVersionPreCondition(final TripleChanges changes, final Integer version) {
        // this serves as the marker, and applyChanges compares failure causes to it by identity.
        final Object cause = this; // arbitrary object indicating we added this pre condition.

        final TripleCondition condition =
                new TripleCondition(cause, "triple.assertion.writeVersion",
                        new Object[] { version });
        changes.getPreConditions().add(condition);
        return cause;
    }

    private void appendForceFailurePostCondition(final TripleChanges changes) {
        final TripleCondition condition =
                new TripleCondition(this, "triple.assertion.forceFailure", NO_PARAMS);
        changes.getPostConditions().add(condition);
    }

    private TripleChanges internalListChanges(final Integer fromVersion, final Integer targetVersion) {
        // Lists the net deletes and net inserts between the two versions, and calls
        // SetMath.removeCommon on the pair before either set is converted.
        final Set netDeletes = _statementDao.listNetDeletes(fromVersion, targetVersion);
        final Set netInserts = _statementDao.listNetInserts(fromVersion, targetVersion);
        SetMath.removeCommon(netDeletes, netInserts);

        // The returned changes carry the record of the target version, which is the version they
        // bring a caller up to.
        final VersionRecordBean endVersion = _versionDao.getVersionRecord(targetVersion);

        final TripleChanges tChanges = new TripleChanges(endVersion);
        tChanges.setDeletes(_toExternal.toArcs(StoreUtils.coerceToList(netDeletes)));
        tChanges.setInserts(_toExternal.toArcs(StoreUtils.coerceToList(netInserts)));
        return tChanges;
    }

    /**
     * Picks the version up to which changes can be listed without crossing a schema change.
     */
    private Integer determineSafeListChangesTarget(final Integer concreteFrom, final Integer concreteTo) {
        // Example with from 10 and to 20: to <= from returns 10. With no schema change from 11 on,
        // the result is 20. A change at 25 gives 20, a change at 11 gives 11, so that change is
        // listed alone, and a change at 15 gives 14.
        if (concreteTo.intValue() <= concreteFrom.intValue()) {
            return concreteFrom;
        }
        final VersionRecordBean nextSchema = _versionDao.findNextSchemaChange(plusOne(concreteFrom), null);
        if (null == nextSchema) {
            return concreteTo;
        }
        final Integer nextSchemaVersion = StoreUtils.coerceToInteger(nextSchema.getVersionNumber());
        final Integer targetVersion;
        if (nextSchemaVersion.intValue() > concreteTo.intValue()) {
            // nextSchema is larger than concreteTo, so no interference.
            targetVersion = concreteTo;
        } else {
            if (nextSchemaVersion.intValue() == concreteFrom.intValue() + 1) {
                // immediate schema change - must consider this one.
                targetVersion = nextSchemaVersion;
            } else {
                // target version, but without crossing it.
                targetVersion = minusOne(nextSchemaVersion);
            }
        }
        return targetVersion;
    }

    private void writeStatementsAsOwl(final Collection beans, final CUri defaultNamespace, final OutputStream out)
            throws IOException {
        // The model is created with the default namespace, filled with the beans, and then written
        // with writeProtegeFriendlyOwl.
        final WrappedModel model = WrappedModel.createNew(defaultNamespace.getStringForm());
        copyStatementsToModel(beans, model);
        model.writeProtegeFriendlyOwl(out);
    }

    private void copyStatementsToModel(final Collection beans, final WrappedModel model) {
        final StatementAppender appender = model.appender();
        for (final Iterator i = beans.iterator(); i.hasNext();) {
            final StatementBean stmt = (StatementBean) i.next();
            final Arc arc = _toExternal.toArc(stmt);
            final String subjUri = arc.getSubject().getStringForm();
            final String predUri = arc.getPredicate().getStringForm();
            final TypedLexicalValue objTlv = arc.getObject();
            // anyURI objects are written as resource references after normalizing the string
            // through CUri. All other objects are written as literals with their XSD type and
            // canonical Java value.
            if ("http://www.w3.org/2001/XMLSchema#anyURI".equals(objTlv.getType())) {
                final CUri uri = StoreUtils.toUri(objTlv.getLexicalForm());
                appender.appendUriRef(subjUri, predUri, uri.getStringForm());
            } else {
                // Same singleton as R2J; the target Java type is chosen from the literal's XSD
                // type.
                final FamilyMapper mapper = RdfToJavaMapper.getInstance();
                final Object objAsJava = mapper.convert(objTlv, mapper.canonicalTargetType(objTlv.getType()));
                // A conversion yielding null is checked here, before the appender receives it.
                StoreUtils.ensureNotNull(objAsJava);
                appender.appendLiteral(subjUri, predUri, objTlv.getType(), objAsJava);
            }
        }
    }

    private Integer internalReplaceNamespace(final CUri namespace,
                                             final boolean allowAnonymous,
                                             final WrappedModel content) {
        // checkNamespaceReplaceable from SecuredTriples runs before any content is converted or
        // listed.
        checkNamespaceReplaceable(namespace.getStringForm());
        final Integer current = _versionDao.getCurrentVersionNumber();
        // The new content is converted to statement beans in its own values transaction, before
        // the old content is listed.
        final Set toAssert = createStatementBeans(content);

        try {
            // Retracting the live statements together with the previous schema change's inserts
            // mirrors what backupNamespace writes out.
            final Set toRetract = specialAllStatementBeansForNamespace(current, namespace);

            // removeCommon is applied to the two sets before they become lists, so statements
            // present in both are not both retracted and asserted.
            SetMath.removeCommon(toRetract, toAssert);
            final List toAssertAsList = StoreUtils.coerceToList(toAssert);
            final List toRetractAsList = StoreUtils.coerceToList(toRetract);

            final TripleChanges tChanges = new TripleChanges();
            // Marks the change with its schema namespace; backupSchemaNamespaces selects version
            // records by getSchemaNamespace.
            tChanges.setSchemaNamespace(namespace.getStringForm());

            // This fills tChanges with inserts and deletes, and the same object is then wrapped
            // with the bean lists, so anything set here travels with the applied change.
            specialReplaceNamespaceSecurityCheck(toAssertAsList, toRetractAsList, tChanges, allowAnonymous);

            final InternalChanges changes = InternalChanges.wrap(toAssertAsList, toRetractAsList, tChanges);

            // Applied without conditions and without the condition evaluator; the DAO returns the
            // new version number.
            return _statementDao.applyChangesUnconditionally(changes);
        } finally {
            releaseDatabase();
        }
    }

    private Set createStatementBeans(final WrappedModel content) {
        ValuesTransaction.begin();
        try {
            final Set toAssert = _toInternal.createStatementBeans(content);
            ValuesTransaction.commit();
            return toAssert;
        } finally {
            ValuesTransaction.clear();
        }
    }

    private void specialReplaceNamespaceSecurityCheck(final List asserted,
                                                      final List retracted,
                                                      final TripleChanges partialChanges,
                                                      final boolean allowAnonymous) {
        // The external arcs let checkChangesAllowed judge the full effect of the replacement.
        partialChanges.setInserts(_toExternal.toArcs(asserted));
        partialChanges.setDeletes(_toExternal.toArcs(retracted));
        checkChangesAllowed(partialChanges);
        if (allowAnonymous) {
            // avoidSchemaRevisionIfPossible from SecuredTriples runs only when anonymous
            // replacement is allowed.
            avoidSchemaRevisionIfPossible(partialChanges);
        }
    }

    /**
     * Collects the namespace's statements at the given version together with the statements
     * inserted by the namespace's previous schema change.
     */
    private Set specialAllStatementBeansForNamespace(final Integer version, final CUri namespace) {
        final Set all = new HashSet();
        all.addAll(_statementDao.listStatements(ListStatementPattern.forNamespace(version, namespace)));

        // Relies on the namespace having a previous schema change at or before this version,
        // because the record is used without a null check.
        final VersionRecordBean previous = _versionDao.findPreviousSchemaChange(version, namespace);
        final Integer updateVersion = StoreUtils.coerceToInteger(previous.getVersionNumber());

        all.addAll(_statementDao.listInsertedStatements(updateVersion));
        return all;
    }

    private Integer toConcreteVersion(final long symbolic) {
        final Integer concrete;
        if (isSymbolicTip(symbolic)) {
            // -1 becomes the current version number; any other value is coerced to Integer.
            concrete = _versionDao.getCurrentVersionNumber();
        } else {
            concrete = StoreUtils.coerceToInteger(symbolic);
        }
        return concrete;
    }

    private FailedTripleAssertionCauseWithContext extractFirstCause(final List causes) {
        // A failure report with no causes is reported as an IllegalStateException rather than
        // returning nothing.
        if (causes.isEmpty()) {
            throw new IllegalStateException("Applying changes failed with empty causes");
        }
        return (FailedTripleAssertionCauseWithContext) causes.get(0);
    }

    private Integer minusOne(final Integer value) {
        // Returns a new boxed Integer; used to step back before a schema change in
        // determineSafeListChangesTarget.
        return new Integer(value.intValue() - 1);
    }

    private Integer plusOne(final Integer value) {
        // Used for the version a write would create and for the single step taken by pollChanges.
        return new Integer(value.intValue() + 1);
    }

    /**
     * Dependency setters: the DAOs must be set before finishInitialization, and the converters,
     * evaluator and query bridge before the methods that use them.
     */
    public void setStatementDao(final IStatementDao statementDao) {
        _statementDao = statementDao;
    }

    public void setNamespaceDao(final INamespaceDao namespaceDao) {
        _namespaceDao = namespaceDao;
    }

    public void setVersionDao(final IVersionDao versionDao) {
        _versionDao = versionDao;
    }

    public void setConditionEvaluator(final IConditionEvaluator conditionEvaluator) {
        _conditionEvaluator = conditionEvaluator;
    }

    public void setQueryBridge(final IOjbQueryBridge queryBridge) {
        _queryBridge = queryBridge;
    }

    public void setToExternal(final ToExternal toExternal) {
        _toExternal = toExternal;
    }

    public void setToInternal(final ToInternal toInternal) {
        _toInternal = toInternal;
    }
}
