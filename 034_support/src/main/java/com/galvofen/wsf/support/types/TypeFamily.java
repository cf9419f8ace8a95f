package com.galvofen.wsf.support.types;

/**
 * A family of types (for example Java classes, or the xsd type URIs of RDF literals)
 * with its instances, and the coercion of instances between types of the family.
 */
public interface TypeFamily {

  /**
   * Coerce an instance into the target type of this family.
   * @param fromInstance the instance
   * @param targetType a type of this family
   * @return an instance of the target type
   * @throws CouldNotCoerceException if no coercion is known
   */
  Object coerce(Object fromInstance, Object targetType) throws CouldNotCoerceException;

  /**
   * @param instance an instance of this family
   * @return the type of the instance in this family
   * @throws ClassCastException if the object is no instance of this family
   */
  Object getType(Object instance) throws ClassCastException;

  /**
   * @param targetType a type of this family
   * @param candidateType a type of this family
   * @return true if instances of the candidate type are instances of the target type
   * @throws ClassCastException if either is no type of this family
   */
  boolean isAssignableFrom(Object targetType, Object candidateType) throws ClassCastException;
}
