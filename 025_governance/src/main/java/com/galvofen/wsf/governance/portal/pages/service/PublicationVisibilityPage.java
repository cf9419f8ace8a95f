/*
 * Backs a Tapestry page that searches change list summaries through the publication visibility
 * service. It either lists the results in a table or redirects to a downloadable report. The init
 * methods load keys with a default query built from a fresh search info's default status
 * selections and no dates, then activate the page. pageBeginRender creates the search info and a
 * ListEditMap of status checkboxes on first render. formSubmit dispatches on the clicked button
 * tag: the search path validates the page info and replaces the keys with the results of a
 * ChangeListQuery built from it, while the report path passes that same query to a download
 * service link. The keys list and the check-search flag are plain instance fields set by the
 * search and loading methods.
 */
package com.galvofen.wsf.governance.portal.pages.service;

import com.galvofen.wsf.governance.portal.model.PublicationVisibilitySearchInfo;
import com.galvofen.wsf.governance.portal.model.common.SelectionItem;
import com.galvofen.wsf.governance.portal.pages.PortalBasePage;
import com.galvofen.wsf.governance.portal.suite.GovernanceSuite;
import com.galvofen.wsf.governance.portal.util.DateUtils;
import com.galvofen.wsf.governance.service.interfaces.ICommonGovernanceService;
import com.galvofen.wsf.governance.service.interfaces.IPublicationVisiblityService;
import com.galvofen.wsf.governance.support.beans.ChangeListQuery;
import com.galvofen.wsf.governance.support.beans.ChangeListSummary;
import com.galvofen.wsf.governance.support.beans.ChangeListSummaryType;
import com.galvofen.wsf.governance.support.beans.Document;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.tapestry.IRequestCycle;
import org.apache.tapestry.RedirectException;
import org.apache.tapestry.engine.IEngineService;
import org.apache.tapestry.engine.ILink;
import org.apache.tapestry.event.PageBeginRenderListener;
import org.apache.tapestry.event.PageEvent;
import org.apache.tapestry.form.ListEditMap;

/**
 * Abstract so that Tapestry can supply the abstract property accessors such as getPageInfo,
 * getStatusTypes, isChanged and getClickedButton.
 */
public abstract class PublicationVisibilityPage extends PortalBasePage implements PageBeginRenderListener {

    /**
     * Page name used both to fetch the page instance from the request cycle and to activate it.
     */
    public static final String PAGE = "gov:PublicationVisibilityPage";
    private static final Log log = LogFactory.getLog(PublicationVisibilityPage.class);

    /**
     * The tags for the two buttons on this page
     */
    public static final String SUBMIT_TAG_REPORT = "submitReport";
    /**
     * Compared with getClickedButton in formSubmit; any other tag, including null, makes the
     * submit do nothing.
     */
    public static final String SUBMIT_TAG_SEARCH = "submitSearch";

    /**
     * The list of keys for display in the primary table.
     */
    private List keys;
    /**
     * Set true when a service call returns a non-null summary array and false when the array is
     * null; a null summary leaves it unchanged.
     */
    private boolean _checkSearch = false;

    /**
     * Used to identify which of the buttons was clicked on the form
     *
     * @return
     */
    public abstract String getClickedButton();

    /**
     * Reset page state for this page and forward to it.
     */
    public static void init(IRequestCycle cycle, String abc) {
        // Delegates to the instance init, which runs a default service query before activating the
        // page; the string argument is not read.
        PublicationVisibilityPage page =
                (PublicationVisibilityPage) cycle.getPage(PAGE);
        page.init(cycle);
    }

    private void clearPageState() {
        setKeys(null);

        setChanged(false);
    }

    public abstract boolean isChanged();

    public abstract void setChanged(boolean b);

    public void init(IRequestCycle cycle) {

        // Marks the page changed before loading, whereas clearPageState resets the flag to false.
        setChanged(true);

        // Keys come from the default query rather than any criteria the user entered, so the table
        // starts with the default result set.
        this.setKeys(getAllPublicationVisibilityKey());

        cycle.activate(PAGE);
    }

