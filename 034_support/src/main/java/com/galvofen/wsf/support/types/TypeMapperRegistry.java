package com.galvofen.wsf.support.types;

/**
 * Holds the {@link FamilyMapper} for each (from, to) pair of {@link TypeFamily}.
 * Families are held weakly, so a mapping goes when either family is collected.
 */
public class TypeMapperRegistry {

  private static final TypeMapperRegistry INSTANCE = new TypeMapperRegistry();

  private final WeakPairMap /*<TypeFamily, TypeFamily, FamilyMapper>*/ _mappers = new WeakPairMap();

  /**
   * @return the registry shared by the process
   */
  public static TypeMapperRegistry getInstance() {
    return INSTANCE;
  }

  /**
   * @return the mapper from one family to the other, or null if none is registered
   */
  public synchronized FamilyMapper getMapper(TypeFamily from, TypeFamily to) {
    return (FamilyMapper) _mappers.get(from, to);
  }

  /**
   * Register the mapper from one family to the other, replacing any earlier one.
   */
  public synchronized void registerMapper(TypeFamily from, TypeFamily to, FamilyMapper mapper) {
    _mappers.put(from, to, mapper);
  }
}
