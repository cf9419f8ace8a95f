/*
 * Holds a transaction-analysis service and a service-invocation-summary service behind plain
 * getter and setter pairs. It has no other logic, and each getter returns null until its setter
 * has been called.
 */
package com.galvofen.wsf.spm.portal.helper;

import com.galvofen.wsf.spm.service.interfaces.IServiceInvocationSummary;
import com.galvofen.wsf.spm.service.interfaces.ITxnAnalysisService;

public class SPMServiceHelper  {

	private ITxnAnalysisService txnAnalysisService;

	private IServiceInvocationSummary serviceInvocationSummary;
	
	public ITxnAnalysisService getTxnAnalysisService(){
		return txnAnalysisService;
	}
	
	public void setTxnAnalysisService(ITxnAnalysisService txnAnalysisService){
		this.txnAnalysisService = txnAnalysisService;
	}

	public IServiceInvocationSummary getServiceInvocationSummary(){
		return serviceInvocationSummary;
	}

	public void setServiceInvocationSummary(IServiceInvocationSummary serviceInvocationSummary){
		this.serviceInvocationSummary = serviceInvocationSummary;
	}
	
}
