/*
 * Stores versioned triple statements through OJB. Each statement row carries a
 * _versionFrom/_versionTo range and counts as active at version v when _versionFrom <= v <
 * _versionTo, with StatementBean.FOR_EVER marking an open end. applyChanges writes a new version
 * record through the version dao, checks preconditions, ends matching active statements, inserts
 * or reopens asserted ones, then checks postconditions. revertToVersion also writes a new version
 * record, then rewrites ranges so the state at an older version becomes active again, while the
 * query methods compare range bounds to find inserts and deletes between versions. Both
 * collaborating daos come in through setters and must be set before the write methods run.
 */
package com.galvofen.wsf.triples.dao;

import com.galvofen.framework.triples.ApplyChangesFailure;
import com.galvofen.framework.triples.changes.TripleChanges;
import com.galvofen.wsf.support.uri.CUri;
import com.galvofen.wsf.triples.assertions.TripleCondition;
import com.galvofen.wsf.triples.beans.NamespaceBean;
import com.galvofen.wsf.triples.beans.StatementBean;
import com.galvofen.wsf.triples.beans.VersionRecordBean;
import com.galvofen.wsf.triples.changes.ApplyTripleChangesReport;
import com.galvofen.wsf.triples.condition.IConditionEvaluator;
import com.galvofen.wsf.triples.condition.NullConditionEvaluator;
import com.galvofen.wsf.triples.condition.internal.InternalAssertionFailure;

import java.sql.Date;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.ojb.broker.PersistenceBroker;
import org.apache.ojb.broker.query.Criteria;
import org.apache.ojb.broker.query.QueryByCriteria;
import org.apache.ojb.broker.query.QueryFactory;
import org.apache.ojb.broker.query.ReportQueryByCriteria;
import org.springframework.dao.DataAccessException;
import org.springmodules.orm.ojb.PersistenceBrokerCallback;
import org.springmodules.orm.ojb.support.PersistenceBrokerDaoSupport;

/**
 * Dao for statements.
 */
public class StatementDao extends PersistenceBrokerDaoSupport implements IStatementDao {
    /**
     * Shared evaluator passed by applyChangesUnconditionally; conditions named
     * triple.assertion.forceFailure are handled before any evaluator call, so they can still make
     * that path throw ApplyChangesFailure.
     */
    private static final NullConditionEvaluator NULL_CONDITION_EVALUATOR = new NullConditionEvaluator();

    /**
     * The dao that provides access to versioning information.
     */
    private IVersionDao _versionDao;
    /**
     * The dao that provides access to namespace information.
     */
    private INamespaceDao _namespaceDao;

    /**
     * {@inheritDoc}
     */
    public List listStatements(final ListStatementPattern pattern) {
        final Criteria c = pattern.toStatementCriteria();
        final QueryByCriteria query = QueryFactory.newQuery(StatementBean.class, c);
        final Collection results = getPersistenceBrokerTemplate().getCollectionByQuery(query);
        return DaoUtils.coerceToList(results);
    }

    public Long countStatements(final ListStatementPattern pattern) {
        final Criteria c = pattern.toStatementCriteria();
        final ReportQueryByCriteria query = QueryFactory.newReportQuery(StatementBean.class, c);

        // Selects only count(_id), so the database counts the rows matching the same criteria
        // listStatements uses instead of loading beans.
        query.setAttributes(new String[]{"count(_id)"});

        // The report iterator is read inside the broker callback, and the first integer of the
        // first row is taken as the count.
        final Integer count = (Integer) getPersistenceBrokerTemplate().execute(new PersistenceBrokerCallback() {
            public Object doInPersistenceBroker(final PersistenceBroker broker) throws DataAccessException {
                final Iterator results = broker.getReportQueryIteratorByQuery(query);
                return DaoUtils.getFirstIntegerFromReportQueryResult(results);
            }
        });
        return DaoUtils.longOrZero(count);
    }

