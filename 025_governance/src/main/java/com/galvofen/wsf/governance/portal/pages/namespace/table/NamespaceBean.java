package com.galvofen.wsf.governance.portal.pages.namespace.table;

import com.galvofen.wsf.client.governance.Namespace;

import java.io.Serializable;
import java.net.URI;

/**
 * Editable copy of a Namespace. Updates send back only name and description; type and prefix are
 * sent only on creation.
 */
public class NamespaceBean implements Serializable
{
	private String _id;
	private String _name;
	private String _type;
	private String _prefix;
	private String _namespaceURI;
	private String _ownerProjectName;
	private String _ownerProjectId;
	private String _description;
	
	private URI _inputURI;
	
	/**
	 * Transient, so the result is lost when the bean is serialized and reads null after
	 * deserialization.
	 */
	private transient Namespace result = null;

	/**
	 * Constructor copying info from a Namespace
	 * 
	 * @param namespace
	 */
	public NamespaceBean(Namespace namespace) 
	{	
		// Reads every field at once, so the namespace must meet the preconditions of
		// fromClientObject.
		fromClientObject(namespace);
	}
	
	/**
	 * Empty constructor
	 */
	public NamespaceBean()
	{
	
	}
	
	/**
	 * Expose updateable fields to client objects (usually an update operation)
	 * 
	 * @param namespace
	 */
	public void toClientObject(Namespace namespace)
	{
		namespace.setName(getName());
		namespace.setDescription(getDescription());
	}
	
	/**
	 * Expose fields used only in creation operation
	 * 
	 * @param namespace
	 */
	public void toNewClientObject(Namespace namespace)
	{
		namespace.setNamespaceType(getType());
		// A null prefix is not passed on, leaving the new namespace's own prefix in place.
		if (getPrefix() != null)
		{
			namespace.setPrefix(getPrefix());
		}
		// Runs last, so creation also copies name and description.
		toClientObject(namespace);
	}
	
	/**
	 * Initialize the bean, from the information in a client object
	 * 
	 * @param namespace
	 */
	public void fromClientObject(Namespace namespace)
	{
		setId(namespace.getId());
		setName(namespace.getName());
		setType(namespace.getNamespaceType());
		setPrefix(namespace.getPrefix());
		// Needs a namespace URI and an owning project; a null in either throws
		// NullPointerException.
		setNamespaceURI(namespace.getNamespaceUri().toString());
		setOwnerProjectName(namespace.getOwningProject().getName());
		setDescription(namespace.getDescription());
		setOwnerProjectId(namespace.getOwningProject().getId());
	}
	
	public URI getInputURI()
	{
		return _inputURI;
	}
	
	/**
	 * @param inputURI
	 */
	public void setInputURI(URI inputURI)
	{
		this._inputURI = inputURI;
	}
	
	public String getOwnerProjectId()
	{
		return _ownerProjectId;
	}
	
	public void setOwnerProjectId(String ownerProjectId)
	{
		_ownerProjectId = ownerProjectId;
	}

	/**
	 * @return the OwnerProjectName
	 */
	public String getOwnerProjectName()
	{
		return _ownerProjectName;
	}

	/**
	 * @param OwnerProjectName
	 *            the OwnerProjectName to set
	 */
	public void setOwnerProjectName(String OwnerProjectName)
	{
		this._ownerProjectName = OwnerProjectName;
	}
	
	/**
	 * @return the description
	 */
	public String getDescription()
	{
		return _description;
	}

	/**
	 * @param description
	 *            the description to set
	 */
	public void setDescription(String description)
	{
		_description = description;
	}

	/**
	 * @return the id
	 */
	public String getId()
	{
		return _id;
	}

	/**
	 * @param id
	 *            the id to set
	 */
	public void setId(String id)
	{
		_id = id;
	}

	/**
	 * @return the name
	 */
	public String getName()
	{
		return _name;
	}

	/**
	 * @param name
	 *            the name to set
	 */
	public void setName(String name)
	{
		this._name = name;
	}

	/**
	 * Return the namespace URI
	 */
	public String getNamespaceURI()
	{
		return _namespaceURI;
	}

	/**
	 * Set the namespace URI
	 * 
	 * @param namespaceURI
	 *            the namespaceURI to set
	 */
	public void setNamespaceURI(String namespaceURI)
	{
		_namespaceURI = namespaceURI;
	}
	
	public String getPrefix()
	{
		return _prefix;
	}

	public void setPrefix(String prefix)
	{
		_prefix = prefix;
	}

	/**
	 * @return the type
	 */
	public String getType()
	{
		return _type;
	}

	/**
	 * @param type
	 *            the type to set
	 */
	public void setType(String type)
	{
		_type = type;
	}
	
	public Namespace getResult()
	{
		return result;
	}

	public void setResult(Namespace result)
	{
		this.result = result;
	}	
}
