package com.galvofen.wsf.governance.portal.pages.bean;

import com.galvofen.wsf.client.governance.Environment;

import java.io.Serializable;

/**
 * Editable copy of an Environment: the fields of the create and details forms, copied onto the
 * environment by toClientObject.
 */
public class EnvironmentBean implements Serializable
{
	private String _name;
	private String _description;
	private String _stereotype;

	/**
	 * Empty constructor
	 */
	public EnvironmentBean()
	{
	}

	/**
	 * Constructor copying info from an Environment
	 *
	 * @param environment
	 */
	public EnvironmentBean(Environment environment)
	{
		setName(environment.getName());
		setDescription(environment.getDescription());
		setStereotype(environment.getStereotype());
	}

	/**
	 * Copy the edited fields onto the client object; a null stereotype is not passed on.
	 *
	 * @param environment
	 */
	public void toClientObject(Environment environment)
	{
		environment.setName(getName());
		environment.setDescription(getDescription());
		if (getStereotype() != null)
		{
			environment.setStereotype(getStereotype());
		}
	}

	public String getName()
	{
		return _name;
	}

	public void setName(String name)
	{
		_name = name;
	}

	public String getDescription()
	{
		return _description;
	}

	public void setDescription(String description)
	{
		_description = description;
	}

	public String getStereotype()
	{
		return _stereotype;
	}

	public void setStereotype(String stereotype)
	{
		_stereotype = stereotype;
	}
}
