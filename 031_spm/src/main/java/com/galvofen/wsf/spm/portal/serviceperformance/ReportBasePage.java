/*
 * Builds the comma-separated series behind a service performance report's volume, failure and
 * availability charts from the page's current selections. The form's update listener checks the
 * hour range, then renderCharts fills the string properties that the template reads;
 * ReportEndpoint.goTo also calls renderCharts directly. Selections are turned once per request
 * into a PerformanceCriteria, and the service results fetched with it are cached so both charts
 * share one call. Both caches are cleared after each render, so the next request starts from the
 * current selections. Selection models for the drop-downs are built fresh on each access from the
 * selected web service or endpoint.
 */
package com.galvofen.wsf.spm.portal.serviceperformance;

import com.galvofen.wsf.client.resource.BusinessService;
import com.galvofen.wsf.client.resource.BusinessServiceAdmin;
import com.galvofen.wsf.client.resource.Endpoint;
import com.galvofen.wsf.client.resource.EndpointAdmin;
import com.galvofen.wsf.client.resource.WebService;
import com.galvofen.wsf.client.resource.WebServiceAdmin;
import com.galvofen.wsf.spm.domain.dao.PerformanceCriteria;
import com.galvofen.wsf.spm.portal.WebBasePage;
import com.galvofen.wsf.spm.portal.helper.HourPropertySelectionModel;
import com.galvofen.wsf.spm.portal.helper.ThingPropertySelectionModel;
import com.galvofen.wsf.spm.portal.helper.TimePeriodPropertySelectionModel;
import com.galvofen.wsf.spm.service.interfaces.ChartEntry;
import com.galvofen.wsf.spm.service.interfaces.IServicePerformance;
import com.galvofen.wsf.spm.support.beans.ChartBean;
import com.galvofen.wsf.spm.time.DateUtils;

import java.util.Collection;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.tapestry.IRequestCycle;
import org.apache.tapestry.form.IFormComponent;
import org.apache.tapestry.form.IPropertySelectionModel;
import org.apache.tapestry.valid.IValidationDelegate;

public abstract class ReportBasePage extends WebBasePage {
	
	private static final Log log = LogFactory.getLog(ReportBasePage.class);
	
	//Not persistent
	private ChartEntry[] resultEntriesCache=null;
	/**
	 * Per-request caches filled lazily by getResultsEntries and getCriteria; null means not yet
	 * built in this request.
	 */
	private PerformanceCriteria criteriaCache=null;
	
	
	/**
	 * Clearing here keeps criteria or results built for one request from being reused on the next,
	 * where the selections may have changed.
	 */
	protected void cleanupAfterRender(IRequestCycle cycle){
		super.cleanupAfterRender(cycle);
		// the caches do not persist across requests
		resultEntriesCache=null;
		criteriaCache=null;
	}

	/**
	 * Form listener: on an invalid hour range it records an error and leaves the charts untouched;
	 * otherwise it rebuilds the criteria and renders both charts.
	 */
	public void update(IRequestCycle cycle) {
		if(!this.isInputValid()){
			IValidationDelegate del= getDelegate();
			// The error is tied to the start-hour field so the delegate shows it beside that
			// selection.
			del.record((IFormComponent)getComponent("selStartHr"), "Start hour must be before stop hour");
			return;
		}
		//Log the selection criteria, helpful for tracking down problems
		criteriaCache=null;
		// The cached criteria was dropped just above, so getCriteria here rebuilds it from the
		// submitted values, and the logged dates are the ones the charts will use.
		if (log.isInfoEnabled()) {
			log.info("period: " + getTimePeriod());
			log.info("orgId: " + getOrganizationId());
    		log.info("bsId: " + getBusinessServiceId());
    		log.info("wsId: " + getWebServiceId());
			log.info("endptId: " + getEndpointId());
			log.info("start: " + getCriteria().getStartDate());
			log.info("end: " + getCriteria().getEndDate());
		}
		//Now render the charts
		renderCharts (cycle);
	}
	//To fetch the special validation delegate for time selection
	public IValidationDelegate getDelegate(){
		// The delegate is the page bean named delegate; the cast throws if that bean is of another
		// type.
		return (IValidationDelegate) (getBeans().getBean("delegate"));
	}

	/**
	 * @return true if we have valid user input.
	 */
	public boolean isInputValid() {
		//If Stop hour is not later than Start hour, then it is not valid
		return getStopHr() > getStartHr();
	}
	
	/**
	 * The volume chart runs first and fills the results cache; the availability chart then reuses
	 * it, so the results service is called once per request.
	 */
	protected void renderCharts(IRequestCycle cycle) {
		createVolumeTimeChart();
		createAvailabilityChart();
	}
	
	
	public void returnToSearch(IRequestCycle cycle) {
		SearchPage.returnToSearch(cycle);
	}
	

