/*
 * Connects the governance change-list workflow to an external governance service. It sends a
 * stored change-list document out, polls for its status, and records any status result that comes
 * back. submitToExternalGovernance parses the stored XML into a change request, sends it, and
 * stores the returned governance id and document ids on the ChangeSubmission.
 * getExternalGovernanceStatus builds a query from that id and the first ExternalSubmission, then
 * passes any reply to recieveExternalGovernanceStatus, which can also be called directly with a
 * pushed result. Submitting and polling return null when externalGovEnabled is false, but
 * receiving does not check that flag.
 */
package com.galvofen.wsf.governance.external.service.helper;

import com.galvofen.wsf.changelist.schema.ChangeList;
import com.galvofen.wsf.changelist.schema.ChangeListDocument;
import com.galvofen.wsf.client.subscriber.User;
import com.galvofen.wsf.client.subscriber.UserAdmin;
import com.galvofen.wsf.governance.domain.ChangeApproval;
import com.galvofen.wsf.governance.domain.ChangeDocument;
import com.galvofen.wsf.governance.domain.ChangeStatus;
import com.galvofen.wsf.governance.domain.ChangeSubmission;
import com.galvofen.wsf.governance.domain.DocumentMaster;
import com.galvofen.wsf.governance.domain.ExternalSubmission;
import com.galvofen.wsf.governance.domain.StatusMaster;
import com.galvofen.wsf.governance.domain.dao.DAOConstants;
import com.galvofen.wsf.governance.domain.dao.IChangeDocumentDAO;
import com.galvofen.wsf.governance.domain.dao.IChangeStatusDAO;
import com.galvofen.wsf.governance.domain.dao.IChangeSubmissionDAO;
import com.galvofen.wsf.governance.domain.dao.IExternalSubmissionDAO;
import com.galvofen.wsf.governance.domain.dao.MasterUtil;
import com.galvofen.wsf.governance.schema.ChangeListQueryDocument;
import com.galvofen.wsf.governance.schema.ChangeRequestDocument;
import com.galvofen.wsf.governance.schema.ChangeResultDocument;
import com.galvofen.wsf.governance.schema.ChangeResultType;
import com.galvofen.wsf.governance.schema.ChangeStatusDocumentType;
import com.galvofen.wsf.governance.schema.ExternalChangeResultDocument;
import com.galvofen.wsf.governance.service.daohelpers.CommonServiceHelper;
import com.galvofen.wsf.governance.service.interfaces.IExternalService;
import com.galvofen.wsf.governance.service.util.ChangeListXmlBeanHelper;
import com.galvofen.wsf.governance.service.util.InboxUtil;
import com.galvofen.wsf.governance.support.beans.ChangeListQuery;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.xmlbeans.XmlException;

/**
 * Holds no state beyond the collaborators and the enable flag, all assigned through the setters.
 * Each collaborator must be set before the operations that use it run.
 */
public class ExternalServiceHelper implements IExternalServiceHelper {
    private static final Log LOG = LogFactory.getLog(ExternalServiceHelper.class);
    /**
     * Status types treated as final outcomes when an approver's status text is looked up. A match
     * here marks the approval as approved or rejected; otherwise the lookup falls back to the
     * pending type.
     */
    private static final String[] EXTERNAL_STATUS_CONSTANTS = new String[]{
            DAOConstants.STATUS_TYPE_APPROVED,
            DAOConstants.STATUS_TYPE_REJECTED
    };
    /**
     * Service key under which inbox messages about an approved or rejected change list are filed
     * for every governance user.
     */
    private static final String WSF_GOV_PUBLISH_CHANGELIST_SERVICE_KEY = "http://www.zalrodex.com/2005/10/catalog/service-inst#PublishChangeList";
    private static final String WSF_GOV_PUBLICATION_VISIBILITY_SERVICE_KEY = "http://www.zalrodex.com/2005/10/catalog/service-inst#PublicationVisiblity";

    //for external system
    private IExternalService externalService;
    private IChangeDocumentDAO changeDocumentDAO;
    private CommonServiceHelper commonServiceHelper;
    private IChangeSubmissionDAO changeSubmissionDAO;
    /**
     * When false, submitToExternalGovernance and getExternalGovernanceStatus return null without
     * touching any DAO or the external service.
     */
    private boolean externalGovEnabled;
    private IChangeStatusDAO changeStatusDAO;
    private IExternalSubmissionDAO externalSubmissionDAO;
    private MasterUtil masterUtil;
    private InboxUtil inboxUtil;
    private UserAdmin userAdmin;

