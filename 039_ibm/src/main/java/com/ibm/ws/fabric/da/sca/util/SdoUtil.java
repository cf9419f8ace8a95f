/*
 * Formats SDO types and data objects as text. formatTypeInfo gives a type's URI and name joined by
 * '#'. traverseDataObjectTree writes the data object's set properties one per line, and goes into
 * contained data objects only when deep is true. The private traverse passes one shared buffer and
 * a growing indent down the recursion.
 */
package com.ibm.ws.fabric.da.sca.util;

import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Type;

import java.util.Iterator;
import java.util.List;

/**
 * Texts about SDO types and data objects, for traces.
 */
public final class SdoUtil {

  private SdoUtil() {
  }

  /**
   * @return "uri#name" of the type, or "null"
   */
  public static String formatTypeInfo(Type type) {
    if (null == type) {
      return "null";
    }
    return type.getURI() + "#" + type.getName();
  }

  /**
   * @param deep whether contained data objects are written too
   * @return the data object's properties and values, one a line
   */
  public static String traverseDataObjectTree(DataObject dataObject, boolean deep) {
    StringBuffer buffer = new StringBuffer();
    traverse(dataObject, deep, "", buffer);
    return buffer.toString();
  }

  /**
   * Writes a header line with the object's type, then one line per set property indented two
   * spaces more. Nested objects get a header four spaces past the parent, so a root at "" has
   * property lines at "  " and child headers at "    ".
   */
  private static void traverse(DataObject dataObject, boolean deep, String indent, StringBuffer buffer) {
    if (null == dataObject) {
      buffer.append(indent).append("null").append('\n');
      return;
    }
    buffer.append(indent).append(formatTypeInfo(dataObject.getType())).append('\n');
    List properties = dataObject.getInstanceProperties();
    for (Iterator i = properties.iterator(); i.hasNext();) {
      Property property = (Property) i.next();
      // Unset properties are skipped, so values the object only has by default are not written.
      if (!dataObject.isSet(property)) {
        continue;
      }
      Object value = dataObject.get(property);
      buffer.append(indent).append("  ").append(property.getName()).append(": ");
      // When deep is false, a contained data object leaves its property line empty after the
      // colon.
      if (value instanceof DataObject) {
        buffer.append('\n');
        if (deep) {
          traverse((DataObject) value, deep, indent + "    ", buffer);
        }
      } else if (value instanceof List && deep) {
        buffer.append('\n');
        for (Iterator j = ((List) value).iterator(); j.hasNext();) {
          Object item = j.next();
          if (item instanceof DataObject) {
            traverse((DataObject) item, deep, indent + "    ", buffer);
          } else {
            buffer.append(indent).append("    ").append(item).append('\n');
          }
        }
      } else {
        buffer.append(value).append('\n');
      }
    }
  }
}
