package com.galvofen.webapp.wlib.table;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.tapestry.IRequestCycle;
import org.apache.tapestry.contrib.table.components.Table;
import org.apache.tapestry.contrib.table.model.ITableModel;
import org.apache.tapestry.contrib.table.model.simple.SimpleTableModel;
import org.apache.tapestry.form.Form;
import org.apache.tapestry.form.IPropertySelectionModel;
import org.apache.tapestry.form.StringPropertySelectionModel;

/**
 * The contrib Table with the controls of the web console: a drop-down "selectPageSize" of the
 * number of rows a page (its value is that number as a String), the total number of rows, and the
 * page links above and below the table. Inside a form the drop-down is a field of that form;
 * elsewhere it has a form of its own that is submitted when the value changes.
 * <p>
 * The number chosen (or set by a page as the value of the "selectPageSize" component) is kept
 * for the session and replaces the pageSize parameter, which is the number until then (10 when
 * not bound).
 */
public abstract class WebTable extends Table {

    private static final Log log = LogFactory.getLog(WebTable.class);

    private static final String[] PAGE_SIZES = { "5", "10", "20", "50", "100" };

    private static final int DEFAULT_PAGE_SIZE = 10;

    public abstract boolean getShowPageSizeControl();

    public abstract boolean getShowPagination();

    public abstract String getSummary();

    public abstract int getPageSize();

    /** The number of rows a page chosen in the drop-down, kept for the session. */
    public abstract String getChosenPageSize();

    public abstract void setChosenPageSize(String size);

    public IPropertySelectionModel getPageSizeModel() {
        return new StringPropertySelectionModel(PAGE_SIZES);
    }

    public Object getSelectedPageSize() {
        return Integer.toString(getEffectivePageSize());
    }

    public void setSelectedPageSize(Object size) {
        setChosenPageSize(size == null ? null : size.toString());
    }

    /**
     * @return the number of rows a page: the one chosen, else the pageSize parameter, else 10
     */
    public int getEffectivePageSize() {
        if (getChosenPageSize() != null) {
            try {
                int size = Integer.parseInt(getChosenPageSize().trim());
                if (size > 0) {
                    return size;
                }
            } catch (NumberFormatException e) {
                log.warn("Not a page size: " + getChosenPageSize());
            }
        }
        return isParameterBound("pageSize") && getPageSize() > 0 ? getPageSize() : DEFAULT_PAGE_SIZE;
    }

    /**
     * @return true when the table is written inside a form, so the drop-down joins that form
     */
    public boolean isInsideForm() {
        return Form.get(getPage().getRequestCycle()) != null;
    }

    /**
     * @return the number of rows of the table, or -1 when its model does not tell
     */
    public int getRowCount() {
        ITableModel model = getTableModel();
        if (model instanceof SimpleTableModel) {
            return ((SimpleTableModel) model).getRowCount();
        }
        return -1;
    }

    /**
     * Listener of the drop-down's own form: the value is already set by the submit.
     */
    public void changePageSize(IRequestCycle cycle) {
    }
}
