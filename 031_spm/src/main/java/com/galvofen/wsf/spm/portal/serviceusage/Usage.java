/*
 * Backs a usage page that reports, for one chosen business service, a usage count per organization
 * over a selected period. update validates the submitted hours and service, then builds the chart
 * strings; getCriteria assembles the query criteria from the page properties and getResultsEntries
 * fetches entries through IServiceUsage, each cached on the page until cleanupAfterRender clears
 * both at the end of the request. getResultsModel reuses the same cached entries for the table, so
 * chart and table show one query result.
 */
package com.galvofen.wsf.spm.portal.serviceusage;

import com.galvofen.wsf.client.resource.BusinessServiceAdmin;
import com.galvofen.wsf.client.resource.SubscribableService;
import com.galvofen.wsf.spm.domain.dao.UsageCriteria;
import com.galvofen.wsf.spm.portal.WebBasePage;
import com.galvofen.wsf.spm.portal.helper.HourPropertySelectionModel;
import com.galvofen.wsf.spm.portal.helper.ThingPropertySelectionModel;
import com.galvofen.wsf.spm.portal.helper.TimePeriodPropertySelectionModel;
import com.galvofen.wsf.spm.portal.model.ListTableModel;
import com.galvofen.wsf.spm.service.interfaces.IServiceUsage;
import com.galvofen.wsf.spm.service.interfaces.UsageEntry;
import com.galvofen.wsf.spm.time.DateUtils;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.tapestry.IRequestCycle;
import org.apache.tapestry.contrib.table.model.IBasicTableModel;
import org.apache.tapestry.form.IFormComponent;
import org.apache.tapestry.form.IPropertySelectionModel;
import org.apache.tapestry.valid.IValidationDelegate;

public abstract class Usage extends WebBasePage {

    private static final Log log = LogFactory.getLog(Usage.class);

    public static final String PAGE = "spm:ServiceUsage";
    /**
     * Organization limits offered by getOrganizationModel, paired by index with LABELS; "All" is
     * expressed as a limit of 1000 rather than as no limit.
     */
    private static final Integer VALUES[] = {
        new Integer(1000), new Integer(5), new Integer(10)
    };
    private static final String LABELS[] = {"All", "Top 5", "Top 10"};

    /**
     * Both caches live for one request only; they start null, are filled lazily by
     * getResultsEntries and getCriteria, and are cleared in cleanupAfterRender and at the start of
     * a successful update.
     */
    private UsageEntry[] resultEntriesCache = null;
    private UsageCriteria criteriaCache = null;



    protected void cleanupAfterRender(IRequestCycle cycle) {
        super.cleanupAfterRender(cycle);
        resultEntriesCache = null;
        criteriaCache = null;
    }


    /**
     * Validation failures are recorded against the offending field and the method returns without
     * querying, so the page re-renders with the error; the hour check runs first, so a form with
     * both errors shows only the hour message.
     */
    public void update(IRequestCycle cycle) {
        if (!isHoursValid()) {
            log.debug("Start: " + getStartHr());
            log.debug("Stop: " + getStopHr());
            IValidationDelegate del = getDelegate();
            del.record((IFormComponent)getComponent("selStartHr"),
                "Start hour must be before stop hour");
            return;
        }
        if(!isServiceValid()){
            IValidationDelegate del = getDelegate();
            del.record((IFormComponent)getComponent("selBusinessService")
                        , "Please select a business service.");
            return;
        }
        // Discards anything built earlier in this request so criteria and results come from the
        // values just submitted.
        criteriaCache = null;
        resultEntriesCache = null;
        if (log.isDebugEnabled()) {
            log.debug("period: " + getTimePeriod());
            log.debug("limit: " + getOrganizationLimit());
            log.debug("bsId: " + getBusinessServiceId());
            log.debug("start: " + getCriteria().getStartDate());
            log.debug("end: " + getCriteria().getEndDate());
        }
        createUsageChart();
    }

    
    /** ---------------- property models ---------------  */
    
    public IValidationDelegate getDelegate(){
        return (IValidationDelegate) getBeans().getBean("delegate");
    }
  
  
    /**
     * Today's range is computed with fixed hours 0 and 1 instead of the selected start and stop
     * hours, which the other ranges pass through.
     */
    public String getDisplayableDateRangeToday() {
        return DateUtils.getDisplayableDateRange(getUserDateFormat(),
            0, 0, 1);
    }

    public String getDisplayableDateRangeYesterday() {
        return DateUtils.getDisplayableDateRange(getUserDateFormat(),
            1, getStartHr(),
            getStopHr());
    }

    public String getDisplayableDateRangeLastWeek() {
        return DateUtils.getDisplayableDateRange(getUserDateFormat(),
            2, getStartHr(), getStopHr());
    }

    public String getDisplayableDateRangeLastMonth() {
        return DateUtils.getDisplayableDateRange(getUserDateFormat(),
            3, getStartHr(), getStopHr());
    }

    public String getDisplayableDateRangeLastQuarter() {
        return DateUtils.getDisplayableDateRange(getUserDateFormat(),
            4, getStartHr(), getStopHr());
    }

    public String getDisplayableDateRangeLast6Months() {
        return DateUtils.getDisplayableDateRange(getUserDateFormat(),
            6, getStartHr(), getStopHr());
    }

    public String getDisplayableDateRangeLastYear() {
        return DateUtils.getDisplayableDateRange(getUserDateFormat(),
            5, getStartHr(), getStopHr());
    }