    public IChangeStatusDAO getChangeStatusDAO() {
        return changeStatusDAO;
    }

    public void setChangeStatusDAO(IChangeStatusDAO changeStatusDAO) {
        this.changeStatusDAO = changeStatusDAO;
    }

    public IExternalSubmissionDAO getExternalSubmissionDAO() {
        return externalSubmissionDAO;
    }

    public void setExternalSubmissionDAO(IExternalSubmissionDAO externalSubmissionDAO) {
        this.externalSubmissionDAO = externalSubmissionDAO;
    }

    public InboxUtil getInboxUtil() {
        return inboxUtil;
    }

    public void setInboxUtil(InboxUtil inboxUtil) {
        this.inboxUtil = inboxUtil;
    }

    public MasterUtil getMasterUtil() {
        return masterUtil;
    }

    public void setMasterUtil(MasterUtil masterUtil) {
        this.masterUtil = masterUtil;
    }

    public UserAdmin getUserAdmin() {
        return userAdmin;
    }

    public void setUserAdmin(UserAdmin userAdmin) {
        this.userAdmin = userAdmin;
    }

    /**
     * Looks up the stored change document using the query's change list id as the submission id.
     * If no document exists, nothing is sent and null is returned. Exceptions from the external
     * call are logged and rethrown unchanged. The submission is updated only when the reply
     * carries a governance id; without one the reply is still returned but nothing is saved.
     */
    public ExternalChangeResultDocument submitToExternalGovernance(ChangeListQuery changeListQuery) throws Exception{
        ExternalChangeResultDocument resultDocument = null;

        if (!isExternalGovEnabled()) {
            return null;
        }
        int submissionId = changeListQuery.getChangeListId();
        ChangeDocument cd = getChangeDocumentDAO().getChangeDocumentByChangeSubmissionId(submissionId);

        if (cd != null) {
            byte[] changeListDocument = cd.getContent();
            // A parse failure of the stored bytes surfaces here as a RuntimeException, before any
            // external call is made.
            ChangeRequestDocument requestDocument = createChangeRequest(changeListDocument);
            try {
                resultDocument = getExternalService().submitToExternalGovernance(requestDocument);
            }
            catch (Exception e){
                LOG.error("Error invoking ExternalService.submitToExternalGovernance()",e);
                throw e;
            }

            if (resultDocument != null) {
                String govId = ChangeListXmlBeanHelper.getExternalGovernanceId(resultDocument);
                String submissionDocId = ChangeListXmlBeanHelper.getExternalDocumentIdsString(resultDocument);
                if (govId != null) {
                    // The governance id stored here is what later status polls send as the request
                    // id, and what received results are matched against.
                    ChangeSubmission cs = getChangeSubmissionDAO().getChangeSubmissionForId(changeListQuery.getChangeListId());
                    cs.setExternalGovId(govId);
                    // An ExternalSubmission record is added only when the reply also lists
                    // document ids. They are kept as one string, which the status poll later
                    // splits on commas.
                    if(submissionDocId != null) {
                    	ExternalSubmission externalSubmission = new ExternalSubmission();
                        externalSubmission.setChangeSubmission(cs);
                        externalSubmission.setExternalFilesIds(submissionDocId);
                        Calendar extSubCalBeforeFetch = GregorianCalendar.getInstance();
                        //Zero out all date and time fields
						extSubCalBeforeFetch.set(Calendar.YEAR, 0);
						extSubCalBeforeFetch.set(Calendar.MONTH, 0);
						extSubCalBeforeFetch.set(Calendar.DATE, 0);
						extSubCalBeforeFetch.set(Calendar.HOUR_OF_DAY, 0);
						extSubCalBeforeFetch.set(Calendar.MINUTE, 0);
						extSubCalBeforeFetch.set(Calendar.SECOND, 0);
						extSubCalBeforeFetch.set(Calendar.MILLISECOND, 0);
						Date extSubTimeBeforeFetch = extSubCalBeforeFetch.getTime();
						// This request date is sent back as the submission date in later status
						// queries for this change list.
						externalSubmission.setRequestDate(extSubTimeBeforeFetch);
                        cs.addExternalSubmission(externalSubmission);  
                    }
                    // Saves the submission with its new governance id and any external submission
                    // attached above.
                    getChangeSubmissionDAO().saveChangeSubmission(cs);
                }
            }
        }
        return resultDocument;
    }

