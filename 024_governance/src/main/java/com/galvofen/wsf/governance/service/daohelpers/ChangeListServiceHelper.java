package com.galvofen.wsf.governance.service.daohelpers;

import com.galvofen.wsf.changelist.schema.ApplyChangeListResultDocument;
import com.galvofen.wsf.changelist.schema.ApplyChangeListResultType;
import com.galvofen.wsf.changelist.schema.ChangeList;
import com.galvofen.wsf.changelist.schema.ChangeListDocument;
import com.galvofen.wsf.client.subscriber.User;
import com.galvofen.wsf.client.subscriber.UserAdmin;
import com.galvofen.wsf.governance.domain.ChangeApproval;
import com.galvofen.wsf.governance.domain.ChangeDocument;
import com.galvofen.wsf.governance.domain.ChangeStatus;
import com.galvofen.wsf.governance.domain.ChangeSubmission;
import com.galvofen.wsf.governance.domain.ChangeToplevelElement;
import com.galvofen.wsf.governance.domain.DocumentMaster;
import com.galvofen.wsf.governance.domain.StatusMaster;
import com.galvofen.wsf.governance.domain.base.BaseObject;
import com.galvofen.wsf.governance.domain.dao.DAOConstants;
import com.galvofen.wsf.governance.domain.dao.IChangeDocumentDAO;
import com.galvofen.wsf.governance.domain.dao.IChangeStatusDAO;
import com.galvofen.wsf.governance.domain.dao.IChangeSubmissionDAO;
import com.galvofen.wsf.governance.domain.dao.IChangeToplevelElementDAO;
import com.galvofen.wsf.governance.domain.dao.MasterUtil;
import com.galvofen.wsf.governance.schema.ChangeListQueryByClientIdDocument;
import com.galvofen.wsf.governance.schema.ChangeListQueryDocument;
import com.galvofen.wsf.governance.schema.ChangeListQueryType;
import com.galvofen.wsf.governance.schema.ChangeListStatusDocument;
import com.galvofen.wsf.governance.schema.ExternalChangeResultDocument;
import com.galvofen.wsf.governance.schema.RecallChangeListDocument;
import com.galvofen.wsf.governance.schema.RecallChangeListType;
import com.galvofen.wsf.governance.schema.SubmissionResultDocument;
import com.galvofen.wsf.governance.service.util.ChangeListQueryXMLBeanHelper;
import com.galvofen.wsf.governance.service.util.ChangeListXmlBeanHelper;
import com.galvofen.wsf.governance.service.util.InboxUtil;
import com.galvofen.wsf.governance.support.beans.ChangeListQuery;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/** Helper for submitting, recalling and querying change lists.
 */
public class ChangeListServiceHelper {

    private static final Log LOG = LogFactory.getLog(ChangeListServiceHelper.class);

  	private static final String WSF_GOV_MANAGE_CHANGES_SERVICE_KEY = "http://www.zalrodex.com/2005/10/catalog/service-inst#PublicationVisibility";

	private boolean skipGovernance;
    private boolean topLevelCheckEnabled;
    
    private IChangeToplevelElementDAO changeToplevelElementDAO;

    private IChangeSubmissionDAO changeSubmissionDAO;
    private IChangeDocumentDAO changeDocumentDAO;
    private IChangeStatusDAO changeStatusDAO;
    private MasterUtil masterUtil;
    private InboxUtil inboxUtil;
    private UserAdmin userAdmin;
    private PublicationVisiblityServiceHelper publicationVisiblityServiceHelper;
    private CommonServiceHelper commonServiceHelper;

