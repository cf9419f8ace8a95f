/*
 * Builds a paged, sortable table panel: a TableElement, a total-results label read from the data
 * provider's size, two copies of the pager panel and a page-size drop-down bound to the table's
 * rowsPerPage. The three optional sections are all shown or hidden by the single
 * showPageSizeControl flag; when they are hidden, the table gets 1000 rows per page instead of 10.
 * Every constructor ends in getTable, which adds the wrapper containers first because later steps
 * find them again by id with get().
 */
package com.galvofen.webapp.wlib.table;

import com.ibm.webapp.web.html.FabricDropDownChoice;
import com.galvofen.webapp.wlib.Resources;

import java.util.Arrays;
import java.util.List;

import wicket.AttributeModifier;
import wicket.extensions.markup.html.repeater.data.table.IColumn;
import wicket.extensions.markup.html.repeater.util.SortableDataProvider;
import wicket.markup.html.WebMarkupContainer;
import wicket.markup.html.basic.Label;
import wicket.markup.html.form.DropDownChoice;
import wicket.markup.html.panel.Panel;
import wicket.model.Model;
import wicket.model.PropertyModel;

/**
 * Renders a generic web table with a reasonable set of defaults.
 */
@SuppressWarnings("unchecked")
public class WebTable extends Panel {
    private static final int DEFAULT_PAGE_SIZE = 10;
    /**
     * Page sizes offered by the drop-down; DEFAULT_PAGE_SIZE is one of them.
     */
    private static final List SIZE =
            Arrays.asList(new Integer[]{new Integer(5), new Integer(10), new Integer(20),
                    new Integer(30), new Integer(50), new Integer(100)});

    /**
     * Create an instance of a table and associate the tableElement, pageCurrent, and pageTotals.
     *
     * @param id
     * @param columns
     *            an array of {@link IColumn}'s which defines the table
     *            model data
     * @param dataProvider
     */
    public WebTable(String id, IColumn[] columns, SortableDataProvider dataProvider) {
        // No summary, and the page-size control and pagers are shown.
        this(id, columns, dataProvider, null);
    }

    public WebTable(String id, IColumn[] columns, SortableDataProvider dataProvider,
            String summary) {
        this(id, columns, dataProvider, true, summary);
    }

    public WebTable(String id, IColumn[] columns, SortableDataProvider dataProvider,
            boolean showPageSizeControl) {
        this(id, columns, dataProvider, showPageSizeControl, null);
    }

    public WebTable(String id, IColumn[] columns, SortableDataProvider dataProvider,
            boolean showPageSizeControl, String summary) {
        super(id);
        getTable(id, columns, dataProvider, showPageSizeControl, summary, null);
    }

    // adds a column id to the column headers
    public WebTable(String id, IColumn[] columns, SortableDataProvider dataProvider,
            boolean showPageSizeControl, String summary, String columnId) {
        super(id);
        getTable(id, columns, dataProvider, showPageSizeControl, summary, columnId);
    }

    private void getTable(String id, IColumn[] columns, SortableDataProvider dataProvider,
            boolean showPageSizeControl, String summary, String columnId) {
        setRenderBodyOnly(true);

        // The three wrapper containers must be added before the later steps, which look them up by
        // id and add children into them.
        WebMarkupContainer div = new WebMarkupContainer("ifDisplayPageSizeControl");
        div.setVisible(showPageSizeControl);
        div.setRenderBodyOnly(true);
        add(div);

        div = new WebMarkupContainer("ifDisplayPaging");
        div.setVisible(showPageSizeControl);
        div.setRenderBodyOnly(true);
        add(div);

        div = new WebMarkupContainer("ifDisplayPagingCopy");
        div.setVisible(showPageSizeControl);
        div.setRenderBodyOnly(true);
        add(div);

        // TableElement supplies its own headers toolbar so that a column id is added to each column header.
        TableElement table = null;
        // Rows per page are 10 when the paging controls are shown, otherwise 1000, since no pager
        // is visible to reach later pages.
        if (columnId != null) {
            table = new TableElement("tableElement", columns, dataProvider,
                        showPageSizeControl ? DEFAULT_PAGE_SIZE : 1000, columnId);
        } else {
            table = new TableElement("tableElement", columns, dataProvider,
                        showPageSizeControl ? DEFAULT_PAGE_SIZE : 1000);
        }

        //set the table's summary for accessibility
        if (summary != null) {
            // The summary attribute is written only when a summary was given; a null summary
            // leaves the table tag without one.
            table.add(new AttributeModifier("summary", true, new Model(summary)));
        }
        add(table);

        // PropertyModel reads the provider's "size" property when the label renders, not once
        // here, so the total follows changes to the data.
        final Label total = new Label("txtTotalResults", new PropertyModel(dataProvider, "size"));
        total.setRenderBodyOnly(true);
        add(total);

        // Two pager panels drive the same table; their different ids keep their link markup ids
        // distinct, because WebTableFormPages builds those ids from tableId and its own id.
        WebTableFormPages pages = new WebTableFormPages("tablePages", id, table);
        ((WebMarkupContainer) get("ifDisplayPaging")).add(pages);
        pages = new WebTableFormPages("tablePages2", id, table);
        ((WebMarkupContainer) get("ifDisplayPagingCopy")).add(pages);

        // Setup 'results' capture
        final String[] strs = Resources.getStrings("page-size");
        // The page-size message is split at placeholders such as {0}: text before goes left of the
        // drop-down and text after goes right. For example, "{0} rows" gives "" and " rows", while
        // "Show {0}" gives only "Show ", because split drops trailing empty pieces.
        Label bef = new Label("txtViewMessageBefore", strs[0]);
        ((WebMarkupContainer) get("ifDisplayPageSizeControl")).add(bef);

        // Returning true makes a selection post back at once, so the new page size applies without
        // a separate submit.
        DropDownChoice select = new FabricDropDownChoice("selectPageSize", SIZE) {
            protected boolean wantOnSelectionChangedNotifications() {
                return true;
            }
        };
        // Bound directly to the table's rowsPerPage property, so choosing a size changes the
        // table's page size.
        select.setModel(new PropertyModel(table, "rowsPerPage"));
        ((WebMarkupContainer) get("ifDisplayPageSizeControl")).add(select);

        Label aft = null;
        // Falls back to an empty label when the message has no text after its placeholder.
        if (strs.length > 1) {
            aft = new Label("txtViewMessageAfter", strs[1]);
        } else {
            aft = new Label("txtViewMessageAfter", "");
        }
        ((WebMarkupContainer) get("ifDisplayPageSizeControl")).add(aft);
    }
}
