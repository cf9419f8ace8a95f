/*
 * Shows the publication history of a single changelist. When the page renders with a listener
 * parameter, pageBeginRender parses the changelist id, fetches a PublicationHistory from the
 * transaction history service and passes it to the static init. init copies the user's name,
 * description, final status type and label, sequence id, upload date and a key list onto the page,
 * then activates it. Without a parameter, the page renders whatever values were set before.
 */
package com.galvofen.wsf.governance.portal.pages.service;

import com.galvofen.wsf.governance.portal.pages.PortalBasePage;
import com.galvofen.wsf.governance.service.interfaces.ITransactionHistoryService;
import com.galvofen.wsf.governance.support.beans.ChangeListQuery;
import com.galvofen.wsf.governance.support.beans.PublicationHistory;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.tapestry.IRequestCycle;
import org.apache.tapestry.event.PageBeginRenderListener;
import org.apache.tapestry.event.PageEvent;

public class PublicationHistoryPage extends PortalBasePage implements PageBeginRenderListener {
    /**
     * Logical page name used both to look up this page and to activate it.
     */
    public static final String PAGE = "gov:PublicationHistoryPage";
    private static final Log log = LogFactory.getLog(PublicationHistoryPage.class);

    private String _fullName;
    private String _shortDescription;
    private String _status;
    private String _labelForType;
    private int _changeListSequenceId;
    private int _pageChangelistId;
    private Date _changeListUploadDate;
    
    private List _keys;

    public void init(IRequestCycle cycle) {
    	cycle.activate(PAGE);
    }
    
    /**
     * The changelist id must be stored before setKeys, because getAllPublicationHistoryKey builds
     * the keys from it. Activation comes last, after every value is in place.
     */
    public static void init(IRequestCycle cycle, int changeListId, PublicationHistory publicationHistory) {
    	PublicationHistoryPage publicationHistoryPage = (PublicationHistoryPage)cycle.getPage(PAGE);
    	publicationHistoryPage.setPageChangelistId(changeListId);
    	// The history's user id is passed through getFullName(String), and the result is stored as
    	// the displayed full name.
    	String userName = publicationHistoryPage.getFullName(publicationHistory.getUserId());
    	publicationHistoryPage.setFullName(userName);
    	publicationHistoryPage.setShortDescription(publicationHistory.getShortDescription());
    	publicationHistoryPage.setStatus(publicationHistory.getFinalStatus().getType());
    	publicationHistoryPage.setLabelForType(publicationHistory.getFinalStatus().getLabelForType());
    	publicationHistoryPage.setChangeListSequenceId(publicationHistory.getChangeListId());
    	publicationHistoryPage.setKeys(publicationHistoryPage.getAllPublicationHistoryKey());
    	publicationHistoryPage.setChangeListUploadDate(publicationHistory.getChangeListUploadDate());
    	publicationHistoryPage.init(cycle);
    }
    
    public void pageBeginRender(PageEvent evt) {
    	IRequestCycle cycle = evt.getRequestCycle();
	   Object[] parameters = cycle.getListenerParameters();
	   if (parameters != null && parameters.length > 0) {
		   // Determine the changeListId parameter
		   int changeListId = 0;
		   // As on the details page, a String parameter must be numeric and any type other than
		   // Integer or String throws ClassCastException.
		   if (parameters[0] instanceof Integer) {
		       changeListId = ((Integer)parameters[0]).intValue();
		   }
		   else {
			   changeListId = Integer.parseInt(((String)parameters[0]));
		   }
		   log.debug("changeListId " + changeListId);
		
		   // Cleared before init activates the page, so a later pageBeginRender in this cycle
		   // finds no parameters and does not load and activate again.
		   cycle.setListenerParameters(null);
		   ChangeListQuery changeListQuery = new ChangeListQuery();
		   changeListQuery.setChangeListId(changeListId);
		   ITransactionHistoryService transactionHistoryService = getAppSuite().getServiceHelper().getTransactionHistoryService();
		   PublicationHistory publicationHistory = transactionHistoryService.getTransactionPublicationHistory(changeListQuery);
		   init(cycle, changeListId, publicationHistory);
	   }    
    }
    
    /**
     * Holds at most one key: id 42 gives [42], and an id of 0 gives an empty list.
     */
    private List getAllPublicationHistoryKey(){
    	List publicationHistoryKeys = new ArrayList();
    	if (getPageChangelistId() != 0) {
    		publicationHistoryKeys.add(new Integer(getPageChangelistId()));
        }
    	return publicationHistoryKeys;
    }

	public String getShortDescription() {
		return _shortDescription;
	}

	public void setShortDescription(String shortDescription) {
		_shortDescription = shortDescription;
	}

	public String getStatus() {
		return _status;
	}

	public void setStatus(String status) {
		_status = status;
	}

	public List getKeys() {
		return _keys;
	}

	public void setKeys(List keys) {
		_keys = keys;
	}

	public String getFullName() {
		return _fullName;
	}

	public void setFullName(String fullName) {
		_fullName = fullName;
	}

	public Date getChangeListUploadDate() {
		return _changeListUploadDate;
	}

	public void setChangeListUploadDate(Date changeListUploadDate) {
		_changeListUploadDate = changeListUploadDate;
	}

	public int getPageChangelistId() {
		return _pageChangelistId;
	}

	public void setPageChangelistId(int pageChangelistId) {
		_pageChangelistId = pageChangelistId;
	}

	public int getChangeListSequenceId() {
		return _changeListSequenceId;
	}

	public void setChangeListSequenceId(int changeListSequenceId) {
		_changeListSequenceId = changeListSequenceId;
	}

	public String getLabelForType() {
		return _labelForType;
	}

	public void setLabelForType(String labelForType) {
		_labelForType = labelForType;
	}
}
