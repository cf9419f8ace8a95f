package com.galvofen.wsf.spm.portal.serviceinvocationsummary;

import com.galvofen.wsf.spm.domain.dao.SearchCriteria;
import com.galvofen.wsf.spm.portal.WebBasePage;
import com.galvofen.wsf.spm.portal.beans.SearchFilterBean;
import com.galvofen.wsf.spm.portal.components.FilterComponent;
import com.galvofen.wsf.spm.portal.helper.SearchHelper;
import com.galvofen.wsf.spm.portal.model.ServiceInvocationSummaryReportModel;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.tapestry.IPage;
import org.apache.tapestry.IRequestCycle;
import org.apache.tapestry.event.PageBeginRenderListener;
import org.apache.tapestry.event.PageEvent;

/**
 * Page class components of the service invocation summary page.
 */
public abstract class ServiceInvocationSummary extends WebBasePage implements PageBeginRenderListener{
    /**
     * Fully-qualified component name for this page.
     */
    public static final String PAGE = "spm:ServiceInvocationSummary";
    private static final Log LOG = LogFactory.getLog(ServiceInvocationSummary.class);
    private String filterType;

    /**
     * The flag to control if we want to display the ajax update table.
     * This is set to true on pageBeginRender.
     */
    private boolean tableCreated;

    /**
     * The tablemodel supplying data to the main table on the service invocation summary page.
     */
    private ServiceInvocationSummaryReportModel tableModel;


    /**
     * The component for ServiceInvocationSummaryView page
     * @return ServiceInvocationSummaryView
     */
    public abstract ServiceInvocationSummaryView getServiceInvocationSummaryView();

    /* (non-Javadoc)
     * @see org.apache.tapestry.event.PageBeginRenderListener#pageBeginRender(org.apache.tapestry.event.PageEvent)
     * If no report has been built yet, or the filter type has changed, then get the
     * search criteria from the filter component and use it to build the report.
     */
    public void pageBeginRender(PageEvent event) {

        // The cast assumes the page declares a component with id "filterComponent" of type
        // FilterComponent; any other type fails here with a ClassCastException.
        FilterComponent filterComponent = (FilterComponent)getComponent("filterComponent");

        String filterTypeInComponent = filterComponent.getFilterType();

        String filterTypeInReport = getFilterType();

        // A missing filter type on either side counts as "Application", so a first render with no
        // type set only rebuilds because the table model is still null.
        if(filterTypeInReport == null){
            filterTypeInReport = "Application";
        }

        if (filterTypeInComponent ==  null){
            filterTypeInComponent =  "Application";
        }

        // if no report exists yet or the filter type changed, rebuild the report
        if ((getTableModel() == null) || !filterTypeInComponent.equals(filterTypeInReport)){

            // The filter bean is read only when a rebuild is needed, so re-renders with the same
            // filter type keep the current report.
            SearchFilterBean filterBean = filterComponent.getSearchFilterBean();

            showServiceInvocationReport(filterBean);

        }

        // Stored after the comparison so the next render compares against this value; after the
        // first render it is never null, because the default was applied above.
        setFilterType(filterTypeInComponent);
        //  set the flag to support the div updating
        setTableCreated(true);

    }


    /**
     * Generates the service invocation report based on the search criteria provided by the <code>filterBean</code>
     * @param filterBean
     */
    public void showServiceInvocationReport(SearchFilterBean filterBean){
        // Any failure deriving the criteria or building the model is rethrown unchecked with the
        // cause attached.
        try{

            SearchCriteria criteria = SearchHelper.getSearchCriteria(filterBean);

            ServiceInvocationSummaryReportModel model = new ServiceInvocationSummaryReportModel(criteria,
                                                                                                getAppSuite().getSpmServiceHelper().
                                                                                                getServiceInvocationSummary());

            // Set only after the model is built, so a failure keeps the previous table model.
            setTableModel(model);

            return;
        }
        catch(Exception e){
            throw new RuntimeException(e);
        }

    }


    /**
     *  This method is used as the listener for the search button in the ServiceInvocationSummary form.
     * @param cycle
     */
    public void onSearchReport(IRequestCycle cycle){

        FilterComponent filterComponent = (FilterComponent)getComponent("filterComponent");

        // The search button always rebuilds, unlike pageBeginRender, which skips the rebuild while
        // the filter type is unchanged.
        showServiceInvocationReport(filterComponent.getSearchFilterBean());

    }

     /**
     * @return Returns the the filter type.
     */
    public String getFilterType() {
        return this.filterType;
    }
    /**
     * @param filterType filter type to set
     */
    public void setFilterType(String filterType) {
        this.filterType = filterType;
    }
     /**
     * @return boolean
     */
    public boolean isTableCreated() {
        return tableCreated;
    }
    /**
     * @param tableCreated The tableCreated to set.
     */
    public void setTableCreated(boolean tableCreated) {
        this.tableCreated = tableCreated;
    }

    /**
     * @return ServiceInvocationSummaryReportModel
     */
    public ServiceInvocationSummaryReportModel getTableModel() {
        return tableModel;
    }
    /**
     * Sets the table data model.
     * @param tableModel The ServiceInvocationSummaryReportModel to set.
     */
    public void setTableModel(ServiceInvocationSummaryReportModel tableModel) {
        this.tableModel = tableModel;
    }

    /**
     * Handler for service invocation summary report link
     *
     * @param txnId The txnId for which we need to show service invocation summary report
     * @return IPage
     */

    public IPage showServiceInvocationSummaryView(String txnId){

        ServiceInvocationSummaryView serviceInvocationSummaryViewBean = getServiceInvocationSummaryView();

        try{
            //Get the filter values from the Filter Component and set the properties
            //of the view page
            FilterComponent filterComponent = (FilterComponent)getPage().getComponent("filterComponent");

            // The dates come from the same filter-to-criteria conversion as the summary report, so
            // the drill-down covers the range currently in the filter.
            SearchCriteria criteria = SearchHelper.getSearchCriteria(filterComponent.getSearchFilterBean());

            serviceInvocationSummaryViewBean.setFromDate(criteria.getFromDate());
            serviceInvocationSummaryViewBean.setToDate(criteria.getToDate());
            serviceInvocationSummaryViewBean.setTxnId(txnId);

            // Must run after the dates and txnId are set, because the update reads them through
            // the getters.
            serviceInvocationSummaryViewBean.updateServicePerformanceView();

            return serviceInvocationSummaryViewBean;
        }
        catch(Exception e){
          throw new RuntimeException(e);
        }
    }

     /**
    *  Returns true if the button should be displayed on the page, i.e. when the
    *  filter component displays its filter.
    *
    * @return boolean
    */
   public boolean isShouldDisplayButton(){

       // The button is shown exactly when the filter component shows its filter.
       FilterComponent filterComponent = (FilterComponent)getPage().getComponent("filterComponent");

       if (filterComponent.isShouldDisplayFilter()){
           return true;
       }
       else{
           return false;
       }

   }

}
