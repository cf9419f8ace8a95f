package com.galvofen.wsf.governance.portal.pages.namespace.table;

import com.galvofen.wsf.client.governance.LdapSourceRegistration;
import com.galvofen.wsf.governance.portal.suite.GovernanceSuite;
import com.galvofen.wsf.governance.portal.util.TimeUtils;

import java.io.Serializable;

/**
 * Form state for an LdapSourceRegistration, copied in both directions by fromClientObject and
 * toClientObject.
 */
public class FederationSettingsBean implements Serializable 
{
	
	private String _inputHost;
	private int _inputPort;
	private String _inputUser;
	private String _inputPassword;
	private String _selectExpiration;
	private String _selectTimeOfDay;
	private String _selectTTL;
	private String _selectUserNamespaceId;
	
	/**
	 * Initialize the bean, from the information in a client object
	 * 
	 * @param ldapExternal
	 */
	public void fromClientObject(LdapSourceRegistration ldapExternal)
	{

		setInputHost(ldapExternal.getExternalServer());
		setInputPort(ldapExternal.getExternalPort());
		// User and password are copied only when security is required; otherwise these fields keep
		// their earlier values.
		if (ldapExternal.isRequiresSecurity())
		{
			setInputUser(ldapExternal.getExternalUserName());
			setInputPassword(ldapExternal.getExternalPassword());
		}
		// If both expiration time and TTL are set, the TTL block runs second and the selection
		// ends as "Time to Live". If neither is set, the selection stays as it was, null on a new
		// bean.
		if (ldapExternal.getExpirationTime() != null)
		{
			setSelectExpiration("Time of Day");
			Integer expirationTime = ldapExternal.getExpirationTime();
			setSelectTimeOfDay(TimeUtils.convertIntToTimeOfDay(expirationTime));
		}
		if (ldapExternal.getExpirationTTL() != null)
		{
			setSelectExpiration("Time to Live");
			Integer expirationTTL = ldapExternal.getExpirationTTL();
			setSelectTTL(TimeUtils.convertIntToTTL(expirationTTL));
		}

	}
	
	
	
	
	/**
	 * Always marks the source as requiring security and writes user and password, even when they
	 * are null.
	 */
	public void toClientObject(LdapSourceRegistration ldapsource,GovernanceSuite appSuite)
	{
		ldapsource.setExternalServer(getInputHost());
		ldapsource.setExternalPort(getInputPort());
		ldapsource.setExternalUserName(getInputUser());
		ldapsource.setExternalPassword(getInputPassword());
		ldapsource.setRequiresSecurity(true);
		// A null selection throws NullPointerException here. These labels must match the ones
		// fromClientObject writes. At most one of expiration time and TTL stays set; the other is
		// cleared to null.
		if (getSelectExpiration().equals("Time of Day"))
		{
			ldapsource.setExpirationTime(TimeUtils.convertExpirationTimeToInteger(getSelectTimeOfDay()));
		}
		else
		{
			ldapsource.setExpirationTime(null);
		}
		if (getSelectExpiration().equals("Time to Live"))
		{
			ldapsource.setExpirationTTL(TimeUtils.convertTTLToInteger(getSelectTTL()));
		}
		else
		{
			ldapsource.setExpirationTTL(null);		}

	}
	
	/**
	 * @return the selectUserNamespaceId
	 */
	public String getSelectUserNamespaceId()
	{
		return _selectUserNamespaceId;
	}

	/**
	 * @param selectUserNamespaceId
	 *            the selectUserNamespaceId to set
	 */
	public void setSelectUserNamespaceId(String selectUserNamespaceId)
	{
		_selectUserNamespaceId = selectUserNamespaceId;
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
	 * @return the inputPassword
	 */
	public String getInputPassword()
	{
		return _inputPassword;
	}

	/**
	 * @param inputPassword
	 *            the inputPassword to set
	 */
	public void setInputPassword(String inputPassword)
	{
		_inputPassword = inputPassword;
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
}
