package com.galvofen.wsf.spm.portal.serviceinvocationsummary;

import com.galvofen.webapp.wlib.table.WebTable;
import com.galvofen.wsf.spm.portal.WebBasePage;
import com.galvofen.wsf.spm.portal.model.DurationModel;
import com.galvofen.wsf.spm.portal.model.ServiceInvocationEndPointReportModel;
import com.galvofen.wsf.spm.support.beans.ChartBean;
import com.galvofen.wsf.spm.support.beans.ServiceInvocationSummaryReportBean;

import java.util.Date;
import java.util.List;

import org.apache.tapestry.IRequestCycle;
import org.apache.tapestry.form.IPropertySelectionModel;
import org.apache.tapestry.form.PropertySelection;

/**
 * Page class for the service performance view page.
 */
public class ServiceInvocationSummaryView extends WebBasePage {
    /**
     * The component reference for this page.
     */
    public static final String PAGE = "spm:ServiceInvocationSummaryView";
    /**
     * true if the table has been created.
     */
    private boolean tableCreated;
    /**
     * transaction id
     */
    private String txnId;
    /**
     * from date
     */
    private Date fromDate;
    /**
     * to date
     */
    private Date toDate;
    /**
     * The overall invocation summary for the transaction.
     */
    private ServiceInvocationSummaryReportBean serviceBean;
    /**
     * The tablemodel supplying data to the main table on the end point response time summary.
     */
    private ServiceInvocationEndPointReportModel tableModel;
    /**
     * The object to access property of chart
     */
    private ChartBean endPointResponseTimeChartSource;

    /**
     * back to service invocation summary page
     *
     * @param cycle
     */
    public void onBackToServiceInvocationSummary(IRequestCycle cycle) {
        // Activating the summary page does not pass the filter back; its pageBeginRender rebuilds
        // only if the filter type changed or no model exists, so the earlier report reappears.
        ServiceInvocationSummary page = (ServiceInvocationSummary) cycle.getPage(ServiceInvocationSummary.PAGE);
        cycle.activate(page);
    }

    /**
     * returns the transaction id
     *
     * @return transaction id
     */
    public String getTxnId() {
        return txnId;
    }

    /**
     * sets the transaction id
     *
     * @param serviceId transaction id
     */
    public void setTxnId(String serviceId) {
        this.txnId = serviceId;
    }


    public IPropertySelectionModel getPerformancePeriodModel() {
        IPropertySelectionModel model = DurationModel.getModel();
        return model;
    }

    /**
     * Precondition: txnId, fromDate and toDate are set. All three queries below use that same
     * triple, so the summary, chart and table agree.
     */
    public void updateServicePerformanceView() {

        // update the overall report
        serviceBean = getAppSuite().getSpmServiceHelper().getServiceInvocationSummary()
                .getServiceInvocationSummaryForTxn(getTxnId(), getFromDate(), getToDate());
        //update the end point response time chart source
        endPointResponseTimeChartSource = getAppSuite().getSpmServiceHelper().getServiceInvocationSummary()
                .getEndPointResponseTimes(getTxnId(), getFromDate(), getToDate());

        //update the table data
        ServiceInvocationEndPointReportModel model = new ServiceInvocationEndPointReportModel();
        // Must not return null, because its size is taken below to set the page size.
        List servicesList = getAppSuite().getSpmServiceHelper().getServiceInvocationSummary()
                .getEndPointResponseTimesReport(getTxnId(),getFromDate(),getToDate());

        model.setServicesList(servicesList);

        setTableModel(model);

        // Requires a WebTable with id "tableReport" that contains a PropertySelection named
        // "selectPageSize"; otherwise a cast fails.
        WebTable table = (WebTable) getComponent("tableReport");
        Object obj = table.getComponent("selectPageSize");
        PropertySelection selection = (PropertySelection) obj; //reset to display all records
        // The page size is set to the row count so every row fits on one page, e.g. 37 rows give
        // "37".
        String size = String.valueOf(servicesList.size());
        selection.setValue(size);


        //  set the flag to support the div updating
        setTableCreated(true);

    }


    /**
     * @return ServiceInvocationSummaryReportBean
     */
    public ServiceInvocationSummaryReportBean getServiceBean() {
        return serviceBean;
    }
    /**
     * Sets the service bean
     *
     * @param serviceBean The serviceBean to set.
     */
    public void setServiceBean(ServiceInvocationSummaryReportBean serviceBean) {
        this.serviceBean = serviceBean;
    }

    /**
     * @return ChartBean
     */
    public ChartBean getEndPointResponseTimeChartSource() {
        return endPointResponseTimeChartSource;
    }
    /**
     * Sets the response time chart
     *
     * @param endPointResponseTimeChartSource The chart bean to set.
     */
    public void setEndPointResponseTimeChartSource(ChartBean endPointResponseTimeChartSource) {
        this.endPointResponseTimeChartSource = endPointResponseTimeChartSource;
    }


        /**
         * @return ServiceInvocationEndPointReportModel
         */
        public ServiceInvocationEndPointReportModel getTableModel() {
            return tableModel;
        }
        /**
         * Sets the table data model.
         * @param tableModel The ServiceInvocationEndPointReportModel to set.
         */
        public void setTableModel(ServiceInvocationEndPointReportModel tableModel) {
            this.tableModel = tableModel;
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
     * Returns the from date for this view
     * @return Date
     */
    public Date getFromDate() {
        return fromDate;
    }
    /**
     * Sets the from date
     * @param fromDate The fromDate to set.
     */
    public void setFromDate(Date fromDate) {
        this.fromDate = fromDate;
    }
    /**
     * @return Date
     */
    public Date getToDate() {
        return toDate;
    }
    /**
     * @param toDate The toDate to set.
     */
    public void setToDate(Date toDate) {
        this.toDate = toDate;
    }
}
