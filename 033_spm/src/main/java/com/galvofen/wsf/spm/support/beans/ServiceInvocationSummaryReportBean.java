/*
 * Holds one row of a service invocation summary: the business service id and name, a context id,
 * the channel, the service time and the invocation date. The values are set and read through plain
 * setters and getters. The class is Serializable but does not override toString.
 */
package com.galvofen.wsf.spm.support.beans;

import java.io.Serializable;

public class ServiceInvocationSummaryReportBean implements Serializable{
	
	private String bizServiceId;
	
	private String bizServiceName;
	
	private String contextId;
	
	/**
	 * A long, copied as given by setServiceTime with no unit or range check.
	 */
	private long serviceTime;
	
	/**
	 * Kept as a String, so any date formatting or parsing is left to the code that sets and reads
	 * it.
	 */
	private String invocationDate;

	private String channelId;
	
	public String getChannelId() {
		return channelId;
	}

	public void setChannelId(String channel) {
		this.channelId = channel;
	}

	public String getInvocationDate() {
		return invocationDate;
	}

	public void setInvocationDate(String invocationDate) {
		this.invocationDate = invocationDate;
	}

	public String getBizServiceName() {
		return bizServiceName;
	}

	/**
	 * The parameter is named serviceId, but this setter fills bizServiceName; bizServiceId is set
	 * only through setBizServiceId.
	 */
	public void setBizServiceName(String serviceId) {
		this.bizServiceName = serviceId;
	}

	public String getContextId() {
		return contextId;
	}

	public void setContextId(String txnId) {
		this.contextId = txnId;
	}

	public long getServiceTime() {
		return serviceTime;
	}

	public void setServiceTime(long txnTime) {
		this.serviceTime = txnTime;
	}

	public String getBizServiceId() {
		return bizServiceId;
	}

	public void setBizServiceId(String bizServiceId) {
		this.bizServiceId = bizServiceId;
	}
	
	
}
