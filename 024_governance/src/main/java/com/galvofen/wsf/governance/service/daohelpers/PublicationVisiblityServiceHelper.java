/*
 * Reads and changes the governance state of submitted change lists: it searches submissions into
 * summary rows, builds a detail view with the approval history and the parsed change list
 * contents, and records approve, reject, publish and pending actions. Each action sets a single
 * status on the caller's query and then calls commitChangeListState. That method appends a new
 * ChangeStatus to the submission, saves it, posts an inbox message to every governance user and,
 * for some outcomes, sends a status e-mail. Publishing first fetches the change list bytes from
 * the catalog publication helper and passes the catalog's result document on to the commit step.
 * All collaborators are injected through the setters and are read without null checks, so they
 * must be set before any method runs.
 */
package com.galvofen.wsf.governance.service.daohelpers;

import com.galvofen.wsf.changelist.schema.ApplyChangeListResultDocument;
import com.galvofen.wsf.changelist.schema.ApplyChangeListResultType;
import com.galvofen.wsf.changelist.schema.ChangeListDocument;
import com.galvofen.wsf.client.subscriber.User;
import com.galvofen.wsf.governance.domain.ChangeApproval;
import com.galvofen.wsf.governance.domain.ChangeDocument;
import com.galvofen.wsf.governance.domain.ChangeStatus;
import com.galvofen.wsf.governance.domain.ChangeSubmission;
import com.galvofen.wsf.governance.domain.DocumentMaster;
import com.galvofen.wsf.governance.domain.StatusMaster;
import com.galvofen.wsf.governance.domain.dao.DAOConstants;
import com.galvofen.wsf.governance.domain.dao.IChangeDocumentDAO;
import com.galvofen.wsf.governance.domain.dao.IChangeStatusDAO;
import com.galvofen.wsf.governance.domain.dao.IChangeSubmissionDAO;
import com.galvofen.wsf.governance.domain.dao.MasterUtil;
import com.galvofen.wsf.governance.domain.dao.QueryCriteria;
import com.galvofen.wsf.governance.external.service.helper.IExternalServiceHelper;
import com.galvofen.wsf.governance.schema.ExternalChangeResultDocument;
import com.galvofen.wsf.governance.service.catalog.helper.CatalogPublicationServiceHelper;
import com.galvofen.wsf.governance.service.util.ChangeListXmlBeanHelper;
import com.galvofen.wsf.governance.service.util.InboxUtil;
import com.galvofen.wsf.governance.service.util.StatusUtil;
import com.galvofen.wsf.governance.support.beans.ChangeListDetail;
import com.galvofen.wsf.governance.support.beans.ChangeListDetailType;
import com.galvofen.wsf.governance.support.beans.ChangeListQuery;
import com.galvofen.wsf.governance.support.beans.ChangeListSummary;
import com.galvofen.wsf.governance.support.beans.ChangeListSummaryType;
import com.galvofen.wsf.governance.support.beans.Status;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.xmlbeans.XmlException;

public class PublicationVisiblityServiceHelper {
	
	private static final Log LOG = LogFactory.getLog(PublicationVisiblityServiceHelper.class);

	/** instance key value for the Publication Visibility Service. */
    private static final String WSF_GOV_PUBLICATION_VISIBILITY_SERVICE_KEY =
        "http://www.zalrodex.com/2005/10/catalog/service-inst#PublicationVisibility";
	
	/**
	 * Collaborators are injected through the setter methods at the end of the class; the
	 * constructor leaves them all null.
	 */
	private IChangeSubmissionDAO changeSubmissionDAO;	
	private CommonServiceHelper commonServiceHelper;
	private MasterUtil masterUtil;
	private InboxUtil inboxUtil;
	private IChangeDocumentDAO changeDocumentDAO;
	private IChangeStatusDAO changeStatusDAO;
	private CatalogPublicationServiceHelper catalogPublicationHelper;
	private IExternalServiceHelper externalService;
	
	public PublicationVisiblityServiceHelper() {
		super();
	}

