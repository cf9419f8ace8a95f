/*
 * Shows one changelist's governance details and moves it through its approval workflow. On each
 * render, pageBeginRender takes the changelist id from the first listener parameter when there is
 * one and loads the changelist through the publication visibility service. It then builds a
 * PageActions object whose constructor sets the enabled flag of each button from the changelist's
 * status. formSubmit routes the clicked button's tag to a submit method that calls PageActions.
 * Each action re-reads the stored state, checks the transition against verifyStateFor's table,
 * calls the service and reports problems through setErrorMessage. detach clears the per-request
 * detail and actions.
 */
package com.galvofen.wsf.governance.portal.pages.service;

import com.galvofen.wsf.changelist.schema.ApplyChangeListResultDocument;
import com.galvofen.wsf.changelist.schema.ApplyChangeListResultType;
import com.galvofen.wsf.governance.domain.ChangeSubmission;
import com.galvofen.wsf.governance.domain.dao.DAOConstants;
import com.galvofen.wsf.governance.portal.pages.PortalBasePage;
import com.galvofen.wsf.governance.service.interfaces.IPublicationVisiblityService;
import com.galvofen.wsf.governance.support.beans.ChangeListDetail;
import com.galvofen.wsf.governance.support.beans.ChangeListDetailType;
import com.galvofen.wsf.governance.support.beans.ChangeListQuery;
import com.galvofen.wsf.governance.support.beans.ChangeListSummaryType;

import java.util.Date;

import org.apache.commons.lang.time.FastDateFormat;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.tapestry.IRequestCycle;
import org.apache.tapestry.event.PageBeginRenderListener;
import org.apache.tapestry.event.PageEvent;

public abstract class PublicationDetails extends PortalBasePage implements PageBeginRenderListener {
    private static final Log log = LogFactory.getLog(PublicationDetails.class);
    
    /**
     * FastDateFormat is thread-safe, so one static instance serves every request; the pattern
     * gives a 12-hour clock with an AM/PM marker.
     */
    private static FastDateFormat df = FastDateFormat.getInstance("MMM dd, yyyy hh:mm:ss aa");
    /**
     * Shown whenever sending to, or reading status from, the external governance system throws,
     * whatever the actual cause.
     */
    private static final String EXTERNAL_CMS_NOT_FOUND = "External Governance system not found at the specified URL or Invalid URL specified";
    /**
     * Shown only when the external status lookup throws IllegalStateException.
     */
    private static final String SYSTEM_ERR = "Invalid system state";
    
	/**
	 * formSubmit compares getClickedButton against these tags; a value matching none of them makes
	 * the submission do nothing.
	 */
	public static final String SUBMIT_TAG_VIEW_CHANGELIST = "submitViewChangeList";
	public static final String SUBMIT_TAG_SEND_FOR_APPROVAL = "submitSendForApproval";
	public static final String SUBMIT_TAG_REJECT = "submitReject";
	public static final String SUBMIT_TAG_APPROVE = "submitApprove";
	public static final String SUBMIT_TAG_PUBLISH = "submitPublish";
	public static final String SUBMIT_TAG_LATEST_UPDATE = "submitLatestUpdate";
	
	public abstract String getClickedButton();
	
	/**
	 * Set from the listener parameter in pageBeginRender or by a caller through setChangeListId;
	 * every action in PageActions reads it to address the changelist.
	 */
	private int _changeListId;
	private String tabName = "Governance Details";
	
	public abstract void setChangeListDetail(ChangeListDetail changeListDetail);
	public abstract ChangeListDetail getChangeListDetail();
	
	/**
	 * The stored value means "enabled", despite the parameter name: PageActions passes true to
	 * turn the button on.
	 */
	public abstract void setEnabledSendForApprovalButton(boolean disabled);
	public abstract boolean isEnabledSendForApprovalButton();
	
	public abstract void setEnabledRejectButton(boolean disabled);
	public abstract boolean isEnabledRejectButton();
	
	public abstract void setEnabledApproveButton(boolean disabled);
	public abstract boolean isEnabledApproveButton();
	
	public abstract void setEnabledPublishButton(boolean disabled);
	public abstract boolean isEnabledPublishButton();
	
	public abstract void setEnabledLatestUpdate(boolean disabled);
	public abstract boolean isEnabledLatestUpdate();
	
	public abstract void setExternalCMSPresent(boolean present);
	public abstract boolean isExternalCMSPresent();
	
