package com.galvofen.wsf.governance.portal.pages.namespace.table;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

/**
 * Holds the namespace URIs chosen for export together with the project id they belong to.
 */
public class DownloadExportBean implements Serializable
{
	private String _projectId;
	
	private Set _selectedNamespaceURIs;

	/**
	 * Constructor creating a new bean
	 * 
	 * @param includedNamespacesURI
	 * @param projectId
	 */
	public DownloadExportBean(Set includedNamespacesURI, String projectId)
	{	
		// The cast throws ClassCastException unless the set is a HashSet, although
		// setSelectedNamespaceURIs accepts any Set.
		_selectedNamespaceURIs = (HashSet)includedNamespacesURI;
		_projectId = projectId;
	}
	
	/**
	 * Get the Selected Namespace URIs
	 */
	public Set getSelectedNamespaceURIs()
	{
		return _selectedNamespaceURIs;
	}
	
	/**
	 * Get the Project Id
	 */
	public String getProjectId()
	{
		return _projectId;
	}
	
	public void setSelectedNamespaceURIs(Set namespaceIds)
	{
		_selectedNamespaceURIs = namespaceIds;
	}
	
	public void setProjectId(String projectId)
	{
		_projectId = projectId;
	}
}
