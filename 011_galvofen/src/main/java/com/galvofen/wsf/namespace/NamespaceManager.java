package com.galvofen.wsf.namespace;

import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * Interface for the namespace manager.
 */
public interface NamespaceManager
{
  /**
   * Check to see if the security settings are enabled.
   * @return true if enabled, false otherwise
   */
  public boolean isSecurityEnabled();

  /**
   * Enable security.
   */
  public void enableSecurity();

  /**
   * List all namespaces defined.
   * @return the namespaces
   */
  public List findAllNamespaceInfo();
  
  /**
   * Load a namespace info object given the specified abbreviation.
   * @param abbr the abbreviation to check
   * @return null if not found, loaded info object otherwise.
   */
  public NamespaceInfo findNamespaceInfo(String abbr);
  
  /**
   * Save changes to a specified namespace.
   * @param bean the namespace information to save changes to
   */
  public void saveNamespaceInfo(NamespaceInfo bean);
  
  /**
   * Poll for any changes to the namespaces.
   * @param changedSince the last change time to search for
   * @return the list of namespaces that have been changed since the last time.
   */
  public List pollNamespaceChanges(Date changedSince);
  
  /**
   * List all readable namespaces given the current security level.
   */
  public List listAllReadableNamespaces();
  
  /**
   * List all writeable namespaces given the current security level.
   */
  public List listAllWriteableNamespaces();
  
  /**
   * List all namespaces of a particular {@link com.galvofen.wsf.namespace.NamespaceTypeEnum}.
   * @param type the namespace type
   */
  public List listAllNamespacesOfType(NamespaceTypeEnum type);
  
  /**
   * Checks whether it is safe to use all namespaces for writing.
   * @param namespaces the list of namespaces to check
   * @return false if any of the namespaces are not writeable, true otherwise.
   */
  public boolean checkAllNamespacesWriteable(Collection namespaces);

  /**
   * Prepare for using the specified namespaces by verifying that they can be used.
   * @param namespaces the namespaces to prepare
   */
  public void prepareForNamespaceUsage(Collection namespaces);
  
  /**
   * Return true if an abbreviation is available, false if it is already in use.
   * @param abb the abbreviation to check
   * @return true if an abbreviation is available, false if it is already in use.
   */
  public boolean isAbbreviationAvailable(String abb);
  
  /**
   * Last modified time of any namespace change.
   * @return the last modified date.
   */
  public Date getLastModifiedTime();
}
