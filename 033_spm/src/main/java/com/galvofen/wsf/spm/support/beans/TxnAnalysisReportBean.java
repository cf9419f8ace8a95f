/*
 * Holds one row of the transaction analysis report as a serializable bean. Its fields are
 * independent, each read and written only through its own getter and setter. No setter checks its
 * input, and nothing links one field to another.
 */
package com.galvofen.wsf.spm.support.beans;

import java.io.Serializable;

/**
 * One row of the transaction analysis report: the invoked business service, its owner and
 * author, its type, when it was invoked and whether the invocation succeeded.
 */
public class TxnAnalysisReportBean implements Serializable {

	private String serviceId;

	private String serviceName;

	private String ownerName;

	private String authorName;

	/**
	 * Set separately from serviceTypeName, and nothing here keeps the two in step, so a caller
	 * that sets one should set the other.
	 */
	private int serviceTypeCode;

	private String serviceTypeName;

	/**
	 * The same row also has invokedDateTime as a long; the two are set independently and neither
	 * is derived from the other.
	 */
	private String invocationDateTime;

	private long invokedDateTime;

	/**
	 * Set separately from status; a row never given a code reads 0, and one never given a status
	 * reads null.
	 */
	private int statusCode;

	private String status;

	public String getServiceId() {
		return serviceId;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public String getServiceName() {
		return serviceName;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public String getOwnerName() {
		return ownerName;
	}

	public void setOwnerName(String ownerName) {
		this.ownerName = ownerName;
	}

	public String getAuthorName() {
		return authorName;
	}

	public void setAuthorName(String authorName) {
		this.authorName = authorName;
	}

	public int getServiceTypeCode() {
		return serviceTypeCode;
	}

	public void setServiceTypeCode(int serviceTypeCode) {
		this.serviceTypeCode = serviceTypeCode;
	}

	public String getServiceTypeName() {
		return serviceTypeName;
	}

	public void setServiceTypeName(String serviceTypeName) {
		this.serviceTypeName = serviceTypeName;
	}

	public String getInvocationDateTime() {
		return invocationDateTime;
	}

	public void setInvocationDateTime(String invocationDateTime) {
		this.invocationDateTime = invocationDateTime;
	}

	public long getInvokedDateTime() {
		return invokedDateTime;
	}

	public void setInvokedDateTime(long invokedDateTime) {
		this.invokedDateTime = invokedDateTime;
	}

	public int getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(int statusCode) {
		this.statusCode = statusCode;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