    /**
     * Reset page state for this page and forward to it.
     */
    public void init(IRequestCycle cycle, boolean flag) {

        // Unlike init(cycle), this leaves the keys untouched, so results stored by setData survive
        // the reactivation in doSearch.
        setChanged(flag);

        cycle.activate(PAGE);
    }

    /**
     * Holds the check box list for the status list
     *
     * @return
     */
    public abstract ListEditMap getStatusTypes();

    public abstract void setStatusTypes(ListEditMap list);

    public abstract PublicationVisibilitySearchInfo getPageInfo();

    public abstract void setPageInfo(PublicationVisibilitySearchInfo info);

    /**
     * Holds the current edit bean for synchronize and render
     *
     * @return
     */
    public abstract SelectionItem getStatusTypeBean();

    public abstract void setStatusTypeBean(SelectionItem ques);

    /**
     * Implements PageBeginRenderListener
     * Sets up the search info and status list when none exists yet.
     *
     * @param event
     */
    public void pageBeginRender(PageEvent event) {
        //Check if the page has any validation errors
        if (hasValidationErrors()) {
            // Returning early leaves the existing page info and status list exactly as they were.
            return;
        }

        // Runs only while the page info property is still null, so later renders keep the user's
        // selections.
        if (getPageInfo() == null) {
            PublicationVisibilitySearchInfo info = new PublicationVisibilitySearchInfo();
            // Both range dates default to the current date and time; the query builder later
            // widens them to whole days.
            info.setFromDate(new Date());
            info.setToDate(new Date());
            setPageInfo(info);
            SelectionItem[] rows = getPageInfo().getStatusTypes();

            // now create the list from the rows
            ListEditMap listEditMap = new ListEditMap();

            for (int i = 0, l = rows.length; i < l; i++) {
                // Each row is keyed by its array index, so three status rows get the keys 0, 1 and
                // 2.
                listEditMap.add(new Integer(i), rows[i]);
            }

            setStatusTypes(listEditMap);
            setCheckSearch(false);
        }
    }

    /**
     * The main form listener
     * Hands off to one of two helper methods depending on the button clicked
     */
    public void formSubmit(IRequestCycle cycle) {
        // Each branch ends in a different outcome: the report path redirects by throwing, while
        // the search path reactivates this page.
        String buttonTag = getClickedButton();
        if (SUBMIT_TAG_REPORT.equals(buttonTag)) {
            getReport(cycle);
        } else if (SUBMIT_TAG_SEARCH.equals(buttonTag)) {
            doSearch(cycle);
        }
    }

    /**
     * Opens the notification preferences as the left menu does, their boxes read from the stored values.
     */
    public void notificationPreferences(IRequestCycle cycle) {
        // Delegates to UserProvisioning.init with the cycle; no state on this page is changed.
        UserProvisioning.init(cycle);
    }

    public void synchronize(IRequestCycle cycle) {

        // update the model to the most recently edited value
        ListEditMap list = getStatusTypes();
        // ListEditMap.getValue returns the entry for the key most recently set while the form
        // rewinds, so the bean follows the row being processed.
        SelectionItem item = (SelectionItem) list.getValue();
        setStatusTypeBean(item);
    }

    /**
     * Helper method when clicking the "get report" button
     * Will redirect the user to the report.
     *
     * @param cycle
     */
    public void getReport(IRequestCycle cycle) {
        //Check if the page has any validation errors
        if (hasValidationErrors()) {
            // On validation errors the keys are cleared and the changed flag is reset, so no stale
            // results are shown.
            clearPageState();
            return;
        }

        // Errors are cleared here before the page info check; doSearch does not clear them.
        clearValidationErrors();

        if (isPageInfoValid()) {
            // redirectForReportDownload never returns normally because it always throws a
            // RedirectException; when the info is invalid, the listener just returns.
            redirectForReportDownload(cycle);
        }
    }