    /**
     * Wraps the parsed change list as the payload of a new change request document.
     */
    private ChangeRequestDocument createChangeRequest(byte[] changeListDocument) {
        ChangeList changeList = createChangeList(changeListDocument);
        ChangeRequestDocument requestDocument = ChangeRequestDocument.Factory.newInstance();
        ChangeRequestDocument.ChangeRequest changeRequest = requestDocument.addNewChangeRequest();
        changeRequest.setChangeList(changeList);
        return requestDocument;
    }

    /**
     * Returns the first element the set's iterator yields, or null for a null or empty set. When
     * the set holds several elements, which one comes first depends on the set's iteration order.
     */
    private Object getExternalSubmission(Set set){
        Object firstObject = null;
        if (set != null){
            Iterator it = set.iterator();
            if(it.hasNext()){
                firstObject = it.next();
            }
        }
        return firstObject;
    }

    /**
     * Unlike submitting, a missing submission here throws a RuntimeException instead of returning
     * null. Failures of the external call are logged and wrapped in a RuntimeException as well.
     */
    public ExternalChangeResultDocument getExternalGovernanceStatus(ChangeListQuery changeListQuery) {
        ExternalChangeResultDocument resultDocument = null;
        if (!isExternalGovEnabled()) {
            return resultDocument;
        }
        ChangeListQueryDocument queryDocument = ChangeListQueryDocument.Factory.newInstance();
        ChangeSubmission cs = getChangeSubmissionDAO().getChangeSubmissionForId(changeListQuery.getChangeListId());
        if (cs != null) {
            String externlGovId = cs.getExternalGovId();
            // Identifies the change list to the external system by the governance id stored at
            // submission time.
            queryDocument.addNewChangeListQuery().setRequestId(externlGovId);
            ExternalSubmission externalSubmission = (ExternalSubmission)getExternalSubmission(cs.getExternalSubmissions());
            Date lastSuccessRequestDate = null;
            String submissionFiledIds = null;
            if (externalSubmission != null){
                lastSuccessRequestDate = externalSubmission.getRequestDate();
                submissionFiledIds = externalSubmission.getExternalFilesIds();
            }
            // Submission date and file ids are added only when an ExternalSubmission exists and
            // holds them, so the query may carry the request id alone.
            if (lastSuccessRequestDate != null) {
                Calendar cal = Calendar.getInstance();
                cal.setTime(lastSuccessRequestDate);
                queryDocument.getChangeListQuery().setSubmissionDate(cal);
            }
            if (submissionFiledIds != null) {
				// Example: a stored value "a,b" becomes the file ids array ["a", "b"].
				queryDocument.getChangeListQuery().setFileIdsArray(
						submissionFiledIds.split(","));
			}
            try {
                resultDocument = getExternalService().getExternalGovernanceStatus(queryDocument);
                
            }
            catch (Exception e) {
                LOG.error("Error invoking ExternalService.getExternalGovernanceStatus()", e);
                throw new RuntimeException(e);
            }
            
            // A non-null reply is recorded through the same path as a pushed result, using the
            // query's user name. The external reply itself is returned, not the local result
            // document that recording produces.
            if (resultDocument != null) {
                recieveExternalGovernanceStatus(resultDocument, changeListQuery.getUserName());
            }
        } else {
            throw new RuntimeException("Change List Id not found");
        }
        return resultDocument;
    }

