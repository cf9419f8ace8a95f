/*
 * Holds the service objects that portal code calls into: transaction history, publication
 * visibility, change lists, common governance and external services. Each one is a plain property
 * filled in through its setter, so a getter returns null until the matching setter has been
 * called. WorkFlowDownloadResponse, for example, reaches the common service through the
 * GovernanceSuite's service helper and then calls getDocument on it.
 */
package com.galvofen.wsf.governance.portal.helper;

import com.galvofen.wsf.governance.external.service.helper.IExternalServiceHelper;
import com.galvofen.wsf.governance.service.interfaces.IChangeListService;
import com.galvofen.wsf.governance.service.interfaces.ICommonGovernanceService;
import com.galvofen.wsf.governance.service.interfaces.IPublicationVisiblityService;
import com.galvofen.wsf.governance.service.interfaces.ITransactionHistoryService;

public class ServiceHelper {
	
	private ITransactionHistoryService transactionHistoryService;
	private IPublicationVisiblityService publicationVisiblityService;
	private IChangeListService changeListService;
	private ICommonGovernanceService commonService;
	
	private IExternalServiceHelper externalServiceHelper;

	public IChangeListService getChangeListService() {
		return changeListService;
	}

	public void setChangeListService(IChangeListService changeListService) {
		this.changeListService = changeListService;
	}

	public IPublicationVisiblityService getPublicationVisiblityService() {
		return publicationVisiblityService;
	}

	public void setPublicationVisiblityService(
			IPublicationVisiblityService publicationVisiblityService) {
		this.publicationVisiblityService = publicationVisiblityService;
	}

	public ITransactionHistoryService getTransactionHistoryService() {
		return transactionHistoryService;
	}

	public void setTransactionHistoryService(
			ITransactionHistoryService transactionHistoryService) {
		this.transactionHistoryService = transactionHistoryService;
	}

	/**
	 * The object returned here is the one whose getDocument call the workflow download relies on,
	 * so it must be set before any download request is served.
	 */
	public ICommonGovernanceService getCommonService() {
		return commonService;
	}

	public void setCommonService(ICommonGovernanceService commonService) {
		this.commonService = commonService;
	}

	public IExternalServiceHelper getExternalServiceHelper() {
		return externalServiceHelper;
	}

	public void setExternalServiceHelper(IExternalServiceHelper externalServiceHelper) {
		this.externalServiceHelper = externalServiceHelper;
	}
}
