package com.galvofen.wsf.spm.portal.components;

import com.galvofen.wsf.spm.portal.WebBasePage;
import com.galvofen.wsf.spm.portal.beans.LabelValuePairBean;
import com.galvofen.wsf.spm.portal.beans.SearchFilterBean;
import com.galvofen.wsf.spm.portal.helper.FilterComponentHelper;
import com.galvofen.wsf.spm.portal.model.DurationModel;

import java.util.Date;
import java.util.List;

import org.apache.tapestry.BaseComponent;
import org.apache.tapestry.IRequestCycle;
import org.apache.tapestry.event.PageBeginRenderListener;
import org.apache.tapestry.event.PageEvent;
import org.apache.tapestry.form.IPropertySelectionModel;

/**
 * This component is embedded in pages that display data related to a specfic Application or application Suite or a service.
 * When Application Name or application Suite, service name are clicked they appear right below the .. from  box 
 * and this can be used to display the desired data by filtering
 * 
 */
public abstract class FilterComponent extends BaseComponent implements PageBeginRenderListener {

    public abstract boolean isApplicationSelected();
    public abstract void setApplicationSelected(boolean selected);

    public abstract boolean isServiceSelected();
    public abstract void setServiceSelected(boolean selected);

    public abstract boolean isAppSuiteSelected();
    public abstract void setAppSuiteSelected(boolean selected);
    
    public abstract String getDuration();
    public abstract void setDuration(String duration);

    public abstract int getCurrentServiceTypeIndex();
    public abstract boolean [] getSelectedServiceType();
    public abstract void setSelectedServiceType(boolean [] serviceType);

    public abstract int getCurrentAppSuiteTypeIndex();
    public abstract boolean [] getSelectedAppSuiteType();
    public abstract void setSelectedAppSuiteType(boolean [] appSuiteType);

    public abstract int getCurrentApplicationTypeIndex();
    public abstract boolean [] getSelectedApplicationType();
    public abstract void setSelectedApplicationType(boolean [] applicationType);

    public abstract void setComponentHeading(String heading);
    public abstract String getComponentHeading();


    private LabelValuePairBean currentServiceType;
    private LabelValuePairBean currentAppSuiteType;
    private LabelValuePairBean currentApplicationType;

    private Date startDate;
    private Date endDate;

    private String filterType;
    private String setupLabel;
    private boolean shouldDisplayFilter;
    private boolean showSetupReport;
    public FilterComponent() {
       
    }




    //event listeners
    public void filterByApplication(IRequestCycle cycle) {
        // Each filter listener selects exactly one of the three kinds, resets the duration to
        // Today and forces the filter to be displayed.
        setServiceSelected(false);
        setAppSuiteSelected(false);
        setApplicationSelected(true);
        // The filter type is one of three fixed strings: "Application", "ApplicationSuite" or
        // "BusinessServiceType". initialize sets "ApplicationSuite" as the default.
        setFilterType("Application");
        setDuration("Today");
        setShouldDisplayFilter(true);
    }

    public void filterByAppSuite(IRequestCycle cycle) {
        
        setApplicationSelected(false);
        setServiceSelected(false);
        setAppSuiteSelected(true);
        setFilterType("ApplicationSuite");
        setDuration("Today");
        setShouldDisplayFilter(true);

    }

    public void filterByService(IRequestCycle cycle) {
        setApplicationSelected(false);
        setAppSuiteSelected(false);
        setServiceSelected(true);
        setFilterType("BusinessServiceType");
        setDuration("Today");
        setShouldDisplayFilter(true);
    }

   
    //getters and setters

    public IPropertySelectionModel getDurationModel(){ 
        return DurationModel.getModel();
    }


    /**
     * The list is rebuilt on every call; nothing here caches it. getServiceTypes calls this method
     * again.
     */
    public List getServiceTypeList(){
       return FilterComponentHelper.getServiceTypes();
       
    }

    public List getApplicationTypeList(){
        // Assumes the page is a WebBasePage. The list is recomputed on each call, including from
        // getApplicationTypes and pageBeginRender.
        List applications =
            ((WebBasePage) getPage()).getAppSuite().getAllApplications();
        return FilterComponentHelper.getAllApplications(applications);  
        
    }

    public List getAppSuiteTypeList(){
        List appSuites =
            ((WebBasePage) getPage()).getAppSuite().getAllApplicationSuites();
        return FilterComponentHelper.getAllApplicationSuites(appSuites);
    }