	/**
	 * Resolves the assembler last name to user ids, runs the publication search with the query's
	 * filters, and maps each submission found to one summary row that carries its latest status.
	 */
	public ChangeListSummary getChangeListSummary(ChangeListQuery changeListQuery) {
		
		ChangeListSummary changeListSummary = new ChangeListSummary();
		List summaryList = new ArrayList();
		
		// The lookup runs even when no last name is given. The size check below is only reached
		// when a name was supplied, because && short-circuits.
		List assemblerUserId = getCommonServiceHelper().getAssemblerUserIds(changeListQuery.getAssemblerLastName());
		
		// If a name was given but matches no users, an empty summary is returned without running
		// the search.
		if((changeListQuery.getAssemblerLastName() != null) && (assemblerUserId.size() == 0)) {
			LOG.debug("No users found for: " + changeListQuery.getAssemblerLastName());
			return changeListSummary;
		}
		
		if((LOG.isDebugEnabled()) && (changeListQuery.getAssemblerLastName() != null)) {
			LOG.debug("Found user Ids: " +assemblerUserId);
		}
		
		QueryCriteria queryCriteria = new QueryCriteria();
		
		// Both the resolved ids and the raw last name go into the criteria, together with the
		// status, id and published-date filters.
		queryCriteria.setAssemblerId(assemblerUserId);
		queryCriteria.setStatus(changeListQuery.getStatuses());		
		queryCriteria.setAssemblerLastName(changeListQuery.getAssemblerLastName());
		queryCriteria.setChangeListQueryID(changeListQuery.getChangeListQueryID());
		queryCriteria.setPublishedFromDate(changeListQuery.getPublishedFromDate());
		queryCriteria.setPublishedToDate(changeListQuery.getPublishedToDate());
		
		if(LOG.isDebugEnabled()) {
			LOG.debug("Running query with criteria: " +queryCriteria);
		}
				
		ChangeSubmission[] changeSubmission = getChangeSubmissionDAO().getPublicationSearchChangeSubmisson(queryCriteria);
		
		// A null or empty search result leaves summaryList empty, so no rows are produced.
		if((changeSubmission != null) && (changeSubmission.length > 0)) {
			for(int j = 0, len = changeSubmission.length; j < len; j++) {
				ChangeListSummaryType summaryType = new ChangeListSummaryType();
				summaryType.setPublishedDate(changeSubmission[j].getSubmissionDate());
				summaryType.setPublisherApprover(changeSubmission[j].getSubmittedBy());
				summaryType.setShortDescription(changeSubmission[j].getShortDescription());
				summaryType.setBasedOnCatalogVersion(changeSubmission[j].getCatalogVersion());
				// The latest status is dereferenced without a check, so each returned submission
				// needs a current status with a status master.
				ChangeStatus changeStatus = changeSubmission[j].getLatestChangeStatus();
				Status status = StatusUtil.copyStatusMaster(changeStatus.getStatus());
				summaryType.setStatus(status);
				summaryType.setChangeListId(changeSubmission[j].getId());
				summaryList.add(summaryType);
			}
		}
		
		if(LOG.isDebugEnabled()) {
			LOG.debug("Query results: " +summaryList);
		}
		
		// The summary array is only set when at least one row was found; otherwise the summary
		// keeps whatever default the bean has.
		if(summaryList.size() > 0) {
			ChangeListSummaryType[] summaryType = new ChangeListSummaryType[summaryList.size()];
			summaryList.toArray(summaryType);
			changeListSummary.setChangeListSummaryType(summaryType);				
		}
		return changeListSummary;
	}
	
	/**
	 * Overwrites the statuses on the caller's query with just the rejected type, then commits with
	 * no publish result.
	 */
	public void rejectChangeList(ChangeListQuery changeListQuery) {
		String[] status = new String[] {DAOConstants.STATUS_TYPE_REJECTED};
		changeListQuery.setStatuses(status);
		commitChangeListState(changeListQuery, null);
	}
	
	/**
	 * Same as rejection, but with the approved type.
	 */
	public void approveChangeList(ChangeListQuery changeListQuery) {
		String[] status = new String[] {DAOConstants.STATUS_TYPE_APPROVED};
		changeListQuery.setStatuses(status);
		commitChangeListState(changeListQuery, null);
	}
	
	/**
	 * Mutates and returns the same instance, so clq and changeListQuery in publishChangeList refer
	 * to one object that now carries the published status.
	 */
	public ChangeListQuery prepareChangeListQuery(ChangeListQuery changeListQuery) {
		String[] status = new String[] {DAOConstants.STATUS_TYPE_PUBLISHED};
		changeListQuery.setStatuses(status);
		return changeListQuery;
	}
	
