/*
 * Transaction analysis queries driven by SearchCriteria: a full report, a sorted and paged report
 * with a matching row count, a drill-down by business service category, and period-based results.
 */
package com.galvofen.wsf.spm.domain.dao;

import java.util.List;

public interface ITxnAnalysisDAO extends IBaseDAO {

    public List getTxnAnalysisReport(SearchCriteria searchCriteria);
    
    public List getTxnAnalysisReport(SearchCriteria searchCriteria, String sortOrderColumn, int startIndex, int endIndex, boolean ascOrder);
    
    public int getTxnAnalysisReportCount(SearchCriteria searchCriteria);
    
    public List getTxnAnalysisForBizServiceCategory(SearchCriteria searchCriteria, boolean drillDown);
    
    public List getPeriodBasedResults(SearchCriteria criteria, boolean myApps);
}
