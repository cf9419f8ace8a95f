/*
 * Builds OJB report queries over ServiceInvocation for transaction analysis: a detailed row
 * listing (whole, or one sorted page), its total count, counts per service type, and counts per
 * calendar period. Every query restricts invocationDate to the SearchCriteria's from and to dates.
 * When filtering is on, each query also adds one IN clause chosen by filter type. The category and
 * period queries further restrict resultCode to 200 for success or to 100 and 500 for failure.
 * Rows become the returned list through the inherited collect helper.
 */
package com.galvofen.wsf.spm.domain.dao;

import com.galvofen.wsf.spm.domain.ServiceInvocation;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.ojb.broker.query.Criteria;
import org.apache.ojb.broker.query.QueryFactory;
import org.apache.ojb.broker.query.ReportQueryByCriteria;

/**
 * OJB-based DAO to find service type usage
 * 
 */
public class TxnAnalysisDAOImpl extends BaseDAO implements ITxnAnalysisDAO {
    private static final Log LOG = LogFactory.getLog(TxnAnalysisDAOImpl.class);

    private static final Integer[] FAILURE_CODE = new Integer[] {new Integer(100),
        new Integer(500)};

    private static final Integer[] SUCCESS_CODE = new Integer[] {new Integer(200)};

    /**
     * Maps the period names accepted by getPeriodBasedResults to SQL date function names that are
     * put before "(invocationDate)", e.g. "Daily" becomes DATE(invocationDate). The map is filled
     * once in the static block and only read afterwards.
     */
    private static final Map periods = new HashMap();

    static {
        periods.put("Hourly", "HOUR");
        periods.put("Daily", "DATE");
        periods.put("Weekly", "WEEK");
        periods.put("Monthly", "MONTH");
        periods.put("Yearly", "YEAR");
    }

    /**
     * @see com.galvofen.wsf.spm.domain.dao.ITxnAnalysisDAO#getTxnAnalysisReport(com.galvofen.wsf.spm.domain.dao.SearchCriteria)
     */

    public List getTxnAnalysisReport(SearchCriteria criteria) {
        ReportQueryByCriteria query = createTxnQuery(criteria);

        // The attribute order fixes the column order of every returned row: service uri, type
        // code, date, result code.
        query.setAttributes(new String[] {"bizService.uri", "typeCode", "invocationDate", "resultCode"});

        return collect(getPersistenceBroker().getReportQueryIteratorByQuery(query));
    }

    /**
     * @see com.galvofen.wsf.spm.domain.dao.ITxnAnalysisDAO#getTxnAnalysisReport(com.galvofen.wsf.spm.domain.dao.SearchCriteria,
     *      String, int, int, boolean)
     */
    public List getTxnAnalysisReport(SearchCriteria criteria,
                                     String columnToSort,
                                     int startIndex,
                                     int endIndex,
                                     boolean isAscending) {

        ReportQueryByCriteria query = createTxnQuery(criteria);

        // Limits the returned rows to one page, and the indexes are passed to OJB unchanged.
        query.setStartAtIndex(startIndex);
        query.setEndAtIndex(endIndex);

        // columnToSort goes straight into the order by, so it must name an attribute OJB can
        // resolve on ServiceInvocation.
        query.addOrderBy(columnToSort, isAscending);
        query.setAttributes(new String[] {"bizService.uri", "typeCode", "invocationDate", "resultCode"});

        return collect(getPersistenceBroker().getReportQueryIteratorByQuery(query));

    }

    /**
     * The listing and count methods share this so both see the same matching rows. It sets no
     * attributes, leaving the selected columns to each caller.
     */
    private ReportQueryByCriteria createTxnQuery(SearchCriteria criteria) {
        Criteria crit = new Criteria();

        // Both ends are included, as with SQL BETWEEN. A null from or to date throws a
        // NullPointerException here, before any query runs.
        crit.addBetween("invocationDate",
                        new Timestamp(criteria.getFromDate().getTime()),
                        new Timestamp(criteria.getToDate().getTime()));

        if (criteria.isFilterReport()) {
            // The suite or application filter is used only when its id array is non-null. Any
            // other filter type, or a null id array, falls through to filtering by service type
            // ids. A null filter type throws when filtering is on.
            if (criteria.getFilterType().equals("ApplicationSuite") && criteria.getAppSuitesIds() != null) {
                crit.addIn("appSuite.uri", Arrays.asList(criteria.getAppSuitesIds()));
            } else if (criteria.getFilterType().equals("Application") && criteria.getApplicationIds() != null) {
                crit.addIn("app.uri", Arrays.asList(criteria.getApplicationIds()));
            } else {
                crit.addIn("typeCode", Arrays.asList(criteria.getServiceTypeIds()));
            }
        }

        ReportQueryByCriteria query = QueryFactory.newReportQuery(ServiceInvocation.class, crit);
        return query;

    }

