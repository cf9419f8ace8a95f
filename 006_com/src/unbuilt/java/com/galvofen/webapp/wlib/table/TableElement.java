/*
 * A DataTable whose header toolbar builds WebTableBorder headers and whose rows alternate between
 * two CSS classes. It keeps a counter that onBeforeRender resets to -1; each WebTableBorder reads
 * the counter while writing its tag and then increments it, so header link ids get numbered
 * suffixes in render order.
 */
package com.galvofen.webapp.wlib.table;

import wicket.extensions.markup.html.repeater.data.sort.ISortStateLocator;
import wicket.extensions.markup.html.repeater.data.table.DataTable;
import wicket.extensions.markup.html.repeater.data.table.HeadersToolbar;
import wicket.extensions.markup.html.repeater.data.table.IColumn;
import wicket.extensions.markup.html.repeater.refreshing.Item;
import wicket.extensions.markup.html.repeater.refreshing.OddEvenItem;
import wicket.extensions.markup.html.repeater.util.SortableDataProvider;
import wicket.markup.ComponentTag;
import wicket.markup.html.WebMarkupContainer;
import wicket.model.IModel;

/**
 * Provides a table child object for put internally in a
 * {@link WebTable}
 */
@SuppressWarnings("unchecked")
public class TableElement extends DataTable {
    /**
     * -1 means no header has rendered yet in this pass; the first header keeps its column id bare,
     * and later ones get _0, _1 and so on.
     */
    private int count;

    public int getCount() {
        return count;
    }

    /**
     * Resets the header counter before each render so the link ids start over every time.
     */
    protected void onBeforeRender() {
        count = -1;
    }

    public void incrementCount() {
        count++;
    }

    public TableElement(String id, IColumn[] columns, SortableDataProvider dataProvider, int rowsPerPage) {
        super(id, columns, dataProvider, rowsPerPage);
        addTopToolbar(new HeadersToolbar(this, dataProvider) {
            @Override
            protected WebMarkupContainer newSortableHeader(final String headerId, final String property,
                    final ISortStateLocator locator) {
                return new WebTableBorder(headerId, property, locator, TableElement.this, "linkColumn");
            }
        });
    }

    /**
     * Same as the other constructor, except header link ids start from columnId instead of
     * "linkColumn".
     */
    public TableElement(String id, IColumn[] columns, SortableDataProvider dataProvider, int rowsPerPage,
            final String columnId) {
        super(id, columns, dataProvider, rowsPerPage);
        addTopToolbar(new HeadersToolbar(this, dataProvider) {
            @Override
            protected WebMarkupContainer newSortableHeader(final String headerId, final String property,
                    final ISortStateLocator locator) {
                return new WebTableBorder(headerId, property, locator, TableElement.this, columnId);
            }
        });
    }

    protected Item newRowItem(String id, int index, IModel model) {
        return new OddEvenItem(id, index, model) {
            @Override
            protected void onComponentTag(ComponentTag tag) {
                super.onComponentTag(tag);
                tag.remove("class");
                // Replaces any class from the superclass: zero-based indexes 1, 3, 5 get even_row
                // and 0, 2, 4 get odd_row, so the first row counts as odd.
                tag.put("class", (getIndex() % 2 == 1) ? "even_row" : "odd_row");
            }
        };
    }
}
