/*
 * Per-visit user state stored alongside the Stateful data: the real user principal set at login,
 * an optional logical principal that Suite prefers when present, and an inbox setting. The
 * principal accessors are package-private, so only classes in this package change them.
 */
package com.galvofen.webapp.web.suite;

import com.galvofen.webapp.web.InboxSetting;
import com.galvofen.webapp.web.UserPrincipal;

/**
 * Keeps track of user state
 */
public final class BaseVisit extends Stateful {

	private UserPrincipal realUser, logicalUser;
	private InboxSetting inboxSetting;

	UserPrincipal getLogicalUserPrincipal() {
		return logicalUser;
	}

	void setLogicalUserPrincipal(UserPrincipal value) {
		logicalUser = value;
	}

	UserPrincipal getRealUserPrincipal() {
		return realUser;
	}

	void setRealUserPrincipal(UserPrincipal value) {
		realUser = value;
	}

	public InboxSetting getInboxSetting() {
		return inboxSetting;
	}

	public void setInboxSetting(InboxSetting inboxSetting) {
		this.inboxSetting = inboxSetting;
	}
}
