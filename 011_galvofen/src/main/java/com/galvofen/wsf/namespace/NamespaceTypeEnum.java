/*
 * Defines the two namespace types, INSTANCE (1) and SCHEMA (2), as commons-lang ValuedEnum
 * constants that pair a name with an int. A name or an int is resolved back to its constant
 * through the ValuedEnum registry.
 */
package com.galvofen.wsf.namespace;

import org.apache.commons.lang.enums.ValuedEnum;

/**
 * Encapsulates the different types of namespaces.
 * Available types:
 * <ul>
 *  <li>{@link #INSTANCE}</li>
 *  <li>{@link #SCHEMA}</li>
 * </ul>
 */
public final class NamespaceTypeEnum extends ValuedEnum
{
  public static final int INSTANCE_VALUE = 1;
  public static final NamespaceTypeEnum INSTANCE = new NamespaceTypeEnum("INSTANCE", INSTANCE_VALUE);
  
  public static final int SCHEMA_VALUE = 2;
  public static final NamespaceTypeEnum SCHEMA = new NamespaceTypeEnum("SCHEMA", SCHEMA_VALUE);
  
  private NamespaceTypeEnum(String name, int type)
  {
    super(name,type); 
  }

  public static NamespaceTypeEnum getEnum(String name)
  {
    // Name lookup is exact: "SCHEMA" matches but "schema" does not, and an unmatched name yields
    // null.
    return (NamespaceTypeEnum) getEnum(NamespaceTypeEnum.class, name);
  }

  public static NamespaceTypeEnum getEnum(int type)
  {
    return (NamespaceTypeEnum) getEnum(NamespaceTypeEnum.class, type);
  }
}
