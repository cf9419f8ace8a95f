/*
 * Endpoint report page; goTo selects the given endpoint, renders its charts with the other
 * selections kept as they are, and activates the page.
 */
package com.galvofen.wsf.spm.portal.serviceperformance;

import com.galvofen.wsf.client.BaseClientObject;

import org.apache.tapestry.IRequestCycle;

public abstract class ReportEndpoint extends ReportBasePage {
	
	public static final String PAGE = "spm:ReportEndpoint";


	public static void goTo(IRequestCycle cycle, BaseClientObject thing) {
		ReportEndpoint page=(ReportEndpoint) cycle.getPage(PAGE);
		page.setEndpointId(thing.getId());
		page.renderCharts(cycle);
		cycle.activate(page);
	}
	
}
