/*
 * Registers the catalog viewer application and its menu services with the shell controller, and
 * maps page names to service keys. Every key is BASE_NS followed by a short suffix; the search
 * service key, for example, is BASE_NS plus "SearchCatalog".
 */
package com.galvofen.framework.bsc;

import com.galvofen.webapp.web.pages.MetaApp;
import com.galvofen.webapp.web.suite.FrameworkSuite;
import com.galvofen.webapp.wlib.shell.Controller;

import org.apache.tapestry.callback.ICallback;
import org.apache.tapestry.callback.PageCallback;

public class Suite extends FrameworkSuite {
  private static final String BASE_NS = "http://www.zalrodex.com/2005/10/catalog/service-inst#";
  private static final String BSC_APP_KEY = "BSCViewer";
  private static final String SEARCH_SVC_KEY = "SearchCatalog";
  private static final String BROWSE_SVC_KEY = "BrowseCatalog";
  private static final String NSMGMT_SVC_KEY = "ManageNamespaces";
  private static final String UPLOADSCHEMA_SVC_KEY = "UploadSchema";

  @Override
  protected void initLeftMenu(Controller ctl) {

    // The callback array holds null in the first and last slots and a callback to the "Subscribe"
    // page in the middle. What each slot means is up to addApplication.
    MetaApp app = ctl.addApplication(BASE_NS + BSC_APP_KEY, "images/bscv.jpg", new ICallback[]{null, new PageCallback("Subscribe"), null});
    app.addService(BASE_NS + SEARCH_SVC_KEY, new PageCallback("bsc:ResourceSearchPage"));
    app.addService(BASE_NS + NSMGMT_SVC_KEY, new PageCallback("bsc:EnableNamespaceSecurityPage"));
    app.addService(BASE_NS + UPLOADSCHEMA_SVC_KEY, new PageCallback("bsc:UploadSchemaPage"));

    // BrowseCatalog gets a page association but no addService menu entry, unlike search,
    // namespaces and upload. Three namespace pages share the ManageNamespaces key, and both upload
    // pages share the UploadSchema key.
    ctl.associatePage("bsc:BrowseCatalog", BASE_NS + BROWSE_SVC_KEY);
    ctl.associatePage("bsc:EnableNamespaceSecurityPage", BASE_NS + NSMGMT_SVC_KEY);
    ctl.associatePage("bsc:ManageNamespacesPage", BASE_NS + NSMGMT_SVC_KEY);
    ctl.associatePage("bsc:EditSingleNamespacePage", BASE_NS + NSMGMT_SVC_KEY);
    ctl.associatePage("bsc:UploadSchemaPage", BASE_NS + UPLOADSCHEMA_SVC_KEY);
    ctl.associatePage("bsc:UploadSchemaSuccessPage", BASE_NS + UPLOADSCHEMA_SVC_KEY);

    // default to searching
    ctl.associatePage("bsc:", BASE_NS + SEARCH_SVC_KEY);
  }
}
