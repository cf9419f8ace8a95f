/*
 * Base for user-facing application suites, with service admins injected through setters.
 * Construction registers each concrete subclass in a static map, so getSuite can find the single
 * instance by class, and constructing the same class a second time fails. afterPropertiesSet hands
 * the controller to the subclass's initLeftMenu. On each request, setupRequest turns the
 * container's JAAS principal into a UserPrincipal on the visit and records the user id on the HTTP
 * session, which UserSessionRegistryListener later reads. Password reset, password change and the
 * per-visit left menu are built on the injected admins.
 */
package com.galvofen.webapp.web.suite;

import com.galvofen.jigsaw.email.EmailPlugin;
import com.galvofen.jigsaw.email.SimplePreparator;
import com.galvofen.webapp.ops.password.Password;
import com.galvofen.webapp.web.UserPrincipal;
import com.galvofen.webapp.web.model.LeftMenu;
import com.galvofen.webapp.wlib.shell.Controller;
import com.galvofen.wsf.client.TransactionAdmin;
import com.galvofen.wsf.client.enrollment.AuthorizationAdmin;
import com.galvofen.wsf.client.governance.GovernanceAdmin;
import com.galvofen.wsf.client.query.ClientQueryAdmin;
import com.galvofen.wsf.client.resource.ApplicationAdmin;
import com.galvofen.wsf.client.resource.ApplicationSuite;
import com.galvofen.wsf.client.resource.ApplicationSuiteAdmin;
import com.galvofen.wsf.client.resource.BusinessServiceAdmin;
import com.galvofen.wsf.client.subscriber.AttributeAdmin;
import com.galvofen.wsf.client.subscriber.AuthenticationAdmin;
import com.galvofen.wsf.client.subscriber.OrgAdmin;
import com.galvofen.wsf.client.subscriber.PasswordAdmin;
import com.galvofen.wsf.client.subscriber.RoleAdmin;
import com.galvofen.wsf.client.subscriber.User;
import com.galvofen.wsf.client.subscriber.UserAdmin;
import com.galvofen.wsf.inbox.api.InboxAdmin;
import com.galvofen.wsf.modelstore.DocumentAccess;
import com.galvofen.wsf.namespace.NamespaceManager;

import java.security.Principal;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.tapestry.IRequestCycle;
import org.springframework.beans.factory.InitializingBean;

/**
 * Abstract implementation for all Galvofen applications. Suitable for base class
 * for all application suites that face the user.
 */
public abstract class FrameworkSuite extends Suite implements InitializingBean {

	private static final Log log = LogFactory.getLog(FrameworkSuite.class);

	/**
	 * Session attribute that UserSessionRegistryListener reads by the same literal when a session
	 * is destroyed, so the two strings must stay equal.
	 */
	public static final String GALVOFEN_USER_ID_ATTR = "galvofen.user_id";

	private ClientQueryAdmin _queryAdmin;
	private UserAdmin _userAdmin;
	private PasswordAdmin _passwordAdmin;
	private RoleAdmin _roleAdmin;
	private OrgAdmin _orgAdmin;
	private InboxAdmin _inboxAdmin;
	private AttributeAdmin _attributeAdmin;
	private AuthenticationAdmin _authenticationAdmin;
	private AuthorizationAdmin _authorizationAdmin;
	

	private EmailPlugin _emailPlugin;
	private String _applicationSuiteKey;
	private Controller _controller;

	private ApplicationSuiteAdmin _applicationSuiteAdmin;

	private ApplicationAdmin _applicationAdmin;

	private BusinessServiceAdmin _businessServiceAdmin;
	
	private NamespaceManager _namespaceManager;

	private DocumentAccess _documentAccess;
	
	private TransactionAdmin _transactionAdmin;
	
	private GovernanceAdmin _governanceAdmin;
	
    /**
     * Class of each concrete suite mapped to its single instance, filled in by the constructor.
     */
    private static Map suites = new HashMap();
    
    /**
     * Stack trace captured at construction and logged as "Then" if the same class is constructed
     * again, next to the new "Now" trace.
     */
    private Exception inst; 
    
    protected FrameworkSuite() {
        // getClass() is the concrete subclass, so each subclass gets its own entry and only a
        // repeat of the same class throws; the entry is added before the subclass constructor body
        // runs.
        FrameworkSuite suite = (FrameworkSuite) suites.get(getClass()); 
        if (suite != null) {
            log.error("Then", suite.inst);
            log.error("Now", new Exception());
            throw new RuntimeException("Duplicate suite creation for " + getClass().getName());
        }
        inst = new Exception();
        log.info("Adding suite instance for " + getClass().getName());
        suites.put(getClass(), this);
    }
    
