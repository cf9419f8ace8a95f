/*
 * Runs a search over changelist transaction history and keeps the results as the page's row
 * source. init puts fresh search criteria (from and to dates set to now) and an empty key list on
 * the page, then activates it. doSearch validates the criteria, turns them into a ChangeListQuery,
 * sends it to the transaction history service and stores the returned entries as keys, with the
 * changed flag set true. pageBeginRender recreates the criteria if they are missing, and
 * isDataAvailable reports whether the last search returned any rows.
 */
package com.galvofen.wsf.governance.portal.pages.service;

import com.galvofen.wsf.governance.portal.model.TransactionHistorySearchInfo;
import com.galvofen.wsf.governance.portal.model.common.SelectionItem;
import com.galvofen.wsf.governance.portal.pages.PortalBasePage;
import com.galvofen.wsf.governance.portal.util.DateUtils;
import com.galvofen.wsf.governance.service.interfaces.ITransactionHistoryService;
import com.galvofen.wsf.governance.support.beans.ChangeListQuery;
import com.galvofen.wsf.governance.support.beans.TransactionHistory;
import com.galvofen.wsf.governance.support.beans.TransactionHistoryType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.tapestry.IRequestCycle;
import org.apache.tapestry.event.PageBeginRenderListener;
import org.apache.tapestry.event.PageEvent;
import org.apache.tapestry.form.ListEditMap;
import org.apache.tapestry.valid.IValidationDelegate;
import org.apache.tapestry.valid.ValidationConstraint;

public abstract class TransactionHistoryPage extends PortalBasePage implements PageBeginRenderListener{
    private final static Log log = LogFactory.getLog(TransactionHistoryPage.class);

    public static final String PAGE = "gov:TransactionHistoryPage";

    /**
     * The second argument is not read. Resetting pageInfo and keys here means each entry through
     * init starts with empty results, even if the pooled page instance still holds an earlier
     * search.
     */
    public static void init(IRequestCycle cycle, String unused) {

        final TransactionHistoryPage page = (TransactionHistoryPage)
                cycle.getPage(PAGE);

        page.setPageInfo(new TransactionHistorySearchInfo());
        page.getPageInfo().setFromDate(new Date());
        page.getPageInfo().setToDate(new Date());
        page.setKeys(Collections.EMPTY_LIST);

        cycle.activate(page);
    }

    /**
     * the so-called "row source".
     */
    public abstract List getKeys();
    public abstract void setKeys(List changeListHistoryServiceKeys);

    public abstract int getViewMessagesAtATime();

    /**
     * Change Status - true once a search has produced a new result list
     */

    public abstract boolean isChanged();
    /**
     * Set false when validation fails, so results from a rejected search are never marked as new.
     */
    public abstract void setChanged(boolean changed);

    public abstract TransactionHistorySearchInfo getPageInfo();
    public abstract void setPageInfo(TransactionHistorySearchInfo pageInfo);

    public abstract SelectionItem getStatusTypeBean();
    public abstract void setStatusTypeBean(SelectionItem statusTypeBean);

    /**
     * Copies the status item that the status ListEditMap currently points at into statusTypeBean,
     * so the form component iterating the map works on that entry.
     */
    public void synchronize(IRequestCycle cycle) {
        ListEditMap map = getPageInfo().getStatusTypes();
        SelectionItem itm = (SelectionItem) map.getValue();
        setStatusTypeBean(itm);
    }

    public void doSearch(IRequestCycle cycle){
        logQuery();

        // The boolean result is not used. Any failure is recorded on the validation delegate, and
        // hasValidationErrors reads it back on the next line.
        isPageInfoValid();
        if (hasValidationErrors()){
             this.setChanged(false);
             return;
        }
        final List keys = getAllTransactionHistoryKeys();
        setKeys(keys);
        setChanged(true);
    }

    /**
     * Builds its own query only to log it, so a search with info logging enabled builds the query
     * twice.
     */
    private void logQuery() {
        if(log.isInfoEnabled()){
            final ChangeListQuery tqy = getAllTransactionHistoryQuery();
            log.info("Running ChangeListQuery");
            log.info("From: "+ tqy.getPublishedFromDate()+" To: "+tqy.getPublishedToDate());
            log.info("Submitter: "+tqy.getAssemblerLastName());
            log.info("Stati: "+Arrays.asList(tqy.getStatuses()));
        }
    }

