/*
 * Counts, per organization, the distinct contexts that invoked one business service within the
 * criteria's date window, and folds organizations beyond a limit into one "Other" entry.
 * UsageCriteria.replaceVariables fills the SQL template's placeholder with the date range and
 * service filter. The query runs through the inherited persistence broker, and all rows are
 * buffered before the limit from getOrgLimitCount is applied. Rows arrive largest count first, so
 * the organizations that are kept are the busiest ones.
 */
package com.galvofen.wsf.spm.domain.dao;

import com.galvofen.wsf.spm.domain.ServiceInvocation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.ojb.broker.query.QueryBySQL;

/**
 * OJB-based implementation of the {@link IServiceUsageDAO} interface
 */
public class ServiceUsageDAOImpl extends BaseDAO implements IServiceUsageDAO {

    private static final Log LOG = LogFactory.getLog(ServiceUsageDAOImpl.class);
    
    /**
     * @see com.galvofen.wsf.spm.domain.dao.IServiceUsageDAO#findServiceUsage(com.galvofen.wsf.spm.domain.dao.UsageCriteria)
     */
    public UsageMetric[] findServiceUsage(UsageCriteria crit) {
        
        // The inner select yields one row per organization and context pair, so the outer
        // count(distinct context_id) counts contexts, not invocations, and order by 1 DESC sorts
        // on that count.
        String querySql = "select count(distinct context_id) as cnt, org_id from " +
            "(   select si.context_id, org.uri as org_id " +
            "  from spm_invocation si, spm_uri u, spm_uri org " +
            " where si.org_id = org.id and ?? " +
            "  group by org.uri, si.context_id) as usage_temp group by org_id order by 1 DESC";
        // This must run before the query is built, or the literal ?? would reach the database.
        querySql = crit.replaceVariables(querySql);
        
        QueryBySQL query = new QueryBySQL(ServiceInvocation.class, querySql);
         
         Iterator rsit = getPersistenceBroker().getReportQueryIteratorByQuery(query);
         // Rows are buffered so their total can be compared with the limit before any row is
         // converted.
         Collection results = new ArrayList();
         while (rsit.hasNext())
             results.add(rsit.next());
         
         List toReturn = new ArrayList();
         if (LOG.isDebugEnabled())
             LOG.debug("Found " + results.size() + " results");
         // With a limit of 5 and 8 rows, the first 5 become entries and the last 3 are summed into
         // "Other", giving 6 entries. With exactly 5 rows, no "Other" entry is added. With a limit
         // of 0 and any rows, every row goes into "Other".
         if (results.size() > crit.getOrgLimitCount()) {
             Iterator it = results.iterator();
             for (int i = 0; i < crit.getOrgLimitCount(); i++) {
                 Object[] result = (Object[])it.next();
                 UsageMetric value = new UsageMetric();
                 value.setInvocationCount(((Number)result[0]).intValue());
                 value.setOrganizationId((String)result[1]);
                 toReturn.add(value);   
             }
             UsageMetric value = new UsageMetric();
             value.setOrganizationId("Other");
             while (it.hasNext()) {
                 Object[] result = (Object[])it.next();
                 // Each remaining row's count is added to the running total held in the single
                 // "Other" entry.
                 value.setInvocationCount(value.getInvocationCount() + ((Number)result[0]).intValue());
             }
             toReturn.add(value);            
         } else {
             Iterator it = results.iterator();
             while (it.hasNext()) {
                 Object[] result = (Object[])it.next();
                 if (LOG.isDebugEnabled())
                     LOG.debug(ArrayUtils.toString(result));
                 UsageMetric value = new UsageMetric();
                 value.setInvocationCount(((Number)result[0]).intValue());
                 value.setOrganizationId((String)result[1]);
                 toReturn.add(value);   
             }
         }
         return (UsageMetric[])toReturn.toArray(new UsageMetric[toReturn.size()]);
    }
}
