/*
 * Replaces StatementDao's per-pattern retraction with batched SQL updates. Retracted patterns are
 * split into groups of BATCH_SIZE, each group is combined into one OR criteria limited to rows
 * active at the new version, and OJB generates a prepared select for it. The select text is
 * rewritten by regex into an update of w_statement that sets version_to to the new version, the
 * query's parameters are bound into it, and it runs as one statement per batch. Everything else is
 * inherited from StatementDao.
 */
package com.galvofen.wsf.triples.dao;

import com.galvofen.wsf.triples.beans.StatementBean;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.ojb.broker.PersistenceBroker;
import org.apache.ojb.broker.PersistenceBrokerException;
import org.apache.ojb.broker.accesslayer.StatementManagerIF;
import org.apache.ojb.broker.accesslayer.sql.SelectStatement;
import org.apache.ojb.broker.accesslayer.sql.SqlGenerator;
import org.apache.ojb.broker.metadata.ClassDescriptor;
import org.apache.ojb.broker.query.Criteria;
import org.apache.ojb.broker.query.QueryByCriteria;
import org.apache.ojb.broker.query.QueryFactory;
import org.springframework.dao.DataAccessException;
import org.springmodules.orm.ojb.PersistenceBrokerCallback;

/**
 * Provides optimized versions of corresponding {@link StatementDao} methods.
 */
final public class StatementDaoOptimized extends StatementDao {

    /**
     * Case-insensitive; group 2 is the from clause with table and alias, and group 3 is the where
     * clause that gets reused.
     */
    private static final String REGEXP_SELECT = "^select (.*) from (.*) where (.*)$";
    private static final Pattern PATTERN_SELECT = Pattern.compile(REGEXP_SELECT, Pattern.CASE_INSENSITIVE);
    private static final int BATCH_SIZE = 50;


    protected void retractStatementsAtVersion(final List retracted, final Integer newVersion) {
        // Empty input returns at once, since the helper rejects empty batches via
        // DaoUtils.ensureNotEmpty.
        if (retracted.isEmpty()) {
            return;
        }
        int size = retracted.size();
        // Offsets step by BATCH_SIZE; for 120 patterns, batches start at 0, 50 and 100.
        for (int i = 0; i < size; i+=BATCH_SIZE) {
            final List subsetToRetract = DaoUtils.subList(retracted, i, BATCH_SIZE);
            optimizedRetractStatementsAtVersionHelper(subsetToRetract, newVersion);
        }
    }


    /**
     * <p>Optimized version of {@link #retractStatementsAtVersion(java.util.List,java.lang.Integer)}.  Transforms a
     * generated select statement based on the provided arc pattern criteria into an update statement.</p>
     */
    private void optimizedRetractStatementsAtVersionHelper(final List retracted, final Integer newVersion) {
        DaoUtils.ensureNotEmpty(retracted);
        // Each pattern becomes one OR branch and the whole set is ANDed with active-at-newVersion,
        // selecting the same rows the base class would end one pattern at a time.
        final Criteria toRetractCriteria = createCriteriaForStatementPatterns(retracted);
        toRetractCriteria.addAndCriteria(criteriaForActiveAtVersion(newVersion));
        final QueryByCriteria query = QueryFactory.newQuery(StatementBean.class, toRetractCriteria);

        getPersistenceBrokerTemplate().execute(new PersistenceBrokerCallback() {
            public Object doInPersistenceBroker(final PersistenceBroker broker) throws DataAccessException {
                final SqlGenerator sqlGenerator = broker.serviceSqlGenerator();
                final StatementManagerIF sm = broker.serviceStatementManager();
                final ClassDescriptor cld = broker.getClassDescriptor(StatementBean.class);
                final SelectStatement generated = sqlGenerator.getPreparedSelectStatement(query, cld);
                final String selectSql = generated.getStatement();
                final String updateSql = createUpdateForGeneratedSelect(selectSql, newVersion);
                PreparedStatement stmt = null;
                try {
                    stmt = sm.getPreparedStatement(cld, updateSql, false, 0, false);
                    // Binding starts at index 1 because newVersion is written into the SQL text,
                    // so the only placeholders are the where clause's, in the same order as in the
                    // generated select.
                    sm.bindStatement(stmt, query, cld, 1);
                    if (logger.isDebugEnabled()) {
                        logger.debug("Retraction update query = " + stmt);
                    }
                    stmt.execute();
                }
                catch (PersistenceBrokerException e) {
                    // failures of the retraction update are passed to the caller
                    throw e;
                }
                catch (SQLException e) {
                    // failures of the retraction update are passed to the caller
                    throw new PersistenceBrokerException(e);
                }
                finally {
                    sm.closeResources(stmt, null);
                }

                return null;
            }
        });

    }

    private Criteria createCriteriaForStatementPatterns(final List patterns) {
        final Criteria criteria = new Criteria();
        final Iterator i = patterns.iterator();
        while (i.hasNext()) {
            final StatementBean arcPattern = (StatementBean) i.next();
            final Criteria forPattern = arcPattern.createMatchingCriteriaWithoutVersion();
            criteria.addOrCriteria(forPattern);
        }
        return criteria;
    }

    private String createUpdateForGeneratedSelect(String selectSql, final Integer newVersion) {
        final Matcher m = PATTERN_SELECT.matcher(selectSql);
        // Generated SQL not shaped as select ... from ... where ... stops the retraction with
        // IllegalStateException.
        if (!m.matches()) {
            throw new IllegalStateException("Sql did not match select pattern: " + selectSql);
        }

        final String fromPart = m.group(2);
        final String generatedAlias = extractAliasInFromPart(fromPart);
        final String wherePart = m.group(3);

        final StringBuffer update = new StringBuffer();
        update.append("update w_statement ");
        update.append(" set version_to = ").append(newVersion);
        // Column references in the where clause carry the generated alias; swapping it for the
        // table name makes them refer to the updated table, e.g. alias A0 turns A0.version_to > ?
        // into w_statement.version_to > ?.
        update.append(" where ").append(wherePart.replaceAll(generatedAlias, "w_statement"));
        return update.toString();
    }


    private String extractAliasInFromPart(final String fromPart) {
        final String[] pieces = fromPart.trim().split("\\s+");
        // Takes the second whitespace-separated token, so a from clause such as W_STATEMENT A0
        // yields A0; the clause needs both a table and an alias.
        return pieces[1];
    }

}
