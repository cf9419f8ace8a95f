/*
 * Implemented by TxnAnalysisService: transaction report rows, either whole or as one sorted page
 * with a count for paging. It also supplies chart beans for successes and failures, grouped by
 * business-service category and by period.
 */
package com.galvofen.wsf.spm.service.interfaces;

import com.galvofen.wsf.spm.domain.dao.SearchCriteria;
import com.galvofen.wsf.spm.support.beans.ChartBean;

import java.util.List;

public interface ITxnAnalysisService {

	List getTxnAnalysisReport (SearchCriteria criteria);
    
    List getTxnAnalysisReport (SearchCriteria criteria, String sortColumn,
            int startIndex, int endIndex, boolean isAscending);

    int getTxnAnalysisReportCount(SearchCriteria searchCriteria);

    ChartBean getTxnAnalysisForBizServiceCategory(SearchCriteria criteria);
    
    ChartBean getMessageSuccessFailureByPeriod(SearchCriteria searchCriteria);
    
    ChartBean getTxnSuccessFailureByPeriod(SearchCriteria searchCriteria);
     
}
