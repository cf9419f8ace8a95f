package com.galvofen.wsf.governance.portal.pages.env;

import com.galvofen.wsf.client.governance.Environment;
import com.galvofen.wsf.client.governance.GovernanceAdmin;
import com.galvofen.wsf.governance.portal.pages.PortalBasePage;
import com.galvofen.wsf.governance.portal.pages.bean.EnvironmentBean;
import com.galvofen.wsf.governance.portal.util.GovernanceHelper;

import org.apache.tapestry.IRequestCycle;
import org.apache.tapestry.valid.ValidationDelegate;

/**
 * Form page for a new environment. Form fields bind to the injected EnvironmentBean.
 */
public abstract class EnvironmentCreate extends PortalBasePage {

   /** ID of this page, as defined in Application Specification. */
   public static final String PAGE = "gov:env_EnvironmentCreate";
  
   /** Refreshed? */
   public abstract boolean isRefreshed();
   
   /** Set refresh. **/
   public abstract void setRefreshed(boolean refreshed);

   /** Governance admin via code injection **/
   public abstract GovernanceAdmin getGovAdmin();
   
   /** Create EnvironmentBean **/    
   public abstract EnvironmentBean getBean();

   /** Delegate for validation **/
   public ValidationDelegate getDelegate() {
     return (ValidationDelegate) getBeans().getBean("delegate");
   }
   
   /** Reset error and refresh **/
   public void onRefresh() {
     // Clearing errors lets the form redraw after a refresh submit without showing the errors that
     // submit raised.
     ValidationDelegate delegate = getDelegate();
     delegate.clearErrors();
     setRefreshed(true);
   }

    /**
     * Static initializer.
     *
     * @param cycle Request cycle
     */
    static void init(IRequestCycle cycle) {
        cycle.activate(PAGE);
    }

    /**
     * Create the Environment
     *
     * @param cycle Request cycle
     */
    public void create(IRequestCycle cycle) {
        // On field validation errors nothing is created, and the form redraws with the messages.
        if (getDelegate().getHasErrors()) {
            return;
        }
        
        // Environment names must be unique. A duplicate marks fldName and stops before anything is
        // saved.
        if (GovernanceHelper.checkEnvironmentName(getBean().getName(), getAppSuite())) {
            setErrorField("fldName", "Namespace with Display Name: " + getBean().getName() + " already exists.");
            return;
        }
        
        Environment environment = getNewEnvironment(getGovAdmin(), getBean());
        EnvironmentDetails.init(cycle, environment);
    }

    /**
     * Create a new environment
     *
     * @param govAdmin Governance Admin
     * @param bean Environment bean
     * @return environment
     */
    public static Environment getNewEnvironment(GovernanceAdmin govAdmin, EnvironmentBean bean) {
        // Bean values are copied onto the new client object before it is saved, so the stored
        // record carries them. The saved instance is returned for the details page.
        Environment environment = govAdmin.newEnvironment();

        bean.toClientObject(environment);

        govAdmin.save(environment);

        return environment;
    }
    
    /**
     * Cancel the creation, return to list
     *
     * @param cycle Request cycle
     */
    public void cancel(IRequestCycle cycle) {
      EnvironmentList.init(cycle);
    }
    
}
