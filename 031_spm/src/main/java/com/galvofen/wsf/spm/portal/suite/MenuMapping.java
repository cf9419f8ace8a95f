/*
 * Builds the portal's left-menu entries for the performance-manager application. It registers one
 * application and four services on the given controller, then ties each page name to the service
 * it belongs to. Every service key is formed as BASE_NS plus a short key, so addService and
 * associatePage always use the same identifier. Page names such as "spm:TxnAnalysisDashboard" must
 * match the PAGE constants the page classes declare.
 */
package com.galvofen.wsf.spm.portal.suite;

import com.galvofen.webapp.web.pages.MetaApp;
import com.galvofen.webapp.wlib.shell.Controller;

import org.apache.tapestry.callback.ICallback;
import org.apache.tapestry.callback.PageCallback;

public final class MenuMapping {
  /**
   * Namespace prefix joined to every application and service key below to form the full identifier
   * passed to the controller.
   */
  public static final String BASE_NS = "http://www.zalrodex.com/2005/10/catalog/service-inst#";

  private static final String SPM_APP_KEY = "SOBAPerformanceManager";

  private static final String TXNVOLUME_SVC_KEY = "SPMTransactionVolume";
  private static final String TXNVOLUME_ANALYSIS_SVC_KEY = "SPMTransactionVolumeAnalysis";
  private static final String SERVICE_PERFORMANCE_SVC_KEY = "SPMServicePerformance";
  private static final String SERVICE_INVOCATION_SVC_KEY = "SPMServiceInvocationSummary";

  private MenuMapping() {
    // utility class
  }
  
  public static void initLeftMenu(final Controller controller) {
    
    // The callback array passes null in slots 0 and 2 and a PageCallback to the "Subscribe" page
    // in slot 1.
    MetaApp application = controller.addApplication(BASE_NS + SPM_APP_KEY, "images/spm.jpg", new ICallback[]{null,
                new PageCallback("Subscribe"), null});

    // Each addService call names the page that opens when that menu service is chosen.
    application.addService(BASE_NS + TXNVOLUME_SVC_KEY, new PageCallback("spm:ServiceUsage"));
    application.addService(BASE_NS + TXNVOLUME_ANALYSIS_SVC_KEY, new PageCallback("spm:TxnAnalysisDashboard"));
    application.addService(BASE_NS + SERVICE_PERFORMANCE_SVC_KEY, new PageCallback("spm:PerformanceSearch"));
    application.addService(BASE_NS + SERVICE_INVOCATION_SVC_KEY, new PageCallback("spm:ServiceInvocationSummary"));
    
    // Landing pages and their sub-pages are associated with the same service URI. For example,
    // both TxnAnalysisDashboard and TxnAnalysisReport map to the transaction-volume-analysis
    // service, and three pages map to the service-performance one.
    controller.associatePage("spm:ServiceUsage", BASE_NS + TXNVOLUME_SVC_KEY);
    controller.associatePage("spm:TxnAnalysisDashboard", BASE_NS + TXNVOLUME_ANALYSIS_SVC_KEY);
    controller.associatePage("spm:TxnAnalysisReport", BASE_NS + TXNVOLUME_ANALYSIS_SVC_KEY);
    controller.associatePage("spm:ServiceInvocationSummary", BASE_NS + SERVICE_INVOCATION_SVC_KEY);
    controller.associatePage("spm:ServiceInvocationSummaryView", BASE_NS + SERVICE_INVOCATION_SVC_KEY);
    controller.associatePage("spm:PerformanceSearch", BASE_NS + SERVICE_PERFORMANCE_SVC_KEY);
    controller.associatePage("spm:ReportWebservice", BASE_NS + SERVICE_PERFORMANCE_SVC_KEY);
    controller.associatePage("spm:ReportEndpoint", BASE_NS + SERVICE_PERFORMANCE_SVC_KEY);
    
  }
  
}
