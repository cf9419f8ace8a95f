/*
 * Table model over a list of search rows for the Tapestry contrib table. The page supplies the
 * list with setSearchRecord, and getCurrentPageRows sorts it by the requested column and returns
 * one page of it.
 */
package com.galvofen.framework.bsc.pages.browsecatalog;

import com.galvofen.webapp.web.model.lists.OgnlSorter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.tapestry.contrib.table.model.IBasicTableModel;
import org.apache.tapestry.contrib.table.model.ITableColumn;

public class ModelTable implements IBasicTableModel {

	/**
	 * Starts empty, so the row count is 0 until a list is set.
	 */
	private List searchrecord = new ArrayList();

	public ModelTable() {

	}

	/** @see org.apache.tapestry.contrib.table.model.IBasicTableModel#getRowCount() */
	public int getRowCount() {

		return searchrecord.size();
	}

	public List getSearchRecord() {

		return searchrecord;
	}

	public void setSearchRecord(final List srchrecord) {

		searchrecord = srchrecord;
	}

	/**
	 * @see org.apache.tapestry.contrib.table.model.IBasicTableModel#getCurrentPageRows(int,
	 *      int, org.apache.tapestry.contrib.table.model.ITableColumn, boolean)
	 */
	public Iterator getCurrentPageRows(final int first, final int howMany,
			final ITableColumn objSortColumn, final boolean asc) {
		if (objSortColumn != null) {
			// Sorts the held list in place, so the order lasts across calls and is seen by the
			// page that shares the list.
			OgnlSorter.sort(searchrecord, objSortColumn.getColumnName(), asc);
		}
		// The end index is clamped to the row count: with 12 rows, first 10 and howMany 5, end
		// goes from 15 to 12 and rows 10 and 11 come back.
		int end = first + howMany;
		if (end > getRowCount()) {
			end = getRowCount();
		}
		return searchrecord.subList(first, end).iterator();
	}

}
