package com.galvofen.wsf.namespace;

/**
 * A security exception signalling insufficient privileges.
 */
public class NoPrivilegeException extends SecurityException
{
  /**
   * Unchecked, because SecurityException extends RuntimeException.
   */
  public NoPrivilegeException(String msg)
  {
    super(msg);
  }
}
