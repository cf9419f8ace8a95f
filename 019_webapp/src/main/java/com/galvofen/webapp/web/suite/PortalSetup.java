package com.galvofen.webapp.web.suite;

import com.galvofen.webapp.web.pages.shell.Subscribe;
import com.galvofen.wsf.client.TransactionAdmin;
import com.galvofen.wsf.client.enrollment.AuthorizationAdmin;
import com.galvofen.wsf.client.enrollment.Enrollment;
import com.galvofen.wsf.client.resource.Application;
import com.galvofen.wsf.client.resource.ApplicationSuite;
import com.galvofen.wsf.client.resource.ApplicationSuiteAdmin;
import com.galvofen.wsf.client.resource.BusinessService;
import com.galvofen.wsf.client.subscriber.PasswordAdmin;
import com.galvofen.wsf.client.subscriber.Role;
import com.galvofen.wsf.client.subscriber.User;
import com.galvofen.wsf.client.subscriber.UserAdmin;
import com.galvofen.wsf.model.subscriber.SubscriberOntology;
import com.galvofen.wsf.modelstore.adapter.AdapterObjectSessions;

import java.util.Iterator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Makes the portal usable on a new catalog: when the administrator user does not exist yet, it is
 * made (with the placeholder e-mail address that sends it to InitialSetupPage at its first log-in,
 * and a temporary password), given the Administrator role in the system organization, the system
 * organization is enrolled in every service of the portal's application suite and the
 * administrator subscribed to them, so its menu shows the suites.
 */
public class PortalSetup {

    private static final Log log = LogFactory.getLog(PortalSetup.class);

    /** The e-mail address of an administrator that has not been set up (see GalvofenPage). */
    public static final String INITIAL_EMAIL = "change_me@changeme.com";

    private UserAdmin _userAdmin;
    private PasswordAdmin _passwordAdmin;
    private AuthorizationAdmin _authorizationAdmin;
    private ApplicationSuiteAdmin _applicationSuiteAdmin;
    private TransactionAdmin _transactionAdmin;
    private String _adminUserName;
    private String _adminPassword;
    private String _organizationId;
    private String _applicationSuiteKey;

    public void setup() {
        try {
            makeAdministrator();
        } finally {
            // the start's thread keeps no catalog sessions
            AdapterObjectSessions.closeAllSessions();
        }
    }

    private void makeAdministrator() {
        if (_userAdmin.findUserFromUsername(_adminUserName) != null) {
            return;
        }
        log.info("Making the portal's administrator " + _adminUserName);
        _transactionAdmin.execute(new Runnable() {
            public void run() {
                User admin = _userAdmin.newUser(_adminUserName);
                admin.setFirstName("Portal");
                admin.setLastName("Administrator");
                admin.setEmailAddress(INITIAL_EMAIL);
                _userAdmin.saveUser(admin);
                _passwordAdmin.savePassword(admin.getId(), _adminPassword, true);
                _authorizationAdmin.grantUserRole(admin.getId(), _organizationId,
                        SubscriberOntology.Classes.ADMINISTRATOR_URI);
            }
        });
        _transactionAdmin.execute(new Runnable() {
            public void run() {
                User admin = _userAdmin.findUserFromUsername(_adminUserName);
                Role role = null;
                for (Iterator i = admin.getRoles().iterator(); i.hasNext();) {
                    Role r = (Role) i.next();
                    if (_organizationId.equals(r.getOrganization().getId())) {
                        role = r;
                    }
                }
                ApplicationSuite suite = _applicationSuiteAdmin.getApplicationSuite(_applicationSuiteKey);
                for (Iterator i = suite.getApplications().iterator(); i.hasNext();) {
                    Application app = (Application) i.next();
                    for (Iterator j = app.getBusinessServices().iterator(); j.hasNext();) {
                        BusinessService service = (BusinessService) j.next();
                        Enrollment enrollment = _authorizationAdmin.enrollOrganization(_organizationId, service.getId());
                        Subscribe.subscribe(_authorizationAdmin, enrollment, admin, role);
                    }
                }
            }
        });
    }

    public void setUserAdmin(UserAdmin userAdmin) {
        _userAdmin = userAdmin;
    }

    public void setPasswordAdmin(PasswordAdmin passwordAdmin) {
        _passwordAdmin = passwordAdmin;
    }

    public void setAuthorizationAdmin(AuthorizationAdmin authorizationAdmin) {
        _authorizationAdmin = authorizationAdmin;
    }

    public void setApplicationSuiteAdmin(ApplicationSuiteAdmin applicationSuiteAdmin) {
        _applicationSuiteAdmin = applicationSuiteAdmin;
    }

    public void setTransactionAdmin(TransactionAdmin transactionAdmin) {
        _transactionAdmin = transactionAdmin;
    }

    /** @param name the user name of the administrator */
    public void setAdminUserName(String name) {
        _adminUserName = name;
    }

    /** @param password the administrator's first (temporary) password */
    public void setAdminPassword(String password) {
        _adminPassword = password;
    }

    /** @param id the organization the administrator administers, the system organization */
    public void setOrganizationId(String id) {
        _organizationId = id;
    }

    /** @param key the portal's application suite, whose services the organization is enrolled in */
    public void setApplicationSuiteKey(String key) {
        _applicationSuiteKey = key;
    }
}
