package com.galvofen.wsf.support.types;

/**
 * Converts instances of one {@link TypeFamily} into instances of another. Mappers are
 * found by their pair of families in the {@link TypeMapperRegistry}.
 */
public interface FamilyMapper {

  /**
   * @param fromType a type of the source family
   * @return the type of the target family that instances of the source type map to
   */
  Object canonicalTargetType(Object fromType);

  /**
   * @param fromInstance an instance of the source family
   * @param targetType a type of the target family
   * @return the converted instance
   * @throws CouldNotConvertException if the instance cannot be converted
   */
  Object convert(Object fromInstance, Object targetType);

  /**
   * As {@link #convert(Object, Object)}, with the source type already known.
   */
  Object convert(Object fromType, Object fromInstance, Object targetType);
}
