package com.galvofen.wsf.spm.domain.dao;

import java.util.Date;
import java.util.List;

/**
 * Queries for the transaction summary report and its drill-down. The per-transaction methods match
 * contextId exactly within the given date range.
 */
public interface IServiceInvocationSummaryDAO extends IBaseDAO {
	/**
	 * Method to return service Invocation TO for the homepage report
	 * @param searchCriteria
	 * @param sortOrderColumn
	 * @param startIndex
	 * @param endIndex
	 * @param ascOrder
	 * @return
	 */
	public List getServiceInvocationSummaryResult(SearchCriteria searchCriteria, String sortOrderColumn,
			    int startIndex, int endIndex, boolean ascOrder);
	
	/**
	 * Method to return number of transaction summary rows
	 * @param searchCriteria
	 * @return
	 */
	public int getServiceInvocationSummaryResultCount(SearchCriteria searchCriteria);
	
	 /**
     * Method to get Service Invocation Summary from Txn ID
     * @param txn
     * @param fromDate
     * @param toDate
     * @return
     */
    public List getServiceInvocationSummaryForTxn(String txn,Date fromDate, Date toDate );
    
    /**
     * method to get Endpoint response times for a txn
     * @param txnId
     * @param fromDate
     * @param toDate
     * @return
     */
    public List getEndPointResponseTimesForTxn(String txnId,Date fromDate, Date toDate);
	
}
