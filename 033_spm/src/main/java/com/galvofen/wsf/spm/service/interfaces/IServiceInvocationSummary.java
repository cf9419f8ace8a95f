/*
 * Declares the service-invocation summary operations: a sortable report read one page at a time,
 * with a matching row count, a summary for one business service over a date range, and that
 * service's endpoint response times for the range, both as a chart and as a report list.
 */
package com.galvofen.wsf.spm.service.interfaces;

import com.galvofen.wsf.spm.domain.dao.SearchCriteria;
import com.galvofen.wsf.spm.support.beans.ChartBean;
import com.galvofen.wsf.spm.support.beans.ServiceInvocationSummaryReportBean;

import java.util.Date;
import java.util.List;

public interface IServiceInvocationSummary {


     List getServiceInvocationSummaryReport(SearchCriteria searchCriteria, String columnToSort,
             int startIndex, int endIndex, boolean isAscending);
    
     int getServiceInvocationSummaryReportCount(SearchCriteria searchCriteria);
    
	  ServiceInvocationSummaryReportBean getServiceInvocationSummaryForTxn(
             String bizServiceId, Date fromDate, Date toDate);
    
     ChartBean getEndPointResponseTimes(
             String bizServiceId, Date fromDate, Date toDate);
    
     List getEndPointResponseTimesReport(
             String bizServiceId, Date fromDate, Date toDate);
  
}