    /**
     * Finds the submission by the request id in the result. An unknown id yields a result with the
     * rejected status type, and nothing is saved. If the latest status is already rejected,
     * approved or published, the result is ignored and also reported as rejected. Otherwise the
     * document entries are stored before the approver entries, the submission is saved, its
     * external submission info is refreshed, and a result with status "Received" is returned.
     */
    public ChangeResultDocument recieveExternalGovernanceStatus(ExternalChangeResultDocument externalChangeResult, String loggedInUserId) {
        ChangeResultDocument resultDocument = ChangeResultDocument.Factory.newInstance();
        String message = null;
        boolean error = false;
        ChangeResultType changeResult = externalChangeResult.getExternalChangeResult().getChangeResult();
        ChangeStatusDocumentType[] changeStatusDocumentType = externalChangeResult.getExternalChangeResult().getChangeStatusDocumentArray();
        ChangeSubmission changeSubmission = getChangeSubmissionDAO().getChangeSubmissionForExtGovId(changeResult.getRequestId());

        if (changeSubmission == null) {
            createChangeResultForNotFound(resultDocument);
            return resultDocument;
        }
        
        StatusMaster statusMaster = getChangeStatusDAO().getLatestStatusBySubmissionId(changeSubmission.getId());
        // The comparisons ignore case, so the letter case of the stored type does not matter.
        if(statusMaster.getType().equalsIgnoreCase(DAOConstants.STATUS_TYPE_REJECTED) 
                    || statusMaster.getType().equalsIgnoreCase(DAOConstants.STATUS_TYPE_APPROVED)
                    || statusMaster.getType().equalsIgnoreCase(DAOConstants.STATUS_TYPE_PUBLISHED)){
	            //ignoring status update if the changelist is REJECTED/APPROVED/PUBLISHED
	            createChangeResultForAlreadyClosed(resultDocument, changeSubmission, statusMaster);
	            return resultDocument;
        }
        
        
        createChangeDocumentEntries(changeStatusDocumentType, changeSubmission);
        StatusMaster approvedOrRejected = createChangeApprovalEntries(changeResult, changeSubmission);
        getChangeSubmissionDAO().saveChangeSubmission(changeSubmission);
        // Runs only after the new statuses are added and the submission is saved, because it takes
        // its request date from the submission's latest change approval when one exists.
        setExternalSubmissionInfo(externalChangeResult, changeSubmission);
        resultDocument.addNewChangeResult().setStatus("Received");
      
        
	        // Notification happens only for a final outcome. Every governance user gets an inbox
	        // message with the status description, flagged as an error when the outcome is
	        // rejected, and one status-updated email is sent for the submission.
	        if (approvedOrRejected != null) {
				message = approvedOrRejected.getDescription();
				error = approvedOrRejected.getType().equalsIgnoreCase(DAOConstants.STATUS_TYPE_REJECTED);
				Collection allGovUsers = getCommonServiceHelper().getAllGovernanceUsers();
				Iterator iter  = allGovUsers.iterator();
				while(iter.hasNext()){
					User user = (User)iter.next();
					getInboxUtil().addInboxMsg(WSF_GOV_PUBLISH_CHANGELIST_SERVICE_KEY,
								user.getId(), message,
								changeSubmission.getId(), error);
				} 
				String statusType = approvedOrRejected.getType();
				getCommonServiceHelper().sendChangelistStatusUpdatedEmail(changeSubmission, statusType, changeSubmission.getShortDescription());
	        }	
		  return resultDocument;
    }

