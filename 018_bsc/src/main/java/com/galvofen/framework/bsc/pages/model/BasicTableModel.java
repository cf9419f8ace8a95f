package com.galvofen.framework.bsc.pages.model;

import com.galvofen.webapp.web.model.lists.OgnlSorter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.tapestry.contrib.table.model.IBasicTableModel;
import org.apache.tapestry.contrib.table.model.ITableColumn;

/**
 * Table model over a list of row beans: the rows of a page, sorted by the column's name as an
 * OGNL expression on the beans.
 */
public class BasicTableModel implements IBasicTableModel {

    private List _rows;

    public BasicTableModel(List rows) {
        _rows = rows == null ? new ArrayList() : rows;
    }

    public int getRowCount() {
        return _rows.size();
    }

    public Iterator getCurrentPageRows(int first, int pageSize, ITableColumn sortColumn, boolean ascending) {
        if (sortColumn != null) {
            OgnlSorter.sort(_rows, sortColumn.getColumnName(), ascending);
        }
        int end = Math.min(first + pageSize, _rows.size());
        if (first >= end) {
            return new ArrayList().iterator();
        }
        return _rows.subList(first, end).iterator();
    }
}