    public IPropertySelectionModel getTimePeriodModel() {
        return new TimePeriodPropertySelectionModel();
    }

    public IPropertySelectionModel getStartHourModel() {
        return new HourPropertySelectionModel(true);
    }

    public IPropertySelectionModel getStopHourModel() {
        return new HourPropertySelectionModel(false);
    }




    public boolean isServiceValid() {
        return getBusinessServiceId()!=null;
    }    
    
    /**
     * Hours must be ordered only when the time period is today.
     */
    public boolean isHoursValid() {
        // For example period 0 with start 9 and stop 9 fails, while any other period accepts the
        // same hours.
        if (getTimePeriod() == 0
            && getStartHr() >= getStopHr()) {
            return false;
        }
        return true;
    }

    /** --------------- models for the drop down lists. --------- */


    public IPropertySelectionModel getOrganizationModel() {
        // Options are Integer limits; translateValue parses the submitted string back, so a value
        // that is not a decimal integer throws NumberFormatException.
        return new IPropertySelectionModel() {
            public int getOptionCount() {
                return VALUES.length;
            }
            public Object getOption(int idx) {
                return VALUES[idx];
            }
            public String getLabel(int idx) {
                return LABELS[idx];
            }
            public String getValue(int idx) {
                return VALUES[idx].toString();
            }
            public Object translateValue(String str) {
                return new Integer(str);
            }
        };
    }

    public IPropertySelectionModel getBusinessServiceModel() {
        Collection svcs = filterStockServices(getBusinessServiceAdmin()
            .getAllSubscribableServices());
        return new ThingPropertySelectionModel(null, svcs);
    }


    /**
     * takes a collection of subscribable services,
     * and removes the ones published by "System"
     * 
     * @param allSubscribableServices
     * @return the same collection, filtered
     */
    private Collection filterStockServices(Collection allSubscribableServices) {
        // Removes through the iterator so the collection can change during the walk; the argument
        // itself is modified and returned, so it must support removal, and each service must have
        // a publisher or getPublisher().getName() throws.
        Iterator it = allSubscribableServices.iterator();
        while (it.hasNext()) {
            SubscribableService element = (SubscribableService) it.next();
            if("System".equals(element.getPublisher().getName())){
                it.remove();
            }
        }
        return allSubscribableServices;
    }


    /** -----------------  Charting ------------------  */


    private String addDelimiter(String string, boolean needsDelim, char delim) {
        // A null string is returned unchanged; createUsageChart always passes a concatenated,
        // non-null string.
        if (needsDelim && string != null) {
            return string + delim;
        } else {
            return string;
        }
    }


    public abstract String getUsageSampleValues();
    public abstract void setUsageSampleValues(String values);
    public abstract String getUsageSampleLabels();
    public abstract void setUsageSampleLabels(String labels);

    /**
     * Builds the chart input as two parallel strings, labels joined by '|' and counts joined by
     * ','. With entries A (3) and B (7), the first pass gives "A|" and "3,", and the second, being
     * last, adds no delimiter, giving "A|B" and "3,7"; no entries leaves both empty.
     */
    protected void createUsageChart() {
        UsageEntry[] entries = getResultsEntries();
        // Reset first because each iteration appends to the current property value.
        setUsageSampleLabels("");
        setUsageSampleValues("");

        for (int i = 0; i < entries.length; i++) {
            UsageEntry e = entries[i];
            setUsageSampleLabels(addDelimiter(getUsageSampleLabels()
                + e.getOrgName(), i + 1 < entries.length, '|'));
            setUsageSampleValues(addDelimiter(getUsageSampleValues()
                + e.getCount(), i + 1 < entries.length, ','));
        }
    }

    /** --------------------- Results Table Model ------------- */

    public UsageEntry[] getResultsEntries() {
        if (resultEntriesCache == null) {
            resultEntriesCache = getServiceUsage().getServiceUsage(getCriteria());
        }
        return resultEntriesCache;
    }

    public IBasicTableModel getResultsModel() {
        // A null cache means no chart was built this request, so build it now; that call also
        // fills the cache used just below.
        if (resultEntriesCache == null) {
            createUsageChart();
        }

        return new ListTableModel(Arrays.asList(getResultsEntries()));
    }

    /**
     * Hours are copied only when isHoursValid holds, while period, service id and limit are always
     * copied; the result is reused for the rest of the request.
     */
    private UsageCriteria getCriteria() {
        if (criteriaCache == null) {
            UsageCriteria crit = new UsageCriteria();

            if (isHoursValid()) {
                crit.setStartHr(getStartHr());
                crit.setStopHr(getStopHr());
            }

            crit.setTimePeriod(getTimePeriod());
            crit.setBusinessServiceId(getBusinessServiceId());
            crit.setOrgLimitCount(getOrganizationLimit());

            this.criteriaCache = crit;
        }

        return criteriaCache;
    }


    /** ------------------ Properties of all interest. --------- */
    
    public abstract int getOrganizationLimit();

    public abstract void setOrganizationLimit(int val);

    public abstract String getBusinessServiceId();

    public abstract void setBusinessServiceId(String value);

    /**
     * Time period code; 0 is the only value for which isHoursValid requires start before stop.
     */
    public abstract int getTimePeriod();

    public abstract void setTimePeriod(int val);

    public abstract int getStartHr();

    public abstract void setStartHr(int t);

    public abstract int getStopHr();

    public abstract void setStopHr(int t);

    public abstract IServiceUsage getServiceUsage();


    public abstract BusinessServiceAdmin getBusinessServiceAdmin();

}