    /**
     * Creates one ChangeStatus holding one ChangeApproval per approver in the result and saves
     * each. It returns the last approver status that resolved to approved or rejected, or null if
     * none did. The lookup first tries the approved and rejected types with the approver's status
     * text as subtype, then the pending type, and finally creates a new external pending status.
     * Example: approvers reporting "Reviewing" then "Approved" give one pending entry and one
     * final entry, and the second is returned if it matches an approved master.
     */
    private StatusMaster createChangeApprovalEntries(ChangeResultType changeResult, ChangeSubmission changeSubmission) {
    	StatusMaster approvedOrRejected = null;
    	
    	boolean firstEntry = true;
    	int appliedMilliSecondDiff = 1;
        for (int i = 0; i < changeResult.getApproverListArray().length; i++) {
			ChangeStatus cs = new ChangeStatus();
            StatusMaster stAcceptPending = masterUtil.getStatusMasterByTypesSubType(EXTERNAL_STATUS_CONSTANTS, changeResult.getApproverListArray(i).getStatus(), true);
            if (stAcceptPending == null) {
            	StatusMaster smInter = masterUtil.getStatusMasterByType(DAOConstants.STATUS_TYPE_PENDING, changeResult.getApproverListArray(i).getStatus(), true);
				if (smInter != null) {
					stAcceptPending = smInter;
				} else {
					// Saving the new pending master lets later results with the same status text
					// find it through the pending lookup instead of creating another.
					stAcceptPending = new StatusMaster();
					stAcceptPending.setExternalStatus(true);
					stAcceptPending.setType(DAOConstants.STATUS_TYPE_PENDING);
					stAcceptPending.setSubType(changeResult
							.getApproverListArray(i).getStatus());
					stAcceptPending
							.setLabelForType(DAOConstants.STATUS_TYPE_PENDING);
					stAcceptPending.setDescription(changeResult
							.getApproverListArray(i).getStatus());
					masterUtil.getStatusMasterDAO().saveStatus(stAcceptPending);
				}
			}else if(stAcceptPending.getType().equalsIgnoreCase(DAOConstants.STATUS_TYPE_APPROVED)
            		|| stAcceptPending.getType().equalsIgnoreCase(DAOConstants.STATUS_TYPE_REJECTED)){
            	// A later approver with a final status overwrites an earlier one, so the last
            	// final status in array order is the one returned.
            	approvedOrRejected = stAcceptPending;
            }
			cs.setStatus(stAcceptPending);
			ChangeApproval ca = new ChangeApproval();
			
			String strApprovedByFN = changeResult.getApproverListArray(i).getApprover().getFirstName();
			String strApprovedByLN = changeResult.getApproverListArray(i).getApprover().getLastName();
			String strApprovedBy = null;
			// Joins the non-blank first and last names with a space; if both are blank, approvedBy
			// stays null. Example: first "A", last "B" gives "A B"; a blank first name with last
			// "B" gives "B".
			if(!StringUtils.isBlank(strApprovedByFN)){
				strApprovedBy = strApprovedByFN;
			}
			if(!StringUtils.isBlank(strApprovedByLN)){
				if(StringUtils.isBlank(strApprovedBy)){
					strApprovedBy = strApprovedByLN;
				}else{
					strApprovedBy = new StringBuffer().append(strApprovedBy).append(" ").append(strApprovedByLN).toString();
				}
			}
			ca.setApprovedBy(strApprovedBy);
			
			// The approver's comment fills both the approval text and the approval comments.
			ca.setApprovalText(changeResult.getApproverListArray(i).getComment());
			ca.setApprovalComments(changeResult.getApproverListArray(i).getComment());
			
			// Converts the approver's Calendar approval date to a Date. The code expects this date
			// to be present.
			Date approvalDate =  changeResult.getApproverListArray(i).getApprovalDate().getTime();
			ca.setApprovalDate(approvalDate);
			cs.addApprover(ca);
			// Links the status to the submission in both directions before saving it.
			changeSubmission.getChangeStatuses().add(cs);
			cs.setChangeSubmission(changeSubmission);
			getChangeStatusDAO().saveChangeStatus(cs);
			
		}
        return approvedOrRejected;
	}

	/**
	 * Turns each returned document into its own ChangeStatus carrying one ChangeDocument. The
	 * document is typed by the external change management document master and given the pending
	 * status for received documents. An empty array adds nothing, and each status is saved before
	 * its document.
	 */
	private void createChangeDocumentEntries(ChangeStatusDocumentType[] changeStatusDocumentType, ChangeSubmission changeSubmission) {
        DocumentMaster documentMaster = masterUtil.getDocumentMasterById("External Change Management Document", true);
        for (int i = 0; i < changeStatusDocumentType.length; i++) {
            ChangeStatus csDoc = new ChangeStatus();
            ChangeDocument cd = new ChangeDocument();
            // Looks up the same pending status, with the same arguments, on every pass of the
            // loop.
            StatusMaster statusPending = masterUtil.getStatusMasterByType(DAOConstants.STATUS_TYPE_PENDING, "Received document from Change Management System", true);
            cd.setDocumentType(documentMaster);
            cd.setDocumentName(changeStatusDocumentType[i].getDocumentName());
            cd.setContentType(changeStatusDocumentType[i].getContentType());
            cd.setContent(changeStatusDocumentType[i].getDocumentContent());
            csDoc.addDocument(cd);
            csDoc.setStatus(statusPending);
            csDoc.setChangeSubmission(changeSubmission);
            changeSubmission.getChangeStatuses().add(csDoc);
            getChangeStatusDAO().saveChangeStatus(csDoc);
            getChangeDocumentDAO().saveChangeDocument(cd);
        }
    }

    /**
     * Logs and reports that a result was ignored because the change list is already closed. The
     * reported status is the rejected type, and the description names the submission id and its
     * current status type.
     */
    private void createChangeResultForAlreadyClosed(ChangeResultDocument resultDocument, ChangeSubmission changeSubmission, StatusMaster statusMaster) {
    	LOG.error(new StringBuffer().append("Neglecting status received from external governance  system for change submission id ").append(changeSubmission.getId()).append(" as the current status is ").append(statusMaster.getType()).toString());
        ChangeResultType resultTypeDocument = resultDocument.addNewChangeResult();
        resultTypeDocument.setStatus(DAOConstants.STATUS_TYPE_REJECTED);
        resultTypeDocument.setStatusDescriprion(new StringBuffer().append("Neglecting status received from external governance  system for change submission id ").append(changeSubmission.getId()).append(" as the current status is ").append(statusMaster.getType()).toString());
    }
    
