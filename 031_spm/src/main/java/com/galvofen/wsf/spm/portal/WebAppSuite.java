/*
 * Lists application suites and their applications from the suite admin, leaving out the suite
 * whose id equals getApplicationSuiteKey(), and sets up the left menu through MenuMapping.
 * getAllApplications builds on getAllApplicationSuites, so the same exclusion also applies to
 * applications. The class also holds an SPMServiceHelper supplied through its setter.
 */
package com.galvofen.wsf.spm.portal;

import com.galvofen.webapp.web.suite.FrameworkSuite;
import com.galvofen.webapp.wlib.shell.Controller;
import com.galvofen.wsf.client.resource.ApplicationSuite;
import com.galvofen.wsf.spm.portal.helper.SPMServiceHelper;
import com.galvofen.wsf.spm.portal.suite.MenuMapping;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class WebAppSuite extends FrameworkSuite {

  private static final Log log = LogFactory.getLog(WebAppSuite.class);

  /**
   * Builds a new list on each call, and a null collection from the admin gives an empty list. Ids
   * are compared with equals, so every suite's getId() must be non-null.
   */
  public List getAllApplicationSuites() {
    List appsuiteList = new ArrayList();
    Collection appSuites = getApplicationSuiteAdmin()
        .getAllApplicationSuites();
    if (appSuites != null) {
      Iterator iter = appSuites.iterator();
      while (iter.hasNext()) {
        ApplicationSuite appSuite = (ApplicationSuite) iter.next();
        if (!appSuite.getId().equals(getApplicationSuiteKey())) {
          appsuiteList.add(appSuite);
        }
      }
    }
    return appsuiteList;
  }

  /**
   * Flattens each suite's applications in iteration order; addAll keeps duplicates that appear in
   * more than one suite.
   */
  public List getAllApplications() {
    List allApplications = new ArrayList();
    List appSuiteList = getAllApplicationSuites();

    if (appSuiteList != null) {
      Iterator appSuiteIter = appSuiteList.iterator();

      while (appSuiteIter.hasNext()) {

        ApplicationSuite appSuite = (ApplicationSuite) appSuiteIter.next();
        allApplications.addAll(appSuite.getApplications());
      }
    }
    return allApplications;
  }

  protected void initLeftMenu(Controller controller) {
    // Menu setup is delegated entirely to MenuMapping.
    MenuMapping.initLeftMenu(controller);

  }

  /**
   * Holds whatever helper the setter was last given, and stays null until it is set.
   */
  private SPMServiceHelper spmServiceHelper;

  /**
   * @return Returns the spmServiceHelper.
   */
  public SPMServiceHelper getSpmServiceHelper() {
    return spmServiceHelper;
  }

  /**
   * @param spmServiceHelper
   *          The spmServiceHelper to set.
   */
  public void setSpmServiceHelper(SPMServiceHelper spmServiceHelper) {
    this.spmServiceHelper = spmServiceHelper;
  }


}
