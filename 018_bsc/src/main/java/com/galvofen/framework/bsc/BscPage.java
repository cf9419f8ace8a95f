/*
 * Base page for the catalog pages: it holds a per-request error message and a visit-wide attribute
 * map. pageDetached clears the message so a pooled page instance does not show it again on a later
 * request.
 */
package com.galvofen.framework.bsc;

import com.galvofen.webapp.web.pages.GalvofenPage;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.tapestry.PageRedirectException;
import org.apache.tapestry.event.PageDetachListener;
import org.apache.tapestry.event.PageEvent;

public abstract class BscPage extends GalvofenPage implements PageDetachListener {
  private static Log logger = LogFactory.getLog(BscPage.class);
  private String _error;

  public BscPage() {
    super(true);
  }

  @Override
  public void pageDetached(PageEvent pageEvent) {
    _error = null;
  }

  public void setError(String error) {
    _error = error;
  }

  public String getError() {
    return _error;
  }

  /**
   * Never returns normally. The PageRedirectException makes Tapestry render this page again, where
   * getError returns the message just set.
   */
  public void cancelWithPageError(String message) {
    setError(message);
    throw new PageRedirectException(this);
  }

  /**
   * Created on first call and stored in the visit under "bsc.attrMap", so later calls in the same
   * visit get that same map.
   */
  public final Map getAttributeMap() {
    Map map = (Map) getSuite().getVisit().get("bsc.attrMap");
    if (map == null) {
      map = new HashMap();
      getSuite().getVisit().put("bsc.attrMap", map);
    }
    return map;
  }

  public Class getSuiteClass() {
    return Suite.class;
  }

  public Suite getAppSuite() {
    return (Suite) getSuite();
  }
}
