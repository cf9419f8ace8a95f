/*
 * Extends the framework suite with governance lookups and actions. These are an administrator
 * check on the logged-in user's roles, a collection of all applications across application suites,
 * resolving a business service to an application name, resetting and emailing a forgotten
 * password, and marking subscriptions configured. The user, password, email, business-service,
 * application and authorization admins come from the inherited suite. The inbox, governance,
 * catalog and service helpers and the deployment variables are fields filled through setters.
 * Left-menu setup is handed to MenuMapping.
 */
package com.galvofen.wsf.governance.portal.suite;

import com.galvofen.fabric.catalogstore.ICatalogStore;
import com.galvofen.webapp.ops.password.Password;
import com.galvofen.webapp.web.suite.FrameworkSuite;
import com.galvofen.webapp.wlib.shell.Controller;
import com.galvofen.wsf.client.enrollment.Subscription;
import com.galvofen.wsf.client.governance.GovernanceAdmin;
import com.galvofen.wsf.client.resource.Application;
import com.galvofen.wsf.client.resource.ApplicationSuite;
import com.galvofen.wsf.client.resource.BusinessService;
import com.galvofen.wsf.client.subscriber.Role;
import com.galvofen.wsf.client.subscriber.User;
import com.galvofen.wsf.governance.portal.helper.ServiceHelper;
import com.galvofen.wsf.inbox.api.InboxAdmin;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.tapestry.IRequestCycle;

/**
 * GovernanceSuite for use by all Governance applications.
 */
public class GovernanceSuite extends FrameworkSuite {

    private static final Log log = LogFactory.getLog(GovernanceSuite.class);
    private static final String LEFT_MENU_TREE = "LeftMenuTree";
    private static final String APPLICATION_TO_SERVICE_MAP = "AppToSvcMap";
    private static final String BIZ_SERVICE_LIST = "BizSvcList";

    /**
     * Only stored and returned through its accessors; nothing in this class reads or fills it
     * otherwise.
     */
    private Map deploymentVariables;

    /**
     * Null until setServiceHelper is called, and getUserFullName goes through it, so it must be
     * set before that call.
     */
    private ServiceHelper serviceHelper;
    private InboxAdmin inboxAdmin;
    private GovernanceAdmin governanceAdmin;
    private ICatalogStore catalogAdmin;

    public ICatalogStore getCatalogAdmin() {
        return catalogAdmin;
    }

    public void setCatalogAdmin(ICatalogStore catalogAdmin) {
        this.catalogAdmin = catalogAdmin;
    }

    public GovernanceAdmin getGovernanceAdmin() {
        return governanceAdmin;
    }

    public void setGovernanceAdmin(GovernanceAdmin governanceAdmin) {
        this.governanceAdmin = governanceAdmin;
    }

    public InboxAdmin getInboxAdmin() {
        return inboxAdmin;
    }

    public void setInboxAdmin(InboxAdmin inboxAdmin) {
        this.inboxAdmin = inboxAdmin;
    }

    public ServiceHelper getServiceHelper() {
        return serviceHelper;
    }

    public void setServiceHelper(ServiceHelper serviceHelper) {
        this.serviceHelper = serviceHelper;
    }

    public boolean isApplicationSetup(String resourceKey) {
        return true;
    }

    /**
     * Checks whether the logged-in user has the Administrator role
     *
     * @return true if user is administrator
     */
    public boolean isAdmin() {
        // Starts false, so a user with no roles, or none named exactly "Administrator"
        // (case-sensitive equals), is not an admin.
        boolean retval = false;
        String userId = getLogicalUser().getId();
        // Roles are read from the User the user admin returns for the logical user's id, not from
        // the logical user object itself.
        final User user = getUserAdmin().getUser(userId);
        Collection roles = user.getRoles();
        for (Iterator iter = roles.iterator(); iter.hasNext();) {
            Role role = (Role) iter.next();
            if (role.getName().equals("Administrator")) {
                retval = true;
                // Stops at the first matching role; later roles are not examined.
                break;
            }
        }
        return retval;
    }

    public Map getDeploymentVariables() {
        return deploymentVariables;
    }

    public void setDeploymentVariables(Map deploymentVariables) {
        this.deploymentVariables = deploymentVariables;
    }

