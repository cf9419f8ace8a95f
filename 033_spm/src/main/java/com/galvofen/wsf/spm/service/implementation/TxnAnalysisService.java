/*
 * Turns transaction-analysis rows from ITxnAnalysisDAO into report beans and chart beans. Report
 * rows are Object arrays: each service id is resolved to a BusinessService through
 * BusinessServiceAdmin, cached for the rest of that call, and flattened into a
 * TxnAnalysisReportBean. Each chart method queries the DAO twice, once for successes (flag true)
 * and once for failures (flag false). It then passes both lists to TimeAxisHelper,
 * ChartServiceHelper or ChartHelper. The DAO, BusinessServiceAdmin and ChartServiceHelper arrive
 * through setters and must be set before the methods that use them run, while TimeAxisHelper is
 * created with the service.
 */
package com.galvofen.wsf.spm.service.implementation;

import com.galvofen.wsf.client.resource.BusinessService;
import com.galvofen.wsf.client.resource.BusinessServiceAdmin;
import com.galvofen.wsf.spm.domain.dao.ITxnAnalysisDAO;
import com.galvofen.wsf.spm.domain.dao.SearchCriteria;
import com.galvofen.wsf.spm.service.helpers.ChartHelper;
import com.galvofen.wsf.spm.service.helpers.ChartServiceHelper;
import com.galvofen.wsf.spm.service.helpers.ServiceHelper;
import com.galvofen.wsf.spm.service.helpers.TimeAxisHelper;
import com.galvofen.wsf.spm.service.interfaces.ITxnAnalysisService;
import com.galvofen.wsf.spm.support.beans.ChartBean;
import com.galvofen.wsf.spm.support.beans.TxnAnalysisReportBean;

import java.text.Format;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.time.FastDateFormat;

public class TxnAnalysisService implements ITxnAnalysisService {

    /**
     * Shared by every call. FastDateFormat is immutable and thread-safe, so one static instance
     * can format all report rows to minute precision on a 24-hour clock.
     */
    private static final Format dateFormatter = FastDateFormat.getInstance("MM/dd/yyyy HH:mm");
    private ITxnAnalysisDAO txnAnalysisDAO;
    private BusinessServiceAdmin businessServiceAdmin;
    /**
     * Created eagerly rather than injected, unlike the other collaborators.
     */
    private TimeAxisHelper timeAxisHelper = new TimeAxisHelper();
    private ChartServiceHelper chartServiceHelper;


    /**
     * Builds the line chart of successes and failures across the selected period.
     */
    public ChartBean getMessageSuccessFailureByPeriod(SearchCriteria searchCriteria) {
        return getPeriodBasedMessageSuccessFailureChartBean(searchCriteria);
    }

    /**
     * Builds the success and failure totals chart for the whole period.
     */
    public ChartBean getTxnSuccessFailureByPeriod(SearchCriteria searchCriteria) {

        return getPeriodBasedTxnSuccessFailureChartBean(searchCriteria);
    }

    public List getTxnAnalysisReport(SearchCriteria criteria) {

        // Maps the full, unpaged result, so each row still costs a business-service lookup on
        // first sight of its id.
        return getTxnAnalysisReportBeans(txnAnalysisDAO.getTxnAnalysisReport(criteria));
    }

    /**
     * Method gets one sorted page of the transaction analysis report
     *
     * @param criteria
     * @return List of TxnAnalysisReportBean
     */
    public List getTxnAnalysisReport(SearchCriteria criteria,
                                     final String columnToSort,
                                     final int startIndex,
                                     final int endIndex,
                                     final boolean isAscending) {

        // The page's column name is translated to a domain attribute before the DAO sees it, while
        // the indexes and direction pass through unchanged.
        return getTxnAnalysisReportBeans(
                txnAnalysisDAO.getTxnAnalysisReport(criteria,
                        getColumnToSort(columnToSort),
                        startIndex,
                        endIndex,
                        isAscending));
    }


    /**
     * Method gets the number of rows in the transaction analysis report
     *
     * @param searchCriteria
     * @return int
     */
    public int getTxnAnalysisReportCount(SearchCriteria searchCriteria) {
        // Counts rows without building beans, so no business-service lookups happen here.
        return txnAnalysisDAO.getTxnAnalysisReportCount(searchCriteria);
    }

