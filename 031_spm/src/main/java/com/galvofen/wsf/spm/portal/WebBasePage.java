package com.galvofen.wsf.spm.portal;

import com.galvofen.webapp.web.pages.GalvofenPage;

/**
 * Base class for the pages of this Web application.
 */
public class WebBasePage extends GalvofenPage {

  public WebBasePage(boolean pageNeedsInit) {
    super(pageNeedsInit);
  }

  public WebBasePage() {
    super();
  }

  public WebAppSuite getAppSuite() {
    // The cast relies on the suite being a WebAppSuite, as getSuiteClass declares.
    return (WebAppSuite) getSuite();
  }

  public Class getSuiteClass() {
    return WebAppSuite.class;
  }

}