	public abstract void setChangeListDetails(ChangeListDetailType changeListDetails);
	public abstract ChangeListDetailType getChangeListDetails();
	
	public abstract void setGovernanceDetails(ChangeListSummaryType governanceDetails);
	public abstract ChangeListSummaryType getGovernanceDetails();
    
	public abstract void setPageActions(PageActions pageActions);
	public abstract PageActions getPageActions();
	
	public abstract void setErrorMessage(String errorMessage);
	public abstract String getErrorMessage();
	
	private int commonForIndex;
	public static final String PAGE = "gov:PublicationDetails";

	public int getCommonForIndex() {
	    return commonForIndex;
	}
	
	public void setCommonForIndex(int commonForIndex) {
	    this.commonForIndex = commonForIndex;
	}
	
	/**
	 * Drops the per-request changelist and its actions so that the next request rebuilds both in
	 * pageBeginRender from fresh data.
	 */
	public void detach(){
	    super.detach();
	    setPageActions(null);
	    setChangeListDetail(null);
	}

	public void pageBeginRender(PageEvent event) {
	    IRequestCycle cycle = event.getRequestCycle();
	    
	    Object[] parameters = cycle.getListenerParameters();
        if (parameters != null && parameters.length > 0) {
            // Determine the changeListId parameter
            int changeListId;
            // The id may arrive as an Integer or as a String; a non-numeric String throws
            // NumberFormatException, and any other type throws ClassCastException.
            if (parameters[0] instanceof Integer) {
                changeListId = ((Integer)parameters[0]).intValue();
            }
            else {
                changeListId = Integer.parseInt(((String)parameters[0]));
            }
            
            setChangeListId(changeListId);
            // Clearing the parameters keeps them from being read again later in the same request
            // cycle.
            cycle.setListenerParameters(null);
        }    
        
	    // Without a parameter the id already held in the field is used, which is 0 if it was never
	    // set.
	    log.info("Showing CL:[" + getChangeListId() + "]");
	    setChangeListDetail(getChangeList(getChangeListId()));

	    // The actions are rebuilt on every render, so the button flags follow the status that was
	    // just loaded.
	    setPageActions(new PageActions(getChangeListDetail()));
	    
	    setExternalCMSPresent(isExternalCMSEnabled());
	}
	
	private boolean isExternalCMSEnabled() {
		boolean isEnabled = this.getAppSuite().getServiceHelper().getCommonService().getCommonServiceHelper().isExternalCMSPresent();
		return isEnabled;
	}
	
	/**
	 * Builds a new query on every call, so both the display and the state checks read the current
	 * stored changelist.
	 */
	private ChangeListDetail getChangeList(int chgListId) {
	    ChangeListQuery changeListQuery = new ChangeListQuery();
		changeListQuery.setChangeListId(chgListId);
	    return getAppSuite().getServiceHelper().getPublicationVisiblityService().getChangeListDetail(changeListQuery);
	}
	/** FIRES WHEN A FORM WITH A TAPESTRY FORM ON THE PAGE IS SUBMITTED	 **/
	public void formSubmit(IRequestCycle cycle) {
	    // Only one branch runs; the submit methods use the PageActions built during this request's
	    // pageBeginRender.
	    String clickedButton = getClickedButton();
	    if (SUBMIT_TAG_VIEW_CHANGELIST.equals(clickedButton)) {
	        submitViewChangeList(cycle);
	    } else if (SUBMIT_TAG_SEND_FOR_APPROVAL.equals(clickedButton)) {
	        submitSendForApproval(cycle);
	    } else if (SUBMIT_TAG_REJECT.equals(clickedButton)) {
	        submitReject(cycle);
	    } else if (SUBMIT_TAG_APPROVE.equals(clickedButton)) {
	        submitApprove(cycle);
	    } else if (SUBMIT_TAG_PUBLISH.equals(clickedButton)) {
	        submitPublish(cycle);
	    } else if (SUBMIT_TAG_LATEST_UPDATE.equals(clickedButton)) {
	        submitLatestUpdate(cycle);
	    }
	}