    /**
     * Throws rather than returning null, so the suite for clazz must already have been
     * constructed.
     */
    public static FrameworkSuite getSuite(Class clazz) {
        FrameworkSuite suite = (FrameworkSuite) suites.get(clazz);
        if (suite == null) {
            throw new IllegalStateException("No such suite for class " + clazz.getName());
        }
        return suite;
    }

	/**
	 * Returns the newly logged-in User on the first request of a visit and null once the visit is
	 * authenticated, so a non-null result means a login happened on this request.
	 */
	public User setupRequest(IRequestCycle cycle) {
		// if we don't have an authenticated user AND
		// ... if we have configured JAAS integration, there's also a JAAS
		// user principal already

		if (!isAuthenticated()) {
			// Login depends entirely on the container having authenticated the request; without a
			// principal the request is rejected.
			Principal p = cycle.getInfrastructure().getRequest()
					.getUserPrincipal();
			if (p == null) {
				throw new SecurityException(
						"No valid Principal - please read the Installation Guide on "
								+ "how to integrate JAAS security into your J2EE server.");
			}

			BaseVisit visit = (BaseVisit) cycle.getEngine().getVisit(cycle);
			String name = p.getName();
			log.info("User " + name + " is logging in");
			// The principal's name is matched against usernames; a container user with no matching
			// account fails with IllegalStateException.
			User u = _userAdmin.findUserFromUsername(name);
			if (u == null) {
				throw new IllegalStateException("Unknown user '" + name + "'");
			}

			UserPrincipal up = new UserPrincipal(u);

			visit.put("LoginTime", new Date());
			// Setting the real principal is what makes isAuthenticated true, so later requests of
			// this visit skip this block.
			visit.setRealUserPrincipal(up);
			// getSession(true) creates a session if needed; the stored id lets the session
			// listener flush and unregister this user when the session ends.
			cycle.getInfrastructure().getRequest().getSession(true)
					.setAttribute(GALVOFEN_USER_ID_ATTR, u.getId());
			return u;
		}
		return null;
	}

	public ApplicationSuite getApplicationSuite() {
		return getApplicationSuiteAdmin().getApplicationSuite(
				getApplicationSuiteKey());
	}

	public LeftMenu getLeftMenu() {
		// The menu is cached in the visit under the class name and built on the first call of each
		// visit.
		LeftMenu menu = (LeftMenu) getVisit().get(LeftMenu.class.getName());
		if (menu == null) {
			menu = new LeftMenu(this);
			String key = LeftMenu.class.getName();
			getVisit().put(key, menu);
		}
		return menu;
	}

	/**
	 * Putting null under the key makes the next getLeftMenu call rebuild the menu.
	 */
	public void invalidateLeftMenu() {
		BaseVisit v = WebContext.getVisit();
		String key = LeftMenu.class.getName();
		v.put(key, null);
	}

	/**
	 * Each call fetches the User again by id; getLogicalUser and getRealUser in Suite go through
	 * here.
	 */
	protected User getUser(UserPrincipal up) {
		return _userAdmin.getUser(up.getUserId());
	}

	/**
	 * Sends an email with a new password generated if a user exists for the
	 * username
	 * 
	 * @return true if it worked, false otherwise
	 */
	public boolean forgotPassword(String url, String username) {
		// Look up the user by username and generate a new password
		User user = _userAdmin.findUserFromUsername(username);
		// An unknown username returns false before any password is changed.
		if (user == null) {
			return false;
		}

		String newPassword = Password.generate();
		// The password is saved and the authentication cache flushed before the email is sent, so
		// if sending fails the password has still changed and the method returns false.
		_passwordAdmin.savePassword(user.getId(), newPassword, true);
		getAuthorizationAdmin().flushAuthenticationCache(user.getId());

		Map ctx = new HashMap();
		ctx.put("password", newPassword);
		ctx.put("user", user);
		ctx.put("url", url);
		try {
			// The template receives the keys password, user and url; any exception is logged and
			// reported as false.
			_emailPlugin.sendEmailMessage("forgotPassword", ctx,
					new SimplePreparator(user.getEmailAddress()));
		} catch (Exception e) {
			log.error(e);
			return false;
		}
		return true;
	}

	public void changePassword(String pwd) {
		// Acts on the logical user, which falls back to the real user when no logical principal is
		// set; the third argument is false here but true in forgotPassword.
		_passwordAdmin.savePassword(getLogicalUser().getId(), pwd, false);
		getLogicalUser().setPasswordTemporary(false);
	}

	public boolean userExists(String username) {
		return _userAdmin.findUserFromUsername(username) != null;
	}

	/**
	 * Called once the setters have run, so initLeftMenu receives whatever controller was set.
	 */
	public void afterPropertiesSet() throws Exception {
		log
				.info("Initializing left menu data for "
						+ getClass().getName());
		initLeftMenu(_controller);
	}

