/*
 * Reads and writes version records through OJB, addressing each version by the record's _id.
 * Version 0 is never read from the table: createStarterVersionRecord builds it whenever version 0
 * is asked for, when the table is empty, or when no earlier schema change exists. Schema-change
 * searches restrict records to those with a schema namespace, either any namespace or one given
 * namespace, and take the max or min _id through a report query. The id found is then loaded by
 * identity through getVersionRecord.
 */
package com.galvofen.wsf.triples.dao;

import com.galvofen.wsf.support.uri.CUri;
import com.galvofen.wsf.triples.beans.VersionRecordBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.ojb.broker.Identity;
import org.apache.ojb.broker.PersistenceBroker;
import org.apache.ojb.broker.query.Criteria;
import org.apache.ojb.broker.query.QueryByCriteria;
import org.apache.ojb.broker.query.QueryFactory;
import org.apache.ojb.broker.query.ReportQueryByCriteria;
import org.springframework.dao.DataAccessException;
import org.springmodules.orm.ojb.PersistenceBrokerCallback;
import org.springmodules.orm.ojb.support.PersistenceBrokerDaoSupport;

public final class VersionDao extends PersistenceBrokerDaoSupport implements IVersionDao {

    /**
     * The change time is marked before the transaction starts; the same instance is stored and
     * returned.
     */
    public VersionRecordBean writeVersionRecord(final VersionRecordBean newVersion) {
        newVersion.markChangeTimeIfNeeded();
        VersionRecordBean done = (VersionRecordBean)getPersistenceBrokerTemplate().execute(new PersistenceBrokerCallback() {
            public Object doInPersistenceBroker(PersistenceBroker broker)
                    throws DataAccessException {

                // Fills the record's reference fields from its linked objects so the stored
                // foreign keys match them.
                broker.serviceBrokerHelper().link(newVersion, true);
                broker.store(newVersion);

                if (logger.isDebugEnabled()) {
                    logger.debug("Wrote new version record " + newVersion);
                }

                return newVersion;
            }
        });

        return done;
    }

    public VersionRecordBean getCurrentVersion() {
        // SELECT * T WHERE T._id ==
        // (SELECT MAX(T2._id) FROM T2)
        Criteria c = new Criteria();
        // Equality against a max(_id) subquery selects the single record with the highest id.
        c.addEqualTo("_id", internalSubqueryForLatestVersionId());
        QueryByCriteria query = QueryFactory.newQuery(VersionRecordBean.class, c);
        Object fetched = getPersistenceBrokerTemplate().getObjectByQuery(query);
        // An empty table yields the starter record, so callers always get version 0 instead of
        // null.
        return (null != fetched) ? (VersionRecordBean)fetched : createStarterVersionRecord();
    }

    public Integer getCurrentVersionNumber() {
        return DaoUtils.coerceToInteger(getCurrentVersion().getVersionNumber());
    }

    public VersionRecordBean getVersionRecord(Integer forVersion) {
        // Version 0 is answered with a fresh starter record and never queried; a null forVersion
        // throws NullPointerException here.
        if (0 == forVersion.intValue()) {
            return createStarterVersionRecord();
        }
        // Any other version is loaded by identity and the result is passed to
        // DaoUtils.ensureNotNull.
        VersionRecordBean record = internalGetVersionRecord(forVersion);
        DaoUtils.ensureNotNull(record);
        return record;
    }

    public List getVersionRecords(Integer fromVersion, Integer toVersion, boolean schemaOnly) {
        List records = new ArrayList();
        // A range starting at 0 gets the starter prepended; for example, 0 to 3 returns the
        // starter followed by stored records with _id 0 through 3 in ascending order.
        if (0 == fromVersion.intValue()) {
            records.add(createStarterVersionRecord());
        }

        Criteria criteria = new Criteria();
        criteria.addGreaterOrEqualThan("_id", fromVersion);
        criteria.addLessOrEqualThan("_id", toVersion);

        if (schemaOnly) {
            // A null namespace keeps every record that has any schema namespace id.
            restrictVersionCriteriaToNamespacedSchema(criteria, null);
        }

        QueryByCriteria query = QueryFactory.newQuery(VersionRecordBean.class, criteria);
        query.addOrderByAscending("_id");
        records.addAll(getPersistenceBrokerTemplate().getCollectionByQuery(query));
        return records;
    }

