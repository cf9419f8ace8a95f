package com.galvofen.wsf.triples.dao;

import com.galvofen.wsf.namespace.NamespaceInfo;
import com.galvofen.wsf.namespace.NamespaceTypeEnum;
import com.galvofen.wsf.namespace.beans.SecurityLevelBean;

import java.util.Date;
import java.util.List;

/**
 * Security-related data access.
 *
 */
public interface ISecurityDao {

	/**
	 * @return true if security is enabled.
	 */
	boolean isSecurityEnabled();
	
	/**
	 * Enable security.
	 */
	void enableSecurity();
	
	/**
	 * @return List of namespace beans.
	 */
	List listAllNamespaces();

	/**
	 * @param maximumLevel - the maximum trust level desired
	 * @return List of namespaces that are at this or a lower trust level.
	 */
	List listAllNamespacesForLevel(int maximumLevel);
	
	/**
	 * Find a namespace by its text form.
	 *
	 * @param namespace
	 *            The namespace to be found
	 * @return a {@link SecurityLevelBean} that provides access to the namespace
	 *         information, or <tt>null</tt>, if no namespace is defined.
	 */
	public SecurityLevelBean findNamespace(final String namespace);

    /**
     * Saves the given namespace information.
     *
     * @param namespaceInfo The namespace
     * @return The saved SecurityLevelBean
     */
    SecurityLevelBean saveNamespace(NamespaceInfo namespaceInfo);

	/**
	 * Poll for any namespace changes which have come about
	 * since a given time.
	 * 
	 * @param time the time to poll from
	 * @return a list of the changed namespaces
	 */
	List pollNamespaceChanges(Date time);
	
	/**
	 * @param type - the type of namespace
	 * @return List of namespaces of this type
	 */
	List listAllNamespacesOfType(NamespaceTypeEnum type);

	
	/**
	 * @return time of last modification. 
	 */
	Date getLastModifiedTime();
	
	boolean isAbbreviationAvailable(String abbreviation);
}