    /**
     * {@inheritDoc}
     */
    public List listInsertedStatements(final Integer atVersion) {
        final Criteria c = new Criteria();
        // Matches only rows whose range starts at atVersion, i.e. statements inserted by that
        // version's assert step; rows reopened at that version keep their older _versionFrom and
        // are not returned.
        c.addEqualTo("_versionFrom", atVersion);
        final QueryByCriteria query = QueryFactory.newQuery(StatementBean.class, c);
        final Collection results = getPersistenceBrokerTemplate().getCollectionByQuery(query);
        return DaoUtils.coerceToList(results);
    }

    /**
     * {@inheritDoc}
     */
    public Integer applyChangesUnconditionally(final InternalChanges changes) {
        return applyChanges(changes, NULL_CONDITION_EVALUATOR);
    }

    /**
     * {@inheritDoc}
     */
    public Integer applyChanges(final InternalChanges changes, final IConditionEvaluator conditionEvaluator)
            throws ApplyChangesFailure {
        if (logger.isDebugEnabled()) {
            logger.debug("Beginning applyChanges()");
        }

        // The new version number is current + 1 (see createNewVersionForChanges), and its record
        // is written before any condition runs, so conditions are evaluated against the write
        // version.
        final VersionRecordBean current = _versionDao.getCurrentVersion();
        final Integer atVersion = DaoUtils.coerceToInteger(current.getVersionNumber());
        if (logger.isDebugEnabled()) {
            logger.debug("Got current version " + atVersion);
        }

        // The report starts at the read version and collects failures from both condition passes;
        // it is what ApplyChangesFailure carries.
        final ApplyTripleChangesReport report = ApplyTripleChangesReport.start(atVersion);

        final Integer newVersion = incrementVersionForChanges(current, changes);
        if (logger.isDebugEnabled()) {
            logger.debug("Incremented version to " + newVersion);
        }
        report.setWriteVersion(newVersion.intValue());

        if (logger.isDebugEnabled()) {
            logger.debug("Begin execute preconditions");
        }
        // Preconditions run before any statement is touched; if one fails or is forced to fail,
        // ApplyChangesFailure is thrown here and no retraction or assertion happens in this call.
        executeConditions(conditionEvaluator, newVersion, changes.getRequiredPreconditions(), report, false);

        if (logger.isDebugEnabled()) {
            logger.debug("Begin retract statements");
        }
        // Retraction must come before assertion: a statement both retracted and re-asserted is
        // first ended at newVersion, and the assert step then finds it with _versionTo ==
        // newVersion and reopens it instead of inserting a second row.
        retractStatementsAtVersion(changes.getRetractedStatements(), newVersion);

        if (logger.isDebugEnabled()) {
            logger.debug("Begin assert statements");
        }
        assertStatementsAtVersion(changes.getAssertedStatements(), newVersion);

        if (logger.isDebugEnabled()) {
            logger.debug("Begin execute postconditions");
        }
        // Postconditions see the written statements; a failure here throws after the statement
        // rows have already been stored.
        executeConditions(conditionEvaluator, newVersion, changes.getRequiredPostconditions(), report, false);

        if (logger.isDebugEnabled()) {
            logger.debug("Succeeded; returning newVersion = " + newVersion);
        }

        return newVersion;

    }

    /**
     * Evaluates every condition before deciding, so the report lists all failures rather than just
     * the first; with forceContinue true failures are only recorded, not thrown.
     */
    private void executeConditions(final IConditionEvaluator conditionEvaluator,
                                   final Integer writeVersion,
                                   final List tripleConditions,
                                   final ApplyTripleChangesReport report,
                                   final boolean forceContinue) {

        final Iterator i = tripleConditions.iterator();
        while (i.hasNext()) {
            final TripleCondition condition = (TripleCondition) i.next();
            // A condition with this assertion name is never passed to the evaluator; it only marks
            // the report as forced to fail.
            if ("triple.assertion.forceFailure".equals(condition.getAssertionName())) {
                report.setForcedFailure(true);
                continue;
            }

            try {
                conditionEvaluator.execute(condition, writeVersion);
            }
            catch (final InternalAssertionFailure e) {
                report.setFailure(true);
                report.addFailedAssertionCause(condition.getCause(), e.getContexts());
            }
        }

        // The flags live on the shared report, so a failure recorded by an earlier pass that did
        // not throw also triggers the throw in a later pass.
        if (!forceContinue && (report.isForcedFailure() || report.isFailure())) {
            throw new ApplyChangesFailure(report);
        }
    }

