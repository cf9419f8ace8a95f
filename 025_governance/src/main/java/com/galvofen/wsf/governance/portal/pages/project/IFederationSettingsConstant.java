/*
 * Shared contract for the LDAP and WSRR federation settings pages. It defines integer codes for
 * expiration mode and security, label/value tables that the pages wrap in
 * LabelValuePropertySelectionModel, and abstract accessors for the page properties. Because both
 * page classes implement it, their code can call getHostname, setTtl and similar methods without
 * declaring them.
 */
package com.galvofen.wsf.governance.portal.pages.project;

import com.galvofen.wsf.client.TransactionAdmin;
import com.galvofen.wsf.client.governance.GovernanceAdmin;
import com.galvofen.wsf.client.governance.Namespace;

public interface IFederationSettingsConstant {

	/**
	 * The expiration and security codes both use 1 and 2, so compare each code only with its own
	 * kind.
	 */
	public static final int TYPE_TOD = 1;
	public static final int TYPE_TTL = 2;
	public static final int SECURITY_TRUE = 1;
	public static final int SECURITY_FALSE = 2;	

	/**
	 * Each row is a display label followed by the value the selection model returns for it.
	 */
	public static final Object[][] REQUIRES_SECURITY = { 
		{ "True", new Integer(SECURITY_TRUE) }, 
		{ "False", new Integer(SECURITY_FALSE) } 
		};

	public static final Object[][] DATA_EXPIRATION = { 
		{ "Time of Day", new Integer(TYPE_TOD) }, 
		{ "Time to Live", new Integer(TYPE_TTL) } 
		};

	/**
	 * The leading "(Select One)" row yields null, which checkFieldValidation rejects in Time of
	 * Day mode. The other values are hours 0 to 23, for example "1 PM" is 13.
	 */
	public static final Object[][] TIME_OF_DAY = {
		{ "(Select One)", null },
		{ "12 AM", new Integer(0) },
		{ "1 AM", new Integer(1) },
		{ "2 AM", new Integer(2) },
		{ "3 AM", new Integer(3) },
		{ "4 AM", new Integer(4) },
		{ "5 AM", new Integer(5) },
		{ "6 AM", new Integer(6) },
		{ "7 AM", new Integer(7) },
		{ "8 AM", new Integer(8) },
		{ "9 AM", new Integer(9) },
		{ "10 AM", new Integer(10) },
		{ "11 AM", new Integer(11) },
		{ "12 PM", new Integer(12) },
		{ "1 PM", new Integer(13) },
		{ "2 PM", new Integer(14) },
		{ "3 PM", new Integer(15) },
		{ "4 PM", new Integer(16) },
		{ "5 PM", new Integer(17) },
		{ "6 PM", new Integer(18) },
		{ "7 PM", new Integer(19) },
		{ "8 PM", new Integer(20) },
		{ "9 PM", new Integer(21) },
		{ "10 PM", new Integer(22) },
		{ "11 PM", new Integer(23) },
	};

	/**
	 * Values are minutes matching their labels, for example "2 hours" is 120. 0 is "Do Not Cache",
	 * and the leading null row is rejected in TTL mode.
	 */
	public static final Object[][] TTL = {
		{ "(Select One)", null },
		{ "Do Not Cache", new Integer(0) },
		{ "1 min", new Integer(1) },
		{ "5 min", new Integer(5) },
		{ "10 min", new Integer(10) },
		{ "15 min", new Integer(15) },
		{ "30 min", new Integer(30) },
		{ "1 hour", new Integer(60) },
		{ "2 hours", new Integer(120) },
		{ "4 hours", new Integer(240) },
		{ "8 hours", new Integer(480) }
	};
	
	/* Required accessors */
	public abstract TransactionAdmin getTransactionAdmin();
	/**
	 * These are left abstract here and supplied as page properties by each page's concrete runtime
	 * class.
	 */
	public abstract GovernanceAdmin getGovernanceAdmin();
	public abstract String getHostname();
	public abstract void setHostname(String v);
	public abstract int getPort();
	public abstract void setPort(int v);
	public abstract String getUsername();
	public abstract void setUsername(String v);
	public abstract String getPassword();
	public abstract void setPassword(String v);
	public abstract int getExpirationType();
	public abstract void setExpirationType(int v);
	public abstract Integer getTimeOfDay();
	public abstract void setTimeOfDay(Integer v);
	public abstract Integer getTtl();
	public abstract void setTtl(Integer v);
	public abstract Namespace getExternalNamespace();
	public abstract void setExternalNamespace(Namespace n);
	public abstract void setSuccess(boolean b);
	public abstract boolean isSuccess();
}
