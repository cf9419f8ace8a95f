/*
 * Print view for the transaction analysis report. It holds the row list and print bean that
 * TxnAnalysisReport.onReportPrint sets before activating it, and it renders them without querying.
 */
package com.galvofen.wsf.spm.portal.txnanalysis;

import com.galvofen.wsf.spm.portal.WebBasePage;
import com.galvofen.wsf.spm.portal.beans.ReportPrintBean;
import com.galvofen.wsf.spm.support.beans.TxnAnalysisReportBean;

import java.util.List;

import org.apache.tapestry.IRequestCycle;

public abstract class TxnAnalysisReportPrint extends WebBasePage {

  private List servicesList;
  private ReportPrintBean reportBean;
  
  
  /**
   * Abstract so Tapestry supplies the property, which holds the row being rendered.
   */
  public abstract TxnAnalysisReportBean getCurrentService();

  public ReportPrintBean getReportBean() {
    return reportBean;
  }

  public void setReportBean(final ReportPrintBean reportBean) {
    this.reportBean = reportBean;
  }

  public List getServicesList() {
    return servicesList;
  }

  public void setServicesList(final List servicesList) {
    this.servicesList = servicesList;
  }

  public void onBackToSearch(final IRequestCycle cycle) {
    // Returns to the report page without forgetting it, so the report keeps its filter.
    cycle.activate(TxnAnalysisReport.PAGE);
  }


}
