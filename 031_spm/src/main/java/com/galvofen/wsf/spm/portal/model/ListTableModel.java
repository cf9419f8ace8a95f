/*
 * Pages over an in-memory list for a table, sorting by the chosen column before returning one page
 * of rows.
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
public class ListTableModel implements IBasicTableModel{

    private List data;

    public ListTableModel(final List list){
        data = list;
    }
    public Iterator getCurrentPageRows(int first, int howMany, ITableColumn objSortColumn, boolean asc){
    
        // With no sort column the rows keep their current order.
        if (objSortColumn != null){
            OgnlSorter.sort(data, objSortColumn.getColumnName(), asc);
        }
        // The end is clamped to the size, e.g. 25 rows, first 20 and howMany 10 give rows 20 to
        // 24.
        int end = first + howMany;
        if (end > getRowCount()){
            end = getRowCount();
        }
        return data.subList(first, end).iterator();
    }
    
    public int getRowCount() {
        return data.size();
    }

}
