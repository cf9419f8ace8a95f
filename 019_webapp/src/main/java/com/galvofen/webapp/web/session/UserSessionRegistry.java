/*
 * Keeps one HTTP session per user id in a map shared across the servlet context, so callers can
 * tell whether a user already has a session other than the current one. getInstance creates a
 * single registry on first use and stores it as a context attribute keyed by the class name.
 * addUser, removeUser and logoutUser then work on that shared map. logoutUser invalidates the
 * session before dropping its entry through removeUser. Each map call is synchronized, and
 * getDebugString locks the map explicitly while it iterates.
 */
package com.galvofen.webapp.web.session;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class UserSessionRegistry {

	private static Log log = LogFactory.getLog(UserSessionRegistry.class);

	/**
	 * User id to its registered HttpSession; iterating it requires holding the map's own lock, as
	 * getDebugString does.
	 */
	private Map _users = Collections.synchronizedMap(new HashMap());

	public UserSessionRegistry() {
	}

	public String toString() {
		return getDebugString();
	}
	
	
	public void addUser(String userId, HttpSession httpSess) {
		// An existing entry is kept, so a second session for the same user id does not replace the
		// first and stays the one that isUserRegisteredWithDifferentSession compares against.
		if (! _users.containsKey(userId)) {
			log.info("adding user to UserSessionRegistry: (userId=" + userId
					+ ", httpSessId=" + httpSess.getId() + "): " + this);
			_users.put(userId, httpSess);
			log.info(this);
		}
	}

	public void removeUser(String userId, String httpSessId) {
		log.info("removing user from UserSessionRegistry: (userId=" + userId
				+ ", httpSessId=" + httpSessId + "): " + this);
		HttpSession sessInfo = (HttpSession) _users.get(userId);
		// Removes only when the stored session id matches, so an ending session cannot evict
		// another session's registration for the same user; e.g. stored id "B", removing with "A"
		// logs Nothing to remove and leaves "B".
		if (null != sessInfo && sessInfo.getId().equals(httpSessId)) {
			log.info("Removing " + httpSessId);
			_users.remove(userId);
		} else { 
			log.info("Nothing to remove");
		}
		log.info(this);
	}

	public boolean isUserRegisteredWithDifferentSession(String userId,
			String httpSessId) {
		if (log.isDebugEnabled()) {
			log.debug("checking user in UserSessionRegistry: (userId=" + userId
					+ "): " + this);
		}
		HttpSession sessInfo = (HttpSession) _users.get(userId);
		// A user with no entry counts as not registered elsewhere, so the result is false.
		if (sessInfo == null) {
			return false;
		}
		return !sessInfo.getId().equals(httpSessId);
	}

	public void logoutUser(String userId) {
		log.info("logging out user in UserSessionRegistry: (userId=" + userId
				+ "): " + this);
		String sessionId = null;
		HttpSession session = (HttpSession) _users.get(userId);
		if (null != session) {
			// The id is read before invalidation so removeUser in the finally block still has it.
			sessionId = session.getId();
		} else {
			log.error("No session found for user " + userId);
			return ;
		}
		// IllegalStateException means the session was already invalidated; the finally block still
		// removes the entry, so the registry is cleared either way.
		try {
			session.invalidate();

		} catch (IllegalStateException e) {
			log.warn("session already invalidated in logoutUser()");
		} finally {
			removeUser(userId, sessionId);
		}
		log.info(this);
	}

	/**
	 * string summary of registered user ids and associated session ids
	 */
	private String getDebugString() {
		String retval = "";
		// Iterating a synchronizedMap's key set needs a manual lock on the map itself, or
		// concurrent adds and removes could break the iteration.
		synchronized (_users) {
			Iterator iter = _users.keySet().iterator();
			String seperator = "";
			while (iter.hasNext()) {
				String userId = (String) iter.next();
				HttpSession session = (HttpSession) _users.get(userId);
				retval += (seperator + "user id=" + userId
						+ ", http session id=" + session.getId());
				seperator = "; ";
			}
		}
		retval = "UserSessionRegistry instance: " + retval;
		return retval;
	}

	public static UserSessionRegistry getInstance(HttpSession session) {
		ServletContext context = session.getServletContext();

		String userSessionsContextKey = UserSessionRegistry.class.getName();
		// The class-level lock makes the get-or-create atomic, so two first requests cannot each
		// store their own registry in the context.
		synchronized (UserSessionRegistry.class) {
			UserSessionRegistry userSessions = (UserSessionRegistry) context
					.getAttribute(userSessionsContextKey);
			if (null == userSessions) {
				userSessions = new UserSessionRegistry();
				context.setAttribute(userSessionsContextKey, userSessions);
			}
			return userSessions;
		}
	}

}
