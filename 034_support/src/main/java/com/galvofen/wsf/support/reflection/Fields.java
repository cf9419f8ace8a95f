package com.galvofen.wsf.support.reflection;

import java.lang.reflect.Field;

/**
 * Basic field reflection code.
 *
 */
public final class Fields {
  private Fields() {}

  /**
   * Attempt to remove the common stylistic conventions
   * that precede a Field name in a Method name in order
   * to derive the Field name. This conversion assumes that the
   * method in question is an accessor for an ivar.
   * @param methodName the name of the method
   * @return the name of the field, or null if such a name
   * could not be derived from the method. 
   */
  public static String getFieldNameFromGetter(String methodName) {
    // Prefixes are tried in the order get, is, has; the first match wins.
    String fname = removeVerb("get", methodName);
    if (fname != null) { return fname; }
    fname = removeVerb("is", methodName);
    if (fname != null) { return fname; }
    return removeVerb("has", methodName);
  }

  /**
   * Attempt to remove the common stylistic conventions
   * that precede a Field name in a Method name in order
   * to derive the Field name. This conversion assumes that the
   * method in question is an accessor for an ivar.
   * @param methodName the name of the method
   * @return the name of the field, or null if such a name
   * could not be derived from the method. 
   */
  public static String getFieldNameFromSetter(String methodName) {
    return removeVerb("set", methodName);
  }

  private static String removeVerb(String verb, String mname) {
    if (! mname.startsWith(verb)) {
      return null; // no verb
    }
    if (mname.length() == verb.length()) {
      return null; // nothing after the verb
    }

    final char[] fname = mname.toCharArray();
    final int start = verb.length();
    // Scans the run of capitals after the prefix. Examples: getName gives name, isURL gives url,
    // getURLString gives urlString.
    int stop = start+1;

    for ( ; stop < fname.length; ++stop) {
      if (! Character.isUpperCase(fname[stop])) { break; }
    }

    /* handle the case of an acronym right up to the end, like isURL */
    if (stop != fname.length) {
      // When the capital run ends before the name does, its last capital starts the next word and
      // stays upper case; for getURLString stop moves from 7 to 6. The max keeps at least one
      // character lowered.
      stop = Math.max(start+1, stop-1);
    }

    /* now transmute the beginning chars up to the stop point */
    for (int i = start; i < stop; ++i) {
      fname[i] = Character.toLowerCase(fname[i]);
    }

    return new String(fname, verb.length(), fname.length - verb.length());
  }

  /**
   * Wrapper method for {@link java.lang.Class#getDeclaredField},
   * throwing an unchecked exception instead of a checked
   * exception.
   *
   * @param clazz the class to search
   * @param name the name of the field
   * @return The named field, if found in the Class.
   *
   * @exception FieldAccessException Thrown if the field
   * could not be found. You can get the field and class
   * from the exception, or call the {@link #getDeclaredConstant}
   * method which will return the value of the static field.
   */
  public static Field getDeclaredField(Class clazz, String name)
  throws FieldAccessException {

    try {
      // Searches only the given class, not its superclasses.
      return clazz.getDeclaredField(name);
    }
    catch (NoSuchFieldException noSuchField) {
      throw new FieldAccessException(clazz, name, noSuchField);
    }
  }

  /**
   * Retrieve the value of a declared constant from the
   * specified class. This is a static method. If the
   * specified field exists, but can't be accessed, an
   * unchecked exception will be thrown.
   *
   * @param clazz the class to search
   * @param name the name of the field
   * @return the value of the field
   *
   * @see #getDeclaredField
   * @exception FieldAccessException Thrown if the field exists
   * but could not be accessed. Most likely due to a security
   * manager or visibility issues.
   */
  public static Object getDeclaredConstant(Class clazz, String name)
  throws FieldAccessException {
    Field field = getDeclaredField(clazz, name);
    try {
      // A null receiver reads a static field. The field is not made accessible, so a private
      // constant raises IllegalAccessException, wrapped below.
      return field.get(null);
    }
    catch (IllegalAccessException illegalAccess) {
      throw new FieldAccessException(clazz, name, illegalAccess);
    }
  }

  /**
   * Retrieve the value of a declared constant, given a loader
   * and a fully qualified field name. This is a static method.
   *
   * @param loader The classloader to use
   * @param fullyQualified the name of the field with the class
   * name, using "." as the separator, with the field name last.
   * This is a fully qualified field that uses the "." separator.
   */
  public static Object getDeclaredConstant(ClassLoader loader, String fullyQualified) {
    // A lastPeriod below 1 rejects null, a name with no period, and one starting with a period.
    // "a.B.C" splits into class "a.B" and field "C".
    final int lastPeriod = (fullyQualified == null) ? -1 : fullyQualified.lastIndexOf('.');
    if (lastPeriod < 1) {
      throw new IllegalArgumentException("Malformed fully qualified field '" + fullyQualified + "'.");
    }

    final String className = fullyQualified.substring(0, lastPeriod);
    final String fieldName = fullyQualified.substring(lastPeriod+1);

    try {
      Class clazz = loader.loadClass(className);
      return getDeclaredConstant(clazz, fieldName);
    }
    catch (ClassNotFoundException cnfx) {
      // No Class exists here, so the name-only constructor is used.
      throw new FieldAccessException(className, fieldName, cnfx);
    }
  }
}