    /**
     * Public method gets the chart bean which will be used for displaying pie chart on the front-end; for getting
     * messages for a business service category
     *
     * @param criteria
     * @return ChartBean
     */
    public ChartBean getTxnAnalysisForBizServiceCategory(SearchCriteria criteria) {

        // Get the bizServiceIds for  successes and failures
        List<Object[]> successList = txnAnalysisDAO.getTxnAnalysisForBizServiceCategory(criteria, true);
        // In both lists, element 0 of each row must be an Integer business-service id, as
        // getBizServices casts it that way.
        List<Object[]> failureList = txnAnalysisDAO.getTxnAnalysisForBizServiceCategory(criteria, false);

        // Collects the distinct ids of both lists in first-seen order, successes first, so both
        // pie inputs line up against one id array. For example, success ids [3,5] and failure ids
        // [5,7] give [3,5,7].
        List<Integer> bizServiceList = new ArrayList<Integer>();

        //Get the bizServiceIds for successes
        bizServiceList = getBizServices(successList, bizServiceList);

        //Get the bizServiceIds for failures
        bizServiceList = getBizServices(failureList, bizServiceList);

        //Get the bizServiceList into a Integer array.
        Integer bizServices[] = chartServiceHelper.getIntegerArrayFromList(bizServiceList);

        //Aggregate the success and failures under single bizService category
        List successValues = chartServiceHelper.getInputsForPieChart(successList, bizServices);
        // Uses the same bizServices array as the success values, so position i in both lists
        // refers to the same service.
        List failureValues = chartServiceHelper.getInputsForPieChart(failureList, bizServices);

        // Build the Bean with required information
        ChartBean chartBean = 
                ChartHelper.getSuccessFailureByBizServiceCategory(successValues, failureValues);

        return chartBean;

    }

    /**
     * Converts raw DAO rows into TxnAnalysisReportBean objects in the same order they arrive.
     */
    @SuppressWarnings("unchecked")
    private List getTxnAnalysisReportBeans(List txnAnalysisReport) {

        // Lives for this call only, so repeated service ids within one report cost a single
        // BusinessServiceAdmin lookup.
        Map businessServiceMap = new HashMap();

        List txnAnalysisReportList = new ArrayList();

        for (int i = 0; i < txnAnalysisReport.size(); i++) {

            // Expected row layout: [0] String service id, [1] Integer type code, [2] Date
            // invocation time, [3] Integer result code. Any other shape throws ClassCastException.
            Object[] object = (Object[]) txnAnalysisReport.get(i);

            String serviceId = (String) object[0];

            int serviceTypeCode = ((Integer) object[1]).intValue();

            Date invocationDate = (Date) object[2];

            int resultCode = ((Integer) object[3]).intValue();

            TxnAnalysisReportBean txnAnalysisReportBean = new TxnAnalysisReportBean();
            
            BusinessService businessService = (BusinessService) businessServiceMap.get(serviceId);
            
            if (businessService == null) {

                businessService = businessServiceAdmin.getBusinessService(serviceId);

                businessServiceMap.put(serviceId, businessService);
            }
            
           
            txnAnalysisReportBean.setServiceId(serviceId);
            txnAnalysisReportBean.setServiceName(businessService.getName());
            // A missing publisher is shown as "N/A" instead of failing on getName().
            if(businessService.getPublisher() != null) {
	            txnAnalysisReportBean.setOwnerName(businessService.getPublisher().getName());
            }
            else {
            	txnAnalysisReportBean.setOwnerName("N/A");
            }
            // A missing author also falls back to "N/A".
            if(businessService.getAuthor() != null) {
                txnAnalysisReportBean.setAuthorName(businessService.getAuthor().getName());
            }
            else {
            	txnAnalysisReportBean.setAuthorName("N/A");
            }

            txnAnalysisReportBean.setServiceTypeCode(serviceTypeCode);
            txnAnalysisReportBean.setServiceTypeName(ServiceHelper.getServiceType(serviceTypeCode));
            // Keeps both a display string and the epoch milliseconds, which give a value that
            // sorts exactly.
            txnAnalysisReportBean.setInvocationDateTime(dateFormatter.format(invocationDate));
            txnAnalysisReportBean.setInvokedDateTime(invocationDate.getTime());
            txnAnalysisReportBean.setStatusCode(resultCode);

            String status = null;
            // Only 200 counts as a success; every other code, for example 202 or 500, is reported
            // as "Failed".
            if (resultCode == 200) {
                status = "Success";
            }
            else {
                status = "Failed";
            }
            
            txnAnalysisReportBean.setStatus(status);

            txnAnalysisReportList.add(txnAnalysisReportBean);
        }

        return txnAnalysisReportList;
    }