    /* (non-Javadoc)
     * @see org.apache.tapestry.event.PageBeginRenderListener#pageBeginRender(org.apache.tapestry.event.PageEvent)
     */
    public void pageBeginRender(PageEvent event) {
        // this is to default the value to true. Passing it through navigation
        //resets the value to false. It is not required for set up data report.
        if (!isShowSetupReport()) {
            // When showSetupReport is true, shouldDisplayFilter keeps whatever value it already
            // had.
            setShouldDisplayFilter(true);
        }

        // need to set to any if nothing is selected. otherwise renderature of the component is not the same.
        if (getSelectedServiceType() == null) {
            // The selection arrays are created only when absent, so an existing user selection
            // survives later renders. Each array is built from the current list. If that list
            // later changes, the stored array is not rebuilt.
            setSelectedServiceType(FilterComponentHelper.setAnyAsSelected(getServiceTypeList()));
        }
        if (getSelectedAppSuiteType() == null) {
            setSelectedAppSuiteType(FilterComponentHelper.setAnyAsSelected(getAppSuiteTypeList()));
        }
        if (getSelectedApplicationType() == null) {

            setSelectedApplicationType(FilterComponentHelper.setAnyAsSelected(getApplicationTypeList()));
        }
        // the date range that was selected in the range should be removed if 'now' or 'today' is selected.
        if(!getDuration().equalsIgnoreCase("Range")){
            startDate =null;
            endDate = null;
        }
    }
    public SearchFilterBean getSearchFilterBean() {
        return FilterComponentHelper.getSearchFilterBean(this);
    }

    /**
     * @return Returns the currentApplicationType.
     */
    public LabelValuePairBean getCurrentApplicationType() {
        return currentApplicationType;
    }
    /**
     * @param currentApplicationType The currentApplicationType to set.
     */
    public void setCurrentApplicationType(LabelValuePairBean currentApplicationType) {
        this.currentApplicationType = currentApplicationType;
    }
    /**
     * @return Returns the currentAppSuiteType.
     */
    public LabelValuePairBean getCurrentAppSuiteType() {
        return currentAppSuiteType;
    }
    /**
     * @param currentAppSuiteType The currentAppSuiteType to set.
     */
    public void setCurrentAppSuiteType(LabelValuePairBean currentAppSuiteType) {
        this.currentAppSuiteType = currentAppSuiteType;
    }
    /**
     * @return Returns the currentServiceType.
     */
    public LabelValuePairBean getCurrentServiceType() {
        return currentServiceType;
    }
    /**
     * @param currentServiceType The currentServiceType to set.
     */
    public void setCurrentServiceType(LabelValuePairBean currentServiceType) {
        this.currentServiceType = currentServiceType;
    }

    public String getApplicationTypes(){
        // The current application list is passed with its selection array to build one display
        // string.
        return FilterComponentHelper.getSelectedTypesAsString(getApplicationTypeList(), getSelectedApplicationType());
        
    }
    public String getAppSuiteTypes(){
        return FilterComponentHelper.getSelectedTypesAsString(getAppSuiteTypeList(), getSelectedAppSuiteType());
        
    }
    
    public String getServiceTypes(){
        return FilterComponentHelper.getSelectedTypesAsString(getServiceTypeList(), getSelectedServiceType());
        
    }
    public Date getEndDate() {
        return endDate;
    }
    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }
    public Date getStartDate() {
        return startDate;
    }
    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    /**
     * The earliest allowed end date is the start date when set, otherwise the end date when set,
     * otherwise the current time. With no start date and an end date already chosen, the end date
     * itself is the minimum.
     */
    public Date getEndMinimumDate(){
        Date endMinimumDate = null;
        if(getStartDate()==null){
            if(getEndDate()==null){
                endMinimumDate = new Date();
                
            }else{
                endMinimumDate = getEndDate();
            }
        }else{
            endMinimumDate = getStartDate();
        }

        return endMinimumDate;
    }
    public String getTxtDuration(){
        return FilterComponentHelper.getDurationInfo(this);
    }





    /**
     * @return Returns the filterType.
     */
    public String getFilterType() {
        return filterType;
    }




    /**
     * @param filterType The filterType to set.
     */
    public void setFilterType(String filterType) {
        this.filterType = filterType;
    }
    
    //sets the default filter type
    public void initialize(){
        // Only the filter type is reset here; the selection flags and dates are left as they are.
        filterType = "ApplicationSuite";
    }




    /**
     * @return Returns the setupLabel.
     */
    public String getSetupLabel() {
        return setupLabel;
    }




    /**
     * @param setuoLabel The setupLabel to set.
     */
    public void setSetupLabel(String setuoLabel) {
        this.setupLabel = setuoLabel;
    }
    
    public boolean isShouldDisplayDate(){
        
        // Only "Range", in any letter case, shows the date inputs. A null duration yields false.
        if(getDuration()!=null && getDuration().equalsIgnoreCase("Range")){
            return true;
        }
        return false;
    }
    
    public String getDurationLabel(){
        return FilterComponentHelper.getDurationLabel(this);
    }




    /**
     * @return Returns the shouldDisplayFilter.
     */
    public boolean isShouldDisplayFilter() {
        return shouldDisplayFilter;
    }




    /**
     * @param shouldDisplayParent The shouldDisplayFilter to set.
     */
    public void setShouldDisplayFilter(boolean shouldDisplayParent) {
        this.shouldDisplayFilter = shouldDisplayParent;
    }




    /**
     * @return Returns the showSetupReport.
     */
    public boolean isShowSetupReport() {
        return showSetupReport;
    }




    /**
     * @param showSetupReport The showSetupReport to set.
     */
    public void setShowSetupReport(boolean showSetupReport) {
        this.showSetupReport = showSetupReport;
    }
}