    /**
     * Retrieve all the applications in the system
     *
     * @return list of applications
     */
    public Application[] getApplicationArray() {
        final List applicationList = new ArrayList();

        Collection applicationSuites = getApplicationSuiteAdmin().getAllApplicationSuites();
        // No suites yields null, not an empty array, so callers must check for null. Suites that
        // exist but hold no applications yield an empty array instead.
        if (applicationSuites == null || applicationSuites.size() == 0) {
            log.info("No ApplicationSuites found");
            return null;
        }
        log.info("Found ApplicationSuites" + applicationSuites.size());
        for (Iterator iter = applicationSuites.iterator(); iter.hasNext();) {
            ApplicationSuite applicationSuite = (ApplicationSuite) iter.next();
            if (applicationSuite.getApplications() != null) {
                // Applications are appended in suite order and duplicates are not removed. For
                // example, suites holding 3 and 2 applications give a 5-element array.
                applicationList.addAll(applicationSuite.getApplications());
            } else {
                log.info("No Application");
            }
        }
        return (Application[]) applicationList.toArray(new Application[applicationList.size()]);
    }


    /**
     * Retrieve applicationName for the business service.
     *
     * @param bsKey business service key
     * @return applicationName for business service
     */

    public String getCategoryName(String bsKey) {
        // Stays empty when the key matches no business service, so callers get "" rather than
        // null.
        String appName = "";
        BusinessService bizService = getBusinessServiceAdmin().getBusinessService(bsKey);
        if (bizService != null) {
            // The application is looked up by the business service's own id, not by bsKey.
            Application app = getApplicationAdmin().getApplication(bizService.getId());
            appName = app.getName();
        } else {
            log.error("No Business service present for resource key=" + bsKey);
        }
        return appName;
    }


    /**
     * Handle a forgotten password by generating a new password for the user and emailing
     * it to them.
     *
     * @param username The username whose password needs to be forgotten.
     * @param cycle the request cycle, from WebEngine tapestry
     * @return Whether the user could get the password reset.
     */
    public boolean forgotPassword(String username, IRequestCycle cycle) {
        final User user = getUserAdmin().findUserFromUsername(username);
        if (user == null) {
            return false;
        }

        String newPassword = Password.generate();

        // The new password is saved before the mail is attempted. A false return caused by a mail
        // failure therefore still leaves the password replaced.
        getPasswordAdmin().savePassword(user.getId(), newPassword, true);

        // The full URL of the current request is passed to the mail template as deploymentURL.
        String deploymentURL = cycle.getRequestContext().getRequest().getRequestURL().toString();
        log.debug("deploymentURL=" + deploymentURL);

        // Context for the "forgotPassword" mail template, holding the keys password, user and
        // deploymentURL.
        Map ctx = new HashMap();
        ctx.put("password", newPassword);
        ctx.put("user", user);
        ctx.put("deploymentURL", deploymentURL);
        try {
            getEmailPlugin().sendEmailMessage(user.getEmailAddress(), "forgotPassword", ctx);
            log.info("Reset password for '" + user.getUserId() + "' and sent to email to address '" + user.getEmailAddress() + "'");
            return true;
        } catch (Exception sfe) {
            log.warn("Mail Sending Error", sfe);
            return false;
        }
    }

    /**
     * Get a users full name
     *
     * @param userId user id
     * @return user's full name
     */
    public String getUserFullName(String userId) {
    	// Resolves the name through the service helper's common service chain, so the service
    	// helper must already be set.
    	return getServiceHelper().getCommonService().getCommonServiceHelper().getUserFullName(userId);
    }

    // ---------------------------- override standard menu methods --------------------------------//

    protected void initLeftMenu(Controller ctl) {
        // The inherited left-menu hook is satisfied entirely by MenuMapping's static registration.
        MenuMapping.initLeftMenu(ctl);
    }


    /**
     * Marks the user's active, not yet configured subscriptions to the given
     * service as configured.
     *
     * @param user        user
     * @param resourceKey resource key
     */
    public void updateSubscriptionAsConfigured(User user, String resourceKey) {
        // Only subscriptions that are active, whose enrollment's service id equals resourceKey,
        // and that are not yet configured are flagged and saved one at a time. Already configured
        // ones are skipped, so a repeated call saves nothing new.
        Collection subs = user.getSubscriptions();
        for (Iterator it = subs.iterator(); it.hasNext();) {
            Subscription sub = (Subscription) it.next();
            if (sub.isActive()) {
                if (sub.getEnrollment().getService().getId().equals(resourceKey)) {
                    if (!sub.isConfigured()) {
                        sub.setConfigured(true);
                        getAuthorizationAdmin().saveSubscription(sub);
                    }
                }
            }
        }
    }
}
