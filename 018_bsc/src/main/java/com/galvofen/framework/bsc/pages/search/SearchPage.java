package com.galvofen.framework.bsc.pages.search;

import com.galvofen.framework.bsc.BscPage;
import com.galvofen.framework.bsc.pages.detail.DetailPage;
import com.galvofen.framework.bsc.query.AbstractQuery;
import com.galvofen.wsf.client.BaseClientObject;
import com.galvofen.wsf.client.query.ClientQueryAdmin;

import java.text.Format;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.commons.lang.time.FastDateFormat;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.tapestry.IRequestCycle;
import org.apache.tapestry.contrib.table.model.IBasicTableModel;
import org.apache.tapestry.contrib.table.model.ITableColumn;
import org.apache.tapestry.event.PageBeginRenderListener;
import org.apache.tapestry.event.PageEvent;
import org.apache.tapestry.services.ServiceConstants;
import org.apache.tapestry.valid.ValidationDelegate;

/**
 * Base class for our search pages.
 */
public abstract class SearchPage extends BscPage
    implements PageBeginRenderListener {

    private static Log logger = LogFactory.getLog(SearchPage.class);
    private static final String ATTRIB_LAST_SEARCH_PAGE =
        "bsc.search.lastPage";

    // these are page names
    public static final String RESOURCE    = "bsc:ResourceSearchPage";
    public static final String SUBSCRIBER  = "bsc:SubscriberSearchPage";
    public static final String POLICY      = "bsc:PolicySearchPage";

    // these are tab names
    public static final String TAB_RESOURCE = "Resources";
    public static final String TAB_SUBSCRIBER = "Subscribers";
    public static final String TAB_POLICY = "Policies";

    private static final SearchTabs SEARCH_TABS;
    static {
        // Insertion order sets the order the tabs appear in.
        final Map tabsMap = new LinkedHashMap();
        tabsMap.put(TAB_RESOURCE,   RESOURCE);
        tabsMap.put(TAB_SUBSCRIBER, SUBSCRIBER);
        tabsMap.put(TAB_POLICY,     POLICY);

        SEARCH_TABS = new SearchTabs(tabsMap);
    }

    public SearchTabs getSearchTabs() {
        return SEARCH_TABS;
    }

    public abstract AbstractQuery getQuery();

    public abstract void setShowTable(boolean showTable);
    public abstract void setNoResults(boolean noResults);

    /**
     * Set by onForm while the form is processed and acted on in pageBeginRender, so the query runs
     * during the render that follows a valid submission.
     */
    private boolean _runQuery;

    public void initialize() {
        super.initialize();
        // The query is reset so a reused page instance starts with empty search parameters and no
        // table.
        if (null != getQuery()) {
            getQuery().reset();
        }
        _runQuery = false;
        setShowTable(false);
        setNoResults(false);
    }

    public void pageBeginRender(PageEvent event) {
        final IRequestCycle cycle = event.getRequestCycle();
        // A page link, a sort link or the rows-a-page form of the results (a request to a component
        // of this page that is no search) shows the last search again, as returnToSearch does.
        if (!cycle.isRewinding() && !_runQuery && getError() == null
                && cycle.getParameter(ServiceConstants.COMPONENT) != null
                && getPageName().equals(cycle.getParameter(ServiceConstants.PAGE))
                && getPageName().equals(getAttributeMap().get(ATTRIB_LAST_SEARCH_PAGE))) {
            getQuery().restoreParamsFromMap(getAttributeMap());
            _runQuery = true;
        }
        // The check is skipped while rewinding, so the query runs only on the real render.
        if (!cycle.isRewinding() && _runQuery) {
            // run query if it has been programmatically activated
            // (run query is set true during form validation)
            runQuery();
        }
    }

    /**
     * Validates the form and the query, then marks the query to be run
     * when the page renders.
     */
    public void onForm(IRequestCycle cycle) {

        final ValidationDelegate delegate = getDelegate();
        // Form field errors are checked before query validation. The code assumes
        // cancelWithPageError does not return, since otherwise _runQuery would still be set.
        if (delegate.getHasErrors()) {
            setShowTable(false);
            setNoResults(false);
            cancelWithPageError(delegate.getFirstError().toString());
        }

        final AbstractQuery query = getQuery();
        if (!query.validate()) {
            setShowTable(false);
            setNoResults(false);
            cancelWithPageError(query.getValidateMessage());
        }

        _runQuery = true;
    }

    public ValidationDelegate getDelegate() {
        return (ValidationDelegate)getBeans().getBean("delegate");
    }



    private void runQuery() {
        final AbstractQuery query = getQuery();
        query.setClientQueryAdmin(getSuite().getQueryAdmin());
        // Both flags are derived from the same result, so exactly one of the table and the
        // no-results message is shown.
        final boolean isResults = query.size() > 0;
        logger.info("Query returned results = " + isResults
            + ", " + query.size());

        setShowTable(isResults);
        setNoResults(!isResults);

        // The page name and query parameters are saved so returnToSearch can rebuild this search
        // later.
        getAttributeMap().put(ATTRIB_LAST_SEARCH_PAGE, getPage().getPageName());
        query.saveParamsToMap(getAttributeMap());
    }

    public IBasicTableModel getTableSource() {
        final AbstractQuery query = getQuery();
        return new IBasicTableModel() {
            public int getRowCount() {
                return query.size();
            }

            public Iterator getCurrentPageRows(int nFirst, int nPageSize,
                                               ITableColumn objSortColumn,
                                               boolean bSortOrder) {
                // When no column is sorted, a null column name is passed.
                final String column =
                    (objSortColumn == null) ? null : objSortColumn.getColumnName();
                // This is one less than the page size and does not depend on nFirst. A page size
                // of 10 gives 9.
                final int last = nPageSize - 1;
                return query.results(nFirst, last, column, bSortOrder).iterator();
            }
        };
    }

    // mechanics of returning to a search page
    private void returnToSearchInternal(IRequestCycle cycle) {
        // Calling onForm after restoring the parameters revalidates them and sets _runQuery, so
        // the restored search runs again when the page renders.
        getQuery().restoreParamsFromMap(getAttributeMap());
        onForm(cycle);
        cycle.activate(this);
    }

    /**
     * Returns to the page last used for search.
     * @param cycle the current request cycle
     */
    public static void returnToSearch(IRequestCycle cycle) {
        final BscPage currentPage = (BscPage)cycle.getPage();
        final String searchPageName =
            (String)currentPage.getAttributeMap().get(ATTRIB_LAST_SEARCH_PAGE);
        // If no search has been recorded yet, it falls back to the resource search page.
        if (searchPageName == null) {
            cycle.activate(RESOURCE);
        } else {
            final SearchPage searchPage = (SearchPage)cycle.getPage(searchPageName);
            searchPage.returnToSearchInternal(cycle);
        }
    }

    /**
     * Navigates to the detail page for the specified object.
     * @param cycle a valid request cycle
     */
    public void onDetails(IRequestCycle cycle, String id) {
        final ClientQueryAdmin admin = getSuite().getQueryAdmin();
        final BaseClientObject thing = admin.getObject(id);
        DetailPage.goTo(cycle, thing);
    }

    public Format getDateFormatter() {

        // remember, this format could use some work. it certainly
        // does not conform to i18n requirements. but, for now, it works.
        return FastDateFormat.getInstance("MM/dd/yyyy hh:mm:ss aa");
    }
}