	/**
	 * Unlike the other ranges, today's range passes period code 0 with fixed hours 0 and 1 rather
	 * than the selected start and stop hours.
	 */
	public String getDisplayableDateRangeToday() {
    	return DateUtils.getDisplayableDateRange(
    			getUserDateFormat(), 
    			0,
    			0,
    			1);
	}
	
	/**
	 * The remaining range getters differ only in the period code passed to DateUtils along with
	 * the selected hours.
	 */
	public String getDisplayableDateRangeYesterday() {
    	return DateUtils.getDisplayableDateRange(
    			getUserDateFormat(), 
    			1,
    			getStartHr(),
    			getStopHr());
	}
	
	public String getDisplayableDateRangeLastWeek() {
    	return DateUtils.getDisplayableDateRange(
    			getUserDateFormat(), 
    			2,
    			getStartHr(),
    			getStopHr());
	}
	
	public String getDisplayableDateRangeLastMonth() {
    	return DateUtils.getDisplayableDateRange(
    			getUserDateFormat(), 
    			3,
    			getStartHr(),
    			getStopHr());
	}
	
	public String getDisplayableDateRangeLastQuarter() {
    	return DateUtils.getDisplayableDateRange(
    			getUserDateFormat(), 
    			4,
    			getStartHr(),
    			getStopHr());
	}
	
	public String getDisplayableDateRangeLast6Months() {
    	return DateUtils.getDisplayableDateRange(
    			getUserDateFormat(), 
    			6,
    			getStartHr(),
    			getStopHr());
	}	
	
	public String getDisplayableDateRangeLastYear() {
    	return DateUtils.getDisplayableDateRange(
    			getUserDateFormat(), 
    			5,
    			getStartHr(),
    			getStopHr());
	}	
	
	public IPropertySelectionModel getTimePeriodModel() {
    	return new TimePeriodPropertySelectionModel();
	}
	
	
	public IPropertySelectionModel getWebServiceModel() {
		// Lists the web services of the selected endpoint, with Any as the unselected choice;
		// getEndpoint looks the endpoint up again on every call.
		return new ThingPropertySelectionModel("Any", getEndpoint().getWebServices());
	}

	public IPropertySelectionModel getEndpointModel() {
		// Lists the endpoints of the selected web service, with a prompt as the unselected choice.
		return new ThingPropertySelectionModel("Drill down to an Endpoint...", getWebService().getEndpoints());
	}

    public IPropertySelectionModel getOrganizationModel(){
    	// Organizations and business services come from the endpoint when one is selected,
    	// otherwise from the web service.
    	Collection orgs = (getEndpointId() == null) ? getWebService().getOrganizations(): getEndpoint().getOrganizations();
    	return new ThingPropertySelectionModel("Any", orgs);
	}
	
	public IPropertySelectionModel getBusinessServiceModel(){
		Collection svcs = (getEndpointId() == null) ? getWebService().getBusinessServices(): getEndpoint().getBusinessServices();
		return new ThingPropertySelectionModel("Any", svcs);
	}

	public IPropertySelectionModel getStartHourModel() {
		return new HourPropertySelectionModel(true);
	}

	public IPropertySelectionModel getStopHourModel() {
		return new HourPropertySelectionModel(false);
	}

    /**
     * Appends a trailing comma unless this is the last element; callers pass i+1<length, so three
     * entries give a,b,c with no comma after c. A null string is returned unchanged.
     */
    private String addComma(String string, boolean needsComma) {
    	if ( needsComma && string != null) {
    		return string +",";
    	}
		return string;
	}

	/**
	 * Abstract accessors are page properties the framework implements; the chart strings here are
	 * rebuilt from empty on each render.
	 */
	public abstract String getFailureSampleValues();
	public abstract void setFailureSampleValues(String s);

	public abstract String getTransactionSampleValues();
	public abstract void setTransactionSampleValues(String s);

	public abstract String getTransactionOverlayValues();
	public abstract void setTransactionOverlayValues(String s);

	public abstract String getTransactionSampleLabels();
	public abstract void setTransactionSampleLabels(String s);
	
	
    protected void createVolumeTimeChart() {
		// Labels and the overlay series come from the volume/response-time entries, while volume
		// and failure counts come from the service results, which must hold at least as many
		// entries as entries, matched by index.
		ChartEntry[] entries=getServicePerformance().getServiceVolumeResponseTime(getCriteria());
		ChartEntry[] results=getResultsEntries();
		
		// Reset first so values from an earlier render are not appended to.
		setTransactionOverlayValues("");
		setTransactionSampleLabels("");
		setTransactionSampleValues("");
		setFailureSampleValues("");

		for (int i = 0; i < entries.length; i++) {
		
			ChartEntry entry=entries[i];
			// Failures sum the results' second and third values; for 3 and 2 the failure point is
			// 5.0.
			double errors=results[i].getValue2() + results[i].getValue3();
			
			// Each series grows by reading the property back, appending the value, then the comma
			// when another entry follows.
			setTransactionSampleLabels( 
					addComma(getTransactionSampleLabels() + entry.getXlabel(), i+1<entries.length));
		
			setTransactionSampleValues( 
					addComma(getTransactionSampleValues() + results[i].getValue1(), i+1<entries.length));

			setTransactionOverlayValues( 
					addComma(getTransactionOverlayValues() + entry.getValue2(), i+1<entries.length));

			setFailureSampleValues( 
					addComma(getFailureSampleValues() + errors, i+1<entries.length));
		}

	}