    private void createChangeResultForRepeatingStatus(ChangeResultDocument resultDocument, ChangeSubmission changeSubmission) {
        LOG.error(new StringBuffer().append("Neglecting status received from external governance  system for change submission id ").append(changeSubmission.getId()).append(" as the status is repeating").toString());
        ChangeResultType resultTypeDocument = resultDocument.addNewChangeResult();
		resultTypeDocument.setStatus(DAOConstants.STATUS_TYPE_PENDING);
		resultTypeDocument.setStatusDescriprion(new StringBuffer().append("Neglecting status received from external governance  system for change submission id ").append(changeSubmission.getId()).append(" as the status is repeating").toString());
    }

    
	/**
	 * Reports an unknown request id with the rejected status type and a fixed description.
	 */
	private void createChangeResultForNotFound(ChangeResultDocument resultDocument) {
        ChangeResultType resultTypeDocument = resultDocument.addNewChangeResult();
		resultTypeDocument.setStatus(DAOConstants.STATUS_TYPE_REJECTED);
		resultTypeDocument.setStatusDescriprion("Change List Id not found");
    }

	/**
	 * Updates the first external submission only when one exists and the result carries document
	 * ids; otherwise nothing changes. The request date becomes the latest approval date on the
	 * latest change status, or the current time when either is missing. That date becomes the
	 * submission date of the next status poll.
	 */
	private void setExternalSubmissionInfo(ExternalChangeResultDocument externalChangeResult, ChangeSubmission changeSubmission) {
		String submissionDocIds = ChangeListXmlBeanHelper.getExternalDocumentIdsString(externalChangeResult);
		ExternalSubmission exSub = (ExternalSubmission)getExternalSubmission(changeSubmission.getExternalSubmissions());
		if (exSub != null && submissionDocIds != null) {
			exSub.setExternalFilesIds(submissionDocIds);
			ChangeStatus csLatest = changeSubmission.getLatestChangeStatus();
			boolean valueSet = false;
			if (csLatest != null) {
				ChangeApproval caLatest = csLatest.getLatestChangeApproval();
				if (caLatest != null) {
					exSub.setRequestDate(caLatest.getApprovalDate());
					valueSet = true;
				}
			}
			if (!valueSet) {
				exSub.setRequestDate(new Date());
			}
			getExternalSubmissionDAO().saveExternalSubmission(exSub);
		}
	}

	/**
	 * Parses the stored bytes as a change-list XML document. XML and read errors are logged and
	 * rethrown as RuntimeException, so callers see no checked exception.
	 */
	private ChangeList createChangeList(byte[] changeListDocument) {
        ChangeList changeList = null;
        InputStream inputStream = new BufferedInputStream(new ByteArrayInputStream(changeListDocument));
        try {
            changeList = ChangeListDocument.Factory.parse(inputStream).getChangeList();
        }
        catch (XmlException e) {
            LOG.error("Exception when creating Changelist from XBean", e);
            throw new RuntimeException(e);
        }
        catch (IOException e) {
            LOG.error("Exception when creating Changelist from XBean", e);
            throw new RuntimeException(e);
        }
        return changeList;
    }

    public IChangeDocumentDAO getChangeDocumentDAO() {
        return changeDocumentDAO;
    }

    public void setChangeDocumentDAO(IChangeDocumentDAO changeDocumentDAO) {
        this.changeDocumentDAO = changeDocumentDAO;
    }

    public IExternalService getExternalService() {
        return externalService;
    }

    public void setExternalService(IExternalService externalService) {
        this.externalService = externalService;
    }

    public IChangeSubmissionDAO getChangeSubmissionDAO() {
        return changeSubmissionDAO;
    }

    public void setChangeSubmissionDAO(IChangeSubmissionDAO changeSubmissonDAO) {
        this.changeSubmissionDAO = changeSubmissonDAO;
    }

    public boolean isExternalGovEnabled() {
        return externalGovEnabled;
    }

    public void setExternalGovEnabled(boolean externalGovEnabled) {
        this.externalGovEnabled = externalGovEnabled;
    }

    public CommonServiceHelper getCommonServiceHelper() {
        return commonServiceHelper;
    }

    public void setCommonServiceHelper(CommonServiceHelper commonServiceHelper) {
        this.commonServiceHelper = commonServiceHelper;
    }
}
