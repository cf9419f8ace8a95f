/*
 * Abstract base that resolves the current user from the visit that WebContext supplies. Two
 * identities are kept: the real principal set at login and an optional logical principal. The
 * logical lookups fall back to the real one when no logical principal is set. Subclasses supply
 * getUser to turn a principal into a User, and isAuthenticated only checks that a real principal
 * exists.
 */
package com.galvofen.webapp.web.suite;

import com.galvofen.webapp.web.UserPrincipal;
import com.galvofen.wsf.client.subscriber.User;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * An application suite
 */
public abstract class Suite {

	private static final Log log = LogFactory.getLog(Suite.class);

	public Suite() {
	}

	/**
	 * Get the visit for this suite
	 */
	public BaseVisit getVisit() {
		return WebContext.getVisit();
	}

 
	/**
	 * Get the user for a user principal
	 */
	protected abstract User getUser(UserPrincipal up);

	public UserPrincipal getRealUserPrincipal() {
		// Without a visit there is no user state, so each lookup returns null.
		if (getVisit() == null) {
			return null;
		}
		return getVisit().getRealUserPrincipal();
	}

	public UserPrincipal getLogicalUserPrincipal() {
		if (getVisit() == null) {
			return null;
		}
		UserPrincipal up = getVisit().getLogicalUserPrincipal();
		if (up == null)
			return getVisit().getRealUserPrincipal();
		return up;
	}

	public User getLogicalUser() {
		UserPrincipal prince = getLogicalUserPrincipal();
		if (prince == null) {
			return null;
		}
		
		// Delegates to the subclass, so the User comes from a fresh lookup rather than from the
		// visit.
		return getUser(prince);
	}

	public User getRealUser() {
		UserPrincipal prince = getRealUserPrincipal();
		if (prince == null) {
			return null;
		}
		
		return getUser(prince);
	}

	/**
	 * @return whether or not the user has been authenticated
	 */
	public boolean isAuthenticated() {
		boolean rc = getRealUserPrincipal() != null;
		if (log.isDebugEnabled()) {
			log.debug("isAuthenticated: " + rc);
		}
		return rc;
	}

	/**
	 * Static helpers take a visit directly and return user ids rather than User objects, with the
	 * same logical-to-real fallback as getLogicalUserPrincipal.
	 */
	public static String getLogicalUser(BaseVisit visit) {
		UserPrincipal up = visit.getLogicalUserPrincipal();
		if (up == null)
			up = visit.getRealUserPrincipal();

		return up.getUserId();
	}

	public static String getRealUser(BaseVisit visit) {
		UserPrincipal up = visit.getRealUserPrincipal();
		return up.getUserId();

	}
}
