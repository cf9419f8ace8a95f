/*
 * Carries a report's query parameters as a plain mutable bean. Its setters store each value as
 * given, without checks, so arrays and dates may be null. Which of the three id arrays applies is
 * told by filterType; the other two keep whatever was set.
 */
package com.galvofen.wsf.spm.domain.dao;

import java.util.Date;

/**
 * Criteria of the transaction analysis and invocation summary queries: the date range, its
 * period type ("Hourly", "Daily", "Weekly", "Monthly", "Yearly") and, when the report is
 * filtered, the application suites, applications or business service types to keep, as the
 * filter type ({@link IBaseDAO#APPLICATION_SUITE}, {@link IBaseDAO#APPLICATION},
 * {@link IBaseDAO#BUSINESS_SERVICE_TYPE}) says.
 */
public class SearchCriteria {

    private String filterType;

    private boolean filterReport;

    private String[] appSuitesIds;

    private String[] applicationIds;

    /**
     * Service types are held as Integer objects, unlike the String ids of suites and applications,
     * so a single element can be null.
     */
    private Integer[] serviceTypeIds;

    /**
     * appSuiteId, applicationId, serviceType and serviceId have setters but no getters, so no code
     * outside this class can read them back.
     */
    private String appSuiteId;

    private String applicationId;

    /**
     * Being an int, this reads 0 until it is set; there is no null to mean "no service type".
     */
    private int serviceType;

    private String serviceId;

    /**
     * The bean keeps the caller's Date objects rather than copies, so changing one afterwards
     * changes these criteria too.
     */
    private Date fromDate;

    private Date toDate;

    private String periodType;

    private String periodDuration;

    private String durationLabel;

    public String getFilterType() {
        return filterType;
    }

    public void setFilterType(String filterType) {
        this.filterType = filterType;
    }

    public boolean isFilterReport() {
        return filterReport;
    }

    public void setFilterReport(boolean filterReport) {
        this.filterReport = filterReport;
    }

    public String[] getAppSuitesIds() {
        return appSuitesIds;
    }

    public void setAppSuitesIds(String[] appSuitesIds) {
        this.appSuitesIds = appSuitesIds;
    }

    public String[] getApplicationIds() {
        return applicationIds;
    }

    public void setApplicationIds(String[] applicationIds) {
        this.applicationIds = applicationIds;
    }

    public Integer[] getServiceTypeIds() {
        return serviceTypeIds;
    }

    public void setServiceTypeIds(Integer[] serviceTypeIds) {
        this.serviceTypeIds = serviceTypeIds;
    }

    public void setAppSuiteId(String appSuiteId) {
        this.appSuiteId = appSuiteId;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public Date getFromDate() {
        return fromDate;
    }

    public void setFromDate(Date fromDate) {
        this.fromDate = fromDate;
    }

    public Date getToDate() {
        return toDate;
    }

    public void setToDate(Date toDate) {
        this.toDate = toDate;
    }

    public String getPeriodType() {
        return periodType;
    }

    public void setPeriodType(String periodType) {
        this.periodType = periodType;
    }

    public String getPeriodDuration() {
        return periodDuration;
    }

    public void setPeriodDuration(String periodDuration) {
        this.periodDuration = periodDuration;
    }

    public String getDurationLabel() {
        return durationLabel;
    }

    public void setDurationLabel(String durationLabel) {
        this.durationLabel = durationLabel;
    }
}
