/*
 * A table model that fetches each page from an invocation-summary service. The constructor asks
 * the service for the total count once, and each page request passes the criteria, sort column,
 * start and clamped end back to the service.
 */
package com.galvofen.wsf.spm.portal.model;

import com.galvofen.wsf.spm.domain.dao.SearchCriteria;
import com.galvofen.wsf.spm.service.interfaces.IServiceInvocationSummary;

import java.util.Iterator;
import java.util.List;

import org.apache.commons.collections.IteratorUtils;
import org.apache.tapestry.contrib.table.model.IBasicTableModel;
import org.apache.tapestry.contrib.table.model.ITableColumn;

public class ServiceInvocationSummaryReportModel implements IBasicTableModel{	
	private SearchCriteria searchCriteria;
	/**
	 * Fixed at construction, so later changes to the data are not reflected.
	 */
	private int rowCount;
	private IServiceInvocationSummary serviceInvocationSummary ;
	
	public ServiceInvocationSummaryReportModel(SearchCriteria searchCriteria, IServiceInvocationSummary serviceInvocationSummary){
		this.searchCriteria = searchCriteria;
		this.serviceInvocationSummary = serviceInvocationSummary;		
		rowCount=serviceInvocationSummary.getServiceInvocationSummaryReportCount(searchCriteria);
	}
	
	public int getRowCount() {
		return rowCount;
	}
	
	public Iterator getCurrentPageRows(int first, int howMany, ITableColumn objSortColumn,boolean asc) {
		// Paging exactly at the end returns an empty iterator without calling the service.
		if(first==getRowCount()){
			return IteratorUtils.EMPTY_ITERATOR;
		}
		int end = first + howMany;
		// With 45 rows, first 40 and howMany 10, the end becomes 45.
		if (end > getRowCount()){
			end = getRowCount();
		}
		List servicesList = serviceInvocationSummary
				.getServiceInvocationSummaryReport(searchCriteria, objSortColumn
						.getColumnName(), first, end, asc);		
		return servicesList.iterator();
	}
}