	public ApplyChangeListResultDocument publishChangeList(ChangeListQuery changeListQuery) {
		ChangeListQuery clq = 
			prepareChangeListQuery(changeListQuery);
		// The change list bytes are fetched with the published status already set on the query.
		byte[] cl = getCatalogPublicationHelper().getChangeListFor(clq);
		
		ApplyChangeListResultDocument resultDocument = null;
		// Any exception from the catalog call is logged and swallowed, which leaves resultDocument
		// null. The commit step then stores "Catalog publish failed" as the result content. With
		// no failure entries, it also records the approved status with a retry-required
		// description.
		try {
			resultDocument = getCatalogPublicationHelper().publishToCatalog(cl); 
		} catch(Exception e) {
			LOG.error("Error attempting publish to catalog", e);
		}
		
		LOG.info("ApplyChangeListResultDocument "+resultDocument);
		
		// The commit runs whether or not the catalog call succeeded, and the possibly null result
		// is returned to the caller.
		commitChangeListState(changeListQuery, resultDocument);
		return resultDocument;
	}

	
	/**
	 * Counts a publish as successful when the result document exists and contains a PublishSuccess
	 * element; failure entries are not consulted.
	 */
	private boolean isCatalogPublishSucessful(ApplyChangeListResultDocument resultDoc) {
		return ((resultDoc != null) && (resultDoc.getApplyChangeListResult().getPublishSuccess() != null) );
	}
	
	/**
	 * Marks the query as pending and submits it to the external governance service. State is
	 * committed only when a non-null result comes back. An exception from the submission
	 * propagates, and then nothing is recorded.
	 */
	public void sendToExtenalGovernaceSystem(ChangeListQuery changeListQuery) throws Exception {
		String[] status = new String[] {DAOConstants.STATUS_TYPE_PENDING};		
		changeListQuery.setStatuses(status);
			
		ExternalChangeResultDocument ecrd = getExternalService().submitToExternalGovernance(changeListQuery);
		
		if(ecrd != null) {
			commitChangeListState(changeListQuery, null);
		}		
	}