    /**
     * Main method for submission. It accepts a changelist document and returns a changelist response document
     */
	public SubmissionResultDocument publishChangeList(ChangeListDocument changeListDocument) {

        ChangeList changeList = changeListDocument.getChangeList();

        SubmissionResultDocument submissionResultDocument = null;
        ChangeSubmission changeSubmission = new ChangeSubmission();//For submission object
        ChangeToplevelElement[] topLevelElementReq = null;
        ChangeToplevelElement[] topLevelElementLocked = new ChangeToplevelElement[0];
        ChangeStatus changeStatus = new ChangeStatus();
        ChangeDocument changeDocument = new ChangeDocument();
        
        StatusMaster statusMaster = null; 
                
       //Convert the changeList Xmll request valueObject to Domain Object
       String clientCatalogVersion = ChangeListXmlBeanHelper.getBaseCatalogVersion(changeList);
       String submitterId = ChangeListXmlBeanHelper.getSubmittedBy(changeList);
       
       if (getCommonServiceHelper().isValidCatalogUserId(submitterId)) {
       	
	       changeSubmission.setCatalogVersion(clientCatalogVersion);
	       changeSubmission.setSubmissionDate(new Date());
	       changeSubmission.setSubmittedBy(ChangeListXmlBeanHelper.getSubmittedBy(changeList));
           changeSubmission.setRequestId(ChangeListXmlBeanHelper.getRequestId(changeList));
	       //Add the other properties to the change submission object
	       changeSubmission.setShortDescription(ChangeListXmlBeanHelper.getChangeListShortDesc(changeList));
	       changeSubmission.setLongDescription(ChangeListXmlBeanHelper.getChangeListLongDesc(changeList));
        
	       //Retrive all the topLevel objects submitted - Locking check is performed only when enabled
	       List list =  ChangeListXmlBeanHelper.getTopLevelObjects(changeList);
           topLevelElementReq = new ChangeToplevelElement[list.size()];//List is returned from Helper method
           //Convert to Array - this is used in some methods
           list.toArray(topLevelElementReq);
        
           if(topLevelCheckEnabled){
        	   //Get the changes which are already locked
        	   Collection any = isAnyToplevelObjectLocked(topLevelElementReq);
        	   topLevelElementLocked = (ChangeToplevelElement[]) any.toArray(new ChangeToplevelElement[any.size()]);
        	   if(LOG.isInfoEnabled() && any.size() > 0){
        	    LOG.info(new StringBuffer().append("Found ").append(any.size()).append(" locked TLEs").toString());
        	   }
        	   setLockedAtSubmitFlag(topLevelElementReq, any);   //Set locked_at_submit flags for all the locked TLE
           }
           
           for (int j = 0; j < topLevelElementReq.length; j++) {
               ChangeToplevelElement element = topLevelElementReq[j];
               if(element.isLockedAtSubmit()){
            	  if(LOG.isInfoEnabled()){
            	   LOG.info(new StringBuffer().append("TLE '").append(element.getIndividualUri()).append("' is locked").toString());
                  }
               }
                               
               changeSubmission.addTopLevelElement(element);
           }
           
           //Error message for the response when top level elements are locked
           String errorMessage =  (topLevelElementLocked.length > 0) ? "Top Level Elements are Locked." : null;
           
           if (topLevelElementLocked.length > 0){
           	LOG.info("Rejecting changelist due to locked TLEs");
           	statusMaster = getMasterUtil().getStatusMasterByType(DAOConstants.STATUS_TYPE_REJECTED,
           	        "Submission Failure-Top Level Locked", false);
           	changeStatus.setStatus(statusMaster);
               
           	ChangeApproval approval = new ChangeApproval();
           	approval.setApprovalComments(errorMessage);
           	approval.setApprovalDate(new Date());
           	approval.setApprovedBy("System");
           	approval.setApprovalText("System");
           	changeStatus.addApprover(approval);
           }else{
           	statusMaster = getMasterUtil().getStatusMasterByType(DAOConstants.STATUS_TYPE_SUBMITTED, null, false);
           	changeStatus.setStatus(statusMaster);
           }
               
           //Create Domain object for Documents
           DocumentMaster documentMaster =  getMasterUtil().getDocumentMasterById("Change List Document", false);
           changeDocument.setDocumentType(documentMaster);
       
           //Convert the changelist bean to a stream and initialize the document object
           ByteArrayOutputStream outputStream = convertToStreamDocument(changeListDocument);
           changeDocument.setContent(outputStream.toByteArray());
           changeDocument.setDocumentName("ChangeList.xml");
           changeDocument.setContentType("application/xml");
       
           //Add the document to changfestatus object
           changeStatus.addDocument(changeDocument);
        
           //Add change status to changeSubmission object
           changeSubmission.addChangeStatuses(changeStatus);
           
           //Save the changeSubmission Object
           getChangeSubmissionDAO().saveChangeSubmission(changeSubmission);

           //Currently only one file stored and retrived
           String filename = new StringBuffer().append("ChangeList-")
               .append(changeSubmission.getId()).append(".xml").toString();
           changeDocument.setDocumentName(filename);
           //Update the changeDocument with actual name
           getChangeDocumentDAO().saveChangeDocument(changeDocument);

           submissionResultDocument=ChangeListXmlBeanHelper.formulateResponse(errorMessage,
               changeSubmission.getId(), statusMaster, topLevelElementLocked);
           
			// Add Inbox Entry and send an Email
			String message = statusMaster.getDescription();
			
			makeInboxEntry(changeSubmission, statusMaster, message);

			// Send Email
			if (topLevelElementLocked.length == 0) {
				sendNewChangelistEmail(changeSubmission, changeStatus.getStatus().getType(),
						changeSubmission.getShortDescription());
			}

			//Following section takes care of skip governance task.
           if(isSkipGovernance() && !statusMaster.getType().equalsIgnoreCase(DAOConstants.STATUS_TYPE_REJECTED)) {
				ApplyChangeListResultDocument resultDocument = skipGovernacePublishCatalog(changeSubmission.getId(), changeList);
                
                //Set the publish result to be send back
                ApplyChangeListResultType applyChangeListResultType= resultDocument.getApplyChangeListResult();                
                submissionResultDocument.getSubmissionResult().setApplyChangeListResult(applyChangeListResultType);
                
                if(isCatalogPublishSucessful(resultDocument)){
                	submissionResultDocument.getSubmissionResult().setStatus(ChangeListXmlBeanHelper.getEnumForString(DAOConstants.STATUS_TYPE_PUBLISHED));
                    submissionResultDocument.getSubmissionResult().setStatusDescriprion(DAOConstants.STATUS_TYPE_PUBLISHED);              
                }else{
                    //Set publish submission results
                	ChangeListQuery changeListQuery= new ChangeListQuery();
                	changeListQuery.setChangeListId(changeSubmission.getId());
                	getPublicationVisiblityServiceHelper().rejectChangeList(changeListQuery);
       
                	submissionResultDocument.getSubmissionResult().setStatus(ChangeListXmlBeanHelper.getEnumForString(DAOConstants.STATUS_TYPE_REJECTED));
                    submissionResultDocument.getSubmissionResult().setStatusDescriprion(DAOConstants.STATUS_TYPE_REJECTED);
                }
           }
           
			return submissionResultDocument;
                       
       } else {
           // user is an invalid user so return error response
           submissionResultDocument = ChangeListXmlBeanHelper.formulateInvalidUserIdResponse();
           return submissionResultDocument;
       }

	}