    /**
     * @see com.galvofen.wsf.spm.domain.dao.ITxnAnalysisDAO#getTxnAnalysisReportCount(com.galvofen.wsf.spm.domain.dao.SearchCriteria)
     */
    public int getTxnAnalysisReportCount(SearchCriteria criteria) {
        ReportQueryByCriteria query = createTxnQuery(criteria);

        // Counts all rows matching the shared criteria, with no paging, so callers can size the
        // pages they request from the paged listing.
        return getPersistenceBroker().getCount(query);
    }

    /**
     * @see com.galvofen.wsf.spm.domain.dao.ITxnAnalysisDAO#getTxnAnalysisForBizServiceCategory(com.galvofen.wsf.spm.domain.dao.SearchCriteria,
     *      boolean)
     */
    public List getTxnAnalysisForBizServiceCategory(SearchCriteria criteria, boolean isSuccessAnalysis) {
        Criteria crit = new Criteria();

        crit.addBetween("invocationDate",
                        new Timestamp(criteria.getFromDate().getTime()),
                        new Timestamp(criteria.getToDate().getTime()));

        // true selects the single success code 200, false the failure codes 100 and 500.
        Integer[] resultCodes = getResultCodes(isSuccessAnalysis);
        crit.addIn("resultCode", Arrays.asList(resultCodes));

        if (criteria.isFilterReport()) {
            if (criteria.getFilterType().equals("ApplicationSuite") && criteria.getAppSuitesIds() != null) {
                crit.addIn("appSuite.uri", Arrays.asList(criteria.getAppSuitesIds()));
            } else if (criteria.getFilterType().equals("Application") && criteria.getApplicationIds() != null) {
                crit.addIn("app.uri", Arrays.asList(criteria.getApplicationIds()));
            } else {
                crit.addIn("typeCode", Arrays.asList(criteria.getServiceTypeIds()));
            }
        }

        ReportQueryByCriteria query = QueryFactory.newReportQuery(ServiceInvocation.class, crit);
        // Each row is a type code and its number of invocations. count(resultCode) counts non-null
        // result codes, and the IN filter above ensures that every counted row has one.
        query.setAttributes(new String[] {"typeCode", "count(resultCode)"});
        query.addGroupBy("typeCode");

        return collect(getPersistenceBroker().getReportQueryIteratorByQuery(query));

    }

    /**
     * @see com.galvofen.wsf.spm.domain.dao.ITxnAnalysisDAO#getPeriodBasedResults(com.galvofen.wsf.spm.domain.dao.SearchCriteria,
     *      boolean)
     */
    public List getPeriodBasedResults(SearchCriteria criteria, boolean success) {
        // The period type must be one of the keys in periods, since the mapped function name
        // becomes the grouping expression.
        return getPeriodBasedTxnAnalysis(criteria, (String)periods.get(criteria.getPeriodType()), success);
    }

    /**
     * Returns one of the shared static arrays itself, not a copy.
     */
    private Integer[] getResultCodes(boolean isSuccessAnalysis) {
        Integer[] resultCodes;
        if (isSuccessAnalysis) {
            resultCodes = SUCCESS_CODE;
        } else {
            resultCodes = FAILURE_CODE;
        }
        return resultCodes;
    }

    private List getPeriodBasedTxnAnalysis(SearchCriteria criteria, String period, boolean isSuccessAnalysis) {
        Criteria crit = new Criteria();

        crit.addBetween("invocationDate",
                        new Timestamp(criteria.getFromDate().getTime()),
                        new Timestamp(criteria.getToDate().getTime()));

        Integer[] resultCodes = getResultCodes(isSuccessAnalysis);

        crit.addIn("resultCode", Arrays.asList(resultCodes));

        if (criteria.isFilterReport()) {
            if (criteria.getFilterType().equals("ApplicationSuite") && criteria.getAppSuitesIds() != null) {
                crit.addIn("appSuite.uri", Arrays.asList(criteria.getAppSuitesIds()));
            } else if (criteria.getFilterType().equals("Application") && criteria.getApplicationIds() != null) {
                crit.addIn("app.uri", Arrays.asList(criteria.getApplicationIds()));
            } else {
                crit.addIn("typeCode", Arrays.asList(criteria.getServiceTypeIds()));
            }
        }

        ReportQueryByCriteria query = QueryFactory.newReportQuery(ServiceInvocation.class, crit);

        // monthly results are grouped by month and year so that equal months of different years stay apart
        if ("MONTH".equals(period)) {
            // Rows here have three columns (month, year, count), while every other period gives
            // two (period value, count).
            query.setAttributes(new String[] {"MONTH(invocationDate)", "YEAR(invocationDate)", "count(resultCode)"});
            query.addGroupBy("MONTH(invocationDate)");
            query.addGroupBy("YEAR(invocationDate)");
        } else {
            query.setAttributes(new String[] {period + "(invocationDate)", "count(resultCode)"});
            query.addGroupBy(period + "(invocationDate)");
        }

        return collect(getPersistenceBroker().getReportQueryIteratorByQuery(query));
    }
}
