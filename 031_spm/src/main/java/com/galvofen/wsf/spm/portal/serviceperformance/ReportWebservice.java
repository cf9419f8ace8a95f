package com.galvofen.wsf.spm.portal.serviceperformance;

import com.galvofen.wsf.client.BaseClientObject;

import org.apache.tapestry.IRequestCycle;

public abstract class ReportWebservice extends ReportBasePage  {
	
	public static final String PAGE = "spm:ReportWebservice";


	/**
	 * The endpoint report opens only when an endpoint is selected, carrying over all seven
	 * selections, with its charts rendered from them. Otherwise this page stays active.
	 */
	public void formSubmit(IRequestCycle cycle) {
		if ( this.getEndpointId() != null ) {
			ReportEndpoint page=(ReportEndpoint) cycle.getPage(ReportEndpoint.PAGE);
			page.setBusinessServiceId(this.getBusinessServiceId());
			page.setWebServiceId(this.getWebServiceId());
			page.setEndpointId(this.getEndpointId());
			page.setStartHr(this.getStartHr());
			page.setStopHr(this.getStopHr());
			page.setTimePeriod(this.getTimePeriod());
			page.setOrganizationId(this.getOrganizationId());
			page.renderCharts(cycle);
			cycle.activate(page);
		}
	}


	/**
	 * The web service id is set before renderCharts so the criteria includes it.
	 */
	public static void goTo(IRequestCycle cycle, BaseClientObject thing) {
		ReportWebservice page=(ReportWebservice) cycle.getPage(PAGE);
		page.setWebServiceId(thing.getId());
		page.renderCharts(cycle);
		cycle.activate(page);
	}
	
}
