/*
 * Holds the form state for an external registry source (host, port, security choice, credentials
 * and expiration settings) and converts it to and from a WsrrSourceRegistration. fromClientObject
 * fills the bean for display, and toClientObject writes the user's selections back. The two
 * methods share a fixed set of label strings: "Username & Password" and "No Security" for
 * security, and "Time of Day" and "Time to Live" for expiration. TimeUtils converts between these
 * strings and the registration's Integer time values.
 */
package com.galvofen.wsf.governance.portal.pages.namespace.table;

import com.galvofen.wsf.client.governance.WsrrSourceRegistration;
import com.galvofen.wsf.governance.portal.suite.GovernanceSuite;
import com.galvofen.wsf.governance.portal.util.TimeUtils;

import java.io.Serializable;

public class FederationSettingsWSSRBean implements Serializable
{
	
	// External
	private String _inputHost;
	/**
	 * A primitive int, so it reads 0 until a port is set.
	 */
	private int _inputPort;
	/**
	 * Only the exact label "Username & Password" makes toClientObject copy credentials; null or
	 * any other value means no security.
	 */
	private String _selectSecurity;
	private String _inputUser;
	private String _inputPassword;
	/**
	 * Must be non-null before toClientObject runs, because that method calls equals on it without
	 * a null check.
	 */
	private String _selectExpiration;
	private String _selectTimeOfDay;
	private String _selectTTL;

	/**
	 * Neither this field nor the sponsored-namespace field below is read or written by either
	 * conversion method; they change only through their accessors.
	 */
	private String _selectExternalNamespace;
	
	private String _selectSponsoredNamespace;
	
	
	/**
	 * Utility method to copy the selections of this bean into the
	 * client WsrrSourceRegistration
	 * 
	 * @param wsrrSource
	 */
	public void toClientObject(WsrrSourceRegistration wsrrSource, GovernanceSuite appSuite)
	{
		wsrrSource.setExternalServer(getInputHost());
		wsrrSource.setExternalPort(getInputPort());
		// The null check comes first, so an unset selection falls through to the no-security
		// branch instead of throwing.
		if (getSelectSecurity()!=null && getSelectSecurity().equals("Username & Password"))
		{
			wsrrSource.setExternalUserName(getInputUser());
			wsrrSource.setExternalPassword(getInputPassword());
			wsrrSource.setRequiresSecurity(true);
		}
		else
		{
			// In this branch the registration keeps any user name and password it already held;
			// only the flag changes.
			wsrrSource.setRequiresSecurity(false);
		}
		// At most one expiration field stays set: the chosen one is converted and the other is
		// cleared. For example, "Time to Live" converts selectTTL and sets the expiration time to
		// null. Any other label clears both fields.
		if (getSelectExpiration().equals("Time of Day"))
		{
			wsrrSource.setExpirationTime(TimeUtils.convertExpirationTimeToInteger(getSelectTimeOfDay()));
		}
		else
		{
			wsrrSource.setExpirationTime(null);
		}
		if (getSelectExpiration().equals("Time to Live"))
		{
			wsrrSource.setExpirationTTL(TimeUtils.convertTTLToInteger(getSelectTTL()));
		}
		else {
			wsrrSource.setExpirationTTL(null);
		}

	}

	public void fromClientObject(WsrrSourceRegistration wssr, GovernanceSuite appSuite)
	{
		setInputHost(wssr.getExternalServer());
		setInputPort(wssr.getExternalPort());
		// Credentials are copied only when security is required; otherwise the bean keeps whatever
		// user and password it held before.
		if (wssr.isRequiresSecurity())
		{
			setInputUser(wssr.getExternalUserName());
			setInputPassword(wssr.getExternalPassword());
			setSelectSecurity("Username & Password");
		}
		else
		{
			setSelectSecurity("No Security");
		}
		// If the registration has neither value, selectExpiration stays as it was. If it has both,
		// the TTL check runs second and wins the label, while selectTimeOfDay still holds the
		// converted time.
		if (wssr.getExpirationTime() != null)
		{
			setSelectExpiration("Time of Day");
			Integer expirationTime = wssr.getExpirationTime();
			setSelectTimeOfDay(TimeUtils.convertIntToTimeOfDay(expirationTime));
		}
		if (wssr.getExpirationTTL() != null)
		{
			setSelectExpiration("Time to Live");
			Integer expirationTTL = wssr.getExpirationTTL();
			setSelectTTL(TimeUtils.convertIntToTTL(expirationTTL));
		}

	}

	/**
	 * @return the inputHost
	 */
	public String getInputHost()
	{
		return _inputHost;
	}

	/**
	 * @param inputHost
	 *            the inputHost to set
	 */
	public void setInputHost(String inputHost)
	{
		this._inputHost = inputHost;
	}

	public String getInputPassword()
	{
		return _inputPassword;
	}

	public void setInputPassword(String inputPassword)
	{
		_inputPassword = inputPassword;
	}
	
	/**
	 * @return the inputPort
	 */
	public int getInputPort()
	{
		return _inputPort;
	}

	/**
	 * @param inputPort
	 *            the inputPort to set
	 */
	public void setInputPort(int inputPort)
	{
		_inputPort = inputPort;
	}

	/**
	 * @return the inputUser
	 */
	public String getInputUser()
	{
		return _inputUser;
	}

	/**
	 * @param inputUser
	 *            the inputUser to set
	 */
	public void setInputUser(String inputUser)
	{
		_inputUser = inputUser;
	}

	/**
	 * @return the selectExpiration
	 */
	public String getSelectExpiration()
	{
		return _selectExpiration;
	}

	/**
	 * @param selectExpiration
	 *            the selectExpiration to set
	 */
	public void setSelectExpiration(String selectExpiration)
	{
		_selectExpiration = selectExpiration;
	}

	public String getSelectSecurity()
	{
		return _selectSecurity;
	}

	/**
	 * Accepts any string; only the labels used in the two conversion methods change their
	 * behaviour.
	 */
	public void setSelectSecurity(String selectSecurity)
	{
		_selectSecurity = selectSecurity;
	}

	/**
	 * @return the selectTimeOfDay
	 */
	public String getSelectTimeOfDay()
	{
		return _selectTimeOfDay;
	}

	/**
	 * @param selectTimeOfDay
	 *            the selectTimeOfDay to set
	 */
	public void setSelectTimeOfDay(String selectTimeOfDay)
	{
		_selectTimeOfDay = selectTimeOfDay;
	}

	/**
	 * @return the selectTTL
	 */
	public String getSelectTTL()
	{
		return _selectTTL;
	}

	/**
	 * @param selectTTL
	 *            the selectTTL to set
	 */
	public void setSelectTTL(String selectTTL)
	{
		_selectTTL = selectTTL;
	}

	/**
	 * @return the selectExternalNamespace
	 */
	public String getSelectExternalNamespace()
	{
		return _selectExternalNamespace;
	}

	/**
	 * @param selectExternalNamespace
	 *            the selectExternalNamespace to set
	 */
	public void setSelectExternalNamespace(String selectExternalNamespace)
	{
		_selectExternalNamespace = selectExternalNamespace;
	}

	/**
	 * @return the selectSponsoredNamespace
	 */
	public String getSelectSponsoredNamespace()
	{
		return _selectSponsoredNamespace;
	}

	/**
	 * @param selectSponsoredNamespace
	 *            the selectSponsoredNamespace to set
	 */
	public void setSelectSponsoredNamespace(String selectSponsoredNamespace)
	{
		_selectSponsoredNamespace = selectSponsoredNamespace;
	}


}