	/**
	 * Subclasses implement this method to add menu items to the left page
	 * menu.
	 */
	protected abstract void initLeftMenu(Controller controller);

	/**
	 * Both setAuthentication and setAuthenticationAdmin write _authenticationAdmin, so whichever
	 * is called last wins.
	 */
	public void setAuthentication(AuthenticationAdmin authSvc) {
		_authenticationAdmin = authSvc;
	}

	public AuthenticationAdmin getAuthentication() {
		return _authenticationAdmin;
	}

	public void setUserAdmin(UserAdmin userAdmin) {
		_userAdmin = userAdmin;
	}

	public UserAdmin getUserAdmin() {
		return _userAdmin;
	}

	public void setPasswordAdmin(PasswordAdmin passwordAdmin) {
		_passwordAdmin = passwordAdmin;
	}

	public PasswordAdmin getPasswordAdmin() {
		return _passwordAdmin;
	}

	public void setEmailPlugin(EmailPlugin emailPlugin) {
		_emailPlugin = emailPlugin;
	}

	public EmailPlugin getEmailPlugin() {
		return _emailPlugin;
	}

	public void setApplicationSuiteKey(String applicationSuiteKey) {
		_applicationSuiteKey = applicationSuiteKey;
	}

	public String getApplicationSuiteKey() {
		return _applicationSuiteKey;
	}

	public OrgAdmin getOrgAdmin() {
		return _orgAdmin;
	}

	public void setOrgAdmin(OrgAdmin orgAdmin) {
		_orgAdmin = orgAdmin;
	}

	public RoleAdmin getRoleAdmin() {
		return _roleAdmin;
	}

	public void setRoleAdmin(RoleAdmin roleAdmin) {
		_roleAdmin = roleAdmin;
	}

	public InboxAdmin getInboxAdmin() {
		return _inboxAdmin;
	}

	public void setInboxAdmin(InboxAdmin inboxAdmin) {
		_inboxAdmin = inboxAdmin;
	}

	public AuthorizationAdmin getAuthorizationAdmin() {
		return _authorizationAdmin;
	}

	public void setAuthorizationAdmin(AuthorizationAdmin authorization) {
		this._authorizationAdmin = authorization;
	}

	public AttributeAdmin getAttributeAdmin() {
		return _attributeAdmin;
	}

	public void setAttributeAdmin(AttributeAdmin attributeAdmin) {
		_attributeAdmin = attributeAdmin;
	}

	public Controller getController() {
		return _controller;
	}

	public void setController(Controller controller) {
		_controller = controller;
	}

	public ApplicationSuiteAdmin getApplicationSuiteAdmin() {
		return _applicationSuiteAdmin;
	}

	public void setApplicationSuiteAdmin(ApplicationSuiteAdmin caSuite) {
		_applicationSuiteAdmin = caSuite;
	}

	public void setAuthenticationAdmin(AuthenticationAdmin authenticationAdmin) {
		_authenticationAdmin = authenticationAdmin;
	}

	public ApplicationAdmin getApplicationAdmin() {
		return _applicationAdmin;
	}

	public void setApplicationAdmin(ApplicationAdmin applicationAdmin) {
		_applicationAdmin = applicationAdmin;
	}

	public BusinessServiceAdmin getBusinessServiceAdmin() {
		return _businessServiceAdmin;
	}

	public void setBusinessServiceAdmin(
			BusinessServiceAdmin businessServiceAdmin) {
		_businessServiceAdmin = businessServiceAdmin;
	}

	public ClientQueryAdmin getQueryAdmin() {
		return _queryAdmin;
	}

	public void setQueryAdmin(ClientQueryAdmin queryAdmin) {
		this._queryAdmin = queryAdmin;
	}
	
	public DocumentAccess getDocumentAccess() {
		return _documentAccess;
	}
	
	public void setDocumentAccess(DocumentAccess documentAccess) {
		this._documentAccess = documentAccess;
	}
	
	public NamespaceManager getNamespaceManager() {
		return _namespaceManager;
	}

	public void setNamespaceManager(NamespaceManager namespaceManager) {
		this._namespaceManager = namespaceManager;
	}

	public TransactionAdmin getTransactionAdmin() {
		return _transactionAdmin;
	}
	
	public void setTransactionAdmin(TransactionAdmin transactionAdmin) {
		this._transactionAdmin = transactionAdmin;
	}

	public GovernanceAdmin getGovernanceAdmin() {
		return _governanceAdmin;
	}
	
	public void setGovernanceAdmin(GovernanceAdmin governanceAdmin) {
		this._governanceAdmin = governanceAdmin;
	}
	
	
}