	/**
	 * Non-static inner class, so it reads and writes the enclosing page's properties and services
	 * directly.
	 */
	public class PageActions {
		public PageActions(ChangeListDetail chgListDetail) {
			boolean isCMSEnabled = getAppSuite().getServiceHelper().getCommonService().getCommonServiceHelper().isExternalCMSPresent();
			// Send-for-approval starts enabled only when the external system is present; the
			// pending, rejected, approved and published branches then turn it off. A submitted
			// changelist keeps it, so submitted plus external system present leaves it enabled.
			setEnabledSendForApprovalButton(isCMSEnabled);
			
			ChangeListSummaryType clst = chgListDetail.getPublicationDetail();
			log.info("Changelist status is [" + clst.getStatus() + "]");
			
			// The status checks are independent and compare without regard to case, whereas the
			// actions below compare states with exact equals. If the status matches none of the
			// five types, every flag except send-for-approval keeps its earlier value.
			boolean submitted = chgListDetail.getPublicationDetail().getStatus().getType().equalsIgnoreCase(DAOConstants.STATUS_TYPE_SUBMITTED);
			if (submitted) {
				log.info("Detected: Changelist 'Submitted'");
				setEnabledRejectButton(true);
				setEnabledApproveButton(true);
				setEnabledPublishButton(false);
				setEnabledLatestUpdate(false);
			}
			
			boolean sentForApproval = chgListDetail.getPublicationDetail().getStatus().getType().equalsIgnoreCase(DAOConstants.STATUS_TYPE_PENDING);
			if (sentForApproval) {
				setEnabledSendForApprovalButton(false);
				setEnabledRejectButton(true);
				setEnabledApproveButton(true);
				setEnabledPublishButton(false);
				setEnabledLatestUpdate(true);
			}
			
			boolean rejected = chgListDetail.getPublicationDetail().getStatus().getType().equalsIgnoreCase(DAOConstants.STATUS_TYPE_REJECTED);
			if (rejected) {
				setEnabledSendForApprovalButton(false);
				setEnabledRejectButton(false);
				setEnabledApproveButton(false);
				setEnabledPublishButton(false);
				setEnabledLatestUpdate(false);
			}
			
			boolean approved = chgListDetail.getPublicationDetail().getStatus().getType().equalsIgnoreCase(DAOConstants.STATUS_TYPE_APPROVED);
			if (approved) {
				setEnabledSendForApprovalButton(false);
				setEnabledRejectButton(true);
				setEnabledApproveButton(false);
				setEnabledPublishButton(true);
				setEnabledLatestUpdate(false);
			}
			
			boolean published = chgListDetail.getPublicationDetail().getStatus().getType().equalsIgnoreCase(DAOConstants.STATUS_TYPE_PUBLISHED);
			if (published) {
				setEnabledSendForApprovalButton(false);
				setEnabledRejectButton(false);
				setEnabledApproveButton(false);
				setEnabledPublishButton(false);
				setEnabledLatestUpdate(false);
			}
		}
    
	    /**
	     * Allowed only from the submitted state, checked by exact match. Any exception from the
	     * service call is logged and replaced by the external-system message.
	     */
	    void sendForApproval() {
	    	String currentState = getChangeListCurrentState(getChangeListId());
	    	if(!DAOConstants.STATUS_TYPE_SUBMITTED.equals(currentState)){
	    		setErrorMessage("Cannot perform this action when the ChangeList is in the '" + currentState + "' state");
	    		return;
	    	}
	    	
	    	try{
		    	ChangeListQuery changeListQuery = new ChangeListQuery();
		    	changeListQuery.setChangeListId(getChangeListId());
		    	changeListQuery.setUserName(getUserLoggedInUserId());
		    	getAppSuite().getServiceHelper().getPublicationVisiblityService().sendToExternalChangeManagment(changeListQuery);
				log.info("Changelist [sendForApproval]");
	    	}catch(Exception e){
	    		log.error("Exception during Changelist [sendForApproval]", e);
	    		setErrorMessage(EXTERNAL_CMS_NOT_FOUND);
	    	}
	    }
	    
	    /**
	     * An invalid transition leaves the message set by verifyChangeListStateChange; an
	     * exception from the service is not caught here.
	     */
	    void reject() {
			if (!verifyChangeListStateChange(DAOConstants.STATUS_TYPE_REJECTED, getChangeListId())) return;
	    	ChangeListQuery changeListQuery = new ChangeListQuery();
			changeListQuery.setChangeListId(getChangeListId());
			changeListQuery.setUserName(getUserLoggedInUserId());
			getAppSuite().getServiceHelper().getPublicationVisiblityService().rejectChangeList(changeListQuery);
	    }
	    