	public abstract String getAvailabilitySampleValues();
	public abstract void setAvailabilitySampleValues(String s);

	public abstract String getAvailabilitySampleLabels();
	public abstract void setAvailabilitySampleLabels(String s);


	/**
	 * Plots the first result value as a percentage of the sum of all three values per entry.
	 */
	protected void createAvailabilityChart() {
		ChartEntry[] entries=getResultsEntries();
		
		setAvailabilitySampleLabels("");
		setAvailabilitySampleValues("");
		
		for (int i = 0; i < entries.length; i++) {
			ChartEntry entry=entries[i];
			setAvailabilitySampleLabels(
			  addComma(getAvailabilitySampleLabels() + entry.getXlabel(), i+1<entries.length));
			
			// For values 90, 5 and 5 the total is 100 and availability is 90.0.
			double total=(entry.getValue1() + entry.getValue2() + entry.getValue3());
			double availPercent=0;
			// A point with no samples at all plots as 0 instead of dividing by zero.
			if(total!=0){
				availPercent = 100 * (entry.getValue1() / total) ;
			}
			setAvailabilitySampleValues(
				addComma(getAvailabilitySampleValues()+ availPercent, i+1<entries.length));
		}

	}



	private ChartEntry[] getResultsEntries() {
		// Fetched once per request with the current criteria; cleanupAfterRender drops it.
		if (resultEntriesCache == null ) {
			resultEntriesCache = getServicePerformance().getServiceResults(getCriteria());
		}
		return resultEntriesCache;
	}


	private PerformanceCriteria getCriteria() {
		// Copies every selection into one criteria object; it keeps the selections as they were at
		// the first call in a request unless update clears it.
		if (criteriaCache == null) {
			PerformanceCriteria crit=new PerformanceCriteria();
			crit.setStartHr(getStartHr());
			crit.setStopHr(getStopHr());
			crit.setTimePeriod(getTimePeriod());
			
			crit.setBusinessServiceId(getBusinessServiceId());
			crit.setWebServiceId(getWebServiceId());
			crit.setEndpointId(getEndpointId());
			crit.setOrganizationId(getOrganizationId());
			criteriaCache=crit;
		}
		return criteriaCache;
	}


	public BusinessService getBusinessService() {
		// Looked up through the admin services by the selected id on each call, so no resource
		// object is kept on the page.
		return getBusinessServiceAdmin().getBusinessService(getBusinessServiceId());
	}
	
	public WebService getWebService() {
		return getWebServiceAdmin().getWebService(getWebServiceId());
	}
	public Endpoint getEndpoint() {
		return getEndpointAdmin().getEndpoint(getEndpointId());
	}
	

	/**
	 * Selections bound to the form; ids are strings, and a null endpoint id means no endpoint is
	 * selected, which switches the organization and business service models to the web service.
	 */
	public abstract String getOrganizationId();
	public abstract void setOrganizationId(String organizationId);

	public abstract String getEndpointId();
	public abstract void setEndpointId(String endpointId);

	public abstract String getWebServiceId();
	public abstract void setWebServiceId(String webServiceId);

	public abstract String getBusinessServiceId();
	public abstract void setBusinessServiceId(String businessServiceId);
	
	public abstract int getTimePeriod();
	public abstract void setTimePeriod(int timePeriod);
	
	public abstract int getStartHr();
	public abstract void setStartHr(int startHr);

	public abstract int getStopHr();
	public abstract void setStopHr(int stopHr);

	public abstract ChartBean getTransactionVolumeChartSource();
	public abstract void setTransactionVolumeChartSource(ChartBean chart);
	
	public abstract ChartBean getFailureTypesChartSource();
	public abstract void setFailureTypesChartSource(ChartBean chart);
	
	public abstract ChartBean getSuccessFailureChartSource();
	public abstract void setSuccessFailureChartSource(ChartBean chart);
	
	public abstract IServicePerformance getServicePerformance();

	public abstract BusinessServiceAdmin getBusinessServiceAdmin();
	public abstract WebServiceAdmin getWebServiceAdmin();
	public abstract EndpointAdmin getEndpointAdmin();
	
	
}