    /**
     * {@inheritDoc}
     */
    public Set listNetDeletes(final Integer baseVersion, final Integer targetVersion) {

        // Statements active at baseVersion whose range ended by targetVersion. Example with base 5
        // and target 8: [3,7) is included, while [3,9) and [6,7) are not.
        final Criteria c = new Criteria();
        c.addLessOrEqualThan("_versionFrom", baseVersion);
        c.addGreaterThan("_versionTo", baseVersion);
        c.addLessOrEqualThan("_versionTo", targetVersion);
        final QueryByCriteria query = QueryFactory.newQuery(StatementBean.class, c);

        return DaoUtils.coerceToSet(getPersistenceBrokerTemplate().getCollectionByQuery(query));
    }

    /**
     * {@inheritDoc}
     */
    public Set listNetInserts(final Integer baseVersion, final Integer targetVersion) {
        // Statements started after baseVersion, no later than targetVersion, and still active at
        // targetVersion. Example with base 5 and target 8: [6,FOR_EVER) and [7,9) are included,
        // while [6,8) and [4,FOR_EVER) are not.
        final Criteria c = new Criteria();
        c.addGreaterThan("_versionFrom", baseVersion);
        c.addLessOrEqualThan("_versionFrom", targetVersion);
        c.addGreaterThan("_versionTo", targetVersion);
        final QueryByCriteria query = QueryFactory.newQuery(StatementBean.class, c);
        return DaoUtils.coerceToSet(getPersistenceBrokerTemplate().getCollectionByQuery(query));
    }

    public Integer revertToVersion(final Integer version) {
        // Example: current 9, revert to 5. An empty version 10 is written, statements inserted at
        // 6..9 are deleted, those ended at 6..9 become active again, and version records 6..9 lose
        // their schema namespace.
        final VersionRecordBean current = _versionDao.getCurrentVersion();
        final VersionRecordBean revertTo = _versionDao.getVersionRecord(version);
        // we're going to construct a new version that sets active since active at 'version'
        final InternalChanges changes = createChangesRepresentingRevert(current, revertTo);
        final Integer newVersion = incrementVersionForChanges(current, changes);
        final Integer sinceVersion = DaoUtils.coerceToInteger(revertTo.getVersionNumber());
        // Deleting before reactivating matters: a row inserted at 7 and ended at 8 is removed
        // here, so the next step cannot bring back a statement that did not exist at the target
        // version.
        deleteInsertedStatementsSince(sinceVersion);
        activateEndVersionedStatementsSince(sinceVersion);
        unAssociateNamespacesFromVersionsBetween(sinceVersion, newVersion);
        return newVersion;
    }

    private void activateEndVersionedStatementsSince(final Integer sinceVersion) {
        final Criteria c = new Criteria();
        c.addGreaterThan("_versionTo", sinceVersion);
        // The upper bound skips rows that are already open-ended.
        c.addLessThan("_versionTo", StatementBean.FOR_EVER);  // don't do any work if it's active
        final QueryByCriteria query = QueryFactory.newQuery(StatementBean.class, c);
        final Collection candidates = getPersistenceBrokerTemplate().getCollectionByQuery(query);
        final Iterator i = candidates.iterator();
        while (i.hasNext()) {
            final StatementBean candidate = (StatementBean) i.next();
            candidate.setVersionTo(StatementBean.FOR_EVER);
            getPersistenceBrokerTemplate().store(candidate);
        }
    }

    private void deleteInsertedStatementsSince(final Integer sinceVersion) {
        final Criteria c = new Criteria();
        c.addGreaterThan("_versionFrom", sinceVersion);
        final QueryByCriteria query = QueryFactory.newQuery(StatementBean.class, c);
        getPersistenceBrokerTemplate().deleteByQuery(query);
    }

    private void unAssociateNamespacesFromVersionsBetween(final Integer sinceVersion, final Integer newVersion) {
        // Both endpoints are excluded: sinceVersion keeps its namespace, and newVersion was just
        // written with its own schema settings.
        final Integer fromVersion = new Integer(sinceVersion.intValue() + 1);
        final Integer toVersion = new Integer(newVersion.intValue() - 1);
        final List beans = _versionDao.getVersionRecords(fromVersion, toVersion, true);
        final Iterator i = beans.iterator();
        while (i.hasNext()) {
            final VersionRecordBean vrb = (VersionRecordBean) i.next();
            vrb.setSchemaNs(null);
            getPersistenceBrokerTemplate().store(vrb);
        }
    }

