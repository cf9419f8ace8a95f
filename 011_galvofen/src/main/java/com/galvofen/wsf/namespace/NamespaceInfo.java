/*
 * Holds one namespace's settings in memory: its URI, abbreviation, security level, type, usage,
 * creation and modified times, and a replicating flag. A namespace set through setNamespace or the
 * constructors passes through adjustNamespace, so the stored value ends in '/' or '#'. New objects
 * default to public access, instance type and write usage, with the namespace, abbreviation and
 * both times left null until set.
 */
package com.galvofen.wsf.namespace;

import java.util.Date;

/** Encapsulates namespace info in memory for application layer purposes.
 */
public class NamespaceInfo
{
  private boolean _replicating = false;
  private String _namespace = null;
  private String _abbreviation = null;
  private SecurityLevelEnum _securityLevel = SecurityLevelEnum.PUBLIC_ACCESS;
  private NamespaceTypeEnum _type = NamespaceTypeEnum.INSTANCE;
  private NamespaceUsageEnum _usage = NamespaceUsageEnum.WRITE;
  /**
   * Both timestamps start null, and nothing in this class fills them in.
   */
  private Date _creationTime;
  private Date _modifiedTime;

  public NamespaceInfo()
  {
  }

  public NamespaceInfo(String namespace)
  {
    this();
    setNamespace(namespace);
  }

  public NamespaceInfo(String namespace, String abbreviation)
  {
    this(namespace);
    // The abbreviation is stored as given, with no adjustment or null check, unlike the namespace.
    _abbreviation = abbreviation;
  }

  public void setNamespace(String namespace)
  {
    // A null argument throws IllegalStateException before the assignment, so a failed call leaves
    // the previous namespace unchanged.
    _namespace = adjustNamespace(namespace);
  }
  
  /**
   * Returns adjust form of namespace. 
   * <p>Currently appends '#' char if it does not already end with '/' or '#'.</p>
   * @param namespace the namespace to adjust
   * @return the adjusted namespace
   */
  public static String adjustNamespace(String namespace)
  {
    final String ns;
    final String modifiedNamespace;
    if (namespace == null)
    {
      throw new IllegalStateException("Namespace cannot be null");
    }
    else if (namespace.endsWith("/") || namespace.endsWith("#"))
    {
      modifiedNamespace = namespace;
    }
    else
    {
      // Example: "urn:a" becomes "urn:a#", while "urn:a/" and "urn:a#" come back unchanged.
      modifiedNamespace = new StringBuffer().append(namespace).append('#').toString();
    }
    ns = modifiedNamespace;
    
    return ns;
  }

  public String getNamespace()
  {
    return _namespace;
  }

  public String getAbbreviation()
  {
    return _abbreviation;
  }

  public void setAbbreviation(String abbreviation)
  {
    _abbreviation = abbreviation;
  }

  public SecurityLevelEnum getSecurityLevel()
  {
    return _securityLevel;
  }

  public void setSecurityLevel(SecurityLevelEnum securityLevel)
  {
    _securityLevel = securityLevel;
  }

  public NamespaceTypeEnum getType()
  {
    return _type;
  }

  public void setType(NamespaceTypeEnum type)
  {
    _type = type;
  }
  
  public NamespaceUsageEnum getUsage()
  {
    return _usage;
  }
  
  public void setUsage(NamespaceUsageEnum usage)
  {
    _usage = usage;
  }
  
  public Date getCreationTime()
  {
    return _creationTime;
  }

  public void setCreationTime(Date creationTime)
  {
    _creationTime = creationTime;
  }

  public Date getModifiedTime()
  {
    return _modifiedTime;
  }

  public void setModifiedTime(Date modifiedTime)
  {
    _modifiedTime = modifiedTime;
  }

  public boolean isReplicating()
  {
    return _replicating;
  }

  public void setReplicating(boolean replicating)
  {
    _replicating = replicating;
  }
}