	/**
	 * Convenience method to add inbox INFO message to all users who manage catalog
	 */
	private void makeInboxEntry(ChangeSubmission changeSubmission, StatusMaster statusMaster, String message) {
        boolean error = (statusMaster.getType().equalsIgnoreCase(DAOConstants.STATUS_TYPE_REJECTED))?true:false;
		Collection allGovUsers = getCommonServiceHelper().getAllGovernanceUsers();
        User user;
		for (Iterator iter = allGovUsers.iterator(); iter.hasNext();) {
            user = (User) iter.next();
            getInboxUtil().addInboxMsg(WSF_GOV_MANAGE_CHANGES_SERVICE_KEY, user.getId(), message,
					changeSubmission.getId(), error);
		}
	}

	/** 
	 * Converts the changeList Document to a binary stream for storage in DB
	 */
	private ByteArrayOutputStream convertToStreamDocument(ChangeListDocument changeListDocument) {
		ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
		try {
			changeListDocument.save(outputStream);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		return outputStream;
	}

	/**
	 * Marks each requested top level element whose URI is among the locked ones as locked at submit.
	 */
	private void setLockedAtSubmitFlag(ChangeToplevelElement[] topLevelElementReq, Collection topLevelElementLocked) {
		if (topLevelElementLocked != null) {

			for (int i = 0; i < topLevelElementReq.length; i++) {
				ChangeToplevelElement thisSub = topLevelElementReq[i];
				Iterator it = topLevelElementLocked.iterator();
				while (it.hasNext()) {
					ChangeToplevelElement prevSub = (ChangeToplevelElement) it.next();
					boolean locked = thisSub.getIndividualUri().equals(prevSub.getIndividualUri());
					thisSub.setLockedAtSubmit(locked);
					if (locked) {
						break;
					}
				}
			}
		}
	}
	
	/** Convenience method to check it the results have catalog publish results.
	 */
	private boolean isCatalogPublishSucessful(ApplyChangeListResultDocument resultDoc){
		boolean result = false;
		if(resultDoc!=null&&resultDoc.getApplyChangeListResult().getPublishSuccess()!=null)
			result = true;
		return result;
	}

	/** Recalls an existing changelist when the action is RECALL and returns its status.
	 */
	public ChangeListStatusDocument recallChangeList(
			RecallChangeListDocument recallChangeListDocument) {
		ChangeListStatusDocument changeListStatusDocument = null;
		int submissionId = -1;
		RecallChangeListType.ActionId.Enum changeListAction;
		String changeListSeq;
		ChangeStatus status = null;
		String submitter;
		Date submitDate;

		//Get The changeList Action & Sequence from the request
		changeListAction = recallChangeListDocument.getRecallChangeList()
				.getActionId();
		changeListSeq = recallChangeListDocument.getRecallChangeList()
				.getChangeListAssignedId();
		
        
		//Get the change submission for the ID 
		ChangeSubmission changeSubmission = getChangeSubmissionDAO()
				.getChangeSubmissionForId(Integer.parseInt(changeListSeq));
		
		if (changeSubmission != null) {
			submissionId = changeSubmission.getId();
		}

		//Perform recall for submission if the Action is Recall
		if (changeListAction != null
				&& changeListAction.equals(RecallChangeListType.ActionId.RECALL)
				&& changeSubmission != null) {
			
			//Get the rejected status to be set to submisson
			StatusMaster statusMaster = getMasterUtil().getStatusMasterByType(
					DAOConstants.STATUS_TYPE_REJECTED,
					"Rejected by System due to RECALL", false);
			//Get the latest status of the submission
			status = getLatestChangelistStatus(changeSubmission);
			String type = status.getStatus().getType();
			//Reject only if not rejected or published
			if (!type.equalsIgnoreCase(DAOConstants.STATUS_TYPE_PUBLISHED)
					&& !type.equalsIgnoreCase(DAOConstants.STATUS_TYPE_REJECTED)) {
				//Create a status object and add appropriate status
				ChangeStatus changeStatus = new ChangeStatus();
				changeStatus.setStatus(statusMaster);
				ChangeApproval approval = new ChangeApproval();
				approval.setApprovalComments("Rejected by System due to RECALL");
				approval.setApprovalDate(new Date());
				approval.setApprovedBy("System");
				approval.setApprovalText("System");
				changeStatus.addApprover(approval);

				//Add the status to the submission and save it
				changeSubmission.addChangeStatuses(changeStatus);

				getChangeSubmissionDAO().saveChangeSubmission(changeSubmission);
				//Update temp status
				status = changeStatus;
				// Add Inbox Entry and send an Email
				String message = statusMaster.getDescription();
				makeInboxEntry(changeSubmission, statusMaster, message);

				// Send Email

				String statusType = statusMaster.getType();
				getCommonServiceHelper().sendChangelistStatusUpdatedEmail(changeSubmission, statusType,
						changeSubmission.getShortDescription());
			}
		}

		//Form the response for the recallation of the submission
		submitter = (changeSubmission != null) ? getCommonServiceHelper().getUserFullName(changeSubmission.getSubmittedBy())
				: null;
		submitDate = (changeSubmission != null) ? changeSubmission
				.getSubmissionDate(): null;
		changeListStatusDocument = ChangeListQueryXMLBeanHelper
				.formulateResponse(submissionId, status, submitter, submitDate);

		return changeListStatusDocument;
	}


	/**
	 * Approves and then publishes the given submission without governance review.
	 */
	public ApplyChangeListResultDocument skipGovernacePublishCatalog(int changeSubmissionId, ChangeList changeList){

		//Create the changeList Query Object
		ChangeListQuery changeListQuery= new ChangeListQuery();
		changeListQuery.setChangeListId(changeSubmissionId);
		
		//Approve the submission
		getPublicationVisiblityServiceHelper().approveChangeList(changeListQuery);
				
		//Publish the submission
		ApplyChangeListResultDocument resultDoc=  getPublicationVisiblityServiceHelper().publishChangeList(changeListQuery);

		
		return resultDoc;		
	}

	private void sendNewChangelistEmail(ChangeSubmission changeSubmission, String status, String comment) {
		String submitterName = getCommonServiceHelper().getSubmitterNameForEmail(changeSubmission);
		Collection addresses = getCommonServiceHelper().getAllGovernanceUsersEmailAddresses();

		//Send the email to the submitter also.
		User submitterUser = getCommonServiceHelper().getSubmitterUser(changeSubmission);
		
		if (submitterUser != null && getCommonServiceHelper().isGlobalCSUserEmailProv(submitterUser)) {
			String emailAddress = submitterUser.getEmailAddress();
			if (emailAddress != null)
				addresses.add(emailAddress);
		}
		
	
		if (LOG.isDebugEnabled()) {
			LOG.debug(new StringBuffer().append("Sending publish email to: ").append(addresses).toString());
		}
		
		String toAddress;
		for (Iterator iter = addresses.iterator(); iter.hasNext();) {
			toAddress = (String) iter.next();
			getCommonServiceHelper().getEmailSupport().sendNewChangelistFromSCSEmail(toAddress,
					submitterName,
					status, 
					comment, 
					changeSubmission.getSubmissionDate(), 
					Integer.toString(changeSubmission.getId()), 
					getCommonServiceHelper().getDeploymentUrl());
		}
	}
	
	
	/*
	 * Returns those of the given top level elements that are already locked.
	 */
	private Collection isAnyToplevelObjectLocked(ChangeToplevelElement[] topLevelElement) {
	  	int len = topLevelElement.length;
    	  List list = new ArrayList();
	    	for (int j = 0; j < len; j++) {
	    		list.add(topLevelElement[j].getIndividualUri());
	    	}
		    return	getChangeToplevelElementDAO().getTopLevelElementsLocked(list);
	}
	
	/*
	 * Method to get the status of an existing change submission.
	 */
	public ChangeListStatusDocument getChangeListStatus(ChangeListQueryDocument changeListQuery) {
	    ChangeListStatusDocument changeListStatusDocument = null;

	    //Get The changeList Action & Sequence from the request
	    ChangeListQueryType.ActionId.Enum changeListAction=  ChangeListQueryXMLBeanHelper.getChangeListAction(changeListQuery);
	    int changeListId=  ChangeListQueryXMLBeanHelper.getChangeListSequence(changeListQuery);
	    
	    ChangeSubmission changeSubmission= getChangeSubmissionDAO().getChangeSubmissionForId(changeListId);		    
	    int submissionId=-1;
	    String submittedBy=null;
	    Date submissionDate= null;
	    ChangeStatus status = null;
	    
	    if (changeSubmission != null) {
	        submissionId= changeSubmission.getId();
	        submittedBy= changeSubmission.getSubmittedBy();
	        submissionDate= (changeSubmission.getSubmissionDate()==null)?null:changeSubmission.getSubmissionDate();
	    }
	    
	    //If the action is to get updates of changelist, retrieve the latest status
	    if ( changeListAction!=null && changeListAction.equals(ChangeListQueryType.ActionId.GETUPDATES) &&(changeSubmission!=null)) {
	        status=getLatestChangelistStatus(changeSubmission);
	    }
	    changeListStatusDocument= ChangeListQueryXMLBeanHelper.formulateResponse(submissionId, status, submittedBy, submissionDate);
	   	    
	    return changeListStatusDocument;
	}

	/**
	 * Returns the latest status of the change submission with the given client request id.
	 */
	public ChangeListStatusDocument getChangeListStatusByClientId(
			ChangeListQueryByClientIdDocument changeListQueryByClientId) {

	    ChangeListStatusDocument changeListStatusDocument = null;

	    //Get the client request id from the request
	    String clientRequestId=  changeListQueryByClientId.getChangeListQueryByClientId().getRequestId();
	    
	    ChangeSubmission changeSubmission= getChangeSubmissionDAO().getChangeSubmissionByClientId(clientRequestId);		    
	    String submittedBy=null;
	    Date submissionDate= null;
	    int submissionId=-1;
	    ChangeStatus status = null;
	    
	    if (changeSubmission != null) {
	        submissionId= changeSubmission.getId();
	        status = getLatestChangelistStatus(changeSubmission);
	        submittedBy=changeSubmission.getSubmittedBy();
	        submissionDate= (changeSubmission.getSubmissionDate()==null)?null:changeSubmission.getSubmissionDate();
	    }
	  
        changeListStatusDocument= ChangeListQueryXMLBeanHelper.formulateResponse(submissionId, status, submittedBy, submissionDate);
	   	    
	    return changeListStatusDocument;
	}

	private ChangeStatus getLatestChangelistStatus(ChangeSubmission changeSubmission) {

	    Set changeStatuses= changeSubmission.getChangeStatuses();
	    List changeStatusesList= new ArrayList(changeStatuses);
	    // sort the list in the order of date created
	    sortChangeStatusByDateCreated(changeStatusesList);

	    // get the latest status from the list
	    ChangeStatus changeStatus=null;
	    if (changeStatusesList.size() > 0) {
	        changeStatus= (ChangeStatus) changeStatusesList.get(0);
	    }
	    return changeStatus;
	}

	private void sortChangeStatusByDateCreated(List changeStatusesList) {
	    Collections.sort(changeStatusesList, new Comparator() {
	        public int compare(Object o1, Object o2) {
	            BaseObject bo1 = (BaseObject) o1;
	            BaseObject bo2 = (BaseObject) o2;
	            // do descending sort by date on status
	            return bo2.getDateCreated().compareTo(bo1.getDateCreated());
	        }
	    });
	}
	
	public ExternalChangeResultDocument getExternalGovernanceStatus(
			ChangeListQuery changeListQuery) {
		throw new RuntimeException("No implementation provided");
	}

	/**
	 * Utility method to get injected getChangeToplevelElementDAO.
	 */
	public IChangeToplevelElementDAO getChangeToplevelElementDAO() {
		return changeToplevelElementDAO;
	}

	/**
	 * Method to set the IChangeToplevelElementDAO instance.
	 * @param changeToplevelElementDAO The changeToplevelElementDAO to set.
	 */
	public void setChangeToplevelElementDAO(IChangeToplevelElementDAO changeToplevelElementDAO) {
		this.changeToplevelElementDAO = changeToplevelElementDAO;
	}

	public MasterUtil getMasterUtil() {
		return masterUtil;
	}

	public void setMasterUtil(MasterUtil masterUtil) {
		this.masterUtil = masterUtil;
	}

	public InboxUtil getInboxUtil() {
		return inboxUtil;
	}

	public void setInboxUtil(InboxUtil inboxUtil) {
		this.inboxUtil = inboxUtil;
	}


	public UserAdmin getUserAdmin() {
		return userAdmin;
	}


	public void setUserAdmin(UserAdmin userAdmin) {
		this.userAdmin = userAdmin;
	}

    public IChangeSubmissionDAO getChangeSubmissionDAO() {
        return changeSubmissionDAO;
    }

    public void setChangeSubmissionDAO(IChangeSubmissionDAO changeSubmissonDAO) {
        this.changeSubmissionDAO = changeSubmissonDAO;
    }

	/**
	 * @return the changeDocumentDAO
	 */
	public IChangeDocumentDAO getChangeDocumentDAO() {
		return changeDocumentDAO;
	}

	/**
	 * @param changeDocumentDAO the changeDocumentDAO to set
	 */
	public void setChangeDocumentDAO(IChangeDocumentDAO changeDocumentDAO) {
		this.changeDocumentDAO = changeDocumentDAO;
	}

	public CommonServiceHelper getCommonServiceHelper() {
		return commonServiceHelper;
	}

	public void setCommonServiceHelper(CommonServiceHelper commonServiceHelper) {
		this.commonServiceHelper = commonServiceHelper;
	}
	
    public boolean isTopLevelCheckEnabled() {
		return topLevelCheckEnabled;
	}

	public void setTopLevelCheckEnabled(boolean topLevelCheckEnabled) {
		this.topLevelCheckEnabled = topLevelCheckEnabled;
	}

	/**
	 * @return the changeStatusDAO
	 */
	public IChangeStatusDAO getChangeStatusDAO() {
		return changeStatusDAO;
	}

	/**
	 * @param changeStatusDAO the changeStatusDAO to set
	 */
	public void setChangeStatusDAO(IChangeStatusDAO changeStatusDAO) {
		this.changeStatusDAO = changeStatusDAO;
	}

	/**
	 * @return the PublicationVisiblityServiceHelper
	 */
	public PublicationVisiblityServiceHelper getPublicationVisiblityServiceHelper() {
		return publicationVisiblityServiceHelper;
	}

	/**
	 * @param publicationVisiblityServiceHelper
	 *            the publicationVisiblityServiceHelper to set
	 */
	public void setPublicationVisiblityServiceHelper(
			PublicationVisiblityServiceHelper publicationVisiblityServiceHelper) {
		this.publicationVisiblityServiceHelper = publicationVisiblityServiceHelper;
	}

	/**
	 * @return the skipGovernance
	 */
	public boolean isSkipGovernance() {
		return skipGovernance;
	}

	/**
	 * @param skipGovernance
	 *            the skipGovernance to set
	 */
	public void setSkipGovernance(boolean skipGovernance) {
		this.skipGovernance = skipGovernance;
	}

}