    private InternalChanges createChangesRepresentingRevert(
        final VersionRecordBean current,
        final VersionRecordBean revertTo
    ) {

        // An empty change set: the revert version record asserts and retracts nothing itself and
        // is tagged with submitter system_revert.
        final TripleChanges tChanges = new TripleChanges();
        tChanges.setSubmitter("system_revert");

        final InternalChanges changes = InternalChanges.wrap(Collections.EMPTY_LIST, Collections.EMPTY_LIST, tChanges);
        // Example: current schema revision 4 and target 3 set the flag; equal revisions leave it
        // false.
        changes.setForceSchemaRevision(current.getSchemaRevision() > revertTo.getSchemaRevision());
        return changes;
    }


    /**
     * Assert the provided statements at the specified version.
     *
     * @param asserted   the list of statements to assert.
     * @param newVersion the version at which they should be activated.
     */
    protected void assertStatementsAtVersion(final List asserted, final Integer newVersion) {
        final Iterator i = asserted.iterator();
        while (i.hasNext()) {
            final StatementBean arc = (StatementBean) i.next();
            // Each asserted statement must be a complete arc; an incomplete one throws
            // IllegalStateException after earlier items in the list have already been stored.
            ensureCompleteArc(arc);
            // The lookup includes rows ending exactly at newVersion, i.e. ones just retracted in
            // this same change.
            final StatementBean existing = loadActiveOrJustEndedStatementByArc(arc, newVersion);
            if (null == existing) {
                // No current row, so the statement is inserted with range [newVersion, FOR_EVER).
                arc.setVersionFromAndTo(newVersion, StatementBean.FOR_EVER);
                getPersistenceBrokerTemplate().store(arc);
            }
            else {
                // A row that is still open is left as it is, so re-asserting an active statement,
                // or listing it twice in one change, adds no duplicate; only a row retracted at
                // newVersion is reopened, keeping its original _versionFrom.
                if (existing.getVersionTo().equals(newVersion)) {
                    existing.setVersionTo(StatementBean.FOR_EVER);
                    getPersistenceBrokerTemplate().store(existing);
                }
            }
        }
    }

    /**
     * Retract the provided statement pattern at the specified version.
     *
     * @param retracted  the (possibly incomplete) statement arcs to mark as retracted.
     * @param newVersion the version at which they should be considered retracted.
     */
    protected void retractStatementsAtVersion(final List retracted, final Integer newVersion) {
        final Iterator i = retracted.iterator();
        while (i.hasNext()) {
            final StatementBean arcPattern = (StatementBean) i.next();
            // Patterns may leave parts unset, so one pattern can end many active statements; each
            // match gets _versionTo = newVersion, making it inactive from newVersion on.
            final Collection existing = loadActiveStatementsByArcPattern(arcPattern, newVersion);
            if (!existing.isEmpty()) {
                final Iterator j = existing.iterator();
                while (j.hasNext()) {
                    final StatementBean toRetract = (StatementBean) j.next();
                    toRetract.setVersionTo(newVersion);
                    getPersistenceBrokerTemplate().store(toRetract);
                }

            }
        }
    }

    private StatementBean loadActiveOrJustEndedStatementByArc(final StatementBean arc, final Integer atVersion) {

        final Criteria c = arc.createMatchingCriteriaWithoutVersion();
        c.addLessOrEqualThan("_versionFrom", atVersion);
        c.addGreaterOrEqualThan("_versionTo", atVersion);

        final QueryByCriteria query = QueryFactory.newQuery(StatementBean.class, c);
        // Descending _versionFrom puts the most recently inserted matching row first.
        query.addOrderByDescending("_versionFrom");
        return (StatementBean) getPersistenceBrokerTemplate().getObjectByQuery(query);
    }