	/**
	 * Records one governance step on the submission identified by the query. Only the first
	 * requested status is read, so getStatuses() must hold at least one entry. The submission must
	 * exist, because its id is logged before any branch runs. Status names are compared
	 * case-insensitively.
	 */
	public void commitChangeListState(ChangeListQuery changeListQuery, ApplyChangeListResultDocument publishResult) {
		boolean approved = false;
		boolean rejected = false;
		boolean publishSucceeded = false;
		boolean publishFailed = false;
		
		String status = changeListQuery.getStatuses()[0];
		
		ChangeSubmission changeSubmission = getChangeSubmissionDAO().getChangeSubmissionForId(changeListQuery.getChangeListId());		
		
		// A fresh approval and status are built on each call, and the approval is stamped with the
		// current time whichever branch runs.
		ChangeApproval approval = new ChangeApproval();
		ChangeStatus changeStatus = new ChangeStatus();
		ChangeDocument document = null;
		
		approval.setApprovalDate(new Date());

		StatusMaster statusMaster = null;	
		
		LOG.info("Changelist, requested action ["+status+"] on ChangeList Id ["+changeListQuery.getChangeListId() +
				"], ChangeSubmission ["+changeSubmission.getId()+"]");
		
		// Manual approval and rejection both fetch a status master with a fixed description and
		// attach one approval by the requesting user.
		if(status.equalsIgnoreCase(DAOConstants.STATUS_TYPE_APPROVED)) {
			LOG.info("Changelist, performing action ["+status+"]");
			statusMaster = getMasterUtil().getStatusMasterByType(
				DAOConstants.STATUS_TYPE_APPROVED,"Change List Accepted By SOBA Administrator",false);
			approval.setApprovalComments("Change List Accepted By SOBA Administrator");
			approval.setApprovedBy(changeListQuery.getUserName());
			changeStatus.addApprover(approval);
			approved = true;
		} else if(status.equalsIgnoreCase(DAOConstants.STATUS_TYPE_REJECTED)) {
			LOG.info("Changelist, performing action ["+status+"]");
			statusMaster = getMasterUtil().getStatusMasterByType(
				DAOConstants.STATUS_TYPE_REJECTED,"Change List Rejected By SOBA Administrator",false);
			approval.setApprovalComments("Change List Rejected By SOBA Administrator");
			approval.setApprovedBy(changeListQuery.getUserName());
			changeStatus.addApprover(approval);
			rejected = true;
		} else if(status.equalsIgnoreCase(DAOConstants.STATUS_TYPE_PUBLISHED)) {
			LOG.info("Changelist, performing action ["+status+"]");
			
			// For a publish, the catalog result is stored as an XML document on the new status.
			// This happens for success and for failure alike.
			DocumentMaster documentMaster = getMasterUtil().getDocumentMasterDAO()
				.getDocumentByName("Publish To Catalog Result", false);
			document = new ChangeDocument();
			document.setDocumentType(documentMaster);
			if(publishResult != null) {
				// xmlText().getBytes() with no charset argument encodes with the platform default
				// charset.
				document.setContent(publishResult.xmlText().getBytes());
			} else {
				document.setContent("Catalog publish failed".getBytes());
			}
			
			document.setChangeStatus(changeStatus);
			document.setDocumentName("PublishResult.xml");
			document.setContentType("application/xml");
			
		 	LOG.info("Result of Publish to Catalog: ["+publishResult+"]");
			changeStatus.addDocument(document);
			ApplyChangeListResultType.PublishSuccess success = null;
			ApplyChangeListResultType.PublishFailure[] failures = null;
			
			if(publishResult != null) {
				success = publishResult.getApplyChangeListResult().getPublishSuccess();
				failures = publishResult.getApplyChangeListResult().getPublishFailureArray();
			}			
			
			LOG.info("Result of Publish to Catalog: SUCCESS=["+success+"]");			
			LOG.info("Result of Publish to Catalog: FAILURE=["+failures+"]");			
			
			// Success is decided only by the presence of the PublishSuccess element. Failure
			// entries matter only when that element is absent.
			if(success != null) {
				approval.setApprovalComments("Change List publish to Catalog succeeded");
				approval.setApprovedBy(changeListQuery.getUserName());
				changeStatus.addApprover(approval);
				statusMaster = getMasterUtil()
					.getStatusMasterByType(DAOConstants.STATUS_TYPE_PUBLISHED, null, false);
				changeSubmission.setCommitDate(new Date());
				publishSucceeded = true;
				publishFailed = false;
			} else {
				approval.setApprovalComments("Change List publish to Catalog failed");
				approval.setApprovedBy(changeListQuery.getUserName());
				changeStatus.addApprover(approval);
				// A null result, or one with no failure entries, sets the status type back to
				// approved with a retry-required description and leaves the commit date unset. One
				// or more failure entries set it to rejected, stamp the commit date and set
				// rejected, so an e-mail is sent later.
				if((failures == null) || (failures.length == 0)) {
					statusMaster = getMasterUtil().getStatusMasterByType(
						DAOConstants.STATUS_TYPE_APPROVED,
						"Retry Required due to Transient Error on Publish",false);
				} else {
					statusMaster = getMasterUtil().getStatusMasterByType(
						DAOConstants.STATUS_TYPE_REJECTED,"Rejected when Publishing to Catalog",false);
					changeSubmission.setCommitDate(new Date());
					rejected = true;
				}
				publishSucceeded = false;
				publishFailed = true;
			}
		} else if(status.equalsIgnoreCase(DAOConstants.STATUS_TYPE_PENDING)) {
			LOG.info("Changelist, performing action ["+status+"]");
			statusMaster = getMasterUtil().getStatusMasterByType(
				DAOConstants.STATUS_TYPE_PENDING,"Sent to Change Management System",false);
		}
						
		// The approval is linked to the status even in the pending branch, where it was never
		// added to the status's approvals.
		approval.setChangeStatus(changeStatus);		
		changeStatus.setStatus(statusMaster);
		
		changeSubmission.addChangeStatuses(changeStatus);
		
		LOG.info("Changelist, updating ChangeSubmission ["+changeSubmission.getId()+"]");
		// The publish-result document is saved before the submission that holds its status.
		if(document != null) {			
			getChangeDocumentDAO().saveChangeDocument(document);
		}
		
		getChangeSubmissionDAO().saveChangeSubmission(changeSubmission);		
		
		// The inbox message text is the description of the chosen status master, for example the
		// retry-required or rejected-when-publishing text.
		String message = statusMaster.getDescription();
		
		LOG.info("Adding inbox entry, status Type: " +
			"["+statusMaster.getType()+"]");
		
		// The error flag is set for any rejection, manual or from publishing, and for any failed
		// publish. Example: a transient publish failure records an approved status but sets
		// publishFailed, so its inbox entries are still flagged as errors.
		boolean error = false;
		error = rejected ? true : error;
		error = publishFailed? true : error;
		
		// One inbox entry is added per governance user, all keyed by the service constant and
		// pointing at this submission's id.
		Collection allGovUsers = getCommonServiceHelper().getAllGovernanceUsers();
		Iterator iter = allGovUsers.iterator();
		while(iter.hasNext()) {
			User user = (User)iter.next();
			getInboxUtil().addInboxMsg(WSF_GOV_PUBLICATION_VISIBILITY_SERVICE_KEY, user.getId(), message, changeSubmission.getId(), error);		
		}
		// E-mail goes out only for approval, rejection, or successful publish. Pending submissions
		// and transient publish failures notify only through the inbox.
		if(approved || rejected || publishSucceeded) {
			String statusType = statusMaster.getType();
		    getCommonServiceHelper().sendChangelistStatusUpdatedEmail(changeSubmission, statusType, changeSubmission.getShortDescription());
	    }
	}
	