    private void redirectForReportDownload(IRequestCycle cycle) {
        // Uses the same query builder as a search, so the report reflects the current form
        // criteria.
        ChangeListQuery changeListQuery = this.getAllChangelistSummaryQuery();

        // Looks up the download service by name and passes the query as the single link parameter.
        IEngineService engineService = cycle.getEngine().getService("downloadPublicationVisibilitySummaryReport");
        Object[] parameters = {changeListQuery};

        ILink link = engineService.getLink(true, parameters);

        String path = link.getURL();

        // Tapestry handles a RedirectException by sending the browser to the given URL instead of
        // rendering a page for this request.
        throw new RedirectException(path);
    }

    /**
     * Helper method to perform a search.
     *
     * @param cycle
     */
    public void doSearch(IRequestCycle cycle) {
        //Check if the page has any validation errors
        if (hasValidationErrors()) {
            clearPageState();
            return;
        }

        if (isPageInfoValid()) {
            // With invalid criteria the service is not called and the previous keys stay in place.
            setData();
        }

        // Reactivates with changed set to true but without reloading keys, so the results from
        // setData remain.
        init(cycle, true);
    }

    /**
     * This method gets the change list summary type
     * bean objects from the page and adds them into
     * keys on this page (browser).
     */
    public void setData() {

        List publicationVisibilityKeys = new ArrayList();
        ChangeListSummary changeListSummary = this.getAllChangeListSummary();

        // A null summary returns before the keys or the flag are touched. A null summary array
        // gives an empty key list and a false flag.
        if (changeListSummary == null) {
            return;
        } else {
            // Copied element by element into a new list; for example, an array of two summaries
            // gives two keys and sets the flag true.
            ChangeListSummaryType[] ChangeListSummaryKeys = changeListSummary.getChangeListSummaryType();
            if (ChangeListSummaryKeys != null) {
                for (int i = 0; i < ChangeListSummaryKeys.length; i++) {
                    publicationVisibilityKeys.add(ChangeListSummaryKeys[i]);
                }
                this.setCheckSearch(true);
                setKeys(publicationVisibilityKeys);
            } else {
                this.setCheckSearch(false);
                setKeys(publicationVisibilityKeys);
            }
        }
    }


    /**
     * Makes one service call with the query built from the page info; the result may be null,
     * which setData handles.
     */
    private ChangeListSummary getAllChangeListSummary() {
        ChangeListQuery query = getAllChangelistSummaryQuery();

        IPublicationVisiblityService changeListService = this.getAppSuite().
                getServiceHelper().getPublicationVisiblityService();

        ChangeListSummary changeListSummary = changeListService.
                getChangeListSummary(query);

        return changeListSummary;
    }

