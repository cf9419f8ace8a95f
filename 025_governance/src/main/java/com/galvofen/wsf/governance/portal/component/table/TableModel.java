/*
 * Adapts a plain list to Tapestry's IBasicTableModel so a table can page and sort it.
 * getCurrentPageRows sorts the shared list in place by the requested column using OgnlSorter, then
 * returns an iterator over one page slice.
 */
package com.galvofen.wsf.governance.portal.component.table;

import com.galvofen.webapp.web.model.lists.OgnlSorter;

import java.util.Iterator;
import java.util.List;

import org.apache.tapestry.contrib.table.model.IBasicTableModel;
import org.apache.tapestry.contrib.table.model.ITableColumn;

public class TableModel implements IBasicTableModel {
  private List data;

  public TableModel(List services) {
      data = services;
  }

    public List getData() {
        return data;
    }

    public int getRowCount() {
        return data.size();
    }

    public Iterator getCurrentPageRows(int first, int howMany,
                                       ITableColumn objSortColumn, boolean asc) {
        if (objSortColumn != null)
            OgnlSorter.sort(data, objSortColumn.getColumnName(), asc);
        // The end index is clamped to the row count; for example, first 20 and howMany 10 on 25
        // rows gives subList(20, 25).
        int end = first + howMany;
        if ( end > getRowCount())
            end = getRowCount();
        return data.subList(first, end).iterator();
    }
}
