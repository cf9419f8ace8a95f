/*
 * Defines the namespace usage rights WRITE (1) and REFER (2) as commons-lang ValuedEnum constants,
 * and maps a name or an int back to its constant.
 */
package com.galvofen.wsf.namespace;

import org.apache.commons.lang.enums.ValuedEnum;

/**
 * Indicates usage rights for a namespace.
 */
public final class NamespaceUsageEnum extends ValuedEnum
{
  public static final int WRITE_VALUE = 1;
  public static final int REFER_VALUE = 2;
  public static final NamespaceUsageEnum WRITE = new NamespaceUsageEnum("WRITE", WRITE_VALUE);
  public static final NamespaceUsageEnum REFER = new NamespaceUsageEnum("REFER", REFER_VALUE);
  
  private NamespaceUsageEnum(String name, int type)
  {
    super(name,type); 
  }

  public static NamespaceUsageEnum getEnum(String name)
  {
    return (NamespaceUsageEnum) getEnum(NamespaceUsageEnum.class, name);
  }

  public static NamespaceUsageEnum getEnum(int type)
  {
    // Example: getEnum(2) returns REFER, and a value with no constant, such as 3, returns null.
    return (NamespaceUsageEnum) getEnum(NamespaceUsageEnum.class, type);
  }
}