    /**
     * Method returns a ChartBean with the total successes and failures for the selected period
     *
     * @param searchCriteria
     * @return ChartBean
     */
    private ChartBean getPeriodBasedTxnSuccessFailureChartBean(SearchCriteria searchCriteria) {
        List successList = null;
        List failureList = null;

        String sampleLabel = null;
        String sampleValues = null;
        String sampleValuesOne = null;

        boolean isPeriodMonthly = false;

        String periodType = searchCriteria.getPeriodType();

        successList = txnAnalysisDAO.getPeriodBasedResults(searchCriteria, true);
        failureList = txnAnalysisDAO.getPeriodBasedResults(searchCriteria, false);

        // The label is the period type, except that Hourly is labelled "Daily".
        sampleLabel = periodType;
        if("Hourly".equals(periodType)){

            sampleLabel = "Daily";
        }

        else if("Monthly".equals(periodType)){
            // Monthly rows carry their count at index 2 instead of 1, and getSumofValuesFromList
            // reads the column this flag picks.
            isPeriodMonthly =true;
        }

        int totalSuccess = getSumofValuesFromList(successList, isPeriodMonthly);
        int totalFailure = getSumofValuesFromList(failureList, isPeriodMonthly);

        // With successes 40 and failures 2 the list becomes [periodType, "40", "2"]. When both
        // totals are zero, all three entries stay null.
        if(totalSuccess == 0 && totalFailure == 0){

            sampleLabel = null;
        }
        else {
             sampleValues = String.valueOf(totalSuccess);
             sampleValuesOne = String.valueOf(totalFailure);
        }

        List successFailValues = new ArrayList();

        // ChartHelper.getSuccessFailureByPeriod receives the entries in the order label, success
        // total, failure total.
        successFailValues.add(sampleLabel);
        successFailValues.add(sampleValues);
        successFailValues.add(sampleValuesOne);

        ChartBean chartBean = ChartHelper.getSuccessFailureByPeriod(successFailValues);

        return chartBean;

    }
    /**
     * Method returns a ChartBean for display of the success/failure line chart over the selected period
     *
     * @param searchCriteria
     * @return ChartBean
     */
    @SuppressWarnings("unchecked")
    private ChartBean getPeriodBasedMessageSuccessFailureChartBean(SearchCriteria searchCriteria) {

        // Builds a line chart whose time axis depends on the period type, with one series for
        // successes and one for failures.
        List inputSucessValues =null;
        List inputFailureValues =null;

        ChartBean chartBean = null;

        boolean isMoreThan365Days = false;

        String periodDuration = searchCriteria.getPeriodDuration();
        Date fromDate = searchCriteria.getFromDate();
        Date toDate = searchCriteria.getToDate();

        String periodType = searchCriteria.getPeriodType();

        List periodBasedSuccess = txnAnalysisDAO.getPeriodBasedResults(searchCriteria, true);
        List periodBasedFailure = txnAnalysisDAO.getPeriodBasedResults(searchCriteria, false);

        // Hourly, Daily and Weekly axes are built by TimeAxisHelper, and only the Daily axis needs
        // the duration and date bounds.
        if("Hourly".equals(periodType)){
             inputSucessValues = timeAxisHelper.getHourlyChartLabelValueList(periodBasedSuccess);
             inputFailureValues = timeAxisHelper.getHourlyChartLabelValueList(periodBasedFailure);
        }
        else if("Daily".equals(periodType)){
             inputSucessValues =  timeAxisHelper.getDailyChartLabelValueList(periodBasedSuccess,periodDuration, fromDate, toDate);
             inputFailureValues =  timeAxisHelper.getDailyChartLabelValueList(periodBasedFailure,periodDuration, fromDate, toDate);
        }
        else if("Weekly".equals(periodType)){
             inputSucessValues = timeAxisHelper.getWeeklyChartLabelValueList(periodBasedSuccess);
             inputFailureValues = timeAxisHelper.getWeeklyChartLabelValueList(periodBasedFailure);
        }
        else {

            // Any type other than Hourly, Daily, Weekly or Monthly, including null, is treated as
            // a span longer than 365 days.
            if (!"Monthly".equals(periodType)) {
                isMoreThan365Days = true;
            }

            // Packs the range bounds as [from, to] for ChartServiceHelper.
            Date[] dates = {searchCriteria.getFromDate(), searchCriteria.getToDate()};
             inputSucessValues =  chartServiceHelper.getInputForLineBarCharts(periodBasedSuccess, periodDuration, dates,
                                                      "Line", isMoreThan365Days);
             inputFailureValues =  chartServiceHelper.getInputForLineBarCharts(periodBasedFailure, periodDuration, dates,
                                                     "Line", isMoreThan365Days);
        }

        chartBean = chartServiceHelper.getPeriodBasedLineChartBean(inputSucessValues, inputFailureValues, periodType,
                periodDuration);
        // Assumes getPeriodBasedLineChartBean returns a bean with a line chart attached, and puts
        // the criteria's duration label on the sample axis.
        chartBean.getLineChart().setSampleAxisLabel(searchCriteria.getDurationLabel());
        if("Hourly".equals(periodType)){
            // Hourly charts get a sample-label angle of "0"; every other period keeps whatever
            // getPeriodBasedLineChartBean set.
            chartBean.getLineChart().setSampleLabelAngle("0");
        }

        return chartBean;
    }