	    /**
	     * When the external system is present and this changelist already has an external id,
	     * status is refreshed first; a failed refresh keeps its error message and stops the
	     * approval. The state check runs after the refresh call, so it reads the state as stored
	     * after that call.
	     */
	    void approve() {
	    	if(isExternalCMSEnabled()){
		    	if(alreadySentToExternalCMS()){
		    		boolean success = getLatestUpdateFromExternalCMS();
		    		if(!success) return;
		    	}
	    	}
	    	
			if (!verifyChangeListStateChange(DAOConstants.STATUS_TYPE_APPROVED, getChangeListId())) return;
	    	ChangeListQuery changeListQuery = new ChangeListQuery();
			changeListQuery.setChangeListId(getChangeListId());
			changeListQuery.setUserName(getUserLoggedInUserId());
			getAppSuite().getServiceHelper().getPublicationVisiblityService().approveChangeList(changeListQuery);
	    }
	    
	    /**
	     * The state check runs outside the try block. Inside it, a service exception becomes a
	     * generic message, and a result without a success element becomes another.
	     */
	    void publish() {
	    	if (!verifyChangeListStateChange(DAOConstants.STATUS_TYPE_PUBLISHED, getChangeListId())) return;
	    	try{
		    	ChangeListQuery changeListQuery = new ChangeListQuery();
				changeListQuery.setChangeListId(getChangeListId());
				changeListQuery.setUserName(getUserLoggedInUserId());
				IPublicationVisiblityService service = getAppSuite().getServiceHelper().getPublicationVisiblityService();
				ApplyChangeListResultDocument resultDocument = service.publishChangeList(changeListQuery);
				if (!isCatalogPublishSuccessful(resultDocument)) {
					setErrorMessage("Publish attempt unsuccessful");
				}
	    	}catch (Exception e) {
	    		setErrorMessage("Error Occurred when Publishing Changelist");
			}
	    }
	    
	    void latestUpdate() {
	    	getLatestUpdateFromExternalCMS();
	    }
	    
	    /**
	     * Returns true only when the status call returns without throwing. The
	     * IllegalStateException handler must come before the general one, otherwise that exception
	     * would be reported as a missing external system.
	     */
	    private boolean getLatestUpdateFromExternalCMS() {
	    	boolean success = false;
	    	try{
		    	ChangeListQuery changeListQuery = new ChangeListQuery();
				changeListQuery.setChangeListId(getChangeListId());
				changeListQuery.setUserName(getUserLoggedInUserId());
				
				getAppSuite().getServiceHelper().getExternalServiceHelper().getExternalGovernanceStatus(changeListQuery);
				success = true;
	    	}catch (IllegalStateException e) {
	    		log.error("Exception during Changelist [latestUpdate]", e);
	    		setErrorMessage(SYSTEM_ERR);
			}catch (Exception e) {
	    		log.error("Exception during Changelist [latestUpdate]", e);
	    		setErrorMessage(EXTERNAL_CMS_NOT_FOUND);
			}
			return success;
	    }
	    
	    /**
	     * Relies on a ChangeSubmission existing for the id: a null result throws
	     * NullPointerException. A non-null external id means the changelist was already sent.
	     */
	    private boolean alreadySentToExternalCMS(){
	    	ChangeSubmission cs = getAppSuite().getServiceHelper().getCommonService().getCommonServiceHelper().getChangeSubmissionDAO().getChangeSubmissionForId(getChangeListId());
	    	return (cs.getExternalGovId()!=null);
	    }

	    private boolean isCatalogPublishSuccessful(ApplyChangeListResultDocument resultDocoment) {
	    	// Success means the document exists and carries a PublishSuccess element; a document
	    	// holding only failures counts as unsuccessful.
	    	boolean isSuccess = (resultDocoment != null && resultDocoment.getApplyChangeListResult().getPublishSuccess() != null); 
	        return isSuccess;
	    }
	    
	    /**
	     * Returns null after a successful publish. Otherwise it joins each failure's reason with
	     * commas and cuts the trailing comma: reasons "A" and "B" build "A,B,", which becomes
	     * "A,B". No failures gives "".
	     */
	    private String getFailedPublishMessage(ApplyChangeListResultDocument resultDocument) {
			String msg = null;
	        if (!isCatalogPublishSuccessful(resultDocument)) {
	            ApplyChangeListResultType.PublishFailure[] failures = resultDocument.getApplyChangeListResult().getPublishFailureArray();
	            StringBuffer msgBuf = new StringBuffer();
	            for (int i = 0; i < failures.length; i++) {
	                msgBuf.append(failures[i].getErrorReason());
	                msgBuf.append(',');
	            }
	            
	            msg = msgBuf.toString().trim();
	            if (msg.length() > 0) {
	            	msg = msg.substring(0, msg.length() - 1);
	            }
	        }
	        return msg;
	    }
	    