	/**
	 * Builds the detail view for one change list. If no submission matches the id, an empty detail
	 * is returned.
	 */
	public ChangeListDetail getChangeListDetail(ChangeListQuery changeListQuery) {
		ChangeListDetail changeListDetail = new ChangeListDetail();
		List governaceDetailsList = new ArrayList();
		
		ChangeSubmission changeSubmission = getChangeSubmissionDAO().getChangeSubmissionForId(changeListQuery.getChangeListId());						
		
		// Processing publication details
		
		ChangeListSummaryType publicationDetail = null;
		if(changeSubmission != null) {
			publicationDetail = new ChangeListSummaryType();
			
			publicationDetail.setPublisherApprover(changeSubmission.getSubmittedBy());
			publicationDetail.setPublishedDate(changeSubmission.getSubmissionDate());
			publicationDetail.setShortDescription(changeSubmission.getShortDescription());
			publicationDetail.setDetailedDescription(changeSubmission.getLongDescription());
			publicationDetail.setBasedOnCatalogVersion(changeSubmission.getCatalogVersion());
			publicationDetail.setExternalGovernanceId(changeSubmission.getExternalGovId());
			publicationDetail.setChangeListId(changeSubmission.getId());			
			changeListDetail.setPublicationDetail(publicationDetail);
			
			// The publication detail shows only the latest status, and that status is dereferenced
			// without a check.
			ChangeStatus cs = changeSubmission.getLatestChangeStatus();
			
			Status statusLatest = StatusUtil.copyStatusMaster(cs.getStatus());
			publicationDetail.setStatus(statusLatest);		
			
			// Processing governance details
			
			Set changeStatuses = changeSubmission.getChangeStatuses();
			// Produces one governance row per approval across every status of the submission, each
			// tagged with its owning status. Statuses without approvals, such as pending ones, add
			// no rows.
			for(Iterator i = changeStatuses.iterator(); i.hasNext();) {
				ChangeStatus changeStatus = (ChangeStatus)i.next();
				
				Set approvals = changeStatus.getChangeApprovals();
				if(approvals != null) {
					
					for(Iterator j=approvals.iterator(); j.hasNext();) {
						ChangeApproval approval = (ChangeApproval)j.next();
						
						ChangeListSummaryType summaryType = new ChangeListSummaryType();
						summaryType.setComments(approval.getApprovalComments());
						summaryType.setPublisherApprover(approval.getApprovedBy());
						summaryType.setPublishedDate(approval.getApprovalDate());
						summaryType.setDateCreated(approval.getDateCreated());
						
						Status status = StatusUtil.copyStatusMaster(changeStatus.getStatus());	
						summaryType.setStatus(status);
						
						governaceDetailsList.add(summaryType);
					}	
				}			
			}
			if(governaceDetailsList.size() > 0) {
				// Rows are collected in set iteration order and then sorted with the
				// creation-order comparator, called with true.
				Collections.sort(governaceDetailsList,ChangeListSummaryType.getComparatorForCreationOrder(true));
				ChangeListSummaryType[] governanceDetails = new ChangeListSummaryType[governaceDetailsList.size()];
				governaceDetailsList.toArray(governanceDetails);
				changeListDetail.setGovernanceDetails(governanceDetails);
			}	
			
			// The change list contents are only loaded when the submission was found.
			setChangeListDetails(changeSubmission,changeListDetail);
		}		
		return changeListDetail;
	}
	