    /**
     * Method gets Relevant List of integer ids, which will be feed to chart axis computations
     *
     * @param domainList
     * @param bizServiceList
     * @return List
     */
    private List getBizServices(List domainList, List bizServiceList) {
        // Adds each row's first element to bizServiceList if it is not already there, then returns
        // that same list after changing it in place.
        Iterator iter = domainList.iterator();
        while (iter.hasNext()) {
            Object[] obj = (Object[]) iter.next();
            Integer bizService = (Integer) obj[0];

            // contains() is a linear scan, so this stays cheap only while the number of distinct
            // services is small.
            if (!bizServiceList.contains(bizService)) {
                bizServiceList.add(bizService);
            }
        }
        return bizServiceList;
    }
    /**
     * Sums the count column of each row; monthly rows carry the count one column further.
     *
     * @param values             List
     * @param isPeriodMonthly    boolean
     * @return   int
     */
    private int getSumofValuesFromList(List values, boolean isPeriodMonthly){

        // An empty list gives 0.
        int total =0;

        if(!values.isEmpty()){

            Iterator iter = values.iterator();

            while(iter.hasNext()){

                Object[] obj = (Object[])iter.next();
                // Reads column 1, or column 2 for monthly rows; a monthly row whose third element
                // is 12 adds 12.
                int key =1;
                if(isPeriodMonthly){
                    key =2;
                }
                // Casting to Number lets the DAO return either Integer or Long counts.
                total = total + ((Number)obj[key]).intValue();
            }
        }
        return total;
    }
     /**
     * Method maps the sortColumn in page to the database mapped domain model attribute
     * @param columnToSort
     * @return String
     */
     private String getColumnToSort(String columnToSort) {

        // Any unrecognised or null column, such as "serviceName", sorts by bizServiceName.
        String sortColumn = "bizServiceName";
        
        if("status".equals(columnToSort)){
            sortColumn = "resultCode";
        }
        else if("serviceTypeName".equals(columnToSort)){
            sortColumn = "typeCode";
        }
        else if("invocationDateTime".equals(columnToSort)){
            sortColumn = "invocationDate";
        }

        else
            sortColumn = "bizServiceName";

        return sortColumn;
    }


    /**
     * @param pbusinessServiceAdmin The pbusinessServiceAdmin to set.
     */
    public void setBusinessServiceAdmin(BusinessServiceAdmin pbusinessServiceAdmin) {
        // Used to resolve service ids to names, publishers and authors in report rows.
        this.businessServiceAdmin = pbusinessServiceAdmin;
    }

    /**
     * @param pTxnAnalysisDAO The pTxnAnalysisDAO to set.
     */
    public void setTxnAnalysisDAO(ITxnAnalysisDAO pTxnAnalysisDAO) {
        // Source of all report rows, counts and chart data.
        txnAnalysisDAO = pTxnAnalysisDAO;
    }

    /**
     * @param chartServiceHelper The chartServiceHelper to set.
     */
    public void setChartServiceHelper(ChartServiceHelper chartServiceHelper) {
        // Builds the pie, line and bar chart inputs and the line chart bean.
        this.chartServiceHelper = chartServiceHelper;
    }
}