    /**
     * Every criterion is read from the page info, which must be non-null; doSearch and getReport
     * make sure of this by calling isPageInfoValid first.
     */
    private ChangeListQuery getAllChangelistSummaryQuery() {
        ChangeListQuery query = new ChangeListQuery();

        /*Setting assembler name */
        String assemblerName = this.getPageInfo().getSubmitter();
        if (assemblerName != null) {
            log.info("query.submitter = " + assemblerName);
        }
        // A blank submitter, including one made only of whitespace, is sent as null rather than an
        // empty string.
        if (StringUtils.isBlank(assemblerName)) {
            query.setAssemblerLastName(null);
        } else {
            query.setAssemblerLastName(assemblerName);
        }

        /*Setting Change list Id */
        Integer changeListId = this.getPageInfo().getChangeListId();
        // A null id leaves the query's id at ChangeListQuery's own default.
        if (changeListId != null) {
            log.info("query.changelist = " + changeListId);
            query.setChangeListQueryID(changeListId);
        }

        /*Setting Form date and To date based on Publish Date Range */
        if (this.getPageInfo().getSubmissionDateType().equals("All")) {
            query.setPublishedFromDate(null);
            query.setPublishedToDate(null);
        } else if (this.getPageInfo().getSubmissionDateType().equals("Last 30 days")) {
            Date currentDate = new Date(System.currentTimeMillis());
            // The from-date is 30 days before now and the to-date is now; both times are adjusted
            // below.
            query.setPublishedFromDate(DateUtils.addDays(currentDate, -30));
            query.setPublishedToDate(currentDate);
        } else if (this.getPageInfo().getSubmissionDateType().equals("Last 7 days")) {
            Date currentDate = new Date(System.currentTimeMillis());
            query.setPublishedFromDate(DateUtils.addDays(currentDate, -7));
            query.setPublishedToDate(currentDate);
        } else if (this.getPageInfo().getSubmissionDateType().equals("Range...")) {
            query.setPublishedFromDate(this.getPageInfo().getFromDate());
            query.setPublishedToDate(this.getPageInfo().getToDate());
        }

        // The from-date is moved to 00:00:00.000 and the to-date to 23:59:59.999, so a range
        // starting and ending on the same day covers that whole day.
        if (query.getPublishedFromDate() != null) {
            Date fromDate = query.getPublishedFromDate();
            fromDate = DateUtils.setTimeValues(fromDate, 0, 0, 0, 0);
            query.setPublishedFromDate(fromDate);
        }

        if (query.getPublishedToDate() != null) {
            Date toDate = query.getPublishedToDate();
            toDate = DateUtils.setTimeValues(toDate, 23, 59, 59, 999);
            query.setPublishedToDate(toDate);
        }
        /*Setting Status Types */
        List status = new ArrayList();
        // Only selected status items contribute, and each value is cast to String, so every
        // selected value must be a String.
        Iterator it = Arrays.asList(this.getPageInfo().getStatusTypes()).iterator();
        while (it.hasNext()) {
            SelectionItem element = (SelectionItem) it.next();
            if (element.isSelected())
                status.add((String) element.getValue());
        }

        log.info("query.status = " + status);
        String[] val = this.toStringArray(status);

        // An empty selection gives a zero-length array, not null.
        query.setStatuses(val);

        // Every query is scoped to the logged-in user's id.
        String userId = getUserLoggedInUserId();
        query.setUserId(userId);
        return query;
    }

    /**
     * Provides a list of Change List Summary Keys from the change list summary type
     * to display on the page table
     *
     * @return
     */
    public List getKeys() {
        return keys;
    }

    public void setKeys(List keys) {
        this.keys = keys;
    }

    /**
     * Holds the number of rows shown in the table at a time
     *
     * @return
     */
    public abstract String getViewMessagesAtATime();

    /**
     * Never returns null: a null summary or a null array yields an empty list. The check-search
     * flag changes only when a summary comes back.
     */
    private List getAllPublicationVisibilityKey() {
        List publicationVisibilityKeys = new ArrayList();
        ChangeListQuery changeListSummaryQuery = getDefaultChangeListSummary();

        IPublicationVisiblityService changeListService = this.getAppSuite().
                getServiceHelper().getPublicationVisiblityService();

        ChangeListSummary changeListSummary = changeListService.
                getChangeListSummary(changeListSummaryQuery);

        if (changeListSummary == null) {
            log.info(" changeListSummary == null " + changeListSummary);
        } else {
            ChangeListSummaryType[] ChangeListSummaryKeys = changeListSummary.getChangeListSummaryType();
            if (ChangeListSummaryKeys != null) {
                for (int i = 0; i < ChangeListSummaryKeys.length; i++) {
                    publicationVisibilityKeys.add(ChangeListSummaryKeys[i]);
                }
                this.setCheckSearch(true);
            } else {
                this.setCheckSearch(false);
            }
        }
        log.debug("publicationVisibilityKeys " + publicationVisibilityKeys);
        return publicationVisibilityKeys;
    }

    public boolean isCheckSearch() {
        return _checkSearch;
    }

