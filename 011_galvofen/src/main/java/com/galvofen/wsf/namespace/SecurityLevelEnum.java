/*
 * Defines namespace security levels as ValuedEnum constants valued 0 to 2. toSecurityLevelEnum
 * turns a string setting into one of these levels. It parses the string with NumberUtils, checks
 * the number against the public and maximum values, then resolves it through getEnum, using a
 * default supplied by the caller for bad input.
 */
package com.galvofen.wsf.namespace;

import org.apache.commons.lang.enums.ValuedEnum;
import org.apache.commons.lang.math.NumberUtils;

/**
 * Security levels for namespaces.
 */
public final class SecurityLevelEnum extends ValuedEnum
{

  public static final int PUBLIC_ACCESS_VALUE = 0;
  public static final int INTERNAL_ACCESS_VALUE = 1;
  public static final int READ_ACCESS_VALUE = 2;
  public static final int MAX_LEVEL_VALUE = READ_ACCESS_VALUE;

  public static final SecurityLevelEnum READ_ACCESS = new SecurityLevelEnum("READ ACCESS", READ_ACCESS_VALUE);
  public static final SecurityLevelEnum INTERNAL_ACCESS = new SecurityLevelEnum("INTERNAL ACCESS", INTERNAL_ACCESS_VALUE);
  public static final SecurityLevelEnum PUBLIC_ACCESS = new SecurityLevelEnum("PUBLIC ACCESS", PUBLIC_ACCESS_VALUE);
  /**
   * MAX_LEVEL carries the same value as READ_ACCESS, so the two differ only by name. Looking up by
   * name tells them apart.
   */
  public static final SecurityLevelEnum MAX_LEVEL = new SecurityLevelEnum("MAX LEVEL", MAX_LEVEL_VALUE);

  private SecurityLevelEnum(String name, int type)
  {
    super(name, type);
  }

  public static SecurityLevelEnum getEnum(String securityLevel)
  {
    return (SecurityLevelEnum) getEnum(SecurityLevelEnum.class, securityLevel);
  }

  public static SecurityLevelEnum getEnum(int securityLevel)
  {
    return (SecurityLevelEnum) getEnum(SecurityLevelEnum.class, securityLevel);
  }

  // Converts a string value of securityLevel, falling back to the default if invalid
  public static SecurityLevelEnum toSecurityLevelEnum(String value, SecurityLevelEnum defaultSecLevel)
  {
    // A null or non-numeric value parses to the default's own value. For example, "abc" with
    // default INTERNAL_ACCESS gives 1.
    int secLevel = NumberUtils.toInt(value, defaultSecLevel.getValue());

    SecurityLevelEnum secLevelEnum;
    // Numbers outside 0..2, such as "5" or "-1", fall back to the default instead of failing,
    // while "2" passes and is looked up by value.
    if (secLevel < PUBLIC_ACCESS_VALUE || secLevel > MAX_LEVEL_VALUE)
    {
      secLevelEnum = defaultSecLevel; // default
    }
    else
    {
      secLevelEnum = SecurityLevelEnum.getEnum(secLevel);
    }

    return secLevelEnum;
  }
}
