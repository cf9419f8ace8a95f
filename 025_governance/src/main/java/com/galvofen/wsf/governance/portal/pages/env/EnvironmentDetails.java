package com.galvofen.wsf.governance.portal.pages.env;

import com.galvofen.wsf.client.governance.Catalog;
import com.galvofen.wsf.client.governance.Environment;
import com.galvofen.wsf.client.governance.GovernanceAdmin;
import com.galvofen.wsf.governance.portal.pages.PortalBasePage;
import com.galvofen.wsf.governance.portal.pages.bean.EnvironmentBean;
import com.galvofen.wsf.governance.portal.util.GovernanceHelper;

import org.apache.tapestry.IRequestCycle;
import org.apache.tapestry.valid.ValidationDelegate;

/**
 * Edit page for one environment. The bean holds the edited values until save copies them back onto
 * the environment.
 */
public abstract class EnvironmentDetails extends PortalBasePage {

    /** ID of this page, as defined in Application Specification. */
    public static final String PAGE = "gov:env_EnvironmentDetails";
    
    /** EnvironmentBean to be edited **/
    private EnvironmentBean _bean = null;
    
    /** Governance Admin injection. **/
    public abstract GovernanceAdmin getGovAdmin();
    
    /** Environment bean **/
    public EnvironmentBean getBean() {
      // Built lazily from the current environment when no bean was set, as when a page only calls
      // setEnvironment.
      if (_bean == null) {
        _bean = new EnvironmentBean(getEnvironment());
      }
      return _bean;
    }
    
    public void setBean(EnvironmentBean bean) {
      _bean = bean;
    }

    /** Clears the edited bean when the page is detached and returned to the pool. **/
    protected void initialize() {
      super.initialize();
      _bean = null;
    }

    /**
     * Environment that provides information
     *
     * @return environment
     */
    public abstract Environment getEnvironment();

    /**
     * Set Environment shown on the page
     *
     * @param environment environment
     */
    public abstract void setEnvironment(Environment environment);

    /**
     * Static initializer.
     *
     * @param cycle Request cycle
     * @param env Environment to show
     */
    static void init(IRequestCycle cycle, Environment env) {
        EnvironmentDetails page = (EnvironmentDetails) cycle.getPage(PAGE);
        
        page.setEnvironment(env);
        // A fresh bean on each init keeps edits from a previously shown environment from carrying
        // over.
        page.setBean(new EnvironmentBean(env));
        cycle.activate(page);
    }

    /** Validation delegate bean **/
    public ValidationDelegate getDelegate() {
      return (ValidationDelegate) getBeans().getBean("delegate");
    }
    
    /**
     * Return to Environment List page
     *
     * @param cycle Request cycle
     */
    public void list(IRequestCycle cycle) {
        EnvironmentList.init(cycle);
    }
    
    /**
     * Save the Environment
     *
     * @param cycle Request cycle
     */
    public void save(IRequestCycle cycle) {
        if (getDelegate().getHasErrors()) {
            return;
        }
        // Uniqueness is checked only when the name changed. An unchanged name would otherwise
        // match the environment itself.
        if (!getBean().getName().equals(getEnvironment().getName()) 
            && GovernanceHelper.checkEnvironmentName(getBean().getName(), getAppSuite())) {
            setErrorField("fldName", "Namespace with Display Name: " + getBean().getName() + " already exists.");
            return;
        }
        
        Environment localEnv = getEnvironment();
        // Edited values go onto the environment object first, then it is saved.
        getBean().toClientObject(localEnv);
        getGovAdmin().save(localEnv);
        // back to top of page
        cycle.activate(EnvironmentDetails.PAGE);
    }
    
    /**
     * Remove the Environment
     *
     * @param cycle Request cycle
     */
    public void remove(IRequestCycle cycle) {
      // The environment is removed from the governance catalog and the catalog is saved before the
      // delete, so the catalog no longer lists it.
      Catalog cat = getGovAdmin().getGovernanceCatalog();
      if (cat.getSupportedEnvironments().contains(getEnvironment())) {
        cat.removeSupportedEnvironment(getEnvironment());
        getGovAdmin().save(cat);
      }
      
      getGovAdmin().delete(getEnvironment());
      // back to list page
      cycle.activate(EnvironmentList.PAGE);
    }    
}