    public void setCheckSearch(boolean search) {
        _checkSearch = search;
    }

    /**
     * Validates the user-selected page info - in case the user doesn't
     * select any options that are necessary for doing a search.
     *
     * @return
     */
    private boolean isPageInfoValid() {
        // True only when page info exists, a Range... choice has both dates with the from-date not
        // after the to-date, and at least one status is selected; from the 10th to the 9th fails,
        // while equal dates pass.
        if (this.getPageInfo() == null) {
            log.debug("getPageInfo is null");
            return false;
        }
        // Dates are checked only for the Range... choice; the other choices ignore them.
        if (this.getPageInfo().getSubmissionDateType().equals("Range...")) {
            if (this.getPageInfo().getFromDate() == null || this.getPageInfo().getToDate() == null) {
                log.debug("fromdate or todate is empty");
                return false;
            } else if (this.getPageInfo().getFromDate().after(this.getPageInfo().getToDate())) {
                log.debug("fromdate cannot be latter than todate");
                return false;
            }
        }

        // Stops at the first selected status; if none is selected, both search and report are
        // skipped.
        boolean ifAllFalse = true;
        Iterator it = Arrays.asList(this.getPageInfo().getStatusTypes()).iterator();
        if (it != null) {
            while (it.hasNext()) {
                SelectionItem element1 = (SelectionItem) it.next();
                if (element1.isSelected()) {
                    ifAllFalse = false;
                    break;
                }
            }

            if (ifAllFalse) {
                return false;
            } else
                return true;
        } else
            log.debug("status list is empty");
        return false;
    }

    private String[] toStringArray(Collection c) {
        Iterator i = c.iterator();
        if (i != null) {
            // The array is sized to the collection and filled in iteration order; a null element
            // leaves a null slot at its index rather than shifting later values.
            String[] strarry = new String[c.size()];
            int j = 0;
            while (i.hasNext()) {
                Object element = i.next();
                if (element != null)
                    strarry[j] = element.toString();

                j++;
            }
            return strarry;
        } else
            return null;
    }

    /**
     * Returns false at once when the common service reports no external content system. Otherwise
     * it asks for a "Work Flow Process Document" for the logged-in user with id -1 and returns
     * whether the result has inner document content.
     */
    public boolean isWorkflowDocumentPresent() {
        // initialisation
        boolean documentPresent = false;
        Document document = new Document();
        GovernanceSuite governanceSuite = (new PortalBasePage()).getAppSuite();
        ICommonGovernanceService commonService = governanceSuite.getServiceHelper().getCommonService();

        if (!governanceSuite.getServiceHelper().
                getCommonService().isExternalCMSPresent()) {
            return false;
        }
        document.setDocumentType("Work Flow Process Document");

        String userId = getUserLoggedInUserId();
        document.setUserId(userId);

        document.setDocumentId(-1);
        document = commonService.getDocument(document);
        // Only the inner document of the returned Document decides the answer.
        if (document.getDocument() != null) {
            documentPresent = true;
        } else {
            documentPresent = false;
        }
        return documentPresent;
    }

    /**
     * Built from a fresh search info, so only the statuses selected by default count and the
     * user's form choices are ignored; submitter and dates are null and no id is set.
     */
    private ChangeListQuery getDefaultChangeListSummary() {
        ChangeListQuery query = new ChangeListQuery();
        query.setAssemblerLastName(null);
        query.setPublishedFromDate(null);
        query.setPublishedToDate(null);

        List status = new ArrayList();
        PublicationVisibilitySearchInfo info = new PublicationVisibilitySearchInfo();
        Iterator it = Arrays.asList(info.getStatusTypes()).iterator();
        while (it.hasNext()) {
            SelectionItem element = (SelectionItem) it.next();
            if (element.isSelected())
                status.add((String) element.getValue());
        }
        String[] val = this.toStringArray(status);
        query.setStatuses(val);

        String userId = getUserLoggedInUserId();
        query.setUserId(userId);

        return query;
    }

}
