/*
 * Dashboard page that fills three chart beans from the transaction analysis service, using
 * criteria built from the filter component's SearchFilterBean. On the first non-rewind render,
 * pageBeginRender builds the charts once and sets chartCreated, which blocks further rebuilds
 * until initialize clears it. A filter submit goes through onDashboardUpdate, which either keeps
 * the filter open on a range validation error or rebuilds the charts. The two navigation listeners
 * forget page state before activating, so the target page starts fresh.
 */
package com.galvofen.wsf.spm.portal.txnanalysis;

import com.galvofen.wsf.spm.domain.dao.SearchCriteria;
import com.galvofen.wsf.spm.portal.WebBasePage;
import com.galvofen.wsf.spm.portal.beans.SearchFilterBean;
import com.galvofen.wsf.spm.portal.components.FilterComponent;
import com.galvofen.wsf.spm.portal.helper.SearchHelper;
import com.galvofen.wsf.spm.support.beans.ChartBean;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.tapestry.IRequestCycle;
import org.apache.tapestry.event.PageBeginRenderListener;
import org.apache.tapestry.event.PageEvent;
import org.apache.tapestry.valid.ValidationDelegate;

public class TxnAnalysisDashboard extends WebBasePage implements PageBeginRenderListener {

  public static final String PAGE = "spm:TxnAnalysisDashboard";

  private static final Log LOG = LogFactory.getLog(TxnAnalysisDashboard.class);

  private ChartBean successFailByPeriodChartSource;

  private ChartBean successFailByBizServChartSource;

  private ChartBean msgSuccessFailAnalysisChartSource;

  /**
   * Set only after all three chart queries succeed. While true, pageBeginRender skips the service
   * calls and reuses the cached beans.
   */
  private boolean chartCreated = false;




  /**
   * Listener for the filter submit. It reads validation state from the page's "delegate" bean and
   * the filter values from the "filterComponent" component.
   */
  public void onDashboardUpdate(final IRequestCycle cycle) {
    ValidationDelegate delegate = (ValidationDelegate) this.getBeans().getBean("delegate");
    FilterComponent filterCompont = (FilterComponent) getComponent("filterComponent");
    SearchFilterBean filterBean = filterCompont.getSearchFilterBean();
    // Errors are honoured only when the duration is "Range". They keep the filter visible and
    // leave the old chart data unchanged. Errors with any other duration are cleared and the
    // charts are rebuilt anyway.
    if (delegate.getHasErrors() && filterBean.getDuration().equals("Range")) {
      filterCompont.setShouldDisplayFilter(true);
      return;
    } else {
      delegate.clearErrors();
      showTxnAnalysisCharts(filterBean);
    }
  }

  public void pageBeginRender(final PageEvent event) {


    // Skipping the rewind phase avoids querying during form processing. The flag prevents a second
    // query when onDashboardUpdate has already built the charts in the same cycle.
    if (!isChartCreated() && !event.getRequestCycle().isRewinding()) {
      FilterComponent filterCompont = (FilterComponent) getComponent("filterComponent");
      SearchFilterBean filterBean = filterCompont.getSearchFilterBean();
      showTxnAnalysisCharts(filterBean);
    }
  }

  /**
   * Clears the chart data and resets chartCreated.
   */
  public void initialize() {
    successFailByPeriodChartSource = null;
    successFailByBizServChartSource = null;
    msgSuccessFailAnalysisChartSource = null;
    // Resetting the flag makes the next render call showTxnAnalysisCharts again.
    chartCreated = false;
  }

  public ChartBean getSuccessFailByBizServChartSource() {
    return successFailByBizServChartSource;
  }

  public ChartBean getSuccessFailByPeriodChartSource() {
    return successFailByPeriodChartSource;
  }

  public ChartBean getMsgSuccessFailAnalysisChartSource() {
    return msgSuccessFailAnalysisChartSource;
  }

  public void onClickDashboardPage(final IRequestCycle cycle) {
    // Forgetting this page's state before reactivating it means the dashboard is rebuilt from
    // scratch rather than reusing cached charts.
    cycle.forgetPage(this.getPage().getPageName());
    cycle.activate(PAGE);
  }

  public void onClickReportPage(final IRequestCycle cycle) {
    cycle.forgetPage(this.getPage().getPageName());
    // The report page is forgotten too, so it opens without a previous table or filter.
    cycle.forgetPage(TxnAnalysisReport.PAGE);
    cycle.activate(TxnAnalysisReport.PAGE);
  }

  /**
   * This method generates the data used by the charts in the transaction analysis dashboard.
   * 
   * @param filterBean The filter criteria specifies the parameter which can be specified to
   *                   limit the amount of data returned.
   */
  public void showTxnAnalysisCharts(final SearchFilterBean filterBean) {

    // All three charts use the same criteria, so they describe the same period and filter.
    SearchCriteria sCriteria = null;
    try {
      // Get the searchCriteria
      sCriteria = SearchHelper.getSearchCriteria(filterBean);

      // Get the chart data from the txnAnalysisService
      successFailByPeriodChartSource = getAppSuite().getSpmServiceHelper().getTxnAnalysisService()
                  .getTxnSuccessFailureByPeriod(sCriteria);

      successFailByBizServChartSource = getAppSuite().getSpmServiceHelper().getTxnAnalysisService()
                  .getTxnAnalysisForBizServiceCategory(sCriteria);
      msgSuccessFailAnalysisChartSource = getAppSuite().getSpmServiceHelper().getTxnAnalysisService()
                  .getMessageSuccessFailureByPeriod(sCriteria);
    } catch (Exception exp) {
      // Any checked or unchecked failure is rethrown unchecked. chartCreated stays false, so a
      // later render retries, although beans assigned before the failure keep their new values.
      throw new RuntimeException(exp);
    }
    setChartCreated(true);
  }

  public boolean isChartCreated() {
    return chartCreated;
  }

  public void setChartCreated(final boolean chartCreated) {
    this.chartCreated = chartCreated;
  }

  /**
   * Mirrors the filter component's display flag, so the button shows exactly when the filter panel
   * is open.
   */
  public boolean isShouldDisplayButton() {
    FilterComponent filterCompont = (FilterComponent) getPage().getComponent("filterComponent");
    if (filterCompont.isShouldDisplayFilter()) {
      return true;
    }
    return false;
  }
}