    public VersionRecordBean findVersionForSubmission(String submissionId) {
        Criteria crit = new Criteria();
        crit.addEqualTo("cl_gid", submissionId);
        QueryByCriteria query = QueryFactory.newQuery(VersionRecordBean.class, crit);
        // Returns null when no record carries that submission id.
        return (VersionRecordBean)getPersistenceBrokerTemplate().getObjectByQuery(query);
    }

    public VersionRecordBean findVersionForChangeList(String changeListId) {
        Criteria crit = new Criteria();
        crit.addEqualTo("cl_lid", changeListId);
        QueryByCriteria query = QueryFactory.newQuery(VersionRecordBean.class, crit);
        return (VersionRecordBean)getPersistenceBrokerTemplate().getObjectByQuery(query);
    }

    /**
     * Finds the highest _id no greater than base among schema changes of the namespace; with
     * changes at 4 and 9, base 7 gives 4 and base 3 gives the starter record.
     */
    public VersionRecordBean findPreviousSchemaChange(Integer base, CUri namespace) {
        Criteria criteria = new Criteria();
        criteria.addLessOrEqualThan("_id", base);
        restrictVersionCriteriaToNamespacedSchema(criteria, namespace);

        ReportQueryByCriteria query = QueryFactory.newReportQuery(VersionRecordBean.class, criteria);
        query.setAttributes(new String[]{"max(_id)"});

        Integer version = performMaxOrMinQuery(query);
        return getVersionRecord(null != version ? version : new Integer(0));
    }

    /**
     * Finds the lowest _id at or above base, so base itself counts; with changes at 4 and 9, base
     * 5 gives 9 and base 10 gives null.
     */
    public VersionRecordBean findNextSchemaChange(Integer base, CUri namespace) {
        Criteria criteria = new Criteria();
        criteria.addGreaterOrEqualThan("_id", base);
        restrictVersionCriteriaToNamespacedSchema(criteria, namespace);

        ReportQueryByCriteria query = QueryFactory.newReportQuery(VersionRecordBean.class, criteria);
        query.setAttributes(new String[]{"min(_id)"});

        Integer version = performMaxOrMinQuery(query);
        return (null == version) ? null : getVersionRecord(version);
    }

    private Integer performMaxOrMinQuery(final ReportQueryByCriteria query) {
        Integer version = (Integer)getPersistenceBrokerTemplate().execute(new PersistenceBrokerCallback() {
            public Object doInPersistenceBroker(PersistenceBroker broker)
                    throws DataAccessException {
                // The aggregate query yields one column, and the first integer in its results is
                // taken as the version.
                final Iterator results = broker.getReportQueryIteratorByQuery(query);

                // TODO: Make sure there's an upperbound--this should really
                // come back as a single row

                return DaoUtils.getFirstIntegerFromReportQueryResult(results);
            }
        });
        return version;
    }

    private void restrictVersionCriteriaToNamespacedSchema(Criteria criteria, CUri namespace) {
        if (null == namespace) {
            criteria.addNotNull("_schemaNamespaceId");
        } else {
            // The path goes through the schema namespace reference and compares the namespace's
            // string form.
            criteria.addEqualTo("_schemaNamespace.namespace", namespace.getStringForm());
        }
    }

    private VersionRecordBean internalGetVersionRecord(final Integer forVersion) {
        VersionRecordBean version = (VersionRecordBean)getPersistenceBrokerTemplate().execute(new PersistenceBrokerCallback() {
            public Object doInPersistenceBroker(PersistenceBroker pb)
                    throws DataAccessException {
                Identity i = pb.serviceIdentity().buildIdentity(VersionRecordBean.class,
                        forVersion);
                return (VersionRecordBean) pb.getObjectByIdentity(i);
            }
        });
                
        return version;
    }

    /**
     * Not stored; each call builds a new instance, so changing one does not affect later calls.
     */
    private VersionRecordBean createStarterVersionRecord() {
        VersionRecordBean starter = new VersionRecordBean();
        starter.setId(new Integer(0));
        starter.setSchemaRevision(0);
        starter.setSubmitter("Empty catalog");
        starter.setChangeTime(new java.sql.Date(0));
        return starter;
    }

    private ReportQueryByCriteria internalSubqueryForLatestVersionId() {
        // SELECT MAX(T2._id) FROM T2
        Criteria c = new Criteria();
        ReportQueryByCriteria query = QueryFactory.newReportQuery(VersionRecordBean.class, c);
        query.setAttributes(new String[]{"max(_id)"});

        return query;
    }

}
