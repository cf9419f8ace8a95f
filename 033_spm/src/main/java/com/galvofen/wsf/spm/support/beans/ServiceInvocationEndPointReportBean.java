/*
 * Holds one row of an endpoint report: the position of the call within an invocation, the web
 * service and endpoint names, and the response time. The data is carried only through getters and
 * setters, and the row is Serializable. toString lists all four fields by reflection.
 */
package com.galvofen.wsf.spm.support.beans;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

public class ServiceInvocationEndPointReportBean implements Serializable {
	
	private int invocationOrder ;
	
	private String webServiceName ;
	
	private String endPointName ;
	
	/**
	 * Stored as an int with no unit given in this class; the setter copies the value unchanged.
	 */
	private int responseTime ;

	public String getEndPointName() {
		return endPointName;
	}

	public void setEndPointName(String endPointName) {
		this.endPointName = endPointName;
	}

	public int getInvocationOrder() {
		return invocationOrder;
	}

	public void setInvocationOrder(int invocationOrder) {
		this.invocationOrder = invocationOrder;
	}

	public int getResponseTime() {
		return responseTime;
	}

	public void setResponseTime(int responseTime) {
		this.responseTime = responseTime;
	}

	public String getWebServiceName() {
		return webServiceName;
	}

	public void setWebServiceName(String serviceName) {
		this.webServiceName = serviceName;
	}
	
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}
	
}