	/**
	 * Loads the stored change document for the submission, parses it as a change list, and fills
	 * the per-change details when at least one is extracted.
	 */
	private void setChangeListDetails(ChangeSubmission changeSubmission,
									  ChangeListDetail changeListDetail)
	{

		// Reads the field directly instead of going through getChangeDocumentDAO().
		ChangeDocument cd = changeDocumentDAO.getChangeDocumentByChangeSubmissionId(changeSubmission.getId());

		if (cd != null)
		{
			byte[] cl = cd.getContent();
			try
			{
				// new String(byte[]) decodes with the platform default charset. The stored bytes
				// must therefore decode to valid change list XML under that charset.
				ChangeListDocument cld = ChangeListDocument.Factory.parse(new String(cl));

				List clds = ChangeListXmlBeanHelper.getChangeListDetails(cld.getChangeList());
				if (clds.size() > 0)
				{
					ChangeListDetailType[] changeDetails = new ChangeListDetailType[clds.size()];
					clds.toArray(changeDetails);
					changeListDetail.setChangeListDetails(changeDetails);
				}

			}
			catch (XmlException e)
			{
				LOG.error("", e);
			}
		}
	}
	
	public MasterUtil getMasterUtil() {
		return masterUtil;
	}

	public void setMasterUtil(MasterUtil masterUtil) {
		this.masterUtil = masterUtil;
	}
	
	public IChangeSubmissionDAO getChangeSubmissionDAO() {
		return changeSubmissionDAO;
	}

	public void setChangeSubmissionDAO(
			IChangeSubmissionDAO changeSubmissonDAO) {
		this.changeSubmissionDAO = changeSubmissonDAO;
	}

	public CommonServiceHelper getCommonServiceHelper() {
		return commonServiceHelper;
	}

	public void setCommonServiceHelper(CommonServiceHelper commonServiceHelper) {
		this.commonServiceHelper = commonServiceHelper;
	}
	
	public CatalogPublicationServiceHelper getCatalogPublicationHelper() {
		return catalogPublicationHelper;
	}

	public void setCatalogPublicationHelper(
			CatalogPublicationServiceHelper catalogPublicationHelper) {
		this.catalogPublicationHelper = catalogPublicationHelper;
	}
	
	public IExternalServiceHelper getExternalService() {
		return externalService;
	}

	public void setExternalService(IExternalServiceHelper externalService) {
		this.externalService = externalService;
	}

	/**
	 * @return the changeDocumentDAO
	 */
	public IChangeDocumentDAO getChangeDocumentDAO()
	{
		return changeDocumentDAO;
	}

	/**
	 * @param changeDocumentDAO the changeDocumentDAO to set
	 */
	public void setChangeDocumentDAO(IChangeDocumentDAO changeDocumentDAO)
	{
		this.changeDocumentDAO = changeDocumentDAO;
	}

	/**
	 * @return the changeStatusDAO
	 */
	public IChangeStatusDAO getChangeStatusDAO()
	{
		return changeStatusDAO;
	}

	/**
	 * @param changeStatusDAO the changeStatusDAO to set
	 */
	public void setChangeStatusDAO(IChangeStatusDAO changeStatusDAO)
	{
		this.changeStatusDAO = changeStatusDAO;
	}

	/**
	 * @return the inboxUtil
	 */
	public InboxUtil getInboxUtil()
	{
		return inboxUtil;
	}

	/**
	 * @param inboxUtil the inboxUtil to set
	 */
	public void setInboxUtil(InboxUtil inboxUtil)
	{
		this.inboxUtil = inboxUtil;
	}
	
}