	    /**
	     * Reads the state fresh. A refused transition sets an error only when the target differs
	     * from the current state, so approving an already approved changelist returns false with
	     * no message.
	     */
	    private boolean verifyChangeListStateChange(String toBeState, int changeListId) {
	    	String currentState = this.getChangeListCurrentState(changeListId);
	    	
	    	boolean isChecksOk = verifyStateFor(toBeState, currentState);
	    	if (!isChecksOk) {
	    		if (!toBeState.equals(currentState)) {
	    			String error = "ChangeList is currently in the '" + currentState + "' state. " +
	    				"Cannot put in the '" + toBeState + "' state.";
	    			setErrorMessage(error);
	    		}
	    		return false;
	    	}
	    	
	    	return true;
	    }
	    
	    /**
	     * Tells whether a changelist in currentState may be moved to checkForState.
	     */
	    private boolean verifyStateFor(String checkForState, String currentState) {
	    	// Allowed moves: approved to rejected or published; pending or submitted to approved
	    	// or rejected. Published, rejected and any unlisted state allow nothing. Matching is
	    	// exact and case-sensitive; a null current state throws NullPointerException.
	    	boolean checksOk = false;
	    	if (currentState.equals(DAOConstants.STATUS_TYPE_APPROVED)) {
	    		checksOk = checkForState.equals(DAOConstants.STATUS_TYPE_REJECTED) ? true : checksOk;
	    		checksOk = checkForState.equals(DAOConstants.STATUS_TYPE_PUBLISHED) ? true : checksOk;
	    	} else if (currentState.equals(DAOConstants.STATUS_TYPE_PENDING)) {
	    		checksOk = checkForState.equals(DAOConstants.STATUS_TYPE_APPROVED) ? true : checksOk;
	    		checksOk = checkForState.equals(DAOConstants.STATUS_TYPE_REJECTED) ? true : checksOk;
	    	} else if (currentState.equals(DAOConstants.STATUS_TYPE_PUBLISHED)) {
	    		checksOk = false; // Cannot perform any operation on published
	    	} else if (currentState.equals(DAOConstants.STATUS_TYPE_REJECTED)) {
	    		checksOk = false; // Cannot perform any operation on rejected
	    	} else if (currentState.equals(DAOConstants.STATUS_TYPE_SUBMITTED)) {
	    		checksOk = checkForState.equals(DAOConstants.STATUS_TYPE_APPROVED) ? true : checksOk;
	    		checksOk = checkForState.equals(DAOConstants.STATUS_TYPE_REJECTED) ? true : checksOk;
	    	}
	    	
	    	return checksOk;
	    }
	    
	    /**
	     * Reloads the changelist rather than using the copy shown on the page, so a state changed
	     * since the render is caught.
	     */
	    private String getChangeListCurrentState(int changeListId) {
	    	ChangeListDetail chgListDetail = getChangeList(changeListId);
	    	String currentState = chgListDetail.getPublicationDetail().getStatus().getType();
	    	return currentState;
	    }
	}
	
	/**
	 * Each submit method delegates to the PageActions built in pageBeginRender; the request cycle
	 * argument is not used.
	 */
	public void submitSendForApproval(IRequestCycle cycle) {
	    getPageActions().sendForApproval();
	}
	
	public void submitReject(IRequestCycle cycle) {
	    getPageActions().reject();
	}
	
	public void submitApprove(IRequestCycle cycle) {
	    getPageActions().approve();
	}
	
	public void submitPublish(IRequestCycle cycle) {
	    getPageActions().publish();
	}
	
	public void submitLatestUpdate(IRequestCycle cycle) {
	    getPageActions().latestUpdate();
	}
	
	public void submitViewChangeList(IRequestCycle cycle) {
	    // Hands the current id to the view page and activates it, so that page renders for this
	    // request instead of this one.
	    ViewChangeListPage page = (ViewChangeListPage)cycle.getPage("gov:ViewChangeList");
	    page.setChangeListId(getChangeListId());
	    cycle.activate(page);
	}
	
	public void setChangeListId(int id) {_changeListId = id;}
	
	public int getChangeListId() {return _changeListId;}
	
	public String getFormattedDate(Date d){
		return df.format(d);
	}
	
	public String getTabName() {
		return tabName;
	}
  
	public void setTabName(String tabName) {
		this.tabName = tabName;
	}
}