    private ChangeListQuery getAllTransactionHistoryQuery() {

        final ChangeListQuery query = new ChangeListQuery();

        // The query always asks for the fixed window from index "0" to "100000", passed as
        // strings.
        query.setStartIndex("0");
        query.setEndIndex("100000");

        //user
        final String raw = getPageInfo().getSubmitter();
        // A null, empty or whitespace-only submitter becomes null instead of a blank name.
        if(StringUtils.isBlank(raw)){
            query.setAssemblerLastName(null);
        }else{
            query.setAssemblerLastName(raw);
        }

        //id
       final Integer changeListID=    getPageInfo().getChangeListId();
       // The id criterion is set only when the user entered one.
       if(changeListID!=null)
        query.setChangeListQueryID(changeListID);


        //dates
        final String submissionDateType = getPageInfo().getSubmissionDateType();
        // Null or "All" clears both dates. "Last 30 days" and "Last 7 days" count back from the
        // current time with DateUtils.addDays. "Range..." takes the user's dates. Any other value
        // sets neither date here.
        if (submissionDateType != null && !"All".equals(submissionDateType)) {
            if ("Last 30 days".equals(submissionDateType)) {
                Date toDate = new Date(System.currentTimeMillis());

                query.setPublishedFromDate(DateUtils.addDays(toDate, -30));
                query.setPublishedToDate(toDate);
            } else if ("Last 7 days".equals(submissionDateType)) {
                Date toDate = new Date(System.currentTimeMillis());

                query.setPublishedFromDate(DateUtils.addDays(toDate, -7));
                query.setPublishedToDate(toDate);
            } else if ("Range...".equals(submissionDateType)) {
                query.setPublishedFromDate(getPageInfo().getFromDate());
                query.setPublishedToDate(getPageInfo().getToDate());
            }
        } else {
            query.setPublishedFromDate(null);
            query.setPublishedToDate(null);
        }

        // Widens the dates to whole days. For example, a range from the 1st to the 3rd becomes
        // 00:00:00.000 on the 1st through 23:59:59.999 on the 3rd, so entries later on the last
        // day still match.
        if (query.getPublishedFromDate() != null) {
			Date newDate = query.getPublishedFromDate();
			newDate = DateUtils.setTimeValues(newDate, 0, 0, 0, 0);
			query.setPublishedFromDate(newDate);
		}
		if (query.getPublishedToDate() != null) {
			Date newDate = query.getPublishedToDate();
			newDate = DateUtils.setTimeValues(newDate, 23, 59, 59, 999);
			query.setPublishedToDate(newDate);
		}

        //status type
        List statusList=new ArrayList();
        // Only the values of selected status items go into the query. Each value is cast to
        // String, so a non-String value fails here.
        Iterator iter=getPageInfo().getStatusTypes().getValues().iterator();
        while (iter.hasNext()){
             SelectionItem statusTypeSelectionItem=(SelectionItem)iter.next();
            if(statusTypeSelectionItem.isSelected()){
                statusList.add((String)statusTypeSelectionItem.getValue());
            }
        }

        String[] status = toStringArray(statusList);
        
        query.setStatuses(status);

        return query;
    }

    /**
     * Copies the service's TransactionHistoryType array into a list. A null array gives an empty
     * list, so getKeys never becomes null after a search.
     */
    private List getAllTransactionHistoryKeys() {


        List transactionHistoryKeys = new ArrayList();


        final ChangeListQuery query = getAllTransactionHistoryQuery();

        final ITransactionHistoryService transactionHistoryService =
                getAppSuite().getServiceHelper().getTransactionHistoryService();

        final TransactionHistory transactionHistorys =
                transactionHistoryService.getTransactionHistory(query);

        final TransactionHistoryType[] transactionHistoryTypes =
                transactionHistorys.getTransactionHistoryType();

        if (transactionHistoryTypes != null) {
            for (int i = 0; i < transactionHistoryTypes.length; i++) {
                transactionHistoryKeys.add(transactionHistoryTypes[i]);

            }
        }

        return transactionHistoryKeys;

    }

    /**
     * Checks the rules in order and records only the first one that fails: criteria must exist, a
     * "Range..." search needs both dates with from not after to, and at least one status must be
     * selected.
     */
    private boolean isPageInfoValid() {

        if (getPageInfo() == null) {
            IValidationDelegate delegate;
            delegate = this.getValidationDelegate();
            delegate.record("Invalid form", ValidationConstraint.CONSISTENCY);
            return false;
        }

        // The date rules apply only to the "Range..." choice, since the other choices compute
        // their own dates or use none.
        if (getPageInfo().getSubmissionDateType().equals("Range...")) {
            if (getPageInfo().getFromDate() == null || getPageInfo().getToDate() == null) {
                IValidationDelegate delegate;
                delegate = this.getValidationDelegate();
                delegate.record("From & To Dates are required", ValidationConstraint.REQUIRED);
                return false;
            }

            if (getPageInfo().getFromDate().after(getPageInfo().getToDate())) {
                IValidationDelegate delegate;
                delegate = this.getValidationDelegate();
                delegate.record("From Date cannot be later than To Date", ValidationConstraint.CONSISTENCY);
                return false;
            }
        }

        boolean ifNoStatusTypesSelected=true;
         Iterator iter=getPageInfo().getStatusTypes().getValues().iterator();
        while (iter.hasNext()){
             SelectionItem statusTypeSelectionItem=(SelectionItem)iter.next();
            if(statusTypeSelectionItem.isSelected()){
                ifNoStatusTypesSelected=false;
                break;
            }
        }

        if(ifNoStatusTypesSelected){
            IValidationDelegate delegate;
                delegate = this.getValidationDelegate();
                delegate.record("Atleast one status should be selected", ValidationConstraint.REQUIRED);
            return false;
        }


        return true;

    }

       /**
        * The array has the collection's size. A null element leaves its slot null, but k still
        * advances, so every other element keeps its position.
        */
       private String[] toStringArray(Collection c) {
           Iterator i = c.iterator();
           if (i != null) {
               String[] strarry = new String[c.size()];
               int k = 0;
               while (i.hasNext()) {
                   Object o = i.next();
                   if (o != null)
                       strarry[k] = o.toString();
                   k++;
               }
               return strarry;
           } else
               return null;
       }


    /**
     * Only replaces missing criteria and leaves the keys untouched, so a rendered page keeps its
     * last results.
     */
    public void pageBeginRender(PageEvent event) {
        if(getPageInfo()==null){
            setPageInfo(new TransactionHistorySearchInfo());
            getPageInfo().setFromDate(new Date());
            getPageInfo().setToDate(new Date());
        }
    }
    
    /**
     * Relies on keys being non-null, which init and doSearch both ensure.
     */
    public boolean isDataAvailable() {
        return getKeys().size() > 0;
    }

}