    private Collection loadActiveStatementsByArcPattern(final StatementBean arcPattern,
                                                        final Integer atVersion) {

        final Criteria c = criteriaForActiveStatementsByPattern(arcPattern, atVersion);
        final QueryByCriteria query = QueryFactory.newQuery(StatementBean.class, c);
        query.addOrderByDescending("_versionFrom");
        return getPersistenceBrokerTemplate().getCollectionByQuery(query);
    }

    protected final Criteria criteriaForActiveStatementsByPattern(final StatementBean arcPattern, final Integer atVersion) {
        final Criteria c = arcPattern.createMatchingCriteriaWithoutVersion();
        c.addAndCriteria(criteriaForActiveAtVersion(atVersion));
        return c;
    }

    protected final Criteria criteriaForActiveAtVersion(final Integer atVersion) {
        final Criteria statementCriteria = new Criteria();
        // Half-open range: a row [3,7) is active at versions 3 through 6 but not at 7, which is
        // why retracting at v by setting _versionTo = v hides it from v onward.
        statementCriteria.addLessOrEqualThan("_versionFrom", atVersion);
        statementCriteria.addGreaterThan("_versionTo", atVersion);
        return statementCriteria;
    }

    private void ensureCompleteArc(final StatementBean arc) {
        if (!arc.isCompleteArc()) {
            throw new IllegalStateException("Precondition failure; expected complete arc: " + arc);
        }
    }

    private Integer incrementVersionForChanges(final VersionRecordBean current, final InternalChanges changes) {
        final VersionRecordBean newVersion = createNewVersionForChanges(current, changes);
        // Returns the id reported by the record the version dao wrote.
        return (Integer) getPersistenceBrokerTemplate().execute(new PersistenceBrokerCallback() {
            public Object doInPersistenceBroker(final PersistenceBroker broker) throws DataAccessException {
                if (logger.isDebugEnabled()) {
                    logger.debug("Begin write new version; current is " + current.getVersionNumber());
                }
                return _versionDao.writeVersionRecord(newVersion).getId();
            }
        });
    }

    private VersionRecordBean createNewVersionForChanges(final VersionRecordBean current, final InternalChanges changes) {
        final VersionRecordBean newVersion = new VersionRecordBean();
        // A missing submitter is stored as unknown; the commit time becomes a java.sql.Date or
        // stays null.
        newVersion.setSubmitter(toDefaultIfNull(changes.getSubmitter(), "unknown"));
        newVersion.setSubmissionId(changes.getSubmissionId());
        newVersion.setChangeListId(changes.getChangelistId());
        newVersion.setChangeTime(toSqlDateOrNull(changes.getCommitTime()));

        // Without a schema revision the revision number carries over and no namespace is linked;
        // with one the revision goes up by one and the namespace, if given, is registered first.
        if (!changes.isSchemaRevision()) {
            newVersion.setSchemaRevision(current.getSchemaRevision());
            newVersion.setSchemaNs(null);
        }
        else {
            final NamespaceBean namespace = registerNamespace(changes.getSchemaNamespace());
            newVersion.setSchemaRevision(current.getSchemaRevision() + 1);
            newVersion.setSchemaNs(namespace);
        }

        // Computed as a long and narrowed by DaoUtils.coerceToInteger; e.g. current 41 gives 42.
        newVersion.setId(DaoUtils.coerceToInteger(current.getVersionNumber() + 1L));
        return newVersion;
    }

    private NamespaceBean registerNamespace(final CUri schemaNamespace) {
        return null == schemaNamespace ? null : _namespaceDao.registerNamespace(schemaNamespace);
    }

    private String toDefaultIfNull(final String possibleValue, final String defaultValue) {
        return null != possibleValue ? possibleValue : defaultValue;
    }

    private Date toSqlDateOrNull(final java.util.Date date) {
        return null == date ? null : new Date(date.getTime());
    }

    /**
     * Set the version Dao.
     *
     * @param versionDao the dao to use
     */
    public void setVersionDao(final IVersionDao versionDao) {
        _versionDao = versionDao;
    }

    /**
     * Set the Namespace dao.
     *
     * @param namespaceDao the dao to use
     */
    public void setNamespaceDao(final INamespaceDao namespaceDao) {
        _namespaceDao = namespaceDao;
    }
}
