/*
 * Builds grouped report queries over ServiceInvocation records from a PerformanceCriteria and
 * turns each row into a metric object. Both methods take the same path. A fresh OJB Criteria is
 * filled by crit.replaceVariables. A report query then selects the period expression from
 * crit.getPeriodSql() plus aggregates and groups by that expression, and the row iterator from the
 * inherited persistence broker is mapped into a typed array.
 */
package com.galvofen.wsf.spm.domain.dao;

import com.galvofen.wsf.spm.domain.ServiceInvocation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.ojb.broker.query.Criteria;
import org.apache.ojb.broker.query.QueryFactory;
import org.apache.ojb.broker.query.ReportQueryByCriteria;

public class ServicePerformanceDAOImpl extends BaseDAO implements IServicePerformanceDAO {

    private static final Log LOG = LogFactory.getLog(ServicePerformanceDAOImpl.class);
    
    /**
     * @see com.galvofen.wsf.spm.domain.dao.IServicePerformanceDAO#findServiceResults(com.galvofen.wsf.spm.domain.dao.PerformanceCriteria)
     */
    public ResultMetric[] findServiceResults(PerformanceCriteria crit) {
        Criteria criteria = new Criteria();
        crit.replaceVariables(criteria);
        ReportQueryByCriteria query = QueryFactory.newReportQuery(ServiceInvocation.class, criteria);
        
        // The column order here sets the row indexes read below: 0 is the period, 1 the result
        // code and 2 the row count, so any reordering must change those reads too.
        query.setAttributes(new String[]{crit.getPeriodSql(), "result", "count(*)"});
        // Grouping by both period and result gives one row per pair, e.g. two result codes seen in
        // one period give two ResultMetric entries for that period.
        query.addGroupBy(crit.getPeriodSql());
        query.addGroupBy("result");
        
        Iterator it = getPersistenceBroker().getReportQueryIteratorByQuery(query);
        List toReturn = new ArrayList();
        while (it.hasNext()) {
            Object[] result = (Object[])it.next();
            if (LOG.isDebugEnabled()) {
                LOG.debug(ArrayUtils.toString(result));
            }
            
            ResultMetric value = new ResultMetric();
            // Columns are read through Number so that whatever numeric type the driver returns is
            // accepted, and intValue drops any fraction.
            value.setPeriodIdx(((Number)result[0]).intValue());
            value.setResultCode(((Number)result[1]).intValue());
            value.setInvocationCount(((Number)result[2]).intValue());
            toReturn.add(value);
        }
        // When no rows match, an empty array is returned rather than null.
        return (ResultMetric[])toReturn.toArray(new ResultMetric[toReturn.size()]);
    }

    /**
     * 
     * @see com.galvofen.wsf.spm.domain.dao.IServicePerformanceDAO#findServiceResponseTime(com.galvofen.wsf.spm.domain.dao.PerformanceCriteria)
     */
    public ResponseTimeMetric[] findServiceResponseTime(PerformanceCriteria crit) {
        Criteria criteria = new Criteria();
        crit.replaceVariables(criteria);
        ReportQueryByCriteria query = QueryFactory.newReportQuery(ServiceInvocation.class, criteria);
        
        // In this layout index 1 is the count and index 2 the average, the reverse of the order in
        // findServiceResults.
        query.setAttributes(new String[]{crit.getPeriodSql(), "count(*)", "avg(serviceTime)"});
        query.addGroupBy(crit.getPeriodSql());
        
        Iterator it = getPersistenceBroker().getReportQueryIteratorByQuery(query);
        List toReturn = new ArrayList();
        while (it.hasNext()) {
            Object[] result = (Object[])it.next();
            if (LOG.isDebugEnabled()) {
                LOG.debug(ArrayUtils.toString(result));
            }
            
            ResponseTimeMetric value = new ResponseTimeMetric();
            value.setPeriodIdx(((Number)result[0]).intValue());
            value.setInvocationCount(((Number)result[1]).intValue());
            // The average is kept as a double, so it is not truncated like the counts.
            value.setAverageTime(((Number)result[2]).doubleValue());
            toReturn.add(value);
        }
        return (ResponseTimeMetric[])toReturn.toArray(new ResponseTimeMetric[toReturn.size()]);
    }
}
