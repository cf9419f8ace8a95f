/*
 * A table model that loads transaction-analysis pages from a service, guarded by a flag. The
 * two-argument constructor fetches the row count and enables loading; the no-argument constructor
 * leaves loading disabled, so every page is empty. Each enabled request clamps the end to the
 * count and passes criteria, sort column, start and end to the service.
 */
package com.galvofen.wsf.spm.portal.model;

import com.galvofen.wsf.spm.domain.dao.SearchCriteria;
import com.galvofen.wsf.spm.service.interfaces.ITxnAnalysisService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.collections.IteratorUtils;
import org.apache.tapestry.contrib.table.model.IBasicTableModel;
import org.apache.tapestry.contrib.table.model.ITableColumn;

public class TxnAnalysisReportModel implements IBasicTableModel{
	private SearchCriteria searchCriteria;
	private int rowCount;
	private ITxnAnalysisService txnAnalysisService ;
	/**
	 * Gates every service call in getCurrentPageRows; setGetDataAllowed can change it after
	 * construction.
	 */
	private boolean getDataAllowed;
	
	public TxnAnalysisReportModel(SearchCriteria searchCriteria, ITxnAnalysisService txnAnalysisService){
		this.searchCriteria = searchCriteria;
		this.txnAnalysisService = txnAnalysisService;		
		this.rowCount=txnAnalysisService.getTxnAnalysisReportCount(searchCriteria);
		this.getDataAllowed = true;
	}
	
	public TxnAnalysisReportModel(){
		// Leaves rowCount at 0 and no service, so the table shows no rows.
		this.getDataAllowed = false;
	}
	
	public int getRowCount() {
		return rowCount;
	}
	
	public Iterator getCurrentPageRows(int first, int howMany,
			ITableColumn objSortColumn, boolean asc) {
		// Starts empty so a disabled model still returns a valid iterator.
		List servicesList = new ArrayList();
		if(getDataAllowed){
			// At the end of the data an empty iterator is returned without a service call.
			if(first==getRowCount()){
				return IteratorUtils.EMPTY_ITERATOR;
			}
			
			int end = first + howMany;
			// With 12 rows, first 10 and howMany 10, the end becomes 12.
			if(end>getRowCount()){
				end = getRowCount();
			}
			servicesList = txnAnalysisService.getTxnAnalysisReport(searchCriteria, 
					objSortColumn.getColumnName(), first, end, asc);
		}		
		return servicesList.iterator();
	}

	public boolean isGetDataAllowed() {
		return getDataAllowed;
	}

	public void setGetDataAllowed(boolean getDataAllowed) {
		this.getDataAllowed = getDataAllowed;
	}
}
