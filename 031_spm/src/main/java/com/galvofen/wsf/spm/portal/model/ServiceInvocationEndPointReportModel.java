/*
 * A table model over a list supplied through setServicesList. Row count and paging read that list,
 * and each page request may sort it by the chosen column before slicing.
 */
package com.galvofen.wsf.spm.portal.model;

import com.galvofen.webapp.web.model.lists.OgnlSorter;

import java.util.Iterator;
import java.util.List;

import org.apache.tapestry.contrib.table.model.IBasicTableModel;
import org.apache.tapestry.contrib.table.model.ITableColumn;

/**
 * This handles the display of the table based on current page.
 *
 */
public class ServiceInvocationEndPointReportModel implements IBasicTableModel{

    /**
     * Stays null until setServicesList is called, and getRowCount and getCurrentPageRows need it
     * set.
     */
    private List servicesList;
    
    private List fetch(){
        List list = servicesList;
        return list;
    }
    
    public List getServicesList(){
    	return servicesList;
    }

    public int getRowCount() {
        return fetch().size();
    }

	public Object getLastEntry() {
		// Takes the last element, so the list must not be empty.
		return servicesList.get(servicesList.size()-1);
	}

    public Iterator getCurrentPageRows(int first, int howMany, ITableColumn objSortColumn, boolean asc){
        List it = fetch();
        
        if (objSortColumn != null){
            OgnlSorter.sort(it, objSortColumn.getColumnName(), asc);
        }
        // With 7 rows, first 5 and howMany 5, the end is clamped to 7, giving rows 5 and 6.
        int end = first + howMany;
        if (end > getRowCount()){
            end = getRowCount();
        }
        return it.subList(first, end).iterator();
    }
    
    public void setServicesList(List servicesList){
    	this.servicesList = servicesList;
    }
}
