/*
 * Report page for transaction analysis. It turns the current filter into SearchCriteria and hands
 * them to a TxnAnalysisReportModel that serves as its table model. onReportPrint runs the full
 * report query directly, loads the result and the print bean into the TxnAnalysisReportPrint page,
 * and switches to it.
 */
package com.galvofen.wsf.spm.portal.txnanalysis;

import com.galvofen.wsf.spm.domain.dao.SearchCriteria;
import com.galvofen.wsf.spm.portal.ReportBasePage;
import com.galvofen.wsf.spm.portal.beans.SearchFilterBean;
import com.galvofen.wsf.spm.portal.components.FilterComponent;
import com.galvofen.wsf.spm.portal.helper.SearchHelper;
import com.galvofen.wsf.spm.portal.model.TxnAnalysisReportModel;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.tapestry.IRequestCycle;
import org.apache.tapestry.event.PageBeginRenderListener;

public abstract class TxnAnalysisReport extends ReportBasePage implements PageBeginRenderListener {

  public static final String PAGE = "spm:TxnAnalysisReport";

  private static final Log LOG = LogFactory.getLog(TxnAnalysisReport.class);

  public void onClickDashboardPage(final IRequestCycle cycle) {
    // Goes through the inherited activatePage helper rather than activating the dashboard
    // directly.
    activatePage(cycle, TxnAnalysisDashboard.PAGE);
  }

  public void onClickReportPage(final IRequestCycle cycle) {
    // The report's own state is discarded before reactivation, which yields an empty filter and
    // table.
    cycle.forgetPage(TxnAnalysisReport.PAGE);
    activatePage(cycle, TxnAnalysisReport.PAGE);
  }

  /**
   * This method generates the data for transaction analysis report
   * 
   * @param filterBean The filter criteria specifies the parameter which can be specified to
   *                   limit the amount of data returned.
   */
  public void showReport(final SearchFilterBean filterBean) {
    try {
      SearchCriteria sCriteria = SearchHelper.getSearchCriteria(filterBean);
      TxnAnalysisReportModel model = new TxnAnalysisReportModel(sCriteria, getAppSuite().getSpmServiceHelper()
                  .getTxnAnalysisService());
      setTableModel(model);
    } catch (Exception exp) {
      throw new RuntimeException(exp);
    }
  }
  
  /**
   * Gives the table a model built with no criteria or service, so nothing is queried while the
   * filter is invalid.
   */
  public void showReportForValidationFail() {
    setTableModel(new TxnAnalysisReportModel());
  }

  
  public void onReportPrint(final IRequestCycle cycle) {
    try { 
      TxnAnalysisReportPrint printReport = (TxnAnalysisReportPrint) getRequestCycle().getPage(
                  "spm:TxnAnalysisReportPrint");
      FilterComponent filterComponent = (FilterComponent) getPage().getComponent("filterComponent");
      SearchFilterBean filterBean = filterComponent.getSearchFilterBean();

      // Criteria come from the filter component's current bean instead of a parameter, so printing
      // reflects whatever filter is active on this page.
      SearchCriteria txnSearchCriteria = SearchHelper.getSearchCriteria(filterBean);

      List tableData = getAppSuite().getSpmServiceHelper().getTxnAnalysisService()
                  .getTxnAnalysisReport(txnSearchCriteria);
      // The print page is loaded before activation because it only renders what it is given.
      printReport.setServicesList(tableData);
      printReport.setReportBean(getReportPrintBean());
      getRequestCycle().activate(printReport);
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

}
