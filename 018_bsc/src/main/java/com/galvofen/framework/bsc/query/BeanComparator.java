/*
 * Orders beans by one property path read with OGNL, ascending by default or descending when
 * inverted, with nulls first in ascending order and last in inverted order. The constructor
 * rejects any path that is not dot-separated Java identifiers, and compare reads the value from
 * both beans and hands it to Comparable.compareTo.
 */
package com.galvofen.framework.bsc.query;

import java.util.Comparator;

import ognl.Ognl;
import ognl.OgnlException;

public class BeanComparator implements Comparator {

  private String _property;
  private boolean _invert;

  public BeanComparator(String property) {
    this(property, false);
  }

  public BeanComparator(String property, boolean invert) {
    if (!isPropertyPath(property)) {
      throw new IllegalArgumentException("Invalid property: " + property);
    }
    _property = property;
    _invert = invert;
  }

  /**
   * Scans one character at a time, tracking whether the next one starts a segment: "name" and
   * "target.name" pass, while "", ".a", "a..b", "a." and "a-b" fail, the last because '-' is not
   * an identifier part.
   */
  private static boolean isPropertyPath(String path) {
    if (path == null || path.length() == 0) {
      return false;
    }
    boolean segmentStart = true;
    for (int i = 0; i < path.length(); i++) {
      char c = path.charAt(i);
      if (c == '.') {
        if (segmentStart) {
          return false;
        }
        segmentStart = true;
      } else if (segmentStart ? Character.isJavaIdentifierStart(c) : Character.isJavaIdentifierPart(c)) {
        segmentStart = false;
      } else {
        return false;
      }
    }
    return !segmentStart;
  }

  public int compare(Object o1, Object o2) {
    try {
      // Both values must implement Comparable, or this cast throws ClassCastException during the
      // sort.
      Comparable left = (Comparable) Ognl.getValue(_property, o1);
      Comparable right = (Comparable) Ognl.getValue(_property, o2);
      if (!_invert) {
        // Ascending order puts nulls first and inverted order puts them last. When both values are
        // null, the objects are reported as equal.
        if (left == null) {
          return right == null ? 0 : -1;
        }
        if (right == null) {
          return 1;
        }
        return left.compareTo(right);
      } else {
        if (right == null) {
          return left == null ? 0 : -1;
        }
        if (left == null) {
          return 1;
        }
        return right.compareTo(left);
      }
    } catch (OgnlException e) {
      throw new RuntimeException(e);
    }
  }
}
